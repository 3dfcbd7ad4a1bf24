/*
 * Builds a centered confirm dialog with a title, a content text and two buttons, all from one
 * shared layout. Each constructor builds the views and window settings at once, so the setters
 * work before show(). Callers fill in the texts and button listeners, then open or close the
 * dialog through showCommonDialog and disMisCommonDialog, which check the activity state first.
 */
package com.prinotra.alpha.module.customer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prinotra.alpha.R;

public class DeleteCustomerDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;

    public DeleteCustomerDialog(Context context) {
        super(context);
        initView();
    }

    public DeleteCustomerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DeleteCustomerDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Runs from every constructor after super, so the four text views exist before any setter
     * touches them.
     */
    private void initView() {
        setContentView(R.layout.dialog_common_layout);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);


        final Window dialogWindow = getWindow();
        // Colour 0 is fully transparent, and zero decor padding lets the MATCH_PARENT width reach
        // the screen edges, so only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getAttributes().dimAmount = 0.5f; // 背景黑暗度
        dialogWindow.getAttributes().windowAnimations = R.style.SlideAnimBottom; // 添加动画
        setCanceledOnTouchOutside(true);
        // FLAG_DIM_BEHIND makes the window apply the dim amount to the screen behind it.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it. A String argument
     * lands here and sets the layout's title view, not the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        // Overrides Dialog's resource-id version, so a string resource also goes to the layout's
        // title view.
        setTitle(getContext().getResources().getString(titleId));
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setContent(int contentId) {
        setContent(getContext().getResources().getString(contentId));
    }

    /**
     * The listener replaces any earlier one. Nothing here dismisses the dialog on click, so the
     * listener must call dismiss if the dialog should close.
     */
    public void setCancleMessage(String message, View.OnClickListener onClickListener) {
        tvCancel.setText(message);
        tvCancel.setOnClickListener(onClickListener);
    }

    public void setCancleMessage(int messageId, View.OnClickListener onClickListener) {
        setCancleMessage(getContext().getResources().getString(messageId), onClickListener);
    }

    public void setSureMessage(String message, View.OnClickListener onClickListener) {
        tvSure.setText(message);
        tvSure.setOnClickListener(onClickListener);
    }

    public void setSureMessage(int messageId, View.OnClickListener onClickListener) {
        setSureMessage(getContext().getResources().getString(messageId), onClickListener);
    }

    /**
     * 展示dialog
     */
    public void showCommonDialog(Context context) {
        // The context is cast to Activity, so it must be one. A null context or a finishing
        // activity skips show().
        if (context != null && !((Activity) context).isFinishing()) {
            show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void disMisCommonDialog(Context context) {
        if (context != null && !((Activity) context).isFinishing()) {
            dismiss();
        }
    }
}
