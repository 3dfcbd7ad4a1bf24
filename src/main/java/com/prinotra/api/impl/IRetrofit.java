package com.prinotra.api.impl;

import okhttp3.OkHttpClient;

/**
 * Description    Retrofit标准描述
 */

public interface IRetrofit {
    /**
     * 创建api
     * @param service
     * @param <T>
     * @return
     */
    <T> T createService(Class<T> service);

    /**
     * 绑定baseurl
     * @param okHttpClient
     * @param baseUrl
     */
    void attachBaseUrl(OkHttpClient okHttpClient,String baseUrl);

    /**
     * 资源释放接口
     */
    void destory();

}
