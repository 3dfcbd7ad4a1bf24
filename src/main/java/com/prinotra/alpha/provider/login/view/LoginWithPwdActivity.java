/*
 * Signs a user in with account and password, or hands off to the inherited third-party login flow,
 * behind a privacy-consent checkbox. initView wires the clickable views to onClick, which
 * dispatches by view id. loginWithPwd validates the input, calls loginRepository on an io thread
 * and passes the returned entity to the inherited continuePhoneLogin. The consent state lives in
 * the static Const.isPrivacyChecked, so the checkbox starts from, and writes back to, a value
 * shared with other screens in the process.
 */
package com.prinotra.alpha.provider.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.provider.R;
import com.prinotra.alpha.provider.constants.Const;
import com.prinotra.alpha.provider.databinding.ActivityLoginWithPwdBinding;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号密码登录
 */
public class LoginWithPwdActivity extends LoginBaseActivity<ActivityLoginWithPwdBinding, AlphaBaseViewModel> implements ISenceTitleStatistic {
    /**
     * Package name probed with SystemUtils.isAppInstalled before third-party login; when it is
     * absent, PROMPT_MESSAGE is toasted instead.
     */
    private static final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
    private static final String PROMPT_MESSAGE = "您尚未安装微信，请确认后再次尝试";

    public static void launch(Context context) {
        // A null context is ignored rather than throwing; the intent carries no extras.
        if (context == null) return;
        context.startActivity(new Intent(context, LoginWithPwdActivity.class));
    }

    @Override
    public void initView(ActivityLoginWithPwdBinding binding, AlphaBaseViewModel viewModel) {
        super.initView(binding, viewModel);
        // All three views share this activity as listener, so a new clickable view needs both a
        // registration here and a branch in onClick.
        binding.tvBack.setOnClickListener(this);
        binding.pwdLoginBtn.setOnClickListener(this);
        binding.wechatLoginText.setOnClickListener(this);
        binding.checkbox.setChecked(Const.isPrivacyChecked);
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Const.isPrivacyChecked = isChecked;
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // SpanUtils applies setClickSpan and setForegroundColor to the segment appended just
        // before them, so only the two bracketed titles become colored links; moving a setter
        // would restyle a different segment.
        SpanUtils.with(binding.privacyText)
                .append("我已阅读并同意")
                .append("《Alpha隐私政策》")
                .setClickSpan(policySpan("https://docs-portal.example/privacy_policy_h5/"))
                .setForegroundColor(Color.parseColor("#ed6c00"))
                .append("和")
                .append("《Alpha服务协议》")
                .setClickSpan(policySpan("https://docs-portal.example/service_terms/"))
                .setForegroundColor(Color.parseColor("#ed6c00"))
                .create();
        // Without LinkMovementMethod the TextView does not forward taps to ClickableSpan, and the
        // links would do nothing.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan policySpan(final String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.pwd_login_btn) {
            loginWithPwd();
        } else if (id == R.id.wechat_login_text) {
            // Consent is checked before installation, so an unchecked box shows the consent toast
            // even when the app is missing.
            if (!getBinding().checkbox.isChecked()) {
                ToastUtils.showShort("请先阅读并同意隐私政策和服务协议");
            } else if (SystemUtils.isAppInstalled(this, WEIXIN_PACKAGE_NAME)) {
                isWechatLogin = true;
                clickLoginWithWeiXin();
            } else {
                ToastUtils.showShort(PROMPT_MESSAGE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in the order account, password, consent, and the first failure toasts and
     * returns. The account is trimmed but the password is not, so a password of only spaces passes
     * the empty check.
     */
    private void loginWithPwd() {
        String account = getBinding().etMail.getText().toString().trim();
        String password = getBinding().etPwd.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (!getBinding().checkbox.isChecked()) {
            ToastUtils.showShort("请先阅读并同意隐私政策和服务协议");
            return;
        }
        SystemUtils.hideSoftKeyBoard(this);
        // Disabling the button blocks a second submit while the request is in flight; both
        // callbacks turn it back on.
        getBinding().pwdLoginBtn.setEnabled(false);
        showPrinoTraLoadingDialog(null);
        // The request runs on an io thread, callbacks arrive on the main thread, and the
        // subscription is dropped at DESTROY so no callback touches views of a destroyed activity.
        loginRepository.pwdLogin(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<AlphaUserLoginEntity>() {
                    @Override
                    public void accept(AlphaUserLoginEntity entity) {
                        getBinding().pwdLoginBtn.setEnabled(true);
                        // Unlike the error path, this path does not dismiss the loading dialog
                        // here.
                        continuePhoneLogin(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getBinding().pwdLoginBtn.setEnabled(true);
                        dismissPrinoTraLoadingDialog();
                        // Server errors carried as ResponseException show their message; any other
                        // failure, such as a dropped connection, shows the generic network text.
                        ToastUtils.showShort(throwable instanceof ResponseException
                                ? ((ResponseException) throwable).message : "网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public AlphaBaseViewModel onCreateViewModel() {
        return new AlphaBaseViewModel(this);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_login_pwd_page);
    }
}
