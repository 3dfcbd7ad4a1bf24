/*
 * A title-less dialog whose whole content is one styled TextView, shown at the top edge across the
 * full screen width. Callers set its text with setNotice and then show it.
 */
package com.prinotra.alpha.provider.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinotra.alpha.R;

/**
 * 屏幕顶部的提示框: 申请系统权限时说明权限的用途
 */
public class TopDialog extends android.app.Dialog {
    private final TextView noticeView;

    public TopDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        noticeView = new TextView(context);
        // 16dp converted to pixels, e.g. 48 px at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        noticeView.setPadding(padding, padding, padding, padding);
        noticeView.setTextColor(context.getResources().getColor(R.color.white));
        noticeView.setTextSize(14);
        noticeView.setBackgroundResource(R.drawable.common_toast_bg);
        setContentView(noticeView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the text view's own background drawable show
            // without the default dialog frame behind it.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 提示内容
     */
    public void setNotice(CharSequence notice) {
        noticeView.setText(notice);
    }
}
