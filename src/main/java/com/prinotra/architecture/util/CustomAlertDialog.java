/*
 * Builds a centered, non-cancelable dialog from a fixed loading layout and exposes its icon and
 * message views so callers can fill them in. When the overlay permission has been granted, it
 * switches the window to a system overlay type. It also forces a relayout if the window gains
 * focus while its decor view still has zero size.
 */
package com.prinotra.architecture.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.architecture.R;

public class CustomAlertDialog extends Dialog {
    private Context context;
    private ImageView iconView;
    private TextView msgView;

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getMsgView() {
        return msgView;
    }

    public CustomAlertDialog(Context context) {
        super(context, R.style.NewDialog);
        this.context = context;
        setContentView(R.layout.alpha_dialog_loading);
        // Neither back nor an outside touch can close the dialog, so the owner must call dismiss()
        // itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        // The layout is set in the constructor, so both views can be looked up here, and the
        // getters return them before show() is ever called.
        iconView = findViewById(R.id.alpha_iv_icon);
        msgView = findViewById(R.id.alpha_tv_message);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 23 this block is skipped and the window keeps its default type. From API 26,
        // TYPE_APPLICATION_OVERLAY is used in place of TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
    }

    /**
     * Requests a new layout when the decor view has no size after gaining focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && getWindow() != null && getWindow().getDecorView() != null) {
            if (getWindow().getDecorView().getHeight() == 0 || getWindow().getDecorView().getWidth() == 0) {
                getWindow().getDecorView().requestLayout();
            }
        }
    }
}
