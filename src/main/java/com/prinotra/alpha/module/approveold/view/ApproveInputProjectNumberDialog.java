/*
 * Shows a dialog that asks for a project number. It has a title, one text field and OK and Cancel
 * buttons, and the field blocks emoji and caps input at 100 characters. Callers can chain
 * setOkListener and setCancelListener before or after showing it, because the buttons read those
 * fields only when clicked. onCreate builds the whole view, so getInput and getInputString work
 * only once the dialog has been created, typically by show().
 */
package com.prinotra.alpha.module.approveold.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.filter.EmojiFilter;
import com.prinotra.alpha.widget.filter.InputActionNextFilter;
import com.prinotra.alpha.widget.filter.LengthListenFilter;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.databinding.TemplateBindDialogInputBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description:输入文本弹出框
 */
public class ApproveInputProjectNumberDialog extends AlertDialog {
    /**
     * Binding for the inflated layout; it stays null until onCreate runs.
     */
    TemplateBindDialogInputBinding dialogBindLayout;
    /**
     * Optional. When set, pressing OK calls it with BUTTON_POSITIVE and does not dismiss, so the
     * listener must close the dialog itself.
     */
    DialogInterface.OnClickListener okClickListener;
    /**
     * Same rule as okClickListener, for the Cancel button with BUTTON_NEGATIVE.
     */
    DialogInterface.OnClickListener cancelListener;

    public ApproveInputProjectNumberDialog(Context context) {
        super(context);
    }
    /**
     * Returns this so calls chain, e.g. new
     * ApproveInputProjectNumberDialog(ctx).setOkListener(ok).setCancelListener(cancel).show().
     */
    public ApproveInputProjectNumberDialog setOkListener(DialogInterface.OnClickListener okListener) {
        this.okClickListener = okListener;
        return this;

    }

    public ApproveInputProjectNumberDialog setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBindLayout = TemplateBindDialogInputBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(dialogBindLayout.getRoot());
        dialogBindLayout.dialogEt.setHint(R.string.str_input_notice);
        // EmojiFilter runs first, then LengthListenFilter with a cap of 100; its onInputOverLength
        // override shows a toast with the limit it receives formatted into the message.
        dialogBindLayout.dialogEt.setFilters(new InputFilter[]{new EmojiFilter(), new LengthListenFilter(100) {
            @Override
            public void onInputOverLength(int maxInputCount) {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.project_number_limit_format, String.valueOf(maxInputCount)));
            }
        }});
        //点击键盘右下角SEND按钮的处理
        dialogBindLayout.dialogEt.setOnEditorActionListener(new InputActionNextFilter() {
            @Override
            public boolean onInputActionNext(TextView v) {
                // Hides the keyboard, then delegates, so the default next-action handling still
                // decides the return value.
                SystemUtils.hideSoftKeyBoard(getContext(), v, true);
                return super.onInputActionNext(v);
            }
        });
        dialogBindLayout.dialogEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // OK is enabled only while the text is non-empty. This runs after each change, so
                // before the first edit the button's state comes from the layout.
                dialogBindLayout.dialogOkTv.setEnabled(!StringUtils.isEmpty(s));
            }
        });
        dialogBindLayout.dialogTitleTv.setText(R.string.project_input_project_number);
        dialogBindLayout.dialogOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, OK falls back to simply dismissing the dialog.
                if (okClickListener != null) {
                    okClickListener.onClick(ApproveInputProjectNumberDialog.this, AlertDialog.BUTTON_POSITIVE);
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogBindLayout.dialogCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(ApproveInputProjectNumberDialog.this, AlertDialog.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the field take input-method focus inside the dialog
        // window, and the next line asks for the keyboard to be shown whenever the window is
        // focused.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//弹出软键盘会自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Returns the live field, so callers can change it directly; it throws if called before
     * onCreate, because the binding is still null.
     */
    public EditText getInput() {
        return dialogBindLayout.dialogEt;
    }

    /**
     * Returns the field's Editable itself, not a snapshot, so later typing changes what a stored
     * reference shows; call toString() to keep the value.
     */
    public CharSequence getInputString() {
        return dialogBindLayout.dialogEt.getText();
    }
}
