// Stand-in for the OpenInstall SDK (com.fm.openinstall), which Maven Central does not serve: only the members
// this app calls. Wake-up data come from the OpenInstall server, which cannot be reached here.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppWakeUpListener {
    void onWakeUpFinish(AppData appData, Error error);
}
