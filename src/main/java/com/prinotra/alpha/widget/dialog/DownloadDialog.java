/*
 * Shows download progress in a full-width dialog centred on screen, with the content behind it
 * dimmed and outside touches ignored. Views are bound in onCreate, so the title and progress
 * setters do nothing until the dialog has been created. getProgressBar looks the bar up directly
 * while its field is unset. Each show first hides the soft keyboard.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinotra.alpha.R;

public class DownloadDialog extends Dialog {
    public DownloadDialog(Context context) {
        super(context);
    }

    private DownloadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private DownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private ProgressBar progressBar;
    private TextView progressTv;
    private TextView titleTv;
    private TextView cancelTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_layout);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // Half-strength dimming, which takes effect once FLAG_DIM_BEHIND is added below.
            window.getAttributes().dimAmount = 0.5f;
            // 背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(false);

        progressBar = findViewById(R.id.download_progressbar);
        progressTv = findViewById(R.id.download_progress_tv);
        titleTv = findViewById(R.id.download_title_tv);
        cancelTv = findViewById(R.id.download_cancel_textview);

        // Guards against division by zero. Progress is scaled to a whole percentage before dividing.
        if (progressBar.getMax() > 0) {
            // The percentage is computed in int arithmetic with truncation. For example, progress
            // 37 of max 200 gives 3700 / 200 = 18, so "18%" is shown.
            progressTv.setText(String.format("%s%s", progressBar.getProgress() * 100 / progressBar.getMax(), "%"));
        }
    }

    /**
     * progressTv is null before onCreate, so text set before the first show is dropped.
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
     * Falls back to a direct lookup while the field is unset, that is before onCreate has run.
     */
    public ProgressBar getProgressBar() {
        if (progressBar == null) {
            return findViewById(R.id.download_progressbar);
        }
        return progressBar;
    }

    @Override
    public void show() {
        // Keyboard hiding runs before every show. Exceptions from it are printed and swallowed, so
        // the dialog is shown anyway.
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
                // peekDecorView returns null if the window's decor has not been built yet, and
                // then no keyboard hiding is attempted.
                View view = window.peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
