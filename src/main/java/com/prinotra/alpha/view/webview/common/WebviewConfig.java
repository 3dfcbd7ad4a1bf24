/*
 * Constants used by the WebView screens: intent keys, the JS bridge callback name, the app's
 * scheme and host, a file-chooser request code and an upload size limit.
 */
package com.prinotra.alpha.view.webview.common;

/**
 * @Description 配置
 */
public interface WebviewConfig {
    String NULLPOINTER_URL = "null_pointer_url";
    String WEBVIEW_URL = "webview_url";
    String JS_METHOD_NAME = "_JSNativeBridge._handleMessageFromNative";

    //域
    String SCHEME = "prinotra";
    //host
    String HOST = "alpha";

    /**
     * 上传文件请求的requestCode
     */
    int REQUEST_CODE_CHOOSE_FILE = 1002;

    //100mb
    int FILE_MAX_SIZE = 100 * 1024 * 1024;
}
