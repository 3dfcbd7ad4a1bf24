/*
 * Passes the whole ResEntity through when succeed is true; otherwise it throws ResponseException
 * code -2, which makes the Rx stream error.
 */
package com.prinotra.alpha.provider.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

/**
 * 只检查是否成功, 原样返回整个 ResEntity
 */
public class ResEntityFunction<T> implements Function<ResEntity<T>, ResEntity<T>> {
    @Override
    public ResEntity<T> apply(ResEntity<T> resEntity) throws Exception {
        if (resEntity.succeed) {
            return resEntity;
        }
        // An empty or null message is replaced by a fixed text naming both fields, so the
        // exception always carries a message.
        throw new ResponseException(-2, TextUtils.isEmpty(resEntity.message) ? "succeed=false;message=null" : resEntity.message);
    }
}
