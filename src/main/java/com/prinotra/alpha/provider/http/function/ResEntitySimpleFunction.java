/*
 * Unwraps result from a successful ResEntity; failure throws ResponseException -2 with the message
 * or a fixed text.
 */
package com.prinotra.alpha.provider.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

/**
 * 取出 result; 失败时抛出 ResponseException(-2)
 */
public class ResEntitySimpleFunction<T> implements Function<ResEntity<T>, T> {
    @Override
    public T apply(ResEntity<T> resEntity) throws Exception {
        if (resEntity.succeed) {
            // Returned even when null; a null returned from an RxJava 2 map makes the stream fail
            // with NullPointerException.
            return resEntity.result;
        }
        throw new ResponseException(-2, TextUtils.isEmpty(resEntity.message) ? "succeed=false;message=null" : resEntity.message);
    }
}
