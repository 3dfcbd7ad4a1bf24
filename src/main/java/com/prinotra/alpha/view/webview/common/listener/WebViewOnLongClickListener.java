/*
 * Handles a long press on a WebView. When the press lands on an image, the user is offered the
 * chance to save it; if a workbench banner is set, the press only records a statistics click
 * instead. The save runs through WebViewUtil.saveImageToLocal, either at once or later from the
 * runnable handed to the permission listener.
 */
package com.prinotra.alpha.view.webview.common.listener;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.view.webview.common.util.WebViewUtil;

/**
 * @Description WebView 长按监听
 */
public class WebViewOnLongClickListener implements View.OnLongClickListener {

    private Context context;
    private WebView webView;

    /**
     * When this is null, image long presses are still consumed, but nothing is saved.
     */
    private PermissionListener permissionListener;

    /**
     * While this is non-null, an image long press only records statistics and is not consumed.
     */
    private MarketDialogEntity mWorkBenchBannerBean;

    /**
     * WebView 长按监听
     *
     * @param context            上下文环境
     * @param webView            控件
     * @param permissionListener 权限监听
     */
    public WebViewOnLongClickListener(Context context, WebView webView, PermissionListener permissionListener) {
        this.context = context;
        this.webView = webView;
        this.permissionListener = permissionListener;
    }

    @Override
    public boolean onLongClick(View v) {
        // getHitTestResult describes the element last touched. Only plain images and images inside
        // links go on.
        WebView.HitTestResult result = webView.getHitTestResult();
        if (null == result)
            return false;

        int type = result.getType();
        if (type != WebView.HitTestResult.IMAGE_TYPE
                && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
            return false;
        // For image hits, getExtra holds the image source. saveImageToLocal later decodes it as
        // base64 data.
        String url = result.getExtra();
        //设置了工作台 Banner 时屏蔽长按事件，只做统计
        if (mWorkBenchBannerBean != null) {
            AlphaStatisticManager.getInstance().trackClick2(context, "Banner页", "APP登录状态_工作台页面--落地页长按");
            return false;
        }

        // The save is handed over as a runnable for requestFilePermission to run later. If the
        // method returns true, the save runs right away instead.
        if (permissionListener != null && permissionListener.requestFilePermission(new Runnable() {
            @Override
            public void run() {
                WebViewUtil.saveImageToLocal(context, url);
            }
        })) {
            WebViewUtil.saveImageToLocal(context, url);
        }
        return true;
    }

    /**
     * 设置工作台 Banner 数据
     *
     * @param bean
     */
    public void setWorkBenchBannerBean(MarketDialogEntity bean) {
        this.mWorkBenchBannerBean = bean;
    }
}
