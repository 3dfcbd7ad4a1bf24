/*
 * Shows the launch screen and decides where the app goes next. A logged-in user is sent to
 * MainActivity, directly or through a chat notification carried in the intent; otherwise the
 * privacy dialog runs and then either MainActivity or a guest session is opened. onCreate calls
 * showMainActivity(true) first, and on a fresh start that pass leaves this screen only when the
 * intent carries chat notification messages. Otherwise the layout is shown and initView fetches
 * product config and shows the privacy dialog, whose callback calls showMainActivity(false) to
 * finish the hand-off. isLoginValid picks between the logged-in and guest paths, and it rejects
 * the guest user that enterGuestHome saves.
 */
package com.prinotra.alpha.module.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.ApplicationInitHelper;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.project.model.ProductConfigBean;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.PrivacyDialogHelper;
import com.prinotra.alpha.utils.FilterUrlLifecycelCallbacks;
import com.prinotra.alpha.utils.OpenInstallHelper;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * App启动时展示的第一个Activity
 *   1.启动图
 *   2.初始化网络库
 *   3.区分登录和未登录 展示不同的界面
 */

public class WelcomeActivity extends BaseActivity implements ISenceTitleStatistic,
        Animation.AnimationListener {

    @BindView(R.id.activity_welcome_view)
    ImageView activityWelcomeView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenInstallHelper.handleIntent(getIntent());
        // Third-party SDK setup runs only when the stored privacy-accepted flag is true, and
        // OpenInstall init is delayed 2000 ms on the main thread.
        if (CacheUtils.getCache(this).getBooleanData("new_accept_privacy", false)) {
            ApplicationInitHelper.initBDConvert(this, this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                OpenInstallHelper.init(getApplicationContext());
            }, 2000L);
        }
        // When the task is brought back to the front or more than one activity is alive, the
        // splash is skipped: notification extras are handled and this screen closes without
        // showing a layout.
        if ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0
                || FilterUrlLifecycelCallbacks.getInstance().getAliveActivityCount() > 1) {
            showMainActivity(true);
            finish();
        } else {
            // On a fresh start this returns without finishing unless notification extras are
            // present, so execution goes on to show the splash and the privacy dialog.
            showMainActivity(true);
            if (getWindow() != null) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            setContentView(R.layout.activity_welcome);
            ButterKnife.bind(this);
            initView();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets showMainActivity read the notification extras of the
        // newest launch.
        setIntent(intent);
        OpenInstallHelper.handleIntent(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Product config is fetched on the IO scheduler and saved as JSON under PRODUCT_CONFIG in
        // MMKV on the main thread; the splash does not wait for it.
        RetrofitServiceFactory.getAlphaApiService().getProductConfig()
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProductConfigBean>() {
                    @Override
                    public void accept(ProductConfigBean productConfigBean) throws Exception {
                        MMKV.defaultMMKV().putString("PRODUCT_CONFIG", GsonUtils.toJson(productConfigBean));
                    }
                });
        //显示隐私协议弹窗
        PrivacyDialogHelper.showIfNeeded(this, () -> {
            // With needCheckLoginValid false, this either launches MainActivity for a valid login
            // or sets up a guest session, and then closes this screen.
            showMainActivity(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, not only the first.
        AlphaStatisticManager.getInstance().track("startApp");
    }

    /**
     * 跳转到主页
     */
    private void showMainActivity(boolean needCheckLoginValid) {
        Log.e("加上日志排查bug-----", LoginInfoUtils.isUserLogin() + "====" + needCheckLoginValid);
        // Exits: no stored user returns without finishing. With needCheckLoginValid true, a valid
        // login leaves only through the notification branch and an invalid one returns at once.
        // With false, a valid login opens MainActivity and an invalid one enters guest mode, and
        // both reach the finish at the bottom.
        if (isLoginValid()) {
            final AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
            if (loginUserInfo == null) {
                return;
            } else {
                // Credentials are pushed into the shared client before any MainActivity is
                // launched.
                AlphaClient.setToken(loginUserInfo.getToken());
                AlphaClient.setRefreshToken(loginUserInfo.getRefreshToken());
                AlphaClient.setOfficeId(loginUserInfo.getOfficeId());
                AlphaClient.setSFileToken(SFileTokenUtils.getSFileToken());
                if (needCheckLoginValid) {
                    //用于交流群提醒 消息 回到mainactivity
                    final Intent intent = getIntent();
                    if (!intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                        return;
                    } else {
                        ArrayList<IMMessage> imMessages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                        if (imMessages == null) {
                            return;
                        }
                        // Only the first message in the list is passed on to MainActivity.
                        IMMessage message = imMessages.get(0);
                        MainActivity.launchByNotification(this, message);
                        finish();
                        // Replacing the intent drops the notification extras, so a later call does
                        // not handle them again.
                        setIntent(new Intent());
                    }
                } else {
                    //启动程序 跳转到主页
                    MainActivity.launch(getContext());
                    finish();
                }
            }
        } else {
            if (needCheckLoginValid) return;
            enterGuestHome();
        }
        finish();
    }

    /***
     * 获取登录的有效性
     * @return 是否有效的登录信息
     */
    private boolean isLoginValid() {
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        if (loginUserInfo != null
                && !TextUtils.isEmpty(loginUserInfo.getUserId())) {
            // This all-zero id is the one enterGuestHome saves, so a guest session never counts as
            // a valid login.
            if ("00000000000000000000000000000000".equals(loginUserInfo.getUserId())) {
                return false;
            }
            if (TextUtils.isEmpty(loginUserInfo.getToken())) {
                return false;
            }
            final long tokenExpireTime = loginUserInfo.getTokenExpireTime();
            // An expiry of zero or less skips the check. Otherwise it counts as expired only when
            // below both the current milliseconds and seconds: with now = 1,700,000,000,000 ms, a
            // stored 1,600,000,000 is below both and expired, while 1,800,000,000 or
            // 1,600,000,000,000 is below only the millisecond value and stays valid.
            if (tokenExpireTime > 0) {
                final long currTime = System.currentTimeMillis();
                boolean haveExpired = tokenExpireTime < currTime
                        && tokenExpireTime < currTime / 1000;
                if (haveExpired) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * 进入游客首页，构建一个游客用户信息
     */
    private void enterGuestHome() {
        // Client credentials come from a freshly built AlphaUserInfo, so its default values
        // replace any previous token, office id and refresh token, and saving it overwrites the
        // stored login.
        AlphaUserInfo tmpUserInfo = new AlphaUserInfo();
        tmpUserInfo.setUserId("00000000000000000000000000000000");
        AlphaClient.setOfficeId(tmpUserInfo.getOfficeId());
        AlphaClient.setToken(tmpUserInfo.getToken());
        AlphaClient.setRefreshToken(tmpUserInfo.getRefreshToken());
        LoginInfoUtils.saveLoginUserInfo(tmpUserInfo);
        MainActivity.launch(getContext());
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Activities started from here and the close in finish use the same fade and zoom
        // transition.
        overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_zoom_fade_exit);
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_zoom_fade_exit);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_welcome_page);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
