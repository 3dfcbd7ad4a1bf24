/*
 * Receives a login-verification result from the web page and turns its JSON into a typed response
 * entity. When that entity reports the user as verified, it posts a LoginEvent on the default
 * EventBus. Every outcome is shown as a toast and also returned to the page. addWorkWeChat simply
 * forwards to NoLoginUtils with the helper's context.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.provider.event.LoginEvent;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description  JS 调用android 登录接口
 */
public class LoginInterface4JS {

    private BaseActionHelper mActionHelper;

    public LoginInterface4JS(Context context) {
        this.mActionHelper = new BaseActionHelper(context);
    }

    @JavaInterface4JS("verify_complete")
    public void verify_complete(@Param("loginEntityJson") JSONObject loginEntityJson, @ParamCallback SimpleResponseCallback responseCallback) {
        boolean loginSucess = false;
        ResEntity<AlphaUserLoginEntity> alphaUserLoginEntityRespEntityResEntity = null;
        String verifyConfig = "";
        try {
            // Only JsonParseException is caught: a malformed payload answers false with the
            // parse-error text and returns before any event is posted.
            alphaUserLoginEntityRespEntityResEntity = JsonUtils.Gson2Type(loginEntityJson.toString(), new TypeToken<ResEntity<AlphaUserLoginEntity>>() {
            }.getType());
        } catch (JsonParseException e) {
            verifyConfig = getString(R.string.user_verify_parse_error);
            responseCallback.callbackResponse(false, verifyConfig);
            onVerifyComplete(verifyConfig);
            return;
        }
        // Success needs all three: a parsed entity, a non-null result, and result.verified set to
        // true. A null payload or a missing result counts as a failed verification, not an error.
        if (alphaUserLoginEntityRespEntityResEntity != null
                && alphaUserLoginEntityRespEntityResEntity.result != null
                && alphaUserLoginEntityRespEntityResEntity.result.verified) {
            loginSucess = true;
        }
        if (loginSucess) {
            // The event carries the whole parsed response so subscribers can read the login data.
            // It is posted before the toast and before the page's callback.
            EventBus.getDefault().post(new LoginEvent(
                    2, alphaUserLoginEntityRespEntityResEntity));
            verifyConfig = getString(R.string.user_verify_success);
        } else {
            verifyConfig = getString(R.string.user_verify_error);
        }
        onVerifyComplete(verifyConfig);
        // The page gets fixed success or failure text, separate from the localized toast message
        // shown above.
        responseCallback.callbackResponse(loginSucess, loginSucess ? "验证成功" : "验证失败");
    }

    /**
     * 添加微信
     */
    @JavaInterface4JS("addWorkWeChat")
    public void addWorkWeChat() {
        LogUtils.d("点击webview去添加微信");
        NoLoginUtils.addWorkWeChat(mActionHelper.getActionContext());
    }

    private void onVerifyComplete(String msg) {
        mActionHelper.showPrinoTraToast(msg);
    }

    private String getString(@StringRes int resId) {
        return mActionHelper.getActionContext().getString(resId);
    }
}
