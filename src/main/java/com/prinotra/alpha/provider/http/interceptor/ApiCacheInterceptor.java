/*
 * OkHttp interceptor that reads a client-only client_cache header and strips it before the request
 * goes on. The value no-cache is turned into a standard Cache-Control: no-cache header, and any
 * other value is only removed. Requests without the header pass through unchanged.
 * ClientCacheEnable marks the parameter that carries the header and is kept at runtime.
 */
package com.prinotra.alpha.provider.http.interceptor;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 客户端缓存开关: 接口用 @ClientCacheEnable @Header("client_cache") 传入,
 * 该头只在客户端使用, 发出前去掉; "no-cache" 时请求头加 Cache-Control: no-cache
 */
public class ApiCacheInterceptor implements Interceptor {
    public static final String HEADER_CLIENT_CACHE = "client_cache";
    public static final String NO_CACHE = "no-cache";

    @Documented
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ClientCacheEnable {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String clientCache = request.header(HEADER_CLIENT_CACHE);
        if (clientCache == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER_CLIENT_CACHE);
        if (NO_CACHE.equals(clientCache)) {
            // header() replaces any existing Cache-Control value instead of adding a second one.
            builder.header("Cache-Control", NO_CACHE);
        }
        return chain.proceed(builder.build());
    }
}
