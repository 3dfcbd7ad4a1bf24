/*
 * Static settings read by AbsWorkService: the application context, the service class to wake and
 * the wake-up interval. initialize must run before the service can arm or cancel its alarm.
 */
package com.prinotra.lib.daemon;

import android.content.Context;

/**
 * 守护服务的配置: 工作服务类与唤醒间隔
 */
public final class DaemonEnv {

    static Context sApp;
    static Class<? extends AbsWorkService> sServiceClass;
    static long sWakeUpInterval;

    private DaemonEnv() {
    }

    /**
     * @param serviceClass   需要保活的服务
     * @param wakeUpInterval 定时唤醒服务的间隔(毫秒)
     */
    public static void initialize(Context context, Class<? extends AbsWorkService> serviceClass, long wakeUpInterval) {
        // Keeps only the application context, so the static field does not hold a shorter-lived
        // context.
        sApp = context.getApplicationContext();
        sServiceClass = serviceClass;
        sWakeUpInterval = wakeUpInterval;
    }
}
