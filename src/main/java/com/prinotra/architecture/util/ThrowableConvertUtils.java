/*
 * Maps a throwable to a short user-facing Chinese message. The type checks run in order and the
 * first match wins.
 */
package com.prinotra.architecture.util;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 将异常转换为给用户看的提示
 */
public class ThrowableConvertUtils {

    public static String convertThrowable2String(Throwable throwable) {
        if (throwable == null) {
            return "未知错误";
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络连接失败,请检查网络";
        }
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (throwable instanceof HttpException) {
            // Adds the HTTP status code, so a 404 response reads 服务器异常(404).
            return "服务器异常(" + ((HttpException) throwable).code() + ")";
        }
        if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other exception shows its own message, or the unknown-error text when that message
        // is null or empty.
        return TextUtils.isEmpty(throwable.getMessage()) ? "未知错误" : throwable.getMessage();
    }
}
