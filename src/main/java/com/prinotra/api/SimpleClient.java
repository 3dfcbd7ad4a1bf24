/*
 * Builds the OkHttpClient for a BaseClient subclass, which must also act as an interceptor. The
 * interceptors run in this order: the subclass itself, then a URL logger that also rewrites
 * requests, then the given logging interceptor. Every client built here shares one connection pool
 * and uses five-minute timeouts.
 */
package com.prinotra.api;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Description   一些简单的配置
 */

public abstract class SimpleClient extends BaseClient
        implements Interceptor {
    /**
     * Static, so every client built here reuses the same pooled connections.
     */
    private static  final ConnectionPool CONNECTION_POOL = new ConnectionPool();

    protected void attachBaseUrl(String baseUrl, HttpLoggingInterceptor httpLoggingInterceptor, boolean debug) {
        super.attachBaseUrl(getOkhttpBuilder(httpLoggingInterceptor, debug).build(), baseUrl);
    }

    protected OkHttpClient.Builder getOkhttpBuilder(HttpLoggingInterceptor httpLoggingInterceptor,
                                                    boolean debug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The subclass's own intercept runs first, so the later interceptors see any changes it
        // makes to the request.
        builder.addInterceptor(this);
        //增加打印url的拦截器
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldReq = chain.request();
                Log.v("打印请求URL", oldReq.url().toString());
                // Only GET requests whose URL contains this path get the extra filter parameter.
                // For example, GET …/alpha-box-repos/?page=1 becomes …&nameNotContains=*文件保险箱*,
                // while a POST to the same path is left as it is.
                if (oldReq.method().equals("GET") && oldReq.url().toString().contains("api/v2.1/alpha-box-repos/")) {
                    //过滤文件保险箱文件 不查询
                    HttpUrl newHttpUrl = oldReq.url()
                            .newBuilder()
                            .addQueryParameter("nameNotContains", "*文件保险箱*")
                            .build();
                    return chain.proceed(oldReq.newBuilder().url(newHttpUrl).build());
                }
                return chain.proceed(oldReq);
            }
        });
        // Added after the rewriting interceptor, so the logged request shows the added query
        // parameter.
        builder.addInterceptor(httpLoggingInterceptor);
        builder.writeTimeout(apiConfig.SOCKET_WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(apiConfig.SOCKET_RESPONSE_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(apiConfig.SOCKET_TIME_OUT, TimeUnit.MILLISECONDS);
        // Failed connections are retried, on top of the long timeouts set above.
        builder.retryOnConnectionFailure(true);
        builder.connectionPool(CONNECTION_POOL);
        return builder;
    }

    /**
     * Final, so subclasses cannot replace how the client and base URL are attached.
     */
    @Override
    public final void attachBaseUrl(OkHttpClient okHttpClient, String baseUrl) {
        super.attachBaseUrl(okHttpClient, baseUrl);
    }
}
