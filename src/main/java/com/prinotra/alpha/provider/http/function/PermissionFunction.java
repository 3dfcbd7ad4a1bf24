/*
 * RxJava mapper that passes data through unchanged when the subclass grants permission, and
 * otherwise fails the stream with ResponseException code -1 and the subclass's text.
 */
package com.prinotra.alpha.provider.http.function;

import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

/**
 * 权限检查: 有权限原样返回, 否则抛出 ResponseException(-1, 无权限说明)
 */
public abstract class PermissionFunction<T> implements Function<T, T> {

    public abstract boolean hasPermission(T data);

    public abstract String getNoPermissionDesc();

    @Override
    public T apply(T data) throws Exception {
        // Null data fails without calling hasPermission, so subclasses never receive null.
        if (data != null && hasPermission(data)) {
            return data;
        }
        throw new ResponseException(-1, getNoPermissionDesc());
    }
}
