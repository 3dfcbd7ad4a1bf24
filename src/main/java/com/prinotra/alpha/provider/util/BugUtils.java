/*
 * Wraps the Bugly CrashReport SDK: init starts crash reporting with the Application, and
 * setUserData later tags reports with the current user's ID.
 */
package com.prinotra.alpha.provider.util;

import android.app.Application;

import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.tencent.bugly.crashreport.CrashReport;

public class BugUtils {
    private static String alphaUserInfoString;
    private static Application _application;

    /**
     * Any Throwable from SDK start-up is swallowed, so init never throws to its caller, even when
     * crash reporting did not start.
     */
    public static void init(Application application) {
        _application = application;
        try {
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
        } catch (Throwable e) {
        }
    }

    /**
     * 设置用户收集数据
     *
     * @param alphaUserInfo
     */
    public static void setUserData(AlphaUserInfo alphaUserInfo) {
        // Null input is ignored; otherwise the toString form is kept before the user ID is handed
        // to CrashReport.
        if (alphaUserInfo == null) return;
        try {
            alphaUserInfoString = alphaUserInfo.toString();
            CrashReport.setUserId(alphaUserInfo.getUserId());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static final void bugSync(String desc, Throwable throwable) {
    }


    public static final void bugSync(String desc, String desc1) {
    }
}
