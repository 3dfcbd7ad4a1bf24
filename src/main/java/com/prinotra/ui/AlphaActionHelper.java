package com.prinotra.ui;

import android.content.Context;
import android.view.View;

import com.prinotra.architecture.binding.BaseActionHelper;

/**
 * Activity通用行为
 */
public class AlphaActionHelper extends BaseActionHelper {

    /**
     * This helper shows feedback only through short toasts.
     */
    public AlphaActionHelper(Context context) {
        super(context);
    }


    /**
     * 显示一个顶部浮层
     *
     * @param resId 展示 {@link  R.string} 的内容
     */
    @Override
    public void showPrinoTraTopSnackBar(int resId) {
        // Every top and bottom snack bar variant below ends in the same short toast, so top and
        // bottom look alike to the user.
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(resId);
    }


    /**
     * 显示一个顶部浮层
     *
     * @param view  View
     * @param resId 展示 {@link  R.string} 的内容
     */
    @Override
    public void showPrinoTraTopSnackBar(View view, int resId) {
        // The view argument is not used. The toast is built from actionContext alone.
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(resId);
    }

    /**
     * 显示一个顶部浮层
     *
     * @param msg 展示的内容
     */
    @Override
    public void showPrinoTraTopSnackBar(CharSequence msg) {
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(msg);
    }


    /**
     * 显示一个顶部浮层
     *
     * @param view  View
     * @param msg   展示的内容
     */
    @Override
    public void showPrinoTraTopSnackBar(View view, CharSequence msg) {
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(msg);
    }


    /**
     * 显示一个底部浮层
     *
     * @param msg 资源ID
     */
    @Override
    public void showPrinoTraBottomSnackBar(int msg) {
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(msg);
    }

    /**
     * 显示一个底部浮层
     *
     * @param msg 展示的内容
     */
    @Override
    public void showPrinoTraBottomSnackBar(CharSequence msg) {
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(msg);
    }


    /**
     * 显示一个底部浮层
     *
     * @param v   View
     * @param msg 资源ID
     */
    @Override
    public void showPrinoTraBottomSnackBar(View v, int msg) {
        // The view is not used here either, and msg is a string resource id, not text.
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(msg);
    }

    /**
     * 显示一个底部浮层
     *
     * @param v         View
     * @param msg       展示的内容
     */
    @Override
    public void showPrinoTraBottomSnackBar(View v, CharSequence msg) {
        PrinoTraToastUtils.newInstance(actionContext).showShortToast(msg);
    }
}
