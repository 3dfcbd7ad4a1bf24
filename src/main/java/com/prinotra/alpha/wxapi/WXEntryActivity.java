/*
 * Bridges the WeChat SDK and the app's event bus. A single static IWXAPI, set up by registerApp
 * and cleared by unregisterApp, is shared by every instance of this activity. When the activity
 * receives an intent, it passes it to that API, which calls back onReq or onResp. onResp turns
 * mini-program launch results into an XcxEvent and auth results into a LoginEvent. Every path ends
 * by closing the activity.
 */
package com.prinotra.alpha.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinotra.alpha.provider.R;
import com.prinotra.alpha.provider.event.LoginEvent;
import com.prinotra.alpha.provider.event.XcxEvent;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Description   微信入口状态监听
 */

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler, ISenceTitleStatistic {
    /**
     * Static so that registration done elsewhere reaches each new activity instance; it stays null
     * until registerApp runs.
     */
    private static IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before it is handled, so later getIntent calls see it instead
        // of the one the activity was started with.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void handleIntent(Intent data) {
        // If registerApp was never called, the intent is dropped and the activity just closes.
        if (wxapi != null) {
            try {
                wxapi.handleIntent(data, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the SDK call throws or wxapi is null, so the activity never stays open.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 19: 拉起小程序的回调
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The type check above guarantees the cast succeeds; errCode and extMsg are forwarded
            // unchanged in the event.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            XcxEvent xcxEvent = new XcxEvent(launchMiniProgramResp.errCode, extraData);
            EventBus.getDefault().post(xcxEvent);
        } else {
            // Auth results are posted only while an API is registered; any other response type
            // falls through to finish with nothing posted.
            if (wxapi != null && resp != null && resp instanceof SendAuth.Resp) {

                try {
                    SendAuth.Resp wxResp = (SendAuth.Resp) resp;
                    // The response is wrapped in a LoginEvent with 1 as its first argument, and
                    // subscribers receive the whole SendAuth.Resp.
                    EventBus.getDefault().post(new LoginEvent(1, wxResp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }

    public static IWXAPI registerApp(Context context, String appId) {
        // Releases any earlier registration first, so repeated calls, including with another
        // appId, leave exactly one live API.
        unregisterApp(context);
        // The application context is used so the static field never keeps an activity context
        // alive.
        wxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        wxapi.registerApp(appId);
        return wxapi;
    }

    public static void unregisterApp(Context context) {
        if (wxapi != null) {
            wxapi.unregisterApp();
            wxapi = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity closes after any result it receives.
        finish();
    }

    @Override
    public String getSensorTitle() {
        // Gives the statistics layer a page title taken from a string resource.
        return getString(R.string.sence_wx_entry_page);
    }
}
