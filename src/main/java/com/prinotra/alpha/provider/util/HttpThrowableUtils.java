/*
 * Shows a short toast for a non-empty message on a live activity taken from the app's activity
 * stack, always delivering it on the main thread. Calls made off the main thread are posted to a
 * shared main-looper handler. Toasts are skipped while LoginInfoUtils reports an offline-pending
 * state, and any failure while showing one is swallowed.
 */
package com.prinotra.alpha.provider.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.prinotra.alpha.provider.http.IDefNotify;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.ui.PrinoTraToastUtils;
import com.xxf.arch.utils.AppManager;

public class HttpThrowableUtils extends ThrowableConvertUtils {
    /**
     * Bound to the main looper so posted runnables run on the UI thread; one instance is shared by
     * every call.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private static final void defNotify(IDefNotify defNotify, String noticeStr) {
        if (defNotify != null) defNotify.defNotify(noticeStr);
    }

    public static final void defaultNotify(
            final String noticeStr) {
        if (TextUtils.isEmpty(noticeStr)) {
            return;
        }
        Activity currentActivity = null;
        try {
            currentActivity = AppManager.getAppManager().currentActivity();
        } catch (Exception exception) {
        }
        // fall back to the previous activity when the current one is going away
        if (SystemUtils.isDestroyOrFinishing(currentActivity)
                && AppManager.getAppManager().getAllActivity().size() >= 2) {
            // Index size - 2 is the activity just below the top, e.g. with three activities on the
            // stack it takes index 1.
            currentActivity = AppManager.getAppManager().getAllActivity().get(AppManager.getAppManager().getAllActivity().size() - 2);
        }
        // If neither candidate is usable, the message is dropped rather than shown on a dying
        // window.
        if (SystemUtils.isDestroyOrFinishing(currentActivity)) {
            return;
        }
        if (SystemUtils.isMainThread()) {
            try {
                if (!LoginInfoUtils.isOfflinePending()) {
                    PrinoTraToastUtils.newInstance(currentActivity).showShortToast(noticeStr);
                }
            } catch (Throwable throwable) {
            }
        } else {
            // Clears every pending post first, so in a burst of background calls only the latest
            // message reaches the screen.
            mHandler.removeCallbacksAndMessages(null);
            // A local copy is needed because the anonymous Runnable can only capture an
            // effectively final variable.
            Activity finalCurrentActivity = currentActivity;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!LoginInfoUtils.isOfflinePending()) {
                            PrinoTraToastUtils.newInstance(finalCurrentActivity).showShortToast(noticeStr);
                        }
                    } catch (Throwable throwable) {
                    }
                }
            });
        }
    }
}
