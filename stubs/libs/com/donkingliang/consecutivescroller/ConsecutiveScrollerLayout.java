// Stand-in for the ConsecutiveScroller library, which Maven Central does not serve: only the members this app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinotra.alpha.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向排列的子视图整体滚动；app:layout_isSticky 的子视图滚到顶部后吸顶（依次叠放），
 * 吸顶的视图变化时回调 OnPermanentStickyChangeListener。外层滚到底后，触摸交给内部可滚动的子视图。
 */
public class ConsecutiveScrollerLayout extends LinearLayout {
    private OnPermanentStickyChangeListener mStickyListener;
    private final List<View> mCurrentSticky = new ArrayList<>();
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnPermanentStickyChangeListener {
        void onStickyChange(List<View> mCurrentStickyViews);
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
        mStickyListener = listener;
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 子视图按内容高度排开；match_parent 的子视图取本布局的高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    private int contentHeight() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                bottom = Math.max(bottom, child.getBottom() + ((MarginLayoutParams) child.getLayoutParams()).bottomMargin);
            }
        }
        return bottom + getPaddingBottom();
    }

    private int maxScroll() {
        return Math.max(0, contentHeight() - getHeight());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    /** 触点下的子视图（含其子孙）还能朝 direction 滚动 */
    private boolean childCanScroll(View view, float x, float y, int direction) {
        if (x < view.getLeft() || x >= view.getRight() || y < view.getTop() || y >= view.getBottom()
                || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view != this && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float cx = x - view.getLeft() + view.getScrollX();
            float cy = y - view.getTop() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (childCanScroll(group.getChildAt(i), cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean innerCanScroll(float x, float y, int direction) {
        float cx = x + getScrollX();
        float cy = y + getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (childCanScroll(getChildAt(i), cx, cy, direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (Math.abs(dy) > mTouchSlop) {
                    // 上滑：外层未到底时外层先滚；下滑：内部已到顶时外层滚
                    boolean outer = dy < 0 ? canScrollVertically(1)
                            : canScrollVertically(-1) && !innerCanScroll(ev.getX(), ev.getY(), -1);
                    if (outer) {
                        mDragging = true;
                        mLastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, (int) (getScrollY() + mLastY - event.getY()));
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            // Lifting the finger stops the scroll at once in this stub, whereas the library flings
            // on with the release velocity.
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, getScrollY());
        updateSticky();
    }

    /** 已滚过顶部的吸顶视图依次叠放在可见区域顶部 */
    private void updateSticky() {
        List<View> sticky = new ArrayList<>();
        int stackTop = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams) || !((LayoutParams) child.getLayoutParams()).isSticky
                    || child.getVisibility() == GONE) {
                continue;
            }
            if (child.getTop() < stackTop) {
                child.setTranslationY(stackTop - child.getTop());
                child.setTranslationZ(1);
                sticky.add(child);
                stackTop += child.getHeight();
            } else {
                child.setTranslationY(0);
                child.setTranslationZ(0);
            }
        }
        if (!sticky.equals(mCurrentSticky)) {
            mCurrentSticky.clear();
            mCurrentSticky.addAll(sticky);
            if (mStickyListener != null) {
                mStickyListener.onStickyChange(new ArrayList<>(sticky));
            }
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            a.recycle();
        }
    }
}
