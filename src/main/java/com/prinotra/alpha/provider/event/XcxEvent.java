/*
 * Immutable code-and-message pair set at construction; only the message has a getter.
 */
package com.prinotra.alpha.provider.event;

/**
 * 小程序返回App的结果: errCode 与小程序传回的 extMsg
 */
public class XcxEvent {
    private final int errCode;
    private final String msg;

    public XcxEvent(int errCode, String msg) {
        this.errCode = errCode;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
