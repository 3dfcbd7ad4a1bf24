/*
 * Calendar helpers for the day view: a same-day test and today's midnight.
 */
package com.prinotra.newcalendar.eventsview;

import java.util.Calendar;

public class DayViewUtil {

    public static boolean isSameDay(Calendar dayOne, Calendar dayTwo) {
        // Compares year and day of year only, so times of day are ignored.
        return dayOne.get(Calendar.YEAR) == dayTwo.get(Calendar.YEAR)
                && dayOne.get(Calendar.DAY_OF_YEAR) == dayTwo.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 今天 0 点
     */
    public static Calendar today() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
