/*
 * Holds Gregorian month helpers plus process-wide static state shared by the month pager and the
 * day events view: the events view's saved top, whether it is collapsed, and a date-keyed mark
 * map. scroll and scrollTo move the events view vertically, and each step calls
 * updateCalendarType, which switches the pager's adapter to week mode when the view reaches its
 * minimum top and to month mode at its maximum.
 */
package com.prinotra.newcalendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prinotra.newcalendar.component.CalendarViewAdapter;
import com.prinotra.newcalendar.eventsview.DayEventsView;
import com.prinotra.newcalendar.view.MonthPager;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 日历工具：日期计算、日程视图顶部位置、日期标记
 */
public final class Utils {

    private static int top;
    /**
     * True after scrollTo reaches the cell height (collapsed), false after it reaches the pager's
     * view height.
     */
    private static boolean scrollToBottom = false;
    private static HashMap<String, String> markData = new HashMap<>();

    private Utils() {
    }

    /**
     * @param month 1 开始
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // clear() plus day 1 means the actual maximum reflects that month, for example 29 for
        // February of a leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某月 1 号在一周中的列（0 开始）
     */
    public static int getFirstDayWeekPosition(int year, int month, boolean mondayFirst) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so week is 0 for Sunday; with mondayFirst, (0 +
        // 6) % 7 = 6 puts Sunday last and Monday becomes 0.
        return mondayFirst ? (week + 6) % 7 : week;
    }

    public static int dpi2px(Context context, float dpi) {
        // Adding 0.5 before truncating rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5,
        // so 28 px.
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }

    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    /**
     * key 为 yyyy-MM-dd
     */
    public static void setMarkData(HashMap<String, String> data) {
        // Stores the given map itself, so cleanMarkData later empties the caller's map too.
        markData = data;
    }

    public static void cleanMarkData() {
        markData.clear();
    }

    public static void saveTop(int y) {
        top = y;
    }

    public static int loadTop() {
        return top;
    }

    public static boolean isScrollToBottom() {
        return scrollToBottom;
    }

    public static void setScrollToBottom(boolean bottom) {
        scrollToBottom = bottom;
    }

    public static int getTouchSlop(Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 上下移动 child，顶部限制在 [minOffset, maxOffset]
     *
     * @return 消耗的距离
     */
    public static int scroll(View child, int dy, int minOffset, int maxOffset) {
        int initOffset = child.getTop();
        // Clamps the new top: top 300, dy 50, range [100, 400] gives offset -50 and returns 50;
        // top 120 with the same dy stops at 100, offset -20, returns 20.
        int offset = Math.max(minOffset, Math.min(maxOffset, initOffset - dy)) - initOffset;
        child.offsetTopAndBottom(offset);
        updateCalendarType(child, minOffset, maxOffset);
        return -offset;
    }

    /**
     * 在 duration 毫秒内把 child 的顶部移到 y
     */
    public static void scrollTo(final CoordinatorLayout parent, final DayEventsView child, final int y, int duration) {
        // Expects the parent's first child to be the MonthPager; its cell height and view height
        // are the collapsed and expanded tops.
        final MonthPager monthPager = (MonthPager) parent.getChildAt(0);
        ValueAnimator animator = ValueAnimator.ofInt(child.getTop(), y);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // offsetTopAndBottom is relative, so the animated absolute value is turned into a
                // difference from the current top.
                child.offsetTopAndBottom(value - child.getTop());
                saveTop(child.getTop());
                if (child.getTop() == monthPager.getViewHeight()) {
                    setScrollToBottom(false);
                } else if (child.getTop() == monthPager.getCellHeight()) {
                    setScrollToBottom(true);
                }
                updateCalendarType(child, monthPager.getCellHeight(), monthPager.getViewHeight());
            }
        });
        animator.start();
    }

    /**
     * 日程视图收起时日历切换为周视图，展开时切换为月视图
     */
    private static void updateCalendarType(View child, int minOffset, int maxOffset) {
        if (!(child.getParent() instanceof CoordinatorLayout)) return;
        View first = ((CoordinatorLayout) child.getParent()).getChildAt(0);
        if (!(first instanceof MonthPager) || !(((MonthPager) first).getAdapter() instanceof CalendarViewAdapter)) {
            return;
        }
        CalendarViewAdapter adapter = (CalendarViewAdapter) ((MonthPager) first).getAdapter();
        // Only exact equality with a bound switches mode; tops in between leave the current type
        // unchanged.
        if (child.getTop() == minOffset) {
            adapter.switchToWeek();
        } else if (child.getTop() == maxOffset) {
            adapter.switchToMonth();
        }
    }
}
