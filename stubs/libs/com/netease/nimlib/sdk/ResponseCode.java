// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: the result codes the stand-in gives.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EINVALID = 414;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
