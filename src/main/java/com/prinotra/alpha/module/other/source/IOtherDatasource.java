/*
 * Contract for three persisted debug switches, appending log lines, and reading every stored line
 * back as an Observable.
 */
package com.prinotra.alpha.module.other.source;

import io.reactivex.Observable;

import java.util.List;

public interface IOtherDatasource {

    boolean getWebviewDebugSetting();

    void putWebviewDebugSetting(boolean debug);

    boolean getWebviewDebugPopSetting();

    void putWebviewDebugPopSetting(boolean debug);

    boolean getActivityOnCreateToastSetting();

    void putActivityOnCreateToastSetting(boolean flag);

    void putLog(String log);

    Observable<List<String>> getLogs();
}
