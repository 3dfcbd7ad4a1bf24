/*
 * Unwraps the list from a successful ResEntity. On failure it throws ResponseException -2 with the
 * server message, or with a fixed text when that message is empty.
 */
package com.prinotra.alpha.provider.http.function;

import android.text.TextUtils;

import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 取出列表; 成功但 result 为空时返回空列表
 */
public class ResEntityListFunction<T> implements Function<ResEntity<List<T>>, List<T>> {
    @Override
    public List<T> apply(ResEntity<List<T>> resEntity) throws Exception {
        if (resEntity.succeed) {
            // A null result becomes a new empty ArrayList, so callers can iterate without a null
            // check; a non-null list is returned as is, not copied.
            return resEntity.result == null ? new ArrayList<T>() : resEntity.result;
        }
        throw new ResponseException(-2, TextUtils.isEmpty(resEntity.message) ? "succeed=false;message=null" : resEntity.message);
    }
}
