/*
 * Opens a WeChat customer-service chat through the open SDK. The API is created for the app, and
 * the request is sent with the corp id and the given link only if the installed client reports a
 * high enough API level.
 */
package com.prinotra.alpha.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description  微信工具类
 */
public class WXUtils {
    /**
     * 跳转微信客服
     *
     * @param context
     * @param url 客服链接
     */
    public static void goKF(final Context context, final String url) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        //判断微信版本是否支持
        if (api.getWXAppSupportAPI() >= 671090490) {
            // Below that level nothing is sent, and the caller gets no sign of it.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";//企业id
            req.url = url;//客服链接
            api.sendReq(req);
        }
    }
}
