/*
 * Retries an upstream Observable at most once when it fails with an HTTP 401 or 403, and refreshes
 * the file token synchronously before that retry. Any other error passes straight through.
 */
package com.prinotra.alpha.provider.http.transformer;

import com.prinotra.alpha.provider.util.SFileTokenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * description : 文件令牌过期
 */
public class SFileTokenTransformer<T> implements ObservableTransformer<T, T> {
    public void syncServerSFileToken() {
        // blockingSingle holds the thread running the retry check until syncSFileToken emits once,
        // and trampoline keeps that subscription on the same thread.
        String token = SFileTokenUtils.syncSFileToken()
                .subscribeOn(Schedulers.trampoline())
                .blockingSingle();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.retry(new BiPredicate<Integer, Throwable>() {
            @Override
            public boolean test(Integer integer, Throwable throwable) throws Exception {
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 401 || httpException.code() == 403) {
                        syncServerSFileToken();
                        // The retry count starts at 1, so the first 401 or 403 is retried once (1
                        // <= 1) and the next one fails through (2 > 1).
                        return integer <= 1;
                    }
                }
                return false;
            }
        });
    }
}
