/*
 * Extends the flexible horizontal divider so the first row of a LinearLayoutManager list also gets
 * divider space above it, not only below.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 首行自带divider
 */
public class FirstDividerItemDecoration extends HorizontalDividerItemDecoration {


    public FirstDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        return super.getDividerBound(position, parent, child);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        RecyclerView.ViewHolder viewHolder = parent.findContainingViewHolder(view);
        if (layoutManager != null
                && layoutManager instanceof LinearLayoutManager
                && viewHolder != null
                && viewHolder.getAdapterPosition() <= 0) {
            // For adapter positions zero or below, the top offset copies the bottom offset
            // computed by super, leaving left, right and bottom unchanged.
            outRect.set(outRect.left, outRect.bottom, outRect.right, outRect.bottom);
        }
    }
}
