/*
 * Typed callback that also satisfies SimpleResponseCallback of Object by casting the result to T
 * without a check, so a result of the wrong type fails only when callback runs.
 */
package com.prinotra.alpha.alphajssdk.interfaces;

/**
 * 回传实体给JS，实体按字段上的@Param转换成JSON
 */
public interface MultiResponseCallback<T> extends SimpleResponseCallback<Object> {
    void callback(boolean isSuccess, T entity);

    @Override
    @SuppressWarnings("unchecked")
    default void callbackResponse(boolean isSuccess, Object result) {
        callback(isSuccess, (T) result);
    }
}
