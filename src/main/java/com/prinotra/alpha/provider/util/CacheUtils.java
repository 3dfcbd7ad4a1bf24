/*
 * Lazily builds two process-wide SpUtils stores, each on its own SharedPreferences file name: one
 * for lasting cache data and one for temporary data. Every caller then shares the instance the
 * first call created.
 */
package com.prinotra.alpha.provider.util;

import android.content.Context;

import com.prinotra.architecture.util.SpUtils;

/**
 * 缓存类SharedPreferences文件名
 */

public class CacheUtils {
    private static final String SHARE_PREFERENCES_FILE_NAME = "prinotra_cache_data";
    private static final String SHARE_PREFERENCES_TEMPORARY_CACHE_FILE_NAME = "prinotra_temporary_cache_data";
    private static volatile SpUtils cache;//缓存类
    private static volatile SpUtils temporaryCache;//临时存储缓存类
    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside the lock stops two threads from each creating a store. The Context is used only
     * on the first call and ignored afterwards.
     */
    public static SpUtils getCache(Context context) {
        if (cache == null) {
            synchronized (CacheUtils.class) {
                if (cache == null) {
                    cache = new SpUtils(context, SHARE_PREFERENCES_FILE_NAME);
                }
            }
        }
        return cache;
    }

    public static SpUtils getTemporaryCache(Context context) {
        if (temporaryCache == null) {
            synchronized (CacheUtils.class) {
                if (temporaryCache == null) {
                    temporaryCache = new SpUtils(context, SHARE_PREFERENCES_TEMPORARY_CACHE_FILE_NAME);
                }
            }
        }
        return temporaryCache;
    }
}
