/*
 * Adapts a MonthChangeListener to EventsLoader, mapping a date to a month period index and a
 * period back to the year and 0-based month passed to the listener.
 */
package com.prinotra.newcalendar.eventsview;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 按月取数据：periodIndex = 年 * 12 + 月(0 开始)
 */
public class MonthLoader implements EventsLoader {

    private MonthChangeListener mOnMonthChangeListener;

    public MonthLoader(MonthChangeListener listener) {
        this.mOnMonthChangeListener = listener;
    }

    @Override
    public Map<String, Map<String, List<EventRect>>> onLoad(int periodIndex) {
        // Period 12 * Y + 2 splits into year Y and month 2, which is March in 0-based form.
        return mOnMonthChangeListener.onMonthChange(periodIndex / 12, periodIndex % 12);
    }

    @Override
    public double toWeekViewPeriodIndex(Calendar instance) {
        // The fraction (day - 1) / 30 places the day inside the month: day 1 adds 0, day 16 adds
        // 0.5.
        return instance.get(Calendar.YEAR) * 12 + instance.get(Calendar.MONTH)
                + (instance.get(Calendar.DAY_OF_MONTH) - 1) / 30.0;
    }

    public MonthChangeListener getOnMonthChangeListener() {
        return mOnMonthChangeListener;
    }

    public void setOnMonthChangeListener(MonthChangeListener listener) {
        this.mOnMonthChangeListener = listener;
    }

    public interface MonthChangeListener {
        /**
         * @param newYear  年
         * @param newMonth 月，0 开始
         * @return [日期 yyyy-MM-dd, [事件类型, 事件集合]]
         */
        Map<String, Map<String, List<EventRect>>> onMonthChange(int newYear, int newMonth);
    }
}
