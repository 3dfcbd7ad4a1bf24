/*
 * Shows an input dialog built on the shared common layout. The constructor shows the text field
 * and hides the title and content rows; each row becomes visible only when its setter is called.
 * Cancel and confirm text and click handlers come from the caller, and getInputText reads what was
 * typed. showCommonDialog and disMisCommonDialog act only when the context is not null and its
 * Activity is not finishing.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotra.alpha.R;

public class FinanceRateDialog extends Dialog {
    private TextView tvTitle, tvContent, tvCancel, tvSure;

    private EditText tvInput;

    public FinanceRateDialog(Context context) {
        super(context);
        initView();
    }

    public FinanceRateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public FinanceRateDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Runs in every constructor, so views and window settings are ready as soon as the object
     * exists, before show.
     */
    private void initView() {
        setContentView(R.layout.dialog_common_layout);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        tvInput = findViewById(R.id.et_input);
        // Shows the text field and hides the title and content rows until setTitle or setContent
        // is called.
        tvInput.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.getAttributes().dimAmount = 0.5f;
        // The slide-from-bottom animation style and the 0.5 dim are set directly on the window's
        // attributes.
        window.getAttributes().windowAnimations = R.style.SlideAnimBottom;
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        // 背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置title
     *
     * @param str
     */
    public void setTitle(String str) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(str);
    }

    /**
     * 设置标题
     *
     * @param value
     */
    @Override
    public void setTitle(int value) {
        tvTitle.setVisibility(View.VISIBLE);
        // Resolves the string resource and delegates to the String overload, which also makes the
        // title visible.
        setTitle(getContext().getResources().getString(value));
    }

    /**
     * 设置内容展示
     *
     * @param message
     */
    public void setContent(String message) {
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(message);
    }


    /**
     * 设置内容展示
     *
     * @param value
     */
    public void setContent(int value) {
        tvContent.setVisibility(View.VISIBLE);
        // Resolves the string resource and delegates to the String overload.
        setContent(getContext().getResources().getString(value));
    }


    /**
     * 添加左键信息及响应事件
     */
    public void setCancleMessage(String message, View.OnClickListener listener) {
        // Replaces any earlier listener. The dialog adds no dismiss of its own on click, so the
        // listener decides whether to close it.
        tvCancel.setText(message);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * 添加左键信息及响应事件
     */
    public void setCancleMessage(int value, View.OnClickListener listener) {
        setCancleMessage(getContext().getResources().getString(value), listener);
    }

    /**
     * 添加右键信息， 增加点击事件
     */
    public void setSureMessage(String message, View.OnClickListener onClickListener) {
        // Replaces any earlier listener. Like the cancel button, a click here does not close the
        // dialog unless the listener does so.
        tvSure.setText(message);
        tvSure.setOnClickListener(onClickListener);
    }

    /**
     * 添加右键信息， 增加点击事件
     */
    public void setSureMessage(int message, View.OnClickListener onClickListener) {
        setSureMessage(getContext().getResources().getString(message), onClickListener);
    }

    /**
     * A null context does nothing. An Activity shows the dialog only if it is not finishing. Any
     * other ContextWrapper, such as a theme wrapper, must have an Activity as its base context,
     * which is then checked the same way. Contexts of other kinds never show the dialog.
     */
    public void showCommonDialog(Context context) {
        if (context == null)
            return;
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing())
                show();
        } else {
            if (context instanceof ContextWrapper) {
                if (!((Activity) ((ContextWrapper) context).getBaseContext()).isFinishing()) {
                    show();
                }
            }
        }
    }

    /**
     * Uses the same context checks as showCommonDialog, but dismisses instead of showing.
     */
    public void disMisCommonDialog(Context context) {
        if (context == null)
            return;
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing())
                dismiss();
        } else {
            if (context instanceof ContextWrapper) {
                if (!((Activity) ((ContextWrapper) context).getBaseContext()).isFinishing()) {
                    dismiss();
                }
            }
        }
    }

    /**
     * Returns the field's current text, which is an empty string if nothing was typed.
     */
    public String getInputText() {
        return tvInput.getText().toString();
    }

}
