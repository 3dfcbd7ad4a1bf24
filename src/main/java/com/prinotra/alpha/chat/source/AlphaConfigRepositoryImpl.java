/*
 * Provides one process-wide instance that asks the server whether the current user holds the
 * favorites permission. Each call to getCollectionRight builds a fresh Observable from the API
 * service, maps the response to a Boolean and sets the IO scheduler for subscription.
 */
package com.prinotra.alpha.chat.source;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  聊天模块的配置(权限)
 */
public class AlphaConfigRepositoryImpl {
    /**
     * 收藏的权限
     */
    private static final String COLLECTION_RIGHT = "MAT:modules.favoriteModule:view";
    /**
     * The field is volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile AlphaConfigRepositoryImpl instance;

    public static AlphaConfigRepositoryImpl getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AlphaConfigRepositoryImpl.class) {
                if (instance == null) {
                    instance = new AlphaConfigRepositoryImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 当前用户是否有收藏的权限
     */
    public Observable<Boolean> getCollectionRight() {
        // subscribeOn(Schedulers.io()) runs the subscription work on the IO scheduler, so callers
        // still choose their own observing thread.
        return RetrofitServiceFactory.getAlphaApiService()
                .checkHasRightObservable(COLLECTION_RIGHT)
                .map(new ResEntitySimpleFunction<Boolean>())
                .subscribeOn(Schedulers.io());
    }
}
