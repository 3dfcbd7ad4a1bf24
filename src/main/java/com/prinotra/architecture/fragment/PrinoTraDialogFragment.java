package com.prinotra.architecture.fragment;

import android.app.Dialog;
import android.view.Window;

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
        Window window = getDialogWidow();
        if (window != null) {
            window.getDecorView().setPadding(left, top, right, bottom);
        }
    }
}
