/*
 * Checks whether a context can still start an image load, and refuses one whose Activity, whether
 * direct or wrapped once, is finishing or destroyed.
 */
package com.prinotra.alpha.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Description  图片加载辅助工具类
 */
public class ImageLoaderUtils {

    /**
     * context为Activity类型时，判断是否已经销毁
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) return !isDestroy((Activity) context);
        else if (context instanceof ContextWrapper) {
            final ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one level of wrapping is opened, so a wrapper around another wrapper falls
            // through to true.
            if (contextWrapper.getBaseContext() instanceof Activity) return !isDestroy((Activity) contextWrapper.getBaseContext());
        }
        // Contexts that are not tied to an Activity, such as the application context, always pass.
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        return activity == null || (activity.isFinishing() || activity.isDestroyed());
    }
}
