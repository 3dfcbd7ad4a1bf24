/*
 * Shows a one-field input dialog for a project number, built on AlertDialog with a bound custom
 * layout. Callers chain the OK and cancel listeners, show the dialog, and read the text through
 * getInput or getInputString. The layout only exists after onCreate has inflated it. Input is
 * filtered for emoji and capped at 100 characters, and OK is enabled only while the field holds
 * text. The window is configured so the soft keyboard opens together with the dialog.
 */
package com.prinotra.alpha.module.approve.view;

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

import androidx.annotation.NonNull;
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
 * Description  输入项目编号
 */
public class ApproveInputProjectNumberDialog extends AlertDialog {
    /**
     * Binding for the shared input-dialog layout; it stays null until onCreate runs.
     */
    TemplateBindDialogInputBinding dialogBindLayout;
    /**
     * Read at click time; a null listener leaves its button with plain dismissal.
     */
    OnClickListener okClickListener;
    OnClickListener cancelListener;

    public ApproveInputProjectNumberDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 自定义确认事件
     */
    public ApproveInputProjectNumberDialog setOkListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    /**
     * 自定义取消事件
     */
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
        // The filters apply in order on each edit. Past 100 characters the length filter reports
        // the limit, and the toast formats it into project_number_limit_format, e.g. "100".
        dialogBindLayout.dialogEt.setFilters(new InputFilter[]{new EmojiFilter(),
                new LengthListenFilter(100) {
                    @Override
                    public void onInputOverLength(int maxLength) {
                        ToastUtils.showToast(getContext(), getContext().getString(R.string.project_number_limit_format, String.valueOf(maxLength)));
                    }
                }});
        dialogBindLayout.dialogEt.setOnEditorActionListener(new InputActionNextFilter() {
            @Override
            public boolean onInputActionNext(TextView textView) {
                // The keyboard is hidden before the base handler decides whether the editor action
                // is consumed.
                SystemUtils.hideSoftKeyBoard(getContext(), textView, true);
                return super.onInputActionNext(textView);
            }
        });
        dialogBindLayout.dialogEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Recomputed after every edit, so clearing the field disables OK again. Before the
                // first edit, the button keeps whatever enabled state the layout gives it.
                dialogBindLayout.dialogOkTv.setEnabled(!StringUtils.isEmpty(s));
            }
        });
        dialogBindLayout.dialogTitleTv.setText(R.string.project_input_project_number);
        dialogBindLayout.dialogOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom listener takes over from dismissal and has to close the dialog itself
                // when done.
                if (okClickListener != null) {
                    okClickListener.onClick(ApproveInputProjectNumberDialog.this, DialogInterface.BUTTON_POSITIVE);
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
                    cancelListener.onClick(ApproveInputProjectNumberDialog.this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Without clearing FLAG_ALT_FOCUSABLE_IM an AlertDialog may not let its EditText use the
        // soft keyboard. The always-visible mode then opens the keyboard with the window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 获取dialog 中的输入文本框
     */
    public EditText getInput() {
        // Valid only after onCreate; before that the binding is null and this throws.
        return dialogBindLayout.dialogEt;
    }

    /**
     * 获取输入的文本
     */
    public CharSequence getInputString() {
        // The live Editable is returned, so later typing changes what the caller holds unless it
        // copies with toString().
        return dialogBindLayout.dialogEt.getText();
    }
}
