/*
 * Lets the day events view slide vertically over the month pager, which must be the coordinator's
 * first child, and snap to one of two rests: its top at the pager's view height or at one cell
 * height. onLayoutChild fixes both rests and reapplies the saved top, onNestedPreScroll moves the
 * view and consumes the scroll, and onStopNestedScroll snaps to a rest chosen by direction and
 * touch slop. The top and scroll-to-bottom flag kept in Utils carry the position between these
 * calls and across layouts.
 */
package com.prinotra.newcalendar.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.newcalendar.Utils;
import com.prinotra.newcalendar.eventsview.DayEventsView;
import com.prinotra.newcalendar.view.MonthPager;

public class EventsViewBehavior extends CoordinatorLayout.Behavior<DayEventsView> {

    private Context context;

    /**
     * -1 means unset; initOffset is taken once, on the first layout, from the pager's view height,
     * while minOffset is refreshed from the cell height on every layout.
     */
    private int initOffset = -1;
    private int minOffset = -1;
    private boolean initiated = false;
    /**
     * Set on each pre-scroll step and kept after the gesture ends, so onStopNestedScroll and
     * onNestedPreFling read the direction of the last step.
     */
    boolean hidingTop = false;
    boolean showingTop = false;

    /**
     * shouldShowTop is armed when the view sits at minOffset with its content at y 0, and mdy
     * keeps the dy seen at that moment.
     */
    private boolean shouldShowTop = false;
    private int mdy = 0;

    public EventsViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, DayEventsView child, int layoutDirection) {
        // Lets the parent lay the child out first, then shifts it by the saved top, so a relayout
        // restores the scrolled position.
        parent.onLayoutChild(child, layoutDirection);
        MonthPager monthPager = getMonthPager(parent);
        initMinOffsetAndInitOffset(parent, child, monthPager);
        return true;
    }

    private void initMinOffsetAndInitOffset(CoordinatorLayout parent, DayEventsView child, MonthPager monthPager) {
        if (monthPager.getBottom() > 0 && initOffset == -1) {
            initOffset = monthPager.getViewHeight();
            saveTop(initOffset);
        }
        if (!initiated) {
            initOffset = monthPager.getViewHeight();
            saveTop(initOffset);
            initiated = true;
        }
        child.offsetTopAndBottom(Utils.loadTop());
        minOffset = getMonthPager(parent).getCellHeight();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, DayEventsView child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        MonthPager monthPager = (MonthPager) parent.getChildAt(0);
        // Horizontal paging of both views stays off for the gesture; onStopNestedScroll turns it
        // back on.
        monthPager.setScrollable(false);
        child.setHorizontalScrollEnabled(false);
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  DayEventsView child,
                                  View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        child.setVerticalScrollBarEnabled(true);
        MonthPager monthPager = (MonthPager) coordinatorLayout.getChildAt(0);
        // While the pager is mid-swipe, all vertical movement is swallowed, so the view cannot
        // move during a month change.
        if (monthPager.getPageScrollState() != ViewPager.SCROLL_STATE_IDLE) {
            consumed[1] = dy;
            Toast.makeText(context, "loading month data", Toast.LENGTH_SHORT).show();
            return;
        }
        // dy > 0 means events view top is hiding
        hidingTop = (dy > 0 && (child.getTop() <= initOffset) && (child.getTop() > getMonthPager(coordinatorLayout).getCellHeight()));

        // 防止上滑已经到 minOffset，但是已经处于手势滑动或快速滑动事件序列，无法重新开启 NestedScroll
        if (child.getTop() == minOffset && !shouldShowTop && child.getCurrentOrigin().getY() == 0) {
            shouldShowTop = true;
            mdy = dy;
        }
        if (child.getTop() == initOffset)
            shouldShowTop = false;
        // dy < 0 means the events view top is showing
        showingTop = dy < 0 && shouldShowTop;

        if (!hidingTop) {
            // While showing, the dy recorded at minOffset is subtracted, e.g. mdy -12 and dy -30
            // pass -18 on; a step that is neither hiding nor showing becomes 0.
            if (showingTop) {
                // 防止上滑已经到 minOffset，但是已经处于手势滑动或快速滑动事件序列，无法重新开启 NestedScroll 导致的无法滑动视图
                dy = dy - mdy;
            } else {
                dy = 0;
            }
        }
        if (hidingTop || showingTop) {
            // Reports what Utils.scroll consumed so the nested child scrolls only the rest, then
            // saves the new top for the next layout.
            consumed[1] = Utils.scroll(child,
                    dy,
                    getMonthPager(coordinatorLayout).getCellHeight(),
                    getMonthPager(coordinatorLayout).getViewHeight());
            saveTop(child.getTop());
        }
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, DayEventsView child,
                                   View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        MonthPager monthPager = (MonthPager) coordinatorLayout.getChildAt(0);
        monthPager.setScrollable(true);
        child.setHorizontalScrollEnabled(true);
        shouldShowTop = false;
        // Example with view height 600, cell height 100 and touch slop 8: an upward drag ending at
        // top 560 is 40 past the rest and snaps to 100 with duration 500, while one ending at 595
        // returns to 600 with 150.
        if (!Utils.isScrollToBottom()) {
            // top is currently shown
            if ((initOffset - Utils.loadTop() > Utils.getTouchSlop(context)) && hidingTop)
                Utils.scrollTo(coordinatorLayout, child, getMonthPager(coordinatorLayout).getCellHeight(), 500);
            else
                Utils.scrollTo(coordinatorLayout, child, getMonthPager(coordinatorLayout).getViewHeight(), 150);
        } else {
            // top is currently hidden
            if ((Utils.loadTop() - minOffset > Utils.getTouchSlop(context)) && showingTop)
                Utils.scrollTo(coordinatorLayout, child, getMonthPager(coordinatorLayout).getViewHeight(), 500);
            else
                Utils.scrollTo(coordinatorLayout, child, getMonthPager(coordinatorLayout).getCellHeight(), 150);
        }

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, DayEventsView child, View target,
                                 float velocityX, float velocityY, boolean consumed) {

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, DayEventsView child, View target,
                                    float velocityX, float velocityY) {
        // Clearing here means the next gesture must reach minOffset again before it can pull the
        // view down.
        shouldShowTop = false;
        /*
         * Return true here to consume fling event, so nested scroll view can't receive the fling event
         * because we are updating top and bottom of the child manually.
         */
        return hidingTop || showingTop;
    }

    private MonthPager getMonthPager(CoordinatorLayout coordinatorLayout) {
        return (MonthPager) coordinatorLayout.getChildAt(0);
    }

    /**
     * Tops between the two rests leave the flag as it was, so it records which rest was reached
     * last.
     */
    private void saveTop(int top) {
        Utils.saveTop(top);
        if (Utils.loadTop() == initOffset) {
            Utils.setScrollToBottom(false);
        } else if (Utils.loadTop() == minOffset) {
            Utils.setScrollToBottom(true);
        }
    }
}
