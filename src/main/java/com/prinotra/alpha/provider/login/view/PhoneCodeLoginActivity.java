/*
 * Drives a login screen where a user enters an 11-digit mobile number, requests a 4-digit SMS code
 * and signs in, with WeChat login as an alternative. Text watchers and focus listeners recompute
 * the clear icons and button states on every edit, and those states in turn gate code requests and
 * login. A code request disables the button, calls the repository off the main thread and, only on
 * success, starts a 60-second countdown that holds it disabled. Login first checks the number, the
 * code and the shared privacy-consent flag, asking for consent in a dialog when needed, then hands
 * the result to the inherited `continuePhoneLogin`. The `countingDown` and `loggingIn` flags stop
 * repeat taps from sending duplicate requests.
 */
package com.prinotra.alpha.provider.login.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.provider.R;
import com.prinotra.alpha.provider.constants.Const;
import com.prinotra.alpha.provider.databinding.ActivityPhoneCodeLoginBinding;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.IUserRepository;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * 手机号验证码登录
 */
public class PhoneCodeLoginActivity extends LoginBaseActivity<ActivityPhoneCodeLoginBinding, AlphaBaseViewModel> implements ISenceTitleStatistic {
    /**
     * The checks here test exact lengths, so a 10-digit number or a 5-digit code fails validation
     * rather than being trimmed.
     */
    private static final int PHONE_LENGTH = 11;
    private static final int CODE_LENGTH = 4;
    private static final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
    private static final String PROMPT_MESSAGE = "您尚未安装微信，请确认后再次尝试";

    /**
     * A single repository instance serves both the code request and the login call for the life of
     * the screen.
     */
    private final IUserRepository userRepository = new UserRepositoryImpl();
    private EditText phoneInput;
    private EditText codeInput;
    private TextView getCodeButton;
    private TextView loginButton;
    private CheckBox privacyCheckbox;
    /**
     * Kept so `onDestroy` can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from a successful code send until the timer finishes; it is never set when the send
     * fails, so the button frees up again at once.
     */
    private boolean countingDown;
    /**
     * Set for the length of one login request so a double tap sends only one.
     */
    private boolean loggingIn;
    /**
     * Makes the keyboard open only on the first window focus, not again when the user returns from
     * another screen.
     */
    private boolean keyboardShownOnce;

    /**
     * A null context is ignored rather than throwing.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, PhoneCodeLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after `super.onCreate`, and it reads `getBinding()`, so it depends on the binding
        // being ready by that point.
        applyImmersiveStatusBar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus, not `onCreate`, is used because the soft keyboard can only be shown
        // reliably once the window is focused.
        if (hasFocus && !keyboardShownOnce) {
            keyboardShownOnce = true;
            focusPhoneInput();
        }
    }

    private void focusPhoneInput() {
        phoneInput.requestFocus();
        // Posting defers the keyboard call until after the focus request has been handled in the
        // view's message queue.
        phoneInput.post(new Runnable() {
            @Override
            public void run() {
                SystemUtils.showSoftKeyBoard(PhoneCodeLoginActivity.this, phoneInput);
            }
        });
    }

    @Override
    public void initView(ActivityPhoneCodeLoginBinding binding, AlphaBaseViewModel viewModel) {
        super.initView(binding, viewModel);
        phoneInput = binding.phoneInput;
        codeInput = binding.codeInput;
        getCodeButton = binding.getCodeButton;
        loginButton = binding.loginButton;
        privacyCheckbox = binding.privacyCheckbox;
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping empty space hides the keyboard and clears focus from both inputs, which also
        // hides their clear icons through the focus listener.
        binding.phoneLoginRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.hideSoftKeyBoard(PhoneCodeLoginActivity.this);
                phoneInput.clearFocus();
                codeInput.clearFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is checked first, then whether the app is installed; the inherited
                // `isWechatLogin` flag is set only when both pass.
                if (!privacyCheckbox.isChecked()) {
                    ToastUtils.showShort("请先阅读并同意隐私政策和服务协议");
                } else if (SystemUtils.isAppInstalled(PhoneCodeLoginActivity.this, WEIXIN_PACKAGE_NAME)) {
                    isWechatLogin = true;
                    clickLoginWithWeiXin();
                } else {
                    ToastUtils.showShort(PROMPT_MESSAGE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerificationCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // `Const.isPrivacyChecked` is a static shared across screens, so consent given elsewhere
        // shows here, and toggling it here updates it for them.
        privacyCheckbox.setChecked(Const.isPrivacyChecked);
        privacyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Const.isPrivacyChecked = isChecked;
                updateActionStates();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        applyPolicyText(binding.privacyText, "我已阅读并同意");

        phoneInput.addTextChangedListener(formWatcher);
        codeInput.addTextChangedListener(formWatcher);
        // A second watcher on the code field swaps the text size: 14 when it is empty and showing
        // its hint, 16 once digits are typed.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                codeInput.setTextSize(TextUtils.isEmpty(s) ? 14f : 16f);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each touch listener forwards to `handleClearTouch`, which clears the field only when the
        // touch lands on the trailing clear icon.
        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleClearTouch(phoneInput, v, event);
            }
        });
        codeInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleClearTouch(codeInput, v, event);
            }
        });
        phoneInput.setOnFocusChangeListener(inputFocusListener);
        codeInput.setOnFocusChangeListener(inputFocusListener);
        tintCursor(phoneInput);
        tintCursor(codeInput);
        // Both refresh calls run once up front so the icons and buttons match the initial text and
        // checkbox state before any edit.
        updateInputClearIcons();
        updateActionStates();
    }

    /**
     * Reads the cursor drawable's resource id from the `TextView` internals, tints that drawable
     * orange and writes it back into the editor, which holds cursor drawables in a two-slot array.
     */
    private void tintCursor(EditText editText) {
        try {
            Field cursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableResField.setAccessible(true);
            Drawable cursorDrawable = ContextCompat.getDrawable(this, cursorDrawableResField.getInt(editText));
            // A missing drawable or editor ends the attempt early and leaves the default cursor.
            if (cursorDrawable == null) return;
            cursorDrawable.setColorFilter(getColor(R.color.phone_login_orange), PorterDuff.Mode.SRC_IN);

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            if (editor == null) return;

            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            cursorDrawableField.set(editor, new Drawable[]{cursorDrawable, cursorDrawable});
        } catch (Throwable ignored) {
            // Reflection may fail; the default cursor is kept.
        }
    }

    /**
     * Lets the layout draw behind a transparent status bar with dark icons, then pads the root by
     * the status bar height so content stays below it.
     */
    private void applyImmersiveStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().phoneLoginRoot, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                // Only the top inset is applied; a status bar 72 px tall gives 72 px of top
                // padding and no side or bottom padding.
                view.setPadding(
                        0,
                        insets.getSystemWindowInsetTop(),
                        0,
                        0
                );
                // The insets are returned unconsumed so child views still receive them.
                return insets;
            }
        });
    }

    /**
     * Shared by both inputs, so any edit to either field recomputes both clear icons and both
     * button states.
     */
    private final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateInputClearIcons();
            updateActionStates();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Focus changes only affect the clear icons, which show just on the focused, non-empty field.
     */
    private final View.OnFocusChangeListener inputFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            updateInputClearIcons();
        }
    };

    private boolean handleClearTouch(EditText editText, View view, MotionEvent event) {
        // Only a finger lift counts, and only while an icon sits in slot 2 of
        // `getCompoundDrawables()` (the right-hand one); otherwise `false` lets the `EditText`
        // handle the touch normally, such as placing the cursor.
        if (event.getAction() != MotionEvent.ACTION_UP || editText.getCompoundDrawables()[2] == null) {
            return false;
        }
        // The icon's left edge is measured from the right: width 600, end padding 24 and icon
        // width 42 give 534, so a lift at x 540 clears the field and one at x 500 does not.
        int clearStart = editText.getWidth()
                - editText.getPaddingEnd()
                - editText.getCompoundDrawables()[2].getBounds().width();
        if (event.getX() < clearStart) {
            return false;
        }
        // Clearing the text fires the watchers, which then remove the icon and refresh the
        // buttons.
        editText.setText("");
        // `performClick` is called because the touch is consumed here, so click handling and
        // accessibility still see a click.
        view.performClick();
        return true;
    }

    private void updateInputClearIcons() {
        boolean showPhoneClear = phoneInput.hasFocus() && !TextUtils.isEmpty(phoneInput.getText());
        // Resource id 0 means no drawable, which removes the icon.
        int phoneClearDrawable = showPhoneClear ? R.mipmap.icon_close_14_graybg : 0;
        phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, phoneClearDrawable, 0);
        // The icon gap is 8 dp when an icon is shown; at density 3.0 that is 24 px, and 0 without
        // an icon.
        phoneInput.setCompoundDrawablePadding(phoneClearDrawable == 0 ? 0 : dp(8));

        boolean showCodeClear = codeInput.hasFocus() && !TextUtils.isEmpty(codeInput.getText());
        int codeClearDrawable = showCodeClear ? R.mipmap.icon_close_14_graybg : 0;
        codeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, codeClearDrawable, 0);
        codeInput.setCompoundDrawablePadding(codeClearDrawable == 0 ? 0 : dp(8));
    }

    private void updateActionStates() {
        boolean phoneEmpty = TextUtils.isEmpty(phoneInput.getText());
        boolean phoneValid = isPhoneValid();
        // The code button is tappable for any non-empty number outside a countdown, but it turns
        // orange only for a valid number; tapping a greyed but enabled button reaches the format
        // toast in `requestVerificationCode`.
        getCodeButton.setEnabled(!phoneEmpty && !countingDown);
        getCodeButton.setTextColor(getColor(phoneValid && !countingDown
                ? R.color.phone_login_orange
                : R.color.phone_login_code_disabled));

        // `codeReady` controls only how the login button looks: it needs a valid number, exactly 4
        // characters of code and the consent box checked.
        boolean codeReady = phoneValid && codeInput.getText().length() == CODE_LENGTH && privacyCheckbox.isChecked();
        // Login stays tappable whenever a number is present so `submitLogin` can report what is
        // missing, with the background showing whether it is ready.
        loginButton.setEnabled(!phoneEmpty);
        loginButton.setBackgroundResource(codeReady
                ? R.drawable.phone_login_button_enabled
                : R.drawable.phone_login_button_disabled);
    }

    private boolean isPhoneValid() {
        String phone = phoneInput.getText().toString();
        // The length check comes first, so `charAt(0)` never runs on an empty string;
        // "13800000000" passes, while "23800000000" and "1380000000a" fail.
        return phone.length() == PHONE_LENGTH
                && phone.charAt(0) == '1'
                && TextUtils.isDigitsOnly(phone);
    }

    private void requestVerificationCode() {
        // Ignores taps while a countdown is running.
        if (countingDown) return;
        if (!isPhoneValid()) {
            ToastUtils.showShort("手机号格式错误，请输入正确手机号");
            return;
        }
        // The button is disabled and greyed before the request so repeat taps do nothing while the
        // loading dialog shows.
        getCodeButton.setEnabled(false);
        getCodeButton.setTextColor(getColor(R.color.phone_login_code_disabled));
        showPrinoTraLoadingDialog(null);
        // The send runs on the io scheduler with results on the main thread, and the subscription
        // is disposed at activity destroy so neither callback touches views after that.
        userRepository.sendPhoneCaptcha(phoneInput.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean ignored) {
                        dismissPrinoTraLoadingDialog();
                        ToastUtils.showShort("验证码已发送");
                        // The countdown starts only after the server confirms the send.
                        startCountdown();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissPrinoTraLoadingDialog();
                        // On failure the button is re-enabled, then `updateActionStates` resets
                        // its colour from the current number.
                        getCodeButton.setEnabled(true);
                        ToastUtils.showShort(errorMessage(throwable));
                        updateActionStates();
                    }
                });
    }

    private void startCountdown() {
        countingDown = true;
        // Counts down 60 seconds in steps of one second.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,300 ms remaining shows as 42.
                getCodeButton.setText(getString(R.string.get_verification_code_countdown, millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                // Clearing the flag before `updateActionStates` lets that call re-enable and
                // recolour the button from the current number.
                countingDown = false;
                getCodeButton.setEnabled(true);
                getCodeButton.setText(R.string.get_verification_code);
                updateActionStates();
            }
        }.start();
    }

    /**
     * Checks run in order (number format, then code length, then consent), and the first failure
     * stops with a toast or the consent dialog.
     */
    private void submitLogin() {
        if (!isPhoneValid()) {
            ToastUtils.showShort("手机号格式错误，请输入正确手机号");
            return;
        }
        if (codeInput.getText().length() != CODE_LENGTH) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Without consent the login is deferred: it runs only if the user agrees in the dialog,
        // and cancelling does nothing.
        if (!privacyCheckbox.isChecked()) {
            showPrivacyConfirmation(new Runnable() {
                @Override
                public void run() {
                    performPhoneLogin();
                }
            });
            return;
        }
        performPhoneLogin();
    }

    private void performPhoneLogin() {
        // Guards against a second request while one is pending; both callbacks clear the flag and
        // re-enable the button.
        if (loggingIn) return;
        loggingIn = true;
        SystemUtils.hideSoftKeyBoard(this);
        loginButton.setEnabled(false);
        // Uses the same threading and destroy-bound disposal as the code request.
        userRepository.phoneVerifyLogin(phoneInput.getText().toString(), codeInput.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<AlphaUserLoginEntity>() {
                    @Override
                    public void accept(AlphaUserLoginEntity entity) {
                        loggingIn = false;
                        loginButton.setEnabled(true);
                        // A successful result is handed to the inherited `continuePhoneLogin`,
                        // which decides what happens next.
                        PhoneCodeLoginActivity.this.continuePhoneLogin(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loggingIn = false;
                        loginButton.setEnabled(true);
                        ToastUtils.showShort(errorMessage(throwable));
                    }
                });
    }

    /**
     * Server errors carry their own message; any other throwable, such as a connection failure,
     * gets a fixed network-error text.
     */
    private String errorMessage(Throwable throwable) {
        if (throwable instanceof ResponseException) {
            return ((ResponseException) throwable).message;
        }
        return "网络异常，请稍后重试";
    }

    /**
     * Builds a title-less, cancelable dialog with a transparent background, dim level 0.72 and the
     * same policy links as the checkbox text.
     */
    private void showPrivacyConfirmation(final Runnable confirmedAction) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_phone_login_privacy, null, false);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        applyPolicyText((TextView) dialogView.findViewById(R.id.privacy_dialog_content), "我已阅读并同意");
        dialogView.findViewById(R.id.privacy_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogView.findViewById(R.id.privacy_dialog_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box fires its listener, which updates the shared consent flag and
                // button states before the deferred action runs.
                privacyCheckbox.setChecked(true);
                dialog.dismiss();
                confirmedAction.run();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.72f;
            window.setAttributes(attributes);
        }
        dialog.show();
        // Width is set once the dialog is showing: at density 2.0 on a 720 px screen, min(640, 720
        // − 96) gives 624 px; on a wide screen it stops at 320 dp.
        if (window != null) {
            window.setLayout(
                    Math.min(dp(320), getResources().getDisplayMetrics().widthPixels - dp(48)),
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
    }

    /**
     * Builds the prefix, two orange clickable policy titles and a joining word into one styled
     * text.
     */
    private void applyPolicyText(TextView textView, String prefix) {
        SpanUtils.with(textView)
                .append(prefix)
                .setForegroundColor(getColor(R.color.phone_login_text_secondary))
                .append("《Alpha隐私政策》")
                .setForegroundColor(getColor(R.color.phone_login_orange))
                .setClickSpan(policySpan("https://legal-docs.example/privacy_policy_h5/"))
                .append(" 和 ")
                .setForegroundColor(getColor(R.color.phone_login_text_secondary))
                .append("《Alpha服务协议》")
                .setForegroundColor(getColor(R.color.phone_login_orange))
                .setClickSpan(policySpan("https://legal-docs.example/service_terms/"))
                .create();
        // `LinkMovementMethod` is what makes the clickable spans respond to taps, and the
        // transparent highlight stops a coloured flash on press.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Each span opens its URL through an `ACTION_VIEW` intent, so it is handled outside this
     * activity.
     */
    private ClickableSpan policySpan(final String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }

    /**
     * Converts dp to pixels, rounded: 8 dp at density 2.75 gives 22 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public AlphaBaseViewModel onCreateViewModel() {
        return new AlphaBaseViewModel(this);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.phone_code_login_title);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and `onFinish` from updating the button after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
