/*
 * Base for data-binding fragments shown as a dialog. The constructor turns dialog mode on, and the
 * Window setters adjust the dialog's padding, gravity and animations. onCreateDialog builds a
 * Dialog with the fragment's theme whose touch handling reports outside touches to
 * onDialogTouchOutside, an empty hook for subclasses.
 */
package com.prinotra.architecture.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;

/**
 * Description 以对话框形式显示的databinding Fragment基类
 */
public abstract class PrinoTraDialogFragment<V extends ViewDataBinding, VM extends PrinoTraViewModel> extends PrinoTraFragment<V, VM> {

    public PrinoTraDialogFragment() {
        setShowsDialog(true);
    }

    /**
     * 对话框的Window, 对话框未创建时为null
     */
    @Nullable
    public Window getDialogWidow() {
        Dialog dialog = getDialog();
        return dialog != null ? dialog.getWindow() : null;
    }

    /**
     * 设置对话框内容与屏幕边缘的距离(px)
     */
    public void setDialogPadding(int left, int top, int right, int bottom) {
        // Each Window setter silently does nothing while the dialog does not exist yet, so it
        // takes effect only when called after the dialog has been created.
        Window window = getDialogWidow();
        if (window != null) {
            window.getDecorView().setPadding(left, top, right, bottom);
        }
    }

    public void setDialogGravity(int gravity) {
        Window window = getDialogWidow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void setDialogAnimations(int animations) {
        Window window = getDialogWidow();
        if (window != null) {
            window.setWindowAnimations(animations);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous Dialog subclass exists only to observe touches; everything else is the
        // stock Dialog built with getTheme().
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public boolean onTouchEvent(@NonNull MotionEvent event) {
                View decor = getWindow() != null ? getWindow().getDecorView() : null;
                // A touch counts as outside when the window reports ACTION_OUTSIDE, or when an
                // ACTION_DOWN lands beyond the decor view's bounds. With a 600x400 decor, a down
                // at (-3, 50) or (610, 20) qualifies. super still runs afterwards, so
                // cancel-on-touch-outside keeps working.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || (decor != null && event.getAction() == MotionEvent.ACTION_DOWN
                        && (event.getX() < 0 || event.getY() < 0 || event.getX() > decor.getWidth() || event.getY() > decor.getHeight()))) {
                    onDialogTouchOutside(event);
                }
                return super.onTouchEvent(event);
            }
        };
    }

    /**
     * 点击对话框外部; 是否关闭仍由 setCanceledOnTouchOutside 决定
     */
    protected void onDialogTouchOutside(MotionEvent event) {
    }
}
