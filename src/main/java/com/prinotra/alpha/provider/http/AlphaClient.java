/*
 * Keeps one HTTP client per base URL, built on first request in getInstance and cached for the
 * life of the process. The login credentials live in static volatile fields shared by all clients,
 * so a setter changes them for every client at once. Each client adds exception-feed and cache
 * interceptors to the builder from SimpleClient, writes BASIC network log lines into a bounded
 * shared list, and hands its own intercept to an AlphaRefreshTokenizedInterceptor. The static
 * getters turn unset values into empty strings.
 */
package com.prinotra.alpha.provider.http;

import com.prinotra.alpha.provider.http.interceptor.AlphaRefreshTokenizedInterceptor;
import com.prinotra.alpha.provider.http.interceptor.ApiCacheInterceptor;
import com.prinotra.alpha.provider.http.interceptor.ApiExceptionFeedInterceptor;
import com.prinotra.api.SimpleClient;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 每个 baseUrl 一个客户端; 持有当前的 token/refreshToken/officeId/seafile token,
 * 由拦截器加到每个请求上, 401 时刷新 token
 */
public class AlphaClient extends SimpleClient {
    /**
     * Upper bound on netLogCacheList; once it is exceeded, the oldest lines are dropped first.
     */
    private static final int NET_LOG_MAX = 300;
    private static final Map<String, AlphaClient> CLIENTS = new ConcurrentHashMap<>();
    /**
     * 最近的网络日志, 用于问题反馈
     */
    public static final List<String> netLogCacheList = Collections.synchronizedList(new LinkedList<String>());

    /**
     * volatile, so a value written on a login thread is visible to request threads without
     * locking.
     */
    private static volatile String token;
    private static volatile String refreshToken;
    private static volatile String officeId;
    private static volatile String sFileToken;

    private final AlphaRefreshTokenizedInterceptor tokenizedInterceptor = new AlphaRefreshTokenizedInterceptor();

    private AlphaClient(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Holding the list's own lock makes the add and the trim one step against any
                // other code that locks it. For example, at 301 entries a single removal from the
                // head brings the list back to 300.
                synchronized (netLogCacheList) {
                    netLogCacheList.add(message);
                    while (netLogCacheList.size() > NET_LOG_MAX) {
                        netLogCacheList.remove(0);
                    }
                }
            }
        });
        // BASIC logs the request line and the response code, size and timing, but no headers or
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        attachBaseUrl(baseUrl, loggingInterceptor, false);
    }

    public static AlphaClient getInstance(String baseUrl) {
        // Double-checked lookup: the lock-free get serves the usual case, and the second get under
        // the lock stops two threads from both creating a client for the same URL.
        AlphaClient client = CLIENTS.get(baseUrl);
        if (client == null) {
            synchronized (CLIENTS) {
                client = CLIENTS.get(baseUrl);
                if (client == null) {
                    client = new AlphaClient(baseUrl);
                    CLIENTS.put(baseUrl, client);
                }
            }
        }
        return client;
    }

    @Override
    protected OkHttpClient.Builder getOkhttpBuilder(HttpLoggingInterceptor httpLoggingInterceptor, boolean debug) {
        // Added after the parent's setup, so ApiExceptionFeedInterceptor runs before
        // ApiCacheInterceptor, and both run after any interceptors the parent added.
        return super.getOkhttpBuilder(httpLoggingInterceptor, debug)
                .addInterceptor(new ApiExceptionFeedInterceptor())
                .addInterceptor(new ApiCacheInterceptor());
    }

    /**
     * 加 token 等请求头, 401 时刷新 token 后重试
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return tokenizedInterceptor.intercept(chain);
    }

    public static String getToken() {
        // Returns an empty string, never null, before the first setToken call or after
        // setToken(null); the other getters follow the same rule.
        return token == null ? "" : token;
    }

    public static void setToken(String token) {
        AlphaClient.token = token;
    }

    public static String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    public static void setRefreshToken(String refreshToken) {
        AlphaClient.refreshToken = refreshToken;
    }

    public static String getOfficeId() {
        return officeId == null ? "" : officeId;
    }

    public static void setOfficeId(String officeId) {
        AlphaClient.officeId = officeId;
    }

    public static String getSFileToken() {
        return sFileToken == null ? "" : sFileToken;
    }

    public static void setSFileToken(String sFileToken) {
        AlphaClient.sFileToken = sFileToken;
    }
}
