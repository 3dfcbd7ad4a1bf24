/*
 * Single-method callback through which a JS method reports whether it succeeded, along with a
 * result.
 */
package com.prinotra.alpha.alphajssdk.interfaces;

/**
 * 回传给JS的结果
 */
public interface SimpleResponseCallback<T> {
    void callbackResponse(boolean isSuccess, T result);
}
