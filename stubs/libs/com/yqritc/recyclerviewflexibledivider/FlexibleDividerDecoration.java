// Stand-in for the RecyclerView-FlexibleDivider library, which Maven Central does not serve: only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 在每个子项之间画分隔线；VisibilityProvider 可隐藏某一位置的分隔线 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint mPaint = new Paint();
    protected final int mSize;
    protected final VisibilityProvider mVisibilityProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mPaint.setColor(builder.color);
        mSize = builder.size;
        mVisibilityProvider = builder.visibilityProvider;
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /** 第 position 项的分隔线所占矩形 */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /** 在 outRect 里为第 position 项的分隔线留出空间 */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    private boolean hidden(int position, RecyclerView parent) {
        return mVisibilityProvider != null && mVisibilityProvider.shouldHideDivider(position, parent);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || hidden(position, parent)) {
                continue;
            }
            c.drawRect(getDividerBound(position, parent, child), mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || hidden(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        /**
         * With no color set, this stub paints a flat light grey line; the library, when given
         * neither a color nor a drawable, draws the theme's listDivider drawable instead.
         */
        private int color = 0xFFE5E5E5;
        private int size;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        /** 分隔线粗细，像素 */
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }
}
