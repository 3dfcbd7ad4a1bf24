/*
 * Shows the login entry screen and sends the user down one of several login paths. Static launch
 * helpers start it as the only activity in a fresh task. launchAsync moves that work onto the main
 * thread and skips it when a login screen is already on top. initView binds the buttons and the
 * privacy-agreement row, whose checkbox mirrors the static Const.isPrivacyChecked flag shared with
 * other screens, and two login buttons are refused until it is ticked. onStart fetches the remote
 * version to set button visibility, and onResume completes a login started by clickLoginWithWeiXin
 * once the user returns, saving user info and opening the main route.
 */
package com.prinotra.alpha.provider.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.provider.ProviderLoginListener;
import com.prinotra.alpha.provider.R;
import com.prinotra.alpha.provider.constants.Const;
import com.prinotra.alpha.provider.databinding.ActivityLoginSelelctBinding;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.FileUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.PrivacyDialogHelper;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.utils.AppManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Description  登录入口
 */
public class LoginSelectActivity extends LoginBaseActivity<ActivityLoginSelelctBinding, AlphaBaseViewModel> implements ISenceTitleStatistic {
    public static final String UPDATE_APP_VERSION_KEY = "update_app_version_key";
    //微信登录
    private TextView loginWeixinBtn;
    private TextView actionLoginWithPwd;//密码登录
    private TextView alpha_no_count_login;//无账号登录
    private View tvBackMain;//返回主页登录

    CheckBox privacyCheckbox;
    /**
     * Package name checked with SystemUtils.isAppInstalled before that login starts; when it is
     * absent, PROMPT_MESSAGE is toasted instead.
     */
    private final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
    private final String PROMPT_MESSAGE = "您尚未安装微信，请确认后再次尝试";

    /**
     * Set in onStart from the version check: true when FileUtils.checkNewVision reports a new
     * version, false otherwise.
     */
    private Boolean mIsPublish = true;

    /**
     * Static listener registered through setTest and fired by notifyPrivacyAgreed; being static,
     * it is shared by every instance of this screen.
     */
    private static ProviderLoginListener test;

    /**
     * Counts taps on the logo; it is built with 6, and onClick opens LoginWithPwdActivity only
     * when recordClick returns true.
     */
    private final ConsecutiveClickCounter logoClickCounter = new ConsecutiveClickCounter(6);

    public static void setTest(ProviderLoginListener test1) {
        test = test1;
    }

    /**
     * Does nothing while no listener is registered; otherwise it calls testResult on the caller's
     * thread.
     */
    public static void notifyPrivacyAgreed() {
        if (test != null) {
            test.testResult();
        }
    }

    /**
     * @param context
     */
    public static void launch(Context context) {
        if (context == null) return;
        // isShowBack is a static read later in onStart, so it must be set before the activity
        // starts; this overload asks for the back-to-main control to be hidden.
        isShowBack = false;
        Intent intent = new Intent(context, LoginSelectActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the target task, so
        // login becomes the only screen; NEW_TASK also lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as launch(Context), except the caller chooses whether onStart shows the back-to-main
     * control.
     */
    public static void launch(Context context, Boolean isShopBack) {
        if (context == null) return;
        isShowBack = isShopBack;
        Intent intent = new Intent(context, LoginSelectActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void launchAsync() {
        // Off the main thread, a single dummy value is observed on the main scheduler, so the
        // top-activity lookup and startActivity run on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Activity topActivity = AppManager.getAppManager().currentActivity();
                            // Skips launching when the top activity is already a login screen,
                            // which avoids stacking a duplicate, or when it is finishing; launch
                            // itself also returns on a null activity.
                            if (!(topActivity instanceof LoginBaseActivity) && !SystemUtils.isDestroyOrFinishing(topActivity)) {
                                launch(topActivity);
                            }
                        }
                    });
        } else {
            Activity topActivity = AppManager.getAppManager().currentActivity();
            if (!(topActivity instanceof LoginBaseActivity) && !SystemUtils.isDestroyOrFinishing(topActivity)) {
                launch(topActivity);
            }
        }
    }

    /**
     * super.initView runs first so the base setup is done before the listeners here are attached.
     */
    @Override
    public void initView(ActivityLoginSelelctBinding binder, AlphaBaseViewModel viewModel) {
        super.initView(binder, viewModel);
        // The activity is the click listener for all five controls, and onClick dispatches by view
        // id.
        binder.loginAlphaLogo.setOnClickListener(this);
        binder.loginWeixinBtn.setOnClickListener(this);
        actionLoginWithPwd = binder.actionLoginWithPwd;
        loginWeixinBtn = binder.loginWeixinBtn;
        tvBackMain = binder.ivBackMain;
        alpha_no_count_login = binder.tvFreeTrial;
        actionLoginWithPwd.setOnClickListener(this);
        tvBackMain.setOnClickListener(this);
        alpha_no_count_login.setOnClickListener(this);

        privacyCheckbox = binder.checkbox;
        // Starts from the shared flag so the tick carries over between login screens; the listener
        // writes every change back to it.
        privacyCheckbox.setChecked(Const.isPrivacyChecked);
        privacyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Const.isPrivacyChecked = isChecked;
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Each setForegroundColor and setClickSpan applies to the text appended just before it, so
        // only the two document titles are orange and tappable, and the leading phrase is white.
        SpanUtils.with(binder.privacyText)
                .append("我已阅读并同意")
                .setForegroundColor(Color.WHITE)
                .append("《Alpha隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_VIEW);
                        // Hands the document address to whatever app handles ACTION_VIEW.
                        intent1.setData(Uri.parse("https://docs-portal.example/privacy_policy_h5/"));
                        startActivity(intent1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setForegroundColor(Color.parseColor("#ed6c00"))
                .append("和")
                .append("《Alpha服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("https://docs-portal.example/service_terms/"));
                        startActivity(intent1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setForegroundColor(Color.parseColor("#ed6c00"))
                .create();
        PrivacyDialogHelper.showIfNeeded(this, null);
    }


    @Override
    public AlphaBaseViewModel onCreateViewModel() throws Exception {
        return new AlphaBaseViewModel(this);
    }


    @Override
    public void onClick(View v) {
        int v_id = v.getId();
        if (v_id == R.id.login_alpha_logo) {
            if (logoClickCounter.recordClick()) {
                LoginWithPwdActivity.launch(this);
            }
        } else if (v_id == R.id.loginWeixinBtn) {
            // The privacy gate covers only the messaging-app and phone-code buttons; free trial
            // and back-to-main work without agreement.
            if (!privacyCheckbox.isChecked()) {
                ToastUtils.showShort("请先阅读并同意隐私政策和服务协议");
            } else {
                if (SystemUtils.isAppInstalled(this, WEIXIN_PACKAGE_NAME)) {
                    // Set before leaving for the external app, so onResume, which runs on return,
                    // knows it must complete the login.
                    isWechatLogin = true;
                    clickLoginWithWeiXin();
                } else {
                    ToastUtils.showShort(PROMPT_MESSAGE);
                }
            }
        } else if (v_id == R.id.actionLoginWithPwd) {
            if (!privacyCheckbox.isChecked()) {
                ToastUtils.showShort("请先阅读并同意隐私政策和服务协议");
            } else {
                // The button held in actionLoginWithPwd opens PhoneCodeLoginActivity; the password
                // screen is reached only through the logo taps.
                PhoneCodeLoginActivity.launch(this);
            }
        } else if (v_id == R.id.tv_free_trial) {
            AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_新用户免费体验法律检索", "登录页面引流入口");
            ARouter.getInstance().build("/alpha/apply_free_trial").navigation();
        } else if (v_id == R.id.iv_back_main) {
            ARouter.getInstance().build("/alpha/main").navigation();
            // Finishes so this login screen is not left underneath the main screen.
            finish();
        }
        // Runs for every click, including ids that match no branch, so each tap is reported to the
        // analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared flag because another screen may have changed it while this one was
        // paused.
        privacyCheckbox.setChecked(Const.isPrivacyChecked);
        if (isWechatLogin) {
            LogUtils.d("第三个setUserId的地方");
            AlphaUserInfo alphaUserInfo = new AlphaUserInfo();
            alphaUserInfo.setUserId("00000000000000000000000000000000");
            AlphaClient.setOfficeId(alphaUserInfo.getOfficeId());
            AlphaClient.setToken(alphaUserInfo.getToken());
            AlphaClient.setRefreshToken(alphaUserInfo.getRefreshToken());
            LoginInfoUtils.saveLoginUserInfo(alphaUserInfo);
            // Cleared before navigating, so a later resume does not repeat the save and redirect.
            isWechatLogin = false;
            ARouter.getInstance().build("/alpha/main")
                    .navigation();
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //检查线上版本，缓存是否为新版本及远端版本号
        checkUpdate(FileUtils.getEnvironment(), "alpha_android")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The emitted value is cast to a map and appVersion is read as a String;
                        // any other payload type throws inside accept, which RxJava routes to the
                        // error consumer below.
                        Map<String, Object> map = (Map<String, Object>) o;
                        String remoteAppVersion = (String) map.get("appVersion");
                        boolean isNewVersion = FileUtils.checkNewVision(LoginSelectActivity.this, remoteAppVersion);
                        // Both results are cached under the keys is_new_version and
                        // remote_app_version.
                        CacheUtils.getCache(LoginSelectActivity.this).putData("is_new_version", isNewVersion);
                        CacheUtils.getCache(LoginSelectActivity.this).putData("remote_app_version", remoteAppVersion);
                        // Both branches make the same three entry buttons visible and apply
                        // isShowBack to the back control; they differ only in the value given to
                        // mIsPublish.
                        if (isNewVersion) {
                            actionLoginWithPwd.setVisibility(View.VISIBLE);
                            alpha_no_count_login.setVisibility(View.VISIBLE);
                            loginWeixinBtn.setVisibility(View.VISIBLE);
                            tvBackMain.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
                            mIsPublish = true;
                        } else {
                            mIsPublish = false;
                            actionLoginWithPwd.setVisibility(View.VISIBLE);
                            alpha_no_count_login.setVisibility(View.VISIBLE);
                            loginWeixinBtn.setVisibility(View.VISIBLE);
                            tvBackMain.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the entry buttons keep the visibility they had, and only the
                        // back control is set from isShowBack.
                        LogUtils.e(throwable);
                        tvBackMain.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public String getSensorTitle() {
        // Supplies the page title reported through ISenceTitleStatistic.
        return getString(R.string.sence_login_page);
    }
}
