/*
 * Base Application that, on creation, sets up Stetho debugging and ARouter, publishes itself
 * through a static accessor, silences the Logger library and registers activity lifecycle logging
 * and AppManager tracking. Resources are routed through FontSetting for every caller. The static
 * process helpers find the current process name by polling ActivityManager and compare it with the
 * package name.
 */
package com.prinotra.architecture.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.Stetho;
import com.github.moduth.blockcanary.BlockCanary;
import com.prinotra.architecture.util.AppBlockCanaryContext;
import com.prinotra.architecture.util.FontSetting;
import com.prinotra.architecture.util.LogUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.xxf.arch.utils.AppManager;
import com.xxf.arch.utils.XXFAppLifecycleLogger;

public abstract class PrinoTraApplication extends Application {
    /**
     * LeakCanary watcher, set only by initLeakCanary; getRefWatcher returns null until that has
     * run.
     */
    private static RefWatcher refWatcher;
    private static PrinoTraApplication prinoTraApplication;

    public static RefWatcher getRefWatcher() {
        return refWatcher;
    }

    public static PrinoTraApplication getApplication() {
        return prinoTraApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //Stetho调试工具
        Stetho.initializeWithDefaults(this);
        ARouter.init(this);
        // Assigned after the Stetho and ARouter setup, so getApplication returns null before this
        // point in onCreate.
        prinoTraApplication = this;
        initLogger();
        initActivityLifecycleCallbacks();
    }

    /**
     * 日志打印
     */
    private void initLogger() {
        // Sets the static LogUtils.isLoggable flag to false for the whole process.
        LogUtils.isLoggable = false;
        //日志框架
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  //（可选）是否显示线程信息。 默认值为true
                .methodCount(0)        //（可选）要显示的方法行数。 默认2
                .methodOffset(7)        //（可选）设置调用堆栈的函数偏移值，0的话则从打印该Log的函数开始输出堆栈信息，默认是0
                .tag("logger")   //（可选）每个日志的全局标记。 默认PRETTY_LOGGER
                .build();
        // The adapter overrides isLoggable to return false for every priority and tag, so Logger
        // output through it is dropped even though a format strategy is configured.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }


    /**
     * 引入LeakCanary
     */
    private void initLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        } else {
            refWatcher = LeakCanary.install(this);
        }
    }

    /**
     * ANR分析
     */
    private void initBlockCanary() {
        if (isMainProcess(this)) {
            // 在主进程里面初始化
            AppBlockCanaryContext context = new AppBlockCanaryContext();
            BlockCanary.install(this, context).start();
        }
    }

    /**
     * Returns false for a null context; otherwise true only when the current process name equals
     * the package name, which is the name Android gives the default process.
     */
    public static boolean isMainProcess(Context context) {
        return context != null ? context.getPackageName().equals(getProcessName(context)) : false;
    }

    /**
     * Scans running app processes for the entry whose pid matches this process and returns its
     * name. If none is found it sleeps 100 ms and retries with no limit, so it never returns null
     * but can block the calling thread; an interrupt is printed and the loop continues.
     */
    public static final String getProcessName(Context context) {
        String processName = null;
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        while (true) {
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            //nothing found, wait and check again
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化Activity生命周期监听
     */
    private void initActivityLifecycleCallbacks() {
        // Registers the activity and fragment lifecycle logger with every logging and toast option
        // switched off.
        XXFAppLifecycleLogger.register(this, new XXFAppLifecycleLogger.XXFAppLifecycleLoggerBuilder()
                .setLogCreatedActivity(false)
                .setLogActivityIntent(false)
                .setToastCreatedActivity(false)
                .setLogCreatedFragment(false)
                .setLogFragmentAragments(false)
                .setToastCreatedFragment(false)
                .build());

        AppManager.getAppManager().register(this);
    }

    /**
     * Every resource lookup on the application goes through FontSetting.getWrappedResources, given
     * the unwrapped resources from the superclass.
     */
    @Override
    public Resources getResources() {
        //解决字体大小和手机里字体设置大小无关
        return FontSetting.getWrappedResources(super.getResources(), this);
    }
}
