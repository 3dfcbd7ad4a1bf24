/*
 * Shows the progress of a document upgrade in a full-width dialog. The dialog is placed near the
 * top of the screen, offset downward by 30% of the screen height, with the content behind it
 * dimmed. Views are bound in onCreate. Until then the title and progress setters do nothing, and
 * getProgressBar falls back to a lookup. Each show first hides the soft keyboard.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.prinotra.alpha.R;

public class DocUpgradeDialog extends Dialog {
    public DocUpgradeDialog(Context context) {
        super(context);
    }

    private DocUpgradeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private DocUpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private NumberProgressBar progressBar;
    private TextView progressTv;
    private TextView titleTv;
    private TextView cancelTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_doc_upgrade_layout);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            // With TOP gravity, params.y is an offset measured down from the top edge of the
            // screen.
            params.gravity = Gravity.TOP|Gravity.CENTER;

            // 获取屏幕尺寸
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);

            // For example, a screen 2000 px tall gives y = 600, and the float result is truncated
            // toward zero.
            params.y = (int) (outMetrics.heightPixels * 0.3f); // 距顶端是屏幕高度的0.3

            // A dim of 0.5 darkens the content behind the dialog to half strength, and takes
            // effect once FLAG_DIM_BEHIND is added below.
            window.getAttributes().dimAmount = 0.5f;
            window.setAttributes(params);
            // 背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Touches outside the dialog do not close it. Back-key cancelling keeps the Dialog
        // default.
        setCanceledOnTouchOutside(false);

        progressBar = findViewById(R.id.download_progressbar);
        progressTv = findViewById(R.id.download_progress_tv);
        titleTv = findViewById(R.id.download_title_tv);
        cancelTv = findViewById(R.id.download_cancel_textview);

        // Guards against division by zero. Progress 40 of max 100 is shown as 40%.
        if (progressBar.getMax() > 0) {
            // The multiplication by 100L is done in long, so large progress values cannot overflow
            // int before the division. The integer division drops the fraction, so progress 37 of
            // max 200 shows 18%.
            progressTv.setText(String.format("%s%s", progressBar.getProgress() * 100L / progressBar.getMax(), "%"));
        }
    }

    /**
     * progressTv is null until onCreate has run, so calls made before the first show are silently
     * ignored. The caller supplies the full text, including any "%".
     */
    public void setProgressPercent(String percent) {
        if (progressTv != null) {
            progressTv.setText(percent);
        }
    }

    public void setTitle(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * While the field is still unset, that is before onCreate, the view is looked up directly
     * instead.
     */
    public NumberProgressBar getProgressBar() {
        if (progressBar == null) {
            return findViewById(R.id.download_progressbar);
        }
        return progressBar;
    }

    @Override
    public void show() {
        // Hides the keyboard before showing, so an open soft keyboard does not cover the dialog.
        closeKeyboard();
        super.show();
    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        try {
            Window window = getWindow();
            if (window != null) {
                // peekDecorView does not create the decor, so it returns null before the window
                // has been built. This is the case on the first show, and then nothing is hidden.
                View view = window.peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // Any failure while hiding the keyboard is printed and swallowed, so show still goes
            // ahead.
            e.printStackTrace();
        }
    }
}
