/*
 * Fakes phone captcha login without a server. Each call answers on the main thread after a fixed
 * 500 ms delay, and only the constant code counts as correct.
 */
package com.prinotra.alpha.provider.login.source;

import android.os.Handler;
import android.os.Looper;

/**
 * 手机号验证码登录临时 mock 服务
 */
public final class PhoneLoginMockService {
    private static final long MOCK_DELAY_MILLIS = 500L;
    public static final String MOCK_CODE = "038726";

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Always succeeds, and the phone number is ignored.
     */
    public void sendVerificationCode(String phone, Callback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, MOCK_DELAY_MILLIS);
    }

    public void login(String phone, String code, Callback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MOCK_CODE.equals(code)) {
                    callback.onSuccess();
                } else {
                    callback.onError("验证码错误，请输入 " + MOCK_CODE);
                }
            }
        }, MOCK_DELAY_MILLIS);
    }

    /**
     * Drops every pending reply posted by this instance, so calling it when the screen goes away
     * stops late callbacks.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface Callback {
        void onSuccess();

        void onError(String message);
    }
}
