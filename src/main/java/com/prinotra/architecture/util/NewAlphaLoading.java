/*
 * A modal loading dialog showing an animated spinner and optional text. It can finish by swapping
 * in a success or failure icon that closes itself after RESULT_SHOW_TIME. All delayed work goes
 * through one main-looper handler, and show, dismissWithIcon and dismiss each clear its pending
 * callbacks first, so a newer call cancels an older pending auto-close. The dialog can be reused,
 * because show resets the icon to the spinner every time.
 */
package com.prinotra.architecture.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.loading.R;

/**
 * loading对话框: 转圈加提示文字, 结束时可显示成功/失败图标后自动关闭
 */
public class NewAlphaLoading extends Dialog {
    /**
     * Milliseconds the result icon stays on screen before the dialog closes itself.
     */
    private static final long RESULT_SHOW_TIME = 1000;
    private final ImageView iconView;
    private final TextView messageView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NewAlphaLoading(Context context, boolean transparentBackground) {
        super(context, R.style.style_alpha_loading);
        setContentView(R.layout.alpha_dialog_loading);
        setCanceledOnTouchOutside(false);
        iconView = findViewById(R.id.alpha_iv_icon);
        messageView = findViewById(R.id.alpha_tv_message);
        if (transparentBackground) {
            // Removes the root view's background from the inflated layout.
            findViewById(R.id.alpha_root_view).setBackground(null);
        }
    }

    public NewAlphaLoading setMessage(String message) {
        messageView.setText(message);
        // A null or empty message hides the text view, so no blank line is reserved for it.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public void show() {
        // Drops any pending auto-close, so a dialog reopened within the result delay is not closed
        // by the earlier timer.
        handler.removeCallbacksAndMessages(null);
        iconView.setImageResource(R.drawable.alpha_loading);
        Drawable drawable = iconView.getDrawable();
        // The spinner only animates when the drawable is an AnimationDrawable; otherwise it stays
        // static.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        super.show();
    }

    public void dismissOk(String message) {
        dismissOk(message, null);
    }

    public void dismissOk(String message, Runnable afterDismiss) {
        dismissWithIcon(R.drawable.alpha_ic_ok, message, afterDismiss);
    }

    public void dismissFail(String message) {
        dismissFail(message, null);
    }

    public void dismissFail(String message, Runnable afterDismiss) {
        dismissWithIcon(R.drawable.alpha_ic_fail, message, afterDismiss);
    }

    private void dismissWithIcon(int icon, String message, final Runnable afterDismiss) {
        // With no message there is nothing to display, so the dialog closes at once and
        // afterDismiss runs synchronously.
        if (TextUtils.isEmpty(message)) {
            dismiss();
            if (afterDismiss != null) afterDismiss.run();
            return;
        }
        iconView.setImageResource(icon);
        setMessage(message);
        // super.show is used so the overridden show does not put the spinner back over the result
        // icon when the dialog was closed.
        if (!isShowing()) {
            super.show();
        }
        // Only the newest result timer survives; dismissOk followed within a second by dismissFail
        // closes once, one second after the fail call, running only the fail callback.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (afterDismiss != null) afterDismiss.run();
            }
        }, RESULT_SHOW_TIME);
    }

    @Override
    public void dismiss() {
        // Clearing callbacks here also drops a pending auto-close, and that close's afterDismiss
        // then never runs; the isShowing check skips dismissing a dialog that is already closed.
        handler.removeCallbacksAndMessages(null);
        if (isShowing()) {
            super.dismiss();
        }
    }
}
