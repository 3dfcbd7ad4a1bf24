package com.prinotra.alpha.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @description 关于appbar
 */

public interface OnAppBarRequestListener {

    /**
     * 请求展开appbar
     *
     * @param expand
     */
    void onRequestAppBarLayoutExpand(boolean expand, boolean isAnimate);

    /**
     * 获取fragment关联的 appBarLayout
     */
    AppBarLayout getAppBarLayout(Fragment fragment, int page, Bundle extra);
}
