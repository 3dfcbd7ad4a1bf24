// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
// No IM server: a login with an account and token succeeds locally.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;

public class AuthService {
    private String account;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return InvocationFuture.failure(ResponseCode.RES_EINVALID);
        }
        synchronized (this) {
            // another account does not see the last one's messages
            if (account != null && !account.equals(info.getAccount())) {
                NIMClient.getService(MsgService.class).clearAll();
            }
            account = info.getAccount();
        }
        NIMClient.setStatus(StatusCode.LOGINED);
        return InvocationFuture.success(info);
    }

    public void logout() {
        NIMClient.setStatus(StatusCode.UNLOGIN);
    }

    public synchronized String getAccount() {
        return account;
    }
}
