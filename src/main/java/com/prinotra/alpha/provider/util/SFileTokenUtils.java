/*
 * Fetches the document-service token from the server, stores it in local cache and hands it to
 * AlphaClient; getSFileToken reads the cached copy. syncSFileToken builds a cold Observable that
 * makes the blocking request only when subscribed, and syncServerSFileToken subscribes it on an io
 * thread and reports failures. init must run first, or caching is skipped and reads return null.
 */
package com.prinotra.alpha.provider.util;

import android.content.Context;
import android.text.TextUtils;

import com.prinotra.alpha.document.common.SFileTokenEntity;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.provider.http.AlphaClient;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * 文档(seafile)令牌: 本地缓存一份, 同步后交给 AlphaClient
 */
public class SFileTokenUtils {
    private static final String KEY_SFILE_TOKEN = "key_sfile_token";
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getSFileToken() {
        if (appContext == null) {
            return null;
        }
        // Once initialized but before any token is saved, this returns an empty string, not null.
        return CacheUtils.getCache(appContext).getStringData(KEY_SFILE_TOKEN, "");
    }

    private static void saveSFileToken(String token) {
        if (appContext != null) {
            CacheUtils.getCache(appContext).putData(KEY_SFILE_TOKEN, token);
        }
        // AlphaClient is updated even when caching was skipped for lack of init.
        AlphaClient.setSFileToken(token);
    }

    /**
     * 向服务器查询令牌并保存, 发出新令牌
     */
    public static Observable<String> syncSFileToken() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // execute() blocks the calling thread, so subscribers must use a background
                // scheduler, as syncServerSFileToken does.
                Response<SFileTokenEntity<String>> response = RetrofitServiceFactory.getAlphaApiService()
                        .sFileTokenQuery()
                        .execute();
                SFileTokenEntity<String> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IllegalStateException("sfile token query failed: " + response.code());
                }
                // authToken wins when present, otherwise result is used; a non-2xx status, a null
                // body or both values empty throws, reaching onError with the saved token
                // unchanged.
                String token = !TextUtils.isEmpty(body.authToken) ? body.authToken : body.result;
                if (TextUtils.isEmpty(token)) {
                    throw new IllegalStateException("sfile token is empty");
                }
                saveSFileToken(token);
                return token;
            }
        });
    }

    /**
     * 后台同步令牌, 失败时保留原令牌
     */
    public static void syncServerSFileToken() {
        // With no observeOn, both callbacks run on the io thread; success needs no handling
        // because saving already happened inside the callable.
        syncSFileToken()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BugUtils.bugSync("同步sfile token失败", throwable);
                    }
                });
    }
}
