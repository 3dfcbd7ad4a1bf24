package com.prinotra.alpha.interfaces;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * Description 解决在非ui activity ,context 引用内存泄露问题
 * 一般用在RecyclerView中
 * 非ui Activity代码 例如GroupActivity类
 */
public interface IContextResourcesImp {
    /**
     * Resources come through the implementer, so list adapters need not keep a Context reference.
     */
    CharSequence getContextString(@StringRes int res);

    Drawable getContextDrawable(int res);

    int getContextColor(@ColorRes int res);
}
