/*
 * Renders one calendar page as a grid of Day cells and turns taps into date selection. showDate or
 * update runs fillDays, which works out the first shown date from seedDate and the attr's week
 * start, gives every cell a state, then invalidates so onDraw hands the cells to the IDayRenderer.
 * onSizeChanged writes cell sizes into attr, and onTouchEvent uses them to map a tap back to a
 * cell for onClickDate. The selected date is static, so every CalendarView instance reads and
 * writes the same selection.
 */
package com.prinotra.newcalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.prinotra.newcalendar.Const;
import com.prinotra.newcalendar.Utils;
import com.prinotra.newcalendar.component.CalendarAttr;
import com.prinotra.newcalendar.interf.IDayRenderer;
import com.prinotra.newcalendar.interf.OnAdapterSelectListener;
import com.prinotra.newcalendar.interf.OnSelectDateListener;
import com.prinotra.newcalendar.model.CalendarDate;

/**
 * 一页日历：月视图 6 行 7 列，周视图只画第一行
 */
public class CalendarView extends View {
    private final Day[][] days = new Day[Const.TOTAL_ROW][Const.TOTAL_COL];
    private final CalendarAttr attr;
    private final OnSelectDateListener onSelectDateListener;
    private OnAdapterSelectListener onAdapterSelectListener;
    private IDayRenderer dayRenderer;
    private CalendarDate seedDate = new CalendarDate();
    /**
     * Static, so a date picked on one page is marked SELECT by the next fillDays on any page.
     */
    private static CalendarDate selectedDate = new CalendarDate();
    /**
     * Distance in pixels a finger may move and still count as a tap rather than a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public CalendarView(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr attr) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.attr = attr;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDayRenderer(IDayRenderer dayRenderer) {
        this.dayRenderer = dayRenderer;
    }

    public void setOnAdapterSelectListener(OnAdapterSelectListener listener) {
        this.onAdapterSelectListener = listener;
    }

    public static void saveSelectedDate(CalendarDate date) {
        selectedDate = date;
    }

    public static CalendarDate loadSelectedDate() {
        return selectedDate;
    }

    public CalendarAttr getAttr() {
        return attr;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /**
     * 以 date 为种子重新填充并重画
     */
    public void showDate(CalendarDate date) {
        seedDate = date;
        fillDays();
        invalidate();
    }

    /**
     * 只刷新（标记、选中状态）
     */
    public void update() {
        fillDays();
        invalidate();
    }

    private void fillDays() {
        boolean mondayFirst = attr.getWeekArrayType() == CalendarAttr.WeekArrayType.Monday;
        CalendarDate first;
        if (attr.getCalendarType() == CalendarAttr.CalendarType.MONTH) {
            int position = Utils.getFirstDayWeekPosition(seedDate.year, seedDate.month, mondayFirst);
            // Month mode steps back from day 1 of the seed month by its column position, so day 1
            // lands in that column of row 0.
            first = new CalendarDate(seedDate.year, seedDate.month, 1).modifyDay(-position);
        } else {
            int week = seedDate.toCalendar().get(java.util.Calendar.DAY_OF_WEEK) - 1;
            // DAY_OF_WEEK - 1 is 0 for Sunday to 6 for Saturday, and (week + 6) % 7 makes Monday
            // 0; e.g. a Wednesday seed (week 3) steps back 2 days to Monday, or 3 days to Sunday.
            first = seedDate.modifyDay(-(mondayFirst ? (week + 6) % 7 : week));
        }
        for (int row = 0; row < Const.TOTAL_ROW; row++) {
            for (int col = 0; col < Const.TOTAL_COL; col++) {
                // Each cell is row * TOTAL_COL + col days after first, so dates run left to right,
                // then top to bottom.
                CalendarDate date = first.modifyDay(row * Const.TOTAL_COL + col);
                Day.State state;
                // Selection wins over every other state, and in week mode every other cell counts
                // as CURRENT_MONTH.
                if (date.equals(selectedDate)) {
                    state = Day.State.SELECT;
                } else if (attr.getCalendarType() == CalendarAttr.CalendarType.WEEK
                        || (date.year == seedDate.year && date.month == seedDate.month)) {
                    state = Day.State.CURRENT_MONTH;
                } else if (date.year * 12 + date.month < seedDate.year * 12 + seedDate.month) {
                    state = Day.State.PAST_MONTH;
                } else {
                    state = Day.State.NEXT_MONTH;
                }
                days[row][col] = new Day(state, date, row, col);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division leaves any remainder pixels outside the cells; onTouchEvent reads these
        // sizes back from attr.
        attr.setCellWidth(w / Const.TOTAL_COL);
        attr.setCellHeight(h / Const.TOTAL_ROW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a renderer is set and fillDays has run once.
        if (dayRenderer == null || days[0][0] == null) return;
        int rows = attr.getCalendarType() == CalendarAttr.CalendarType.MONTH ? Const.TOTAL_ROW : 1;
        for (int row = 0; row < rows; row++) {
            for (Day day : days[row]) {
                dayRenderer.drawDay(canvas, day);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if the finger stayed within touchSlop of the down point on
                // both axes and a size has been laid out, which also rules out division by zero.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && attr.getCellWidth() > 0 && attr.getCellHeight() > 0) {
                    // min clamps a touch on the far edge, where downX equal to the width would
                    // index one past the last column.
                    int col = Math.min((int) (downX / attr.getCellWidth()), Const.TOTAL_COL - 1);
                    int row = Math.min((int) (downY / attr.getCellHeight()), Const.TOTAL_ROW - 1);
                    onClickDate(col, row);
                    performClick();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onClickDate(int col, int row) {
        if (attr.getCalendarType() == CalendarAttr.CalendarType.WEEK && row > 0) return;
        Day day = days[row][col];
        if (day == null) return;
        CalendarDate date = day.getDate();
        // Tapping a neighbouring month's day first asks the listener to page by -1 or 1.
        if (day.getState() == Day.State.PAST_MONTH) {
            onSelectDateListener.onSelectOtherMonth(-1);
        } else if (day.getState() == Day.State.NEXT_MONTH) {
            onSelectDateListener.onSelectOtherMonth(1);
        }
        // Stored before the adapter callbacks, so any fillDays run from here on marks the new date
        // SELECT.
        saveSelectedDate(date);
        if (onAdapterSelectListener != null) {
            onAdapterSelectListener.cancelSelectState();
            onAdapterSelectListener.updateSelectState();
        }
        onSelectDateListener.onSelectDate(date);
    }
}
