/*
 * Unwraps a response envelope for RxJava like the simple variant, but a successful null result
 * becomes an empty string.
 */
package com.prinotra.alpha.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

/**
 * 固定String 返回数据,注意返回值
 */
public class ResponseEntitySimpleNullFunction<T> implements Function<ResponseEntity<T>, T> {
    @Override
    public T apply(ResponseEntity<T> responseEntity) throws Exception {
        if (responseEntity.succeed) {
            if (responseEntity.result == null) {
                // This is meant for T of String. The cast is unchecked, so any other T fails only
                // where the value is used as T.
                return (T) "";
            }
            return responseEntity.result;

        } else {
            throw new ResponseException(-2, TextUtils.isEmpty(responseEntity.message) ? "succeed=false;message=null" : responseEntity.message);
        }
    }
}
