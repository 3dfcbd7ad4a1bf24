/*
 * Immutable login notification whose action says which step it reports. At most one payload is
 * set, chosen by the constructor: authResp for the auth response, mLoginEntity for the user
 * result. The other payload stays null.
 */
package com.prinotra.alpha.provider.event;

import androidx.annotation.IntDef;

import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginEvent {
    public final static int ACTION_AUTH = 1;       //微信登录结果通知
    /**
     * Its constructors leave both payloads unset unless the caller passes one.
     */
    public final static int ACTION_VERIFY_COMPLETE = 2;
    @LOGIN_ACTION
    public final int action;
    public final SendAuth.Resp authResp;
    /**
     * 用户信息
     */
    public final ResEntity<AlphaUserLoginEntity> mLoginEntity;

    @IntDef({ACTION_AUTH, ACTION_VERIFY_COMPLETE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LOGIN_ACTION {
    }

    /**
     * Carries only the action, so both payload fields are null.
     */
    public LoginEvent(@LOGIN_ACTION int action) {
        this.action = action;
        this.authResp = null;
        this.mLoginEntity = null;
    }

    public LoginEvent(@LOGIN_ACTION int action, SendAuth.Resp authResp) {
        this.action = action;
        this.authResp = authResp;
        this.mLoginEntity = null;
    }

    public LoginEvent(@LOGIN_ACTION int action, ResEntity<AlphaUserLoginEntity> mLoginEntity) {
        this.action = action;
        this.mLoginEntity = mLoginEntity;
        this.authResp = null;
    }
}
