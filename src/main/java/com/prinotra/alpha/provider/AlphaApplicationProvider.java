/*
 * Application class that prepares the process and exposes login state. attachBaseContext installs
 * MultiDex before onCreate runs; onCreate then initializes SFileTokenUtils and registers a global
 * RxJava error handler. The login methods keep no state of their own: they read and write through
 * LoginInfoUtils, and the two cache getters pass this application to CacheUtils.
 */
package com.prinotra.alpha.provider;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SFileTokenUtils;
import com.prinotra.architecture.application.PrinoTraApplication;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.architecture.util.SpUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class AlphaApplicationProvider extends PrinoTraApplication implements LoginUserInfoProvider {


    @Deprecated
    public SpUtils getCache() {
        return CacheUtils.getCache(this);
    }

    @Deprecated
    public SpUtils getTemporaryCache() {
        return CacheUtils.getTemporaryCache(this);
    }

    /**
     * 获得登陆用户id
     *
     * @return
     */
    @Deprecated
    @Override
    public String getLoginUserId() {
        // Yields null when no login info is stored, otherwise the stored user's id.
        AlphaUserInfo loginUserInfo = getLoginUserInfo();
        if (loginUserInfo != null) {
            return loginUserInfo.getUserId();
        }
        return null;
    }

    /**
     * 获得登陆用户信息
     *
     * @return
     */
    @Deprecated
    @Override
    public AlphaUserInfo getLoginUserInfo() {
        return LoginInfoUtils.getLoginUserInfo();
    }

    @Deprecated
    @Override
    public void setLoginUserInfo(AlphaUserInfo loginUserInfo) {
        LoginInfoUtils.saveLoginUserInfo(loginUserInfo);

    }

    @Deprecated
    @Override
    public boolean isUserLogin() {
        // A user counts as logged in exactly when LoginInfoUtils returns non-null info.
        return getLoginUserInfo() != null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        SFileTokenUtils.init(this);
        initRxJavaErrorHandler();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are available before any of their
        // classes load.
        MultiDex.install(this);
    }


    private void initBugtags() {
    }

    private void initRxJavaErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber arrive here instead of being rethrown
        // on the current thread, where they could crash the app. Each one is reported through
        // BugUtils and its full stack trace is logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BugUtils.bugSync("RxJava error", throwable);
                LogUtils.d("---------->RxJava error:" + Log.getStackTraceString(throwable));
            }
        });
    }
}
