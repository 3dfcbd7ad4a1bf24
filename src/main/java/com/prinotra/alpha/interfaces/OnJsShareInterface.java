package com.prinotra.alpha.interfaces;

import android.webkit.JavascriptInterface;

public interface OnJsShareInterface {


    /**
     * 暴露方法 给js调用
     * js获取链接地址,分享方式
     *
     * @param title
     * @param description
     * @param url
     * @param thumbImg
     * @param thumbImgUrl
     * @param sharePlatform
     */
    @JavascriptInterface
    void setShareData(boolean enable, String title, String description, String url, String thumbImg, String thumbImgUrl, int sharePlatform);

    /**
     * 显示分享弹窗
     *
     * @param title
     * @param description
     * @param url
     * @param thumbImg
     * @param thumbImgUrl
     * @param sharePlatform
     */
    @JavascriptInterface
    void showShare(String title, String description, String url, String thumbImg, String thumbImgUrl, int sharePlatform);


}
