/*
 * Unwraps result from a successful ResEntity and substitutes the constructor's default when result
 * is null. On failure it throws ResponseException -2 with the message, or with a fixed fallback
 * text.
 */
package com.prinotra.alpha.provider.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

/**
 * 取出 result; 成功但 result 为空时返回传入的默认值
 */
public class ResEntityNotNullFunction<T> implements Function<ResEntity<T>, T> {
    /**
     * The same object is returned on every null result, so a mutable default is shared between all
     * of them.
     */
    private final T defaultValue;

    public ResEntityNotNullFunction(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public T apply(ResEntity<T> resEntity) throws Exception {
        if (resEntity.succeed) {
            return resEntity.result == null ? defaultValue : resEntity.result;
        }
        throw new ResponseException(-2, TextUtils.isEmpty(resEntity.message) ? "succeed=false;message=null" : resEntity.message);
    }
}
