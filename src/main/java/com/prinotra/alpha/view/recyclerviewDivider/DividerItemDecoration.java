/*
 * RecyclerView decoration that asks a DividerLookup for a Divider at each adapter position.
 * getItemOffsets reserves the space and onDraw paints filled rectangles into it. Horizontal
 * dividers sit below an item and vertical ones to its right. horizontal() and vertical() decide
 * from the layout manager, the span count and the last-row and last-column rules whether a
 * position gets a divider at all. An optional extra divider above position 0 comes from the
 * horizontal lookup. Offsets and drawing call the same helpers, so each reserved gap matches the
 * rectangle painted in it.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按位置取分割线的 ItemDecoration
 * 横线画在条目下方，竖线画在条目右侧
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The default lookup returns null for every position, so nothing is reserved or drawn until a
     * lookup is set.
     */
    private DividerLookup dividerLookup = new SimpleDividerLookup();
    private boolean showLastDivider = true;
    private boolean showFirstDivider;
    private final Paint paint = new Paint();

    public void setDividerLookup(DividerLookup dividerLookup) {
        // null restores the default, so the field is never null when it is queried.
        this.dividerLookup = dividerLookup == null ? new SimpleDividerLookup() : dividerLookup;
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any manager other than GridLayoutManager is treated as having one span.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isVerticalList(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A manager that is not a LinearLayoutManager counts as vertical; for GridLayoutManager, a
        // LinearLayoutManager subclass, the orientation is read.
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    private Divider horizontal(RecyclerView parent, int position, int count) {
        // A single-span horizontal list gets no bottom dividers, only vertical ones between items.
        if (!isVerticalList(parent) && getSpanCount(parent) == 1) {
            return null;
        }
        int spanCount = getSpanCount(parent);
        // The last row starts at count minus the number of items in it. Count 10 with spanCount 3
        // gives 10 % 3 = 1, so only position 9 is in the last row; count 9 gives positions 6 to 8.
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        if (lastRow && !showLastDivider) {
            return null;
        }
        return dividerLookup.getHorizontalDivider(position);
    }

    private Divider vertical(RecyclerView parent, int position, int count) {
        int spanCount = getSpanCount(parent);
        // A plain vertical list needs no side dividers.
        if (spanCount == 1 && isVerticalList(parent)) {
            return null;
        }
        // In a grid, last means the rightmost column: spanCount 3 makes positions 2, 5 and 8 last.
        // A one-span horizontal list uses its final item instead.
        boolean last = spanCount == 1 ? position == count - 1 : (position + 1) % spanCount == 0;
        // Items on a grid's right edge never get a vertical divider; showLastDivider only affects
        // the final item of a horizontal list.
        if (last && (spanCount > 1 || !showLastDivider)) {
            return null;
        }
        return dividerLookup.getVerticalDivider(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child without an adapter position gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        Divider h = horizontal(parent, position, count);
        Divider v = vertical(parent, position, count);
        int top = 0;
        // The top gap for position 0 uses the horizontal divider's size, matching the rectangle
        // drawn above that item in onDraw.
        if (showFirstDivider && position == 0) {
            Divider first = dividerLookup.getHorizontalDivider(position);
            top = first == null ? 0 : first.size;
        }
        outRect.set(0, top, v == null ? 0 : v.size, h == null ? 0 : h.size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Uses the same state item count as getItemOffsets, so the last-row decisions agree
        // between the two.
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Divider h = horizontal(parent, position, count);
            if (h != null) {
                // Fills the bottom gap reserved in getItemOffsets, inset horizontally by the
                // margins.
                draw(c, h, child.getLeft() + h.marginStart, child.getBottom(), child.getRight() - h.marginEnd, child.getBottom() + h.size);
            }
            if (showFirstDivider && position == 0) {
                Divider first = dividerLookup.getHorizontalDivider(position);
                if (first != null) {
                    // Fills the top gap above position 0, from the child's top minus the size up
                    // to the child's top.
                    draw(c, first, child.getLeft() + first.marginStart, child.getTop() - first.size, child.getRight() - first.marginEnd, child.getTop());
                }
            }
            Divider v = vertical(parent, position, count);
            if (v != null) {
                // Fills the right-hand gap, inset from the top and bottom by the margins.
                draw(c, v, child.getRight(), child.getTop() + v.marginStart, child.getRight() + v.size, child.getBottom() - v.marginEnd);
            }
        }
    }

    private void draw(Canvas c, Divider divider, int left, int top, int right, int bottom) {
        // Color 0 (fully transparent) skips painting, while the space stays reserved.
        if (divider.color == 0) {
            return;
        }
        paint.setColor(divider.color);
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 按位置返回分割线，null 为不画
     */
    public interface DividerLookup {
        /**
         * Both methods are queried for each position from getItemOffsets and again from onDraw.
         */
        Divider getVerticalDivider(int position);

        Divider getHorizontalDivider(int position);
    }

    public static class SimpleDividerLookup implements DividerLookup {
        @Override
        public Divider getVerticalDivider(int position) {
            return null;
        }

        @Override
        public Divider getHorizontalDivider(int position) {
            return null;
        }
    }

    /**
     * Immutable divider spec built through Builder; a color of 0 reserves the space without
     * drawing anything.
     */
    public static class Divider {
        final int color;
        final int size;
        final int marginStart;
        final int marginEnd;

        private Divider(Builder builder) {
            color = builder.color;
            size = builder.size;
            marginStart = builder.marginStart;
            marginEnd = builder.marginEnd;
        }

        public static class Builder {
            private int color;
            /**
             * The thickness defaults to 1 pixel when size is never set.
             */
            private int size = 1;
            private int marginStart;
            private int marginEnd;

            public Builder color(int color) {
                this.color = color;
                return this;
            }

            public Builder size(int size) {
                this.size = size;
                return this;
            }

            /**
             * Insets along the divider's length: left and right for horizontal dividers, top and
             * bottom for vertical ones.
             */
            public Builder margin(int start, int end) {
                this.marginStart = start;
                this.marginEnd = end;
                return this;
            }

            public Divider build() {
                return new Divider(this);
            }
        }
    }
}
