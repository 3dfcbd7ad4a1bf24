/*
 * Unwraps a response envelope for RxJava. Success emits the result unchanged, and failure throws
 * ResponseException code -2.
 */
package com.prinotra.alpha.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

/**
 * @description 先检查异常
 */

public class ResponseEntitySimpleFunction<T> implements Function<ResponseEntity<T>, T> {
    @Override
    public T apply(ResponseEntity<T> response) throws Exception {
        if (response.succeed) {
            return response.result;
        } else {
            // A null or empty message becomes a fixed text, so the exception always carries one.
            throw new ResponseException(-2, TextUtils.isEmpty(response.message) ? "succeed=false;message=null" : response.message);
        }
    }
}
