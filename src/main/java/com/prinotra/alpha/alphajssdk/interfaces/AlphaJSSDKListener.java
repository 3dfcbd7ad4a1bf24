/*
 * Host callbacks the bridge uses for the built-in openUrl, close and getToken requests.
 */
package com.prinotra.alpha.alphajssdk.interfaces;

/**
 * 页面通过JS请求的通用操作：打开链接、关闭页面、获取token
 */
public interface AlphaJSSDKListener {
    void openUrl(String url, String title);

    void close();

    String getToken();
}
