/*
 * A vertical grid RecyclerView whose height is set from its adapter's item count. A nested
 * observer, attached to each adapter passed to setAdapter, holds the height logic. That logic
 * makes the view one row tall when collapsed, or as many rows as the items need, capped at three,
 * when expanded. setCollapsed switches between the two states and allows vertical scrolling only
 * when expanded. resolveColumnCount must run after measurement: it fits as many fixed-width cells
 * as the width allows and moves the leftover width into right padding.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.widget.AlphaGridLayoutManager;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.util.DensityUtil;

public class GroupMemberSelectedView extends RecyclerView {

    private boolean collapsed;
    private int itemWidth;
    private int itemHeight;
    /**
     * Row count from the previous updateUI pass; when the count grows, the view is laid out again
     * even if its pixel height has not changed.
     */
    private int oldRowCount = 0;
    private DataObserver adapterObserver = new DataObserver();
    private final AlphaGridLayoutManager layoutManager;

    @Override
    public void setAdapter(final Adapter adapter) {
        // Detaches from the previous adapter, so that its later changes no longer resize this
        // view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(adapterObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
    }

    public void setCollapsed(boolean collapsed) {
        if (this.collapsed != collapsed) {
            this.collapsed = collapsed;
            layoutManager.setScrollVerticallyEnabled(!collapsed);
            adapterObserver.updateUI();
        }
    }

    public GroupMemberSelectedView(Context context) {
        this(context, null);
    }

    public GroupMemberSelectedView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupMemberSelectedView(final Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemWidth = DensityUtil.dip2px(context, 37);
        itemHeight = DensityUtil.dip2px(context, 44);
        // Seven columns is only a starting value; resolveColumnCount replaces the span count once
        // the width is known.
        layoutManager = new AlphaGridLayoutManager(context, 7);
        layoutManager.setAllScrollEnabled(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off and zero durations, cells jump straight to their new
        // positions when the column count or the height changes.
        itemAnimator.setSupportsChangeAnimations(false);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(0);
        setItemAnimator(itemAnimator);

        // The field starts false, so this call passes the change check in setCollapsed: it
        // disables vertical scrolling and runs updateUI, which returns early while there is no
        // adapter.
        setCollapsed(true);
    }

    public void resolveColumnCount() {
        int width = getMeasuredWidth();
        if (width > 0) {
            // Example: measured width 300 px and itemWidth 111 px give 2 columns, with 300 - 222 =
            // 78 px of right padding; widths under one cell leave the span count unchanged.
            int count = width / itemWidth;
            if (count >= 1) {
                layoutManager.setSpanCount(count);
                setPadding(0, 0, Math.max(0, getWidth() - count * itemWidth), 0);
            }
        }

    }

    public int getColumnCount() {
        return layoutManager.getSpanCount();
    }

    private class DataObserver extends DataChangeAdapterObserver {
        protected void updateUI() {
            if (getAdapter() == null) {
                return;
            }
            final int spanSize = layoutManager.getSpanCount();
            // Ceiling division: 15 items in 7 columns give 14 / 7 + 1 = 3 rows, and 0 items give
            // -1 / 7 + 1 = 1, because Java integer division truncates toward zero.
            int rowCount = (getAdapter().getItemCount() - 1) / spanSize + 1;
            final int size;
            if (collapsed) {
                size = itemHeight;
            } else {
                if (rowCount > 3) rowCount = 3;
                size = itemHeight * rowCount;
            }
            // Resizes only when needed. Example: expanded with 3 rows at 44 dp each, the height is
            // 132 dp.
            if (size != getHeight() || rowCount > oldRowCount) {
                getLayoutParams().height = size;
                requestLayout();
            }
            oldRowCount = rowCount;
        }
    }
}
