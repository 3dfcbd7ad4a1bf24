/*
 * Unchecked exception for a failed API response, holding the business error code and message as
 * public final fields.
 */
package com.prinotra.api;

/**
 * 接口返回失败时的异常, code为业务错误码
 */
public class ResponseException extends RuntimeException {
    public final int code;
    public final String message;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
