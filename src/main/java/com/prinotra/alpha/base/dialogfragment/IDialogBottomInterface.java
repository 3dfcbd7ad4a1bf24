/*
 * Base for a dialog's bottom buttons: subclasses handle cancel and confirm clicks, and two
 * observable flags, with confirm enabled by default, let bound layouts react.
 */
package com.prinotra.alpha.base.dialogfragment;

import android.view.View;

import androidx.databinding.ObservableBoolean;

/**
 * Description  底部按钮接口
 */
public abstract class IDialogBottomInterface {
    /**
     * 是不是真正的展示
     */
    public ObservableBoolean isFakeShow = new ObservableBoolean(false);

    public abstract void onCancelClick(View view);

    public abstract void onConfirmClick(View view);


    /**
     * mvvm
     */
    public ObservableBoolean isConfirmEnable = new ObservableBoolean(true);
}
