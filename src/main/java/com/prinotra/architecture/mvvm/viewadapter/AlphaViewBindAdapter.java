package com.prinotra.architecture.mvvm.viewadapter;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * @Package com.prinotra.architecture.mvvm.viewadapter
 * @Description: 继承 ViewBindingAdapter 适配alpha等View
 */
public class AlphaViewBindAdapter extends ViewBindingAdapter {
    /**
     * 根据布尔值设置View显示或隐藏(GONE)
     *
     * @param view
     * @param visibility
     */
    public static void setVisibility(View view, boolean visibility) {
        // false gives GONE, so the hidden view also frees its layout space; INVISIBLE is never
        // produced.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
