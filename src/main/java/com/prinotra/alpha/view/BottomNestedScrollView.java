/*
 * Extends NestedScrollView so that each scroll change tells a registered listener whether the view
 * sits at the bottom of its content and, for larger moves, which way the offset moved. The
 * listener is optional; with none set, scrolling behaves as the base class does and isScrollBottom
 * is not updated.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.core.widget.NestedScrollView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 监听底部的滚动方向
 */
public class BottomNestedScrollView extends NestedScrollView {

    private OnScrollListener onScrollListener;
    /**
     * Recomputed on every scroll change while a listener is set, then passed along with the
     * direction callback.
     */
    private boolean isScrollBottom;
    /**
     * Minimum offset change, in pixels per callback, needed to report a direction; smaller moves
     * report none.
     */
    private static final int MIN_SCROLL_HEIGHT = 50;

    public BottomNestedScrollView(Context context) {
        super(context);
    }

    public BottomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Compares the visible bottom edge with the content height. For example, height 800
            // and range 2000 reach the bottom at scrollY 1200, because 1200 + 800 >= 2000.
            // onScrollBottom fires on every change that ends there, not just once.
            if (getScrollY() + getHeight() >= computeVerticalScrollRange()) {
                isScrollBottom = true;
                onScrollListener.onScrollBottom();
            } else {
                isScrollBottom = false;
            }
            // Offset decreased by over 50 px gives STATE_DOWN (oldt 300, t 240: 60 > 50); an
            // increase gives STATE_UP; a change of 50 or less reports nothing.
            if (oldt > t && (oldt - t) > MIN_SCROLL_HEIGHT) {
                onScrollListener.onScroll(STATE_DOWN, isScrollBottom, l, t, oldl, oldt);
            } else if (t > oldt && (t - oldt) > MIN_SCROLL_HEIGHT) {
                onScrollListener.onScroll(STATE_UP, isScrollBottom, l, t, oldl, oldt);
            }
        }
    }

    public interface OnScrollListener {
        void onScrollBottom();

        void onScroll(@SCROLL_ORIENTATION int orientation, boolean isScrollBottom, int l, int t, int oldl, int oldt);
    }

    public static final int STATE_UP = 1;//UP
    public static final int STATE_DOWN = 2;//DOWN
    @IntDef({STATE_UP,
            STATE_DOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SCROLL_ORIENTATION {
    }
}
