/*
 * Uses reflection to check that pages give a tracking title, either through the @SensorsPageTrack
 * annotation or by implementing ISenceTitleStatistic. The Application overload reads the
 * activities declared for the app's own package, keeps those whose class names start with the
 * package name, and loads each class. It then runs the single-class check with throwing enabled,
 * so the first failing activity raises StatisticException.
 */
package com.prinotra.alpha.provider.statistic;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack;

/**
 * Description  埋点检测
 * <p>
 */
public class SenceStatisticUtils {

    /**
     * 检查需要统计的界面 是否非法
     *
     * @param application 一般传入{@link android.app.Activity#getApplication()}
     */
    public static void checkLegalStatistic(Application application) {
        PackageManager pm = application.getPackageManager();
        String packageName = application.getPackageName();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activities = packageInfo.activities;
            for (ActivityInfo activityInfo : activities) {
                // A plain string-prefix test: activities whose class names start with a different
                // package are not checked.
                if (!activityInfo.name.startsWith(packageName)) {//过滤非自己包的activity
                    continue;
                }

                Class<?> clazz = null;
                // A class that cannot be loaded is logged and skipped, not treated as illegal.
                try {
                    clazz = Class.forName(activityInfo.name);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                if (clazz != null) {
                    // Throwing is enabled, so the first illegal activity aborts the scan and later
                    // activities go unchecked.
                    checkLegalStatistic(clazz, true);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The check only has an effect when throwIfIllegal is true. With false, an illegal class
     * passes silently.
     */
    public static void checkLegalStatistic(Class<?> clazz, boolean throwIfIllegal) {
        if (!isLegalStatistic(clazz)) {
            if (throwIfIllegal) {
                throw new StatisticException(clazz);
            }
        }
    }


    /**
     * A null class counts as illegal. Otherwise either the annotation or the interface is enough.
     */
    public static boolean isLegalStatistic(Class<?> clazz) {
        if (clazz != null) {
            return isContainsPageTrackAnnotation(clazz)
                    || isImplementISenceTitleStatistic(clazz);
        }
        return false;
    }

    public static boolean isContainsPageTrackAnnotation(Class<?> clazz) {
        // SensorsPageTrack is @Inherited, so an annotation on a superclass also counts here.
        SensorsPageTrack senceAnnotation = clazz.getAnnotation(SensorsPageTrack.class);
        return senceAnnotation != null;
    }

    /**
     * Precondition: clazz must carry the annotation, because its value is read without a null
     * check and resolved as a string resource id.
     */
    public static String getPageTrackAnnotationString(Context context, Class<?> clazz) {
        SensorsPageTrack release = clazz.getAnnotation(SensorsPageTrack.class);
        return context.getString(release.value());
    }

    public static boolean isImplementISenceTitleStatistic(Class<?> clazz) {
        // getInterfaces lists only directly declared interfaces. The final isAssignableFrom also
        // accepts the interface when it is inherited through a superclass or a sub-interface.
        Class<?>[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            for (Class<?> in : interfaces) {
                if (in == ISenceTitleStatistic.class) {
                    return true;
                }
            }
        }
        return ISenceTitleStatistic.class.isAssignableFrom(clazz);
    }
}
