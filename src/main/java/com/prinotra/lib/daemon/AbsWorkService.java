/*
 * Base class for a long-running service whose subclass decides, on every start or bind, whether to
 * stop for good or keep its work running. handleStart drives this. On stop it stops the work,
 * cancels the wake-up alarm and stops the service. Otherwise it starts the work if it is not
 * running and re-arms a repeating alarm that starts the configured service class again. Both the
 * alarm and its cancelling need DaemonEnv.initialize to have run first with a positive interval;
 * without that no alarm is set or cancelled.
 */
package com.prinotra.lib.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * 需要长时间运行的服务: 每次启动时判断是否停止或开始工作, 并用定时闹钟按 DaemonEnv 的间隔重新唤醒自己
 */
public abstract class AbsWorkService extends Service {

    /**
     * One fixed request code, so setting and cancelling the alarm refer to the same PendingIntent.
     */
    private static final int REQUEST_CODE = 0x0DAE;

    /**
     * 是否任务完成, 不再需要服务运行?
     */
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    /**
     * 任务是否正在运行?
     */
    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    /**
     * The extra Void parameter only separates this overload from Service.onBind; the base class
     * always passes null.
     */
    public abstract IBinder onBind(Intent intent, Void alwaysNull);

    /**
     * 服务被杀时调用
     */
    public abstract void onServiceKilled(Intent rootIntent);

    /**
     * 取消定时唤醒
     */
    public static void cancelJobAlarmSub() {
        // Does nothing until DaemonEnv holds a context and service class, since the PendingIntent
        // cannot be built without them.
        if (DaemonEnv.sApp == null || DaemonEnv.sServiceClass == null) return;
        AlarmManager am = (AlarmManager) DaemonEnv.sApp.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(wakeUpIntent());
        }
    }

    private static PendingIntent wakeUpIntent() {
        Intent intent = new Intent(DaemonEnv.sApp, DaemonEnv.sServiceClass);
        // Built the same way each time, so the PendingIntent given to cancel matches the one armed
        // in handleStart.
        return PendingIntent.getService(DaemonEnv.sApp, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private int handleStart(Intent intent, int flags, int startId) {
        // Boolean.TRUE.equals treats a null answer as false, so null means keep running.
        if (Boolean.TRUE.equals(shouldStopService(intent, flags, startId))) {
            stopWork(intent, flags, startId);
            cancelJobAlarmSub();
            stopSelf();
            return START_NOT_STICKY;
        }
        // Likewise, a null from isWorkRunning counts as not running, and the work is started.
        if (!Boolean.TRUE.equals(isWorkRunning(intent, flags, startId))) {
            startWork(intent, flags, startId);
        }
        if (DaemonEnv.sApp != null && DaemonEnv.sServiceClass != null && DaemonEnv.sWakeUpInterval > 0) {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                // Each start replaces the earlier alarm for the same PendingIntent, moving the
                // first fire to one interval after the latest start: an interval of 60000 ms and a
                // start at elapsed 5000 ms give 65000 ms, then every minute.
                am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + DaemonEnv.sWakeUpInterval,
                        DaemonEnv.sWakeUpInterval, wakeUpIntent());
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return handleStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding runs the same start logic with flags and startId of 0; its return value is
        // ignored, so a stop decision still calls stopSelf while the bind goes ahead.
        handleStart(intent, 0, 0);
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Called when the user removes the app's task.
        onServiceKilled(rootIntent);
    }

    @Override
    public void onDestroy() {
        // Destruction also reports through onServiceKilled, passing null because there is no root
        // intent.
        onServiceKilled(null);
        super.onDestroy();
    }
}
