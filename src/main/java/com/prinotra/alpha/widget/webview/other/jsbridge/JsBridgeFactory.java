/*
 * Returns a new BigDataJsBridge for the given context on each call, whatever type value is passed.
 */
package com.prinotra.alpha.widget.webview.other.jsbridge;

import android.content.Context;

/**
 * getJsBridgeByType 获取相应的jsbridge
 */
@Deprecated
public class JsBridgeFactory {
    public static BaseJsBridge getJsBridgeByType(Context context, int type) {
        if (type != 1) {
            return new BigDataJsBridge(context);
        }

        return new BigDataJsBridge(context);
    }
}
