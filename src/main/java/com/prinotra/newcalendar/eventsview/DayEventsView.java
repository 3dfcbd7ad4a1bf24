/*
 * Draws one day as a scrollable 24-hour timeline under a strip of all-day rows, reading that day's
 * events from a MonthLoader map keyed by day and event type. Touches go through a GestureDetector:
 * a vertical drag is first offered to a nested-scrolling parent and the rest moves
 * currentOrigin.y, while a horizontal drag is only summed and, on finger up, changes the day when
 * it exceeds a quarter of the width. Each onDraw loads events if the period changed and records
 * every drawn event rectangle in drawnRects, which taps and long presses hit-test against.
 */
package com.prinotra.newcalendar.eventsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 单日日程视图：顶部全天事件，下面 24 小时时间轴；上下滑动查看时间，左右滑动切换日期
 */
public class DayEventsView extends View implements NestedScrollingChild {
    private static final int HOURS = 24;

    private final NestedScrollingChildHelper nestedHelper;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nowPaint = new Paint();
    private final float density;
    /**
     * Pixels per hour (60 dp), so a minute is hourHeight / 60 px; density 2 gives 120 px per hour.
     */
    private final int hourHeight;
    private final int headerWidth;
    private final int allDayRowHeight;

    private final Origin currentOrigin = new Origin();
    private Calendar currentDay = DayViewUtil.today();
    /**
     * Day key, then event type, then the events of that type; null before the first load.
     */
    private Map<String, Map<String, List<EventRect>>> events;
    /**
     * Rebuilt on every draw; each entry's rectF holds its last on-screen bounds.
     */
    private final List<EventRect> drawnRects = new ArrayList<>();

    private MonthLoader monthLoader;
    private ScrollListener scrollListener;
    private EventClickListener eventClickListener;
    private EmptyViewLongPressListener emptyViewLongPressListener;
    private boolean horizontalScrollEnabled = true;
    /**
     * Set when a later load moves to a different period than the first one; cleared only through
     * setMonthChanged.
     */
    private boolean monthChanged = false;
    /**
     * -1 means nothing loaded yet, so the first draw with a loader always loads.
     */
    private int loadedPeriod = -1;

    /**
     * 0 未定，1 竖直，2 水平
     */
    private int scrollDirection = 0;
    private float horizontalDistance = 0;
    /**
     * Reused output array for dispatchNestedPreScroll; index 1 holds the y the parent consumed.
     */
    private final int[] scrollConsumed = new int[2];

    public DayEventsView(Context context) {
        this(context, null);
    }

    public DayEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        hourHeight = (int) (60 * density);
        headerWidth = (int) (52 * density);
        allDayRowHeight = (int) (24 * density);
        linePaint.setColor(Color.parseColor("#e5e5e5"));
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        nowPaint.setColor(Color.parseColor("#f5a623"));
        nowPaint.setStrokeWidth(2 * density);
        // The helper must exist before setNestedScrollingEnabled below, which delegates to it.
        nestedHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Per-gesture state is reset here; returning true lets the detector deliver the
                // rest of the gesture.
                scrollDirection = 0;
                horizontalDistance = 0;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scrollDirection == 0) {
                    // Direction is locked on the first scroll step: horizontal only when enabled
                    // and |dx| > |dy|, otherwise vertical for the whole gesture.
                    scrollDirection = Math.abs(distanceX) > Math.abs(distanceY) && horizontalScrollEnabled ? 2 : 1;
                }
                if (scrollDirection == 2) {
                    // GestureDetector distances are previous minus current position, so a leftward
                    // drag accumulates a positive total.
                    horizontalDistance += distanceX;
                } else {
                    int dy = (int) distanceY;
                    // The parent gets first pick of the movement; only the part it leaves
                    // unconsumed scrolls the timeline.
                    if (dispatchNestedPreScroll(0, dy, scrollConsumed, null)) {
                        dy -= scrollConsumed[1];
                    }
                    scrollVertically(dy);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                EventRect rect = findEvent(e.getX(), e.getY());
                if (rect != null && eventClickListener != null) {
                    eventClickListener.onEventClick(rect.originalEvent, rect.rectF);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (emptyViewLongPressListener == null || findEvent(e.getX(), e.getY()) != null) return;
                // Converts to timeline coordinates: with hourHeight 120 px, y 300 gives 150
                // minutes, so 02:30 on the current day.
                float y = e.getY() - currentOrigin.y - getAllDayHeight();
                if (y < 0) return;
                int minutes = (int) (y * 60 / hourHeight);
                Calendar time = (Calendar) currentDay.clone();
                // Hour is capped at 23 for presses below the last hour line; currentDay is at
                // midnight so seconds stay zero.
                time.set(Calendar.HOUR_OF_DAY, Math.min(minutes / 60, HOURS - 1));
                time.set(Calendar.MINUTE, minutes % 60);
                emptyViewLongPressListener.onEmptyViewLongPress(time);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Up and cancel both end the nested scroll, so the parent's scroll ends with the
            // gesture.
            stopNestedScroll();
            // A swipe must exceed a quarter of the width, e.g. 270 px on a 1080 px view; a
            // positive total (finger moved left) goes to the next day.
            if (scrollDirection == 2 && Math.abs(horizontalDistance) > getWidth() / 4f) {
                Calendar day = (Calendar) currentDay.clone();
                day.add(Calendar.DATE, horizontalDistance > 0 ? 1 : -1);
                goToDate(day);
            }
            scrollDirection = 0;
        }
        return handled || super.onTouchEvent(event);
    }

    private void scrollVertically(int dy) {
        // minY is how far the timeline may move up: view 1000 px, no all-day rows, 120 px hours
        // give 1000 - 2880 = -1880; content shorter than the view gives 0.
        float minY = Math.min(0, getHeight() - getAllDayHeight() - HOURS * hourHeight);
        float y = Math.max(minY, Math.min(0, currentOrigin.y - dy));
        if (y != currentOrigin.y) {
            currentOrigin.y = y;
            invalidate();
        }
    }

    private EventRect findEvent(float x, float y) {
        // Searches from the end, so the last-drawn rectangle wins; all-day rows are drawn last and
        // so beat timed events under them.
        for (int i = drawnRects.size() - 1; i >= 0; i--) {
            EventRect rect = drawnRects.get(i);
            if (rect.rectF != null && rect.rectF.contains(x, y)) return rect;
        }
        return null;
    }

    private List<EventRect> dayEvents(String type) {
        if (events == null) return Collections.emptyList();
        // A missing map, day or type all yield an empty list, so callers need no null check.
        Map<String, List<EventRect>> day = events.get(DayEventUtil.daySdf.format(currentDay.getTime()));
        if (day == null || day.get(type) == null) return Collections.emptyList();
        return day.get(type);
    }

    private int getAllDayHeight() {
        int count = dayEvents(DayEventUtil.ALL_DAY_EVENTS).size();
        // Rows plus 4 dp padding, or 0 with no all-day events: two events at density 2 give 2 * 48
        // + 8 = 104 px.
        return count == 0 ? 0 : count * allDayRowHeight + (int) (4 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Loading here means a day change through goToDate picks up a new period on the next
        // frame.
        loadEventsIfNeeded();
        drawnRects.clear();
        int allDayHeight = getAllDayHeight();
        float width = getWidth() - headerWidth;
        canvas.save();
        // Clips the timeline to below the all-day strip so scrolled hours do not paint over it.
        canvas.clipRect(0, allDayHeight, getWidth(), getHeight());
        // 25 lines close all 24 hours; only the first 24 get a label.
        for (int hour = 0; hour <= HOURS; hour++) {
            float y = currentOrigin.y + allDayHeight + hour * hourHeight;
            canvas.drawLine(headerWidth, y, getWidth(), y, linePaint);
            if (hour < HOURS) {
                canvas.drawText(String.format("%02d:00", hour), 4 * density, y + textPaint.getTextSize(), textPaint);
            }
        }
        for (EventRect rect : dayEvents(DayEventUtil.NORMAL_EVENTS)) {
            // Event top and bottom are treated as minutes scaled by hourHeight / 60; left and
            // width are fractions of the column right of the hour labels.
            float top = currentOrigin.y + allDayHeight + rect.top * hourHeight / 60;
            float bottom = currentOrigin.y + allDayHeight + rect.bottom * hourHeight / 60;
            float left = headerWidth + rect.left * width;
            // Insets by 1 dp on each side so adjacent events keep a gap.
            drawEvent(canvas, rect, new RectF(left + density, top + density, left + rect.width * width - density, bottom - density));
        }
        if (DayViewUtil.isSameDay(currentDay, Calendar.getInstance())) {
            Calendar now = Calendar.getInstance();
            float y = currentOrigin.y + allDayHeight
                    + (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) * hourHeight / 60f;
            canvas.drawLine(headerWidth, y, getWidth(), y, nowPaint);
        }
        canvas.restore();
        // Drawn after restore, outside the clip, so the strip stays fixed while the timeline
        // scrolls.
        List<EventRect> allDay = dayEvents(DayEventUtil.ALL_DAY_EVENTS);
        for (int i = 0; i < allDay.size(); i++) {
            float top = i * allDayRowHeight + 2 * density;
            drawEvent(canvas, allDay.get(i), new RectF(headerWidth, top, getWidth() - density, top + allDayRowHeight - 2 * density));
        }
    }

    private void drawEvent(Canvas canvas, EventRect rect, RectF rectF) {
        // Storing the bounds on the event is what makes it findable by taps and long presses.
        rect.rectF = rectF;
        drawnRects.add(rect);
        eventPaint.setColor(rect.event.getColor());
        canvas.drawRoundRect(rectF, 2 * density, 2 * density, eventPaint);
        // Completed events are struck through; the flag is reset afterwards because textPaint also
        // draws the hour labels.
        textPaint.setStrikeThruText(rect.event.isCompleted());
        canvas.save();
        // Clips the name to the event box so long names do not spill over.
        canvas.clipRect(rectF);
        String name = rect.event.getName() == null ? "" : rect.event.getName();
        canvas.drawText(name, rectF.left + 4 * density, rectF.top + textPaint.getTextSize() + 2 * density, textPaint);
        canvas.restore();
        textPaint.setStrikeThruText(false);
    }

    /**
     * 当前日期所在月份变化时取数据
     */
    private void loadEventsIfNeeded() {
        if (monthLoader == null) return;
        // The double index is truncated to an int and compared with the period already loaded.
        int period = (int) monthLoader.toWeekViewPeriodIndex(currentDay);
        if (period != loadedPeriod) {
            // The first load after construction or after a new loader does not count as a month
            // change.
            if (loadedPeriod != -1) monthChanged = true;
            loadedPeriod = period;
            events = monthLoader.onLoad(period);
        }
    }

    public void notifyDataSetChanged() {
        if (monthLoader != null) {
            // Reloads the current period unconditionally, unlike loadEventsIfNeeded.
            events = monthLoader.onLoad((int) monthLoader.toWeekViewPeriodIndex(currentDay));
        }
        invalidate();
    }

    public void goToToday() {
        goToDate(Calendar.getInstance());
    }

    public void goToDate(Calendar date) {
        Calendar day = (Calendar) date.clone();
        // Normalised to midnight so long-press times on this day start from 00:00.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar old = currentDay;
        currentDay = day;
        // The listener fires only on an actual day change and receives the new day before the old
        // one.
        if (!DayViewUtil.isSameDay(old, day) && scrollListener != null) {
            scrollListener.onFirstVisibleDayChanged(day, old);
        }
        invalidate();
    }

    /**
     * 跳到 date 那天并把它的小时滚到顶部
     */
    public void goToDateWithHour(Calendar date) {
        goToDate(date);
        // Resetting to 0 first makes the scroll absolute: hour 9 with 120 px hours ends at -1080,
        // unless minY clamps it higher.
        currentOrigin.y = 0;
        scrollVertically(date.get(Calendar.HOUR_OF_DAY) * hourHeight);
    }

    public Origin getCurrentOrigin() {
        return currentOrigin;
    }

    public void setHorizontalScrollEnabled(boolean enabled) {
        this.horizontalScrollEnabled = enabled;
    }

    public boolean isMonthChanged() {
        return monthChanged;
    }

    public void setMonthChanged(boolean monthChanged) {
        this.monthChanged = monthChanged;
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
        this.monthLoader = new MonthLoader(listener);
        // Resetting the period forces the next draw to load from the new loader without flagging
        // monthChanged.
        loadedPeriod = -1;
        invalidate();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnEventClickListener(EventClickListener listener) {
        this.eventClickListener = listener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) {
        this.emptyViewLongPressListener = listener;
    }

    // ---------------- NestedScrollingChild ----------------

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * 时间轴的滚动原点，y <= 0
     */
    public static class Origin {
        float y;

        public float getY() {
            return y;
        }
    }

    public interface ScrollListener {
        /**
         * @param newFirstVisibleDay 新的日期
         * @param oldFirstVisibleDay 原来的日期
         */
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
    }

    public interface EventClickListener {
        void onEventClick(DayEvent event, RectF eventRect);
    }

    public interface EmptyViewLongPressListener {
        void onEmptyViewLongPress(Calendar time);
    }
}
