/*
 * Shows a one-field input dialog for a document number, built on AlertDialog with a bound custom
 * layout. Callers chain setOkListener and setCancelListener, show the dialog, and read the text
 * inside their listener through getInput or getInputString. The layout is inflated only in
 * onCreate, so those getters work only once the dialog has been shown. Input is limited to
 * non-emoji text of at most 100 characters, and the window is set up so the soft keyboard opens
 * with the dialog.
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
import com.prinotra.alpha.widget.filter.EmojiFilter;
import com.prinotra.alpha.widget.filter.InputActionNextFilter;
import com.prinotra.alpha.widget.filter.LengthListenFilter;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.databinding.TemplateBindDialogInputBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  输入项目编号
 */
public class ApproveInputDocNumberDialog extends AlertDialog {
    /**
     * Binding for the shared input-dialog layout; it stays null until onCreate assigns it.
     */
    TemplateBindDialogInputBinding dialogBindLayout;
    /**
     * Both listeners are read at click time, so they may be set before or after show(); a null
     * listener makes its button simply dismiss.
     */
    OnClickListener okClickListener;
    OnClickListener cancelListener;

    public ApproveInputDocNumberDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 自定义确认事件
     */
    public ApproveInputDocNumberDialog setOkListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    /**
     * 自定义取消事件
     */
    public ApproveInputDocNumberDialog setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBindLayout = TemplateBindDialogInputBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(dialogBindLayout.getRoot());
        dialogBindLayout.dialogEt.setHint(R.string.str_input_notice);
        // Both filters run on every edit. Once input would pass 100 characters, the length filter
        // calls onInputOverLength, which toasts doc_number_limit_format with "100" filled in.
        dialogBindLayout.dialogEt.setFilters(new InputFilter[]{new EmojiFilter(),
                new LengthListenFilter(100) {
                    @Override
                    public void onInputOverLength(int maxLength) {
                        ToastUtils.showToast(getContext(), getContext().getString(R.string.doc_number_limit_format, String.valueOf(maxLength)));
                    }
                }});
        dialogBindLayout.dialogEt.setOnEditorActionListener(new InputActionNextFilter() {
            @Override
            public boolean onInputActionNext(TextView textView) {
                // Hides the keyboard first, then lets the base handler decide whether the action
                // is consumed.
                SystemUtils.hideSoftKeyBoard(getContext(), textView, true);
                return super.onInputActionNext(textView);
            }
        });
        dialogBindLayout.dialogEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
        dialogBindLayout.dialogTitleTv.setText(R.string.doc_input_project_number);
        dialogBindLayout.dialogOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom listener replaces the default dismissal, so it must dismiss the dialog
                // itself, for example after checking getInputString().
                if (okClickListener != null) {
                    okClickListener.onClick(ApproveInputDocNumberDialog.this, DialogInterface.BUTTON_POSITIVE);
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
                    cancelListener.onClick(ApproveInputDocNumberDialog.this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from
        // serving the custom EditText. Clearing it and asking for an always-visible IME lets the
        // keyboard open with the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 获取dialog 中的输入文本框
     */
    public EditText getInput() {
        // Throws NullPointerException if called before onCreate, because the binding is assigned
        // there.
        return dialogBindLayout.dialogEt;
    }

    /**
     * 获取输入框文本
     */
    public CharSequence getInputString() {
        // Returns the EditText's live Editable, not a snapshot, so call toString() to keep the
        // value past later edits.
        return dialogBindLayout.dialogEt.getText();
    }
}
