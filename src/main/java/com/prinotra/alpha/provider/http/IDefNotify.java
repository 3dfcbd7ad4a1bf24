/*
 * One-method callback that receives the text of a default error notice.
 */
package com.prinotra.alpha.provider.http;

/**
 * 默认的错误提示
 */
public interface IDefNotify {
    void defNotify(String noticeStr);
}
