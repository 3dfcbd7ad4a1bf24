/*
 * Holds the one Retrofit instance used to build service interfaces. attachBaseUrl builds that
 * instance from a given OkHttpClient and base URL, using a Gson converter and an RxJava2 call
 * adapter. createService works only after attachBaseUrl and before destory.
 */
package com.prinotra.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prinotra.api.impl.IRetrofit;
import com.prinotra.json.StringNullAdapter;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description  请求基地
 */

public class BaseClient implements IRetrofit {
    private Retrofit mRetrofit;

    /**
     * The Gson is lenient when parsing malformed JSON and does not HTML-escape characters such as
     * < or =. Its String adapter replaces the default one for every String field.
     */
    protected Gson createGson() {
        GsonBuilder builder = new GsonBuilder()
                .setLenient()
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .registerTypeAdapter(String.class, new StringNullAdapter());
        return builder
                .create();
    }


    /**
     * 绑定baseurl
     *
     * @param okHttpClient
     * @param baseUrl
     */
    @Override
    public void attachBaseUrl(OkHttpClient okHttpClient, String baseUrl) {
        // The URL first passes through AlphaServerUrl.rewrite. createAsync makes Rx calls use
        // OkHttp's asynchronous enqueue, not a blocking execute.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(com.prinotra.alpha.http.AlphaServerUrl.rewrite(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(okHttpClient)
                .build();
    }

    @Override
    public <T> T createService(Class<T> serviceClass) {
        // Throws NullPointerException if attachBaseUrl has not run or destory has cleared the
        // instance.
        return mRetrofit.create(serviceClass);
    }

    @Override
    public void destory() {
        // After this, attachBaseUrl must be called again before any createService call.
        if (mRetrofit != null) {
            mRetrofit = null;
        }
    }
}
