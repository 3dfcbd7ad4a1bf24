/*
 * Shared base for login screens. It runs the WeChat authorization login and, once a user is logged
 * in, finishes every open login screen. Each instance joins a static list and EventBus in onCreate
 * and leaves both in onDestroy. clickLoginWithWeiXin fetches auth parameters and launches the
 * WeChat request. The result comes back as a LoginEvent, and onLoginEvent either exchanges the
 * code for a login entity or takes an already verified one. continuePhoneLogin then stores the
 * tokens in AlphaClient, fetches the trial status, saves the user, opens the main route in a
 * cleared task and finishes the login screens.
 */
package com.prinotra.alpha.provider.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.provider.event.LoginEvent;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.login.source.IUserRepository;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.LoginTrialMeBean;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.wxapi.WXEntryActivity;
import com.prinotra.api.ResponseException;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  登录相关页面基类: 微信授权登录, 登录成功后保存用户信息并进入主页
 */
public abstract class LoginBaseActivity<V extends ViewDataBinding, VM extends AlphaBaseViewModel>
        extends AlphaBaseBindingActivity<V, VM> implements View.OnClickListener {
    //登录选择页是否显示"返回主页"
    protected static boolean isShowBack;
    //已拉起微信授权
    protected boolean isWechatLogin;

    //存活的登录页, 登录成功后一并关闭
    private static final List<LoginBaseActivity> sLoginActivities = new ArrayList<>();

    protected final IUserRepository loginRepository = new UserRepositoryImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding here and removing in onDestroy means sLoginActivities holds only screens not yet
        // destroyed, which finishLoginActivities relies on.
        sLoginActivities.add(this);
        // The subscription lasts from onCreate to onDestroy, so screens further back in the stack
        // also receive each LoginEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops events from reaching a screen that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        sLoginActivities.remove(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    /**
     * 子类按需处理点击
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 检查线上版本
     */
    public Observable<Object> checkUpdate(String environment, String appType) {
        // Only subscribeOn is set here; the caller chooses the thread it observes on.
        return loginRepository.checkUpdateAPK(environment, appType).subscribeOn(Schedulers.io());
    }

    /**
     * 微信登录: 取得授权参数后拉起微信, 授权结果由 WXEntryActivity 以 LoginEvent 通知
     */
    public void clickLoginWithWeiXin() {
        // Binding to DESTROY disposes the request if the screen is destroyed first, so no callback
        // runs after destroy.
        loginRepository.getLoginWeixinAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<WeixinLoginAppInfo>() {
                    @Override
                    public void accept(WeixinLoginAppInfo info) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = info.scope;
                        req.state = info.state;
                        // scope and state come from the server response. WeChat returns state in
                        // its auth response, and onLoginEvent passes it on to weixinLogin together
                        // with the code.
                        WXEntryActivity.registerApp(LoginBaseActivity.this, info.appId).sendReq(req);
                    }
                }, loginError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Only auth events that carry a response are handled in this branch; verify-complete
        // events take the branch below, and anything else is ignored.
        if (event.action == LoginEvent.ACTION_AUTH && event.authResp != null) {
            // Any code other than OK, including a cancel or a denial, ends with a toast and no
            // server call.
            if (event.authResp.errCode != BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShort("微信授权失败");
                return;
            }
            // This dialog is closed only by loginError or by one of the paths in
            // continuePhoneLogin.
            showPrinoTraLoadingDialog(null);
            loginRepository.weixinLogin(event.authResp.state, event.authResp.code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<AlphaUserLoginEntity>() {
                        @Override
                        public void accept(AlphaUserLoginEntity entity) {
                            continuePhoneLogin(entity);
                        }
                    }, loginError);
        } else if (event.action == LoginEvent.ACTION_VERIFY_COMPLETE && event.mLoginEntity != null) {
            // The verified entity sits in mLoginEntity.result; continuePhoneLogin handles it being
            // null.
            continuePhoneLogin(event.mLoginEntity.result);
        }
    }

    /**
     * 登录成功: 保存用户、token、律所, 查询试用状态后进入主页
     */
    protected void continuePhoneLogin(AlphaUserLoginEntity entity) {
        // Missing user or token data stops the flow here, with the dialog closed, before any token
        // is stored.
        if (entity == null || entity.userDTO == null || entity.jwtTokenDTO == null) {
            dismissPrinoTraLoadingDialog();
            ToastUtils.showShort("登录失败，请稍后重试");
            return;
        }
        final AlphaUserInfo userInfo = entity.convert2Model();
        // The chat fields are filled only when nimToken is present.
        if (entity.nimToken != null) {
            userInfo.setThirdpartId(entity.nimToken.accid);
            userInfo.setChatToken(entity.nimToken.imToken);
        }
        userInfo.setLoginTime(System.currentTimeMillis());
        // Stored before getIsTrial runs, so any request built from here on reads the new token
        // from AlphaClient.
        AlphaClient.setToken(userInfo.getToken());
        AlphaClient.setRefreshToken(userInfo.getRefreshToken());
        AlphaClient.setOfficeId(userInfo.getOfficeId());
        showPrinoTraLoadingDialog(null);
        // Only observeOn is set, so the callbacks land on the main thread wherever the request
        // itself runs.
        loginRepository.getIsTrial()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<LoginTrialMeBean>() {
                    @Override
                    public void accept(LoginTrialMeBean trial) {
                        dismissPrinoTraLoadingDialog();
                        //state: 1 试用
                        userInfo.setIsTrial(trial != null && trial.state == 1);
                        //到期时间: 服务端为毫秒, 主页试用提示读 yyyy-MM-dd 开头的日期
                        userInfo.setTrialEndTime(trial == null ? null : TimeUtils.millis2String(Long.parseLong(trial.expireTime)));
                        // Reached only when getIsTrial succeeds; on error loginError runs instead,
                        // and the user is neither saved nor navigated.
                        LoginInfoUtils.saveLoginUserInfo(userInfo);
                        // NEW_TASK together with CLEAR_TASK replaces the whole current task, so
                        // pressing back on the main screen does not return to login.
                        ARouter.getInstance().build("/alpha/main")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation();
                        // Finishes this screen and every other registered login screen that is not
                        // already finishing.
                        finishLoginActivities();
                    }
                }, loginError);
    }

    /**
     * Shared error handler: closes the dialog and shows the server message for a
     * ResponseException, or a generic network-error text for anything else.
     */
    private final Consumer<Throwable> loginError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            dismissPrinoTraLoadingDialog();
            ToastUtils.showShort(throwable instanceof ResponseException
                    ? ((ResponseException) throwable).message : "网络异常，请稍后重试");
        }
    };

    private static void finishLoginActivities() {
        // Loops over a copy, so removals made in onDestroy cannot disturb the iteration.
        for (LoginBaseActivity activity : new ArrayList<>(sLoginActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
