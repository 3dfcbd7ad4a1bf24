/*
 * Hands out Retrofit service instances for the document module and caches one instance per
 * interface class in a static map, so later calls reuse it. Each public accessor names a base URL
 * and an interface. getApiService builds the service through AlphaClient only when the map has no
 * entry for that class. The cache key is the class alone, so the first base URL used for a class
 * is the one that stays. A separately created OkHttpClient is available through
 * provideOkHttpClient.
 */
package com.prinotra.alpha.document.http;

import com.prinotra.alpha.provider.http.AlphaClient;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

public class DocRetrofitServiceFactory {

    private final static ConcurrentHashMap<Class, Object> ApiServiceMap = new ConcurrentHashMap<>();
    private static OkHttpClient mOkHttpClient;

    /**
     * 根据 baseUrl 取得 AlphaClient
     */
    private static final AlphaClient getClient(String baseUrl) {
        return AlphaClient.getInstance(baseUrl);
    }

    /**
     * Creates a default OkHttpClient on the first call and returns the same instance afterwards.
     */
    public static final OkHttpClient provideOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (DocRetrofitServiceFactory.class) {
                mOkHttpClient = new OkHttpClient();
            }
        }
        return mOkHttpClient;
    }

    /**
     * 获取 API Service
     */
    private static final <T> T getApiService(String baseUrl, Class<T> tClass) {
        if (ApiServiceMap.get(tClass) == null) {
            ApiServiceMap.put(tClass, getClient(baseUrl).createService(tClass));
        }
        // The unchecked cast holds because only a service built for tClass is ever stored under
        // the tClass key.
        return (T) ApiServiceMap.get(tClass);
    }

    public static final ApiSFileService getSFileApiService() {
        return getApiService("https://api.example/", ApiSFileService.class);
    }

    public static final ApiSFileService getSFileApiService2() {
        return getApiService("https://api.example/", ApiSFileService.class);
    }

    public static final ApiAlphaService getAlphaApiService() {
        return getApiService("https://api.example/", ApiAlphaService.class);
    }

    public static final ApiTaskService getTaskApiService() {
        return getApiService("https://api.example/", ApiTaskService.class);
    }

}
