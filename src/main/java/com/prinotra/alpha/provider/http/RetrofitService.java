/*
 * Caches one API service per base URL and interface, created through that URL's AlphaClient.
 */
package com.prinotra.alpha.provider.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 baseUrl + 接口类 缓存 Retrofit 接口实例
 */
public class RetrofitService {
    private static final Map<String, Object> API_SERVICES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getApiService(String baseUrl, Class<T> tClass) {
        // '#' joins the two parts, so each URL and interface pair gets its own entry; one
        // interface under two base URLs yields two services.
        String key = baseUrl + "#" + tClass.getName();
        Object service = API_SERVICES.get(key);
        if (service == null) {
            service = AlphaClient.getInstance(baseUrl).createService(tClass);
            API_SERVICES.put(key, service);
        }
        return (T) service;
    }
}
