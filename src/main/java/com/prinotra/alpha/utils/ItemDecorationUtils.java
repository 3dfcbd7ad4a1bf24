/*
 * Builds RecyclerView divider decorations in a few preset colors and thicknesses. Each public
 * method resolves a color and a pixel size from resources or dp, then calls create. create wraps a
 * single Divider in a lookup that returns it for every position in both orientations, and sets
 * whether the first and last items get a divider.
 */
package com.prinotra.alpha.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.recyclerviewDivider.DividerItemDecoration;

/**
 * 常用列表分割线
 */
public class ItemDecorationUtils {

    private static int dp(Context context, float dp) {
        // Rounds dp to pixels with a floor of 1 px. At density 1.5, 0.5dp gives round(0.75) = 1
        // px; at density 3 it gives round(1.5) = 2 px.
        return Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }

    private static DividerItemDecoration create(int color, int size, boolean showLast, boolean showFirst) {
        final DividerItemDecoration.Divider divider = new DividerItemDecoration.Divider.Builder()
                .color(color)
                .size(size)
                .build();
        DividerItemDecoration decoration = new DividerItemDecoration();
        decoration.setShowLastDivider(showLast);
        decoration.setShowFirstDivider(showFirst);
        // Every position and both orientations share the same divider instance.
        decoration.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Override
            public DividerItemDecoration.Divider getHorizontalDivider(int position) {
                return divider;
            }

            @Override
            public DividerItemDecoration.Divider getVerticalDivider(int position) {
                return divider;
            }
        });
        return decoration;
    }

    /**
     * 通栏分割线，高度为 alpha_height_divider
     */
    public static RecyclerView.ItemDecoration getCommFullDivider(Context context, boolean showLast) {
        // Thickness comes from a dimension resource, and the first divider is always off.
        return create(ContextCompat.getColor(context, R.color.alpha_divider_color),
                context.getResources().getDimensionPixelSize(R.dimen.alpha_height_divider), showLast, false);
    }

    /**
     * 通栏 0.5dp 分割线
     */
    public static RecyclerView.ItemDecoration getCommFull05Divider(Context context, boolean showLast) {
        return getCommFull05Divider(context, showLast, R.color.alpha_divider_color);
    }

    public static RecyclerView.ItemDecoration getCommFull05Divider(Context context, boolean showLast, @ColorRes int colorRes) {
        // Lets callers supply their own color resource for the 0.5dp line.
        return create(ContextCompat.getColor(context, colorRes), dp(context, 0.5f), showLast, false);
    }

    /**
     * 通栏 10dp 间隔
     */
    public static RecyclerView.ItemDecoration getCommFull10Divider(Context context, boolean showLast, boolean showFirst) {
        // A 10dp band in the window background color. This is the only preset that can also show a
        // divider before the first item.
        return create(ContextCompat.getColor(context, R.color.alpha_background_window), dp(context, 10), showLast, showFirst);
    }

    /**
     * 5dp 透明间隔
     */
    public static RecyclerView.ItemDecoration getCommMagin5Divider(Context context, boolean showLast) {
        // Color 0 is fully transparent ARGB, so only the 5dp spacing is visible.
        return create(0, dp(context, 5), showLast, false);
    }
}
