/*
 * Unwraps a list response envelope in an RxJava map step. Success emits the result list, and
 * failure ends the stream with a ResponseException.
 */
package com.prinotra.alpha.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class ResponseEntityListFunction<T> implements Function<ResponseEntity<List<T>>, List<T>> {
    @Override
    public List<T> apply(ResponseEntity<List<T>> responseEntity) throws Exception {
        if (responseEntity.succeed) {
            if (responseEntity.result == null) {
                // The empty list is written back into the envelope, so downstream never sees null.
                // That list is immutable, so callers cannot add to it.
                responseEntity.result = Collections.emptyList();
            }
            return responseEntity.result;
        } else {
            throw new ResponseException(-2, TextUtils.isEmpty(responseEntity.message) ? "succeed=false;message=null" : responseEntity.message);
        }
    }
}
