/*
 * Long-press handler for a WebView that reacts only to images. It reads the pressed image's extra
 * string from the hit test and, depending on the permission listener, hands it to
 * WebViewUtil.saveImageToLocal.
 */
package com.prinotra.alpha.module.finance.common.listener;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.finance.common.util.WebViewUtil;

/**
 * Description: 图片保存到本地
 */
@Deprecated
public class WebViewOnLongClickListener implements View.OnLongClickListener {

    private PermissionListener permissionListener;
    private WebView webView;
    private Context context;

    public WebViewOnLongClickListener(Context context, WebView webView, PermissionListener permissionListener) {
        this.context = context;
        this.webView = webView;
        this.permissionListener = permissionListener;
    }

    @Override
    public boolean onLongClick(View v) {

        WebView.HitTestResult result = webView.getHitTestResult();

        // Returning false leaves the long press unconsumed, so other handlers can still act on it.
        if (null == result)
            return false;
        int type = result.getType();

        // 只处理图片
        if (type != WebView.HitTestResult.IMAGE_TYPE &&
                type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
            return false;

        final String url = result.getExtra();

        // The Runnable is passed to requestFilePermission for it to use, and a true return saves
        // at once here. With a null listener nothing is saved, yet the press is still consumed by
        // returning true.
        if (null != permissionListener && permissionListener.requestFilePermission(new Runnable() {
            @Override
            public void run() {
                WebViewUtil.saveImageToLocal(context, url);
            }
        })){
            WebViewUtil.saveImageToLocal(context, url);
        }
        return true;
    }


}
