/*
 * A ViewPager for month pages that records the selected page and scroll state through its own
 * listener, can have paging turned off, and can be pinned to an exact height. setViewHeight stores
 * the height and requests layout, after which onMeasure forces that height; getCellHeight derives
 * the row height from the same value.
 */
package com.prinotra.newcalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.newcalendar.Const;

/**
 * 月份翻页，高度为 viewHeight，每行高 viewHeight / 6
 */
public class MonthPager extends ViewPager {
    public static final int CURRENT_DAY_INDEX = Const.CURRENT_PAGER_INDEX;

    /**
     * Assumes paging starts at CURRENT_DAY_INDEX; onPageSelected keeps it current afterwards.
     */
    private int currentPosition = CURRENT_DAY_INDEX;
    private int viewHeight;
    private int pageScrollState = ViewPager.SCROLL_STATE_IDLE;
    private boolean scrollable = true;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageScrollState = state;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height of 0 leaves measurement to the parent's spec.
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled both methods return false, so the pager neither intercepts nor handles
        // swipes.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * @param offset -1 上一个月，1 下一个月
     */
    public void selectOtherMonth(int offset) {
        setCurrentItem(currentPosition + offset);
    }

    public int getPageScrollState() {
        return pageScrollState;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getCellHeight() {
        // Integer division, e.g. 600 pixels over the 6 rows of the class comment gives 100; 0
        // until setViewHeight is called.
        return viewHeight / Const.TOTAL_ROW;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public int getViewHeight() {
        return viewHeight;
    }
}
