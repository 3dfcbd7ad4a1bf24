/*
 * Provides a dialog with a password input field and a confirm view. The layout is inflated in the
 * constructor, so callers can fetch both views right after construction and attach their own
 * handling before showing it.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.prinotra.alpha.R;

public class DecodeDbDialog extends Dialog {

    private EditText mInputPwd;
    private View mConfirmPwd;

    public DecodeDbDialog(Context context) {
        this(context, 0);
    }

    /**
     * The themeResId argument is not passed on. Both public constructors end in the protected one,
     * which makes the dialog not cancelable and gives it no cancel listener.
     */
    public DecodeDbDialog(Context context, int themeResId) {
        this(context, false, null);
    }

    protected DecodeDbDialog(Context context,
                             boolean cancelable,
                             DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_decode_db);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0;//背景不变暗
            window.setAttributes(params);
        }

        mInputPwd = findViewById(R.id.et_input_db_pwd);
        mConfirmPwd = findViewById(R.id.tv_confirm_pwd);
    }

    /**
     * Non-null once the constructor has returned, as long as the layout contains et_input_db_pwd.
     * The caller reads the entered password through it.
     */
    public EditText getmInputPwd() {
        return mInputPwd;
    }

    public View getConfirmPwd() {
        return mConfirmPwd;
    }
}
