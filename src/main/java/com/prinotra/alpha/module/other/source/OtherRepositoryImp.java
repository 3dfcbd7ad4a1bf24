/*
 * Backs IOtherDatasource with two stores. Three debug switches are booleans in CacheUtils under
 * fixed keys, each false until set. Log lines are Realm records written and read through
 * LogService, which is created per call and released in finally. getLogs runs its query only on
 * subscription, on the io scheduler, and emits only the text of each record, leaving out its time.
 */
package com.prinotra.alpha.module.other.source;

import android.os.SystemClock;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.other.common.LogService;
import com.prinotra.alpha.module.other.model.LogDbModel;
import com.prinotra.alpha.provider.util.CacheUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class OtherRepositoryImp implements IOtherDatasource {
    private static final String KEY_WEBVIEW_DEBUG_SETTING = "WebviewDebugSetting";
    private static final String KEY_WEBVIEW_DEBUG_POP_SETTING = "WebviewDebugPopSetting";
    /**
     * The key is used exactly as spelled, so renaming it would lose values saved under the old
     * key.
     */
    private static final String KEY_ACTIVITY_ONCRETE_TOAST = "activity_oncrete_toast";
    private OtherRepositoryImp() {

    }

    /**
     * Volatile so a set instance is seen by other threads.
     */
    private static volatile IOtherDatasource INSTANCE;

    /**
     * Creates the instance when none exists yet, then returns it.
     */
    public static IOtherDatasource getInstance() {
        if (INSTANCE == null) {
            synchronized (OtherRepositoryImp.class) {
                INSTANCE = new OtherRepositoryImp();
            }
        }
        return INSTANCE;
    }


    @Override
    public boolean getWebviewDebugSetting() {
        // Returns false when the key was never written.
        return CacheUtils.getCache(BaseApplication.getApplication()).getBooleanData(KEY_WEBVIEW_DEBUG_SETTING, false);
    }

    @Override
    public void putWebviewDebugSetting(boolean debug) {
        CacheUtils.getCache(BaseApplication.getApplication()).putData(KEY_WEBVIEW_DEBUG_SETTING, debug);
    }

    @Override
    public boolean getWebviewDebugPopSetting() {
        return CacheUtils.getCache(BaseApplication.getApplication()).getBooleanData(KEY_WEBVIEW_DEBUG_POP_SETTING, false);
    }

    @Override
    public void putWebviewDebugPopSetting(boolean debug) {
        CacheUtils.getCache(BaseApplication.getApplication()).putData(KEY_WEBVIEW_DEBUG_POP_SETTING, debug);
    }

    @Override
    public boolean getActivityOnCreateToastSetting() {
        return CacheUtils.getCache(BaseApplication.getApplication()).getBooleanData(KEY_ACTIVITY_ONCRETE_TOAST, false);
    }

    @Override
    public void putActivityOnCreateToastSetting(boolean flag) {
        CacheUtils.getCache(BaseApplication.getApplication()).putData(KEY_ACTIVITY_ONCRETE_TOAST, flag);
    }

    @Override
    public void putLog(String log) {
        // Declared outside try so finally can release the service even when insert throws.
        LogService service = null;
        try {
            service = new LogService();
            // The time is milliseconds since boot, not wall-clock time, so it restarts from zero
            // after a reboot.
            service.insert(new LogDbModel(log, SystemClock.elapsedRealtime()));
        } catch (Exception e) {
            // A failed write is only printed, and the line is lost.
            e.printStackTrace();
        } finally {
            if (service != null) {
                service.releaseService();
            }
        }
    }

    @Override
    public Observable<List<String>> getLogs() {
        // fromCallable waits for a subscriber before querying, and subscribeOn(io) keeps the
        // database read off the calling thread.
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                List<String> list = new ArrayList<>();
                LogService service = null;
                try {
                    service = new LogService();
                    List<LogDbModel> logs = service.queryAll();
                    for (LogDbModel log : logs) {
                        // Null entries are skipped, so the list can be shorter than the query
                        // result.
                        if (log == null) {
                            continue;
                        }
                        list.add(log.log);
                    }
                } catch (Exception e) {
                    // On failure the stream still completes with the lines collected so far,
                    // possibly none, instead of an error.
                    e.printStackTrace();
                } finally {
                    if (service != null) {
                        service.releaseService();
                    }
                }
                return list;
            }
        }).subscribeOn(Schedulers.io());
    }


}
