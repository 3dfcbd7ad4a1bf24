/*
 * Converts epoch milliseconds into the app's display and request strings, and back. Most display
 * formats choose a label by checking today, yesterday and this year against the device clock in
 * the default time zone. All formatting goes through getFormatDate with a fresh Chinese-locale
 * SimpleDateFormat. Request strings use yyyy-MM-dd HH:mm:ss in both directions.
 */
package com.prinotra.alpha.utils;

import com.prinotra.alpha.module.task.common.TaskTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateUtils {

    private static final String REQUEST_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1.
     */
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static String getFormatDate(long millis, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = calendar(millis1);
        Calendar c2 = calendar(millis2);
        // Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next
        // day count as different days.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, millis());
    }

    private static boolean isYesterday(long millis) {
        // One millisecond before today's midnight falls on yesterday, so that instant serves as
        // the reference day.
        return isSameDay(millis, getDayStartTime(millis()) - 1);
    }

    private static boolean isThisYear(long millis) {
        return getYear(millis) == getYear(millis());
    }

    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    public static long getDayStartTime(long millis) {
        Calendar calendar = calendar(millis);
        // Resets the time to midnight at the start of the given day in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getDayEndTime(long millis) {
        Calendar calendar = calendar(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 去掉秒和毫秒
     */
    public static long getFormatMillis(long millis) {
        Calendar calendar = calendar(millis);
        // Keeps hours and minutes, so 10:15:42.500 becomes 10:15:00.000 on the same day.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 本月第一天 yyyy-MM-dd
     */
    public static String getCurrentMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getFormatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 本月最后一天 yyyy-MM-dd
     */
    public static String getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Uses the real length of the current month, e.g. 30 for April and 28 or 29 for February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getFormatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    public static String getYYYYMMdd() {
        return getFormatDate(millis(), "yyyyMMdd");
    }

    public static String getWeekOfDateFromZ(long millis) {
        // Sunday (1) maps to index 0 and Saturday (7) maps to index 6.
        return WEEK_NAMES[calendar(millis).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getMMddWeek(long millis) {
        return getFormatDate(millis, "MM月dd日") + " " + getWeekOfDateFromZ(millis);
    }

    /**
     * @param isAllDay 全天只显示日期和星期
     */
    public static String getTimeWithWeek(boolean isAllDay, long millis) {
        // The year is dropped for dates in the current year.
        String date = getFormatDate(millis, isThisYear(millis) ? "MM月dd日" : "yyyy年MM月dd日")
                + " " + getWeekOfDateFromZ(millis);
        return isAllDay ? date : date + " " + getFormatDate(millis, "HH:mm");
    }

    /**
     * 分组日期：今天、昨天或日期
     */
    public static String getTimeDate(long millis) {
        if (isToday(millis)) {
            return "今天";
        }
        if (isYesterday(millis)) {
            return "昨天";
        }
        // Other days show month and day, and add the year only outside the current year.
        return getFormatDate(millis, isThisYear(millis) ? "MM月dd日" : "yyyy年MM月dd日");
    }

    /**
     * @param dayType 1为全天，只显示日期
     */
    public static String get23Hour59MinFormat(int dayType, long millis) {
        // Only TaskTimeUtils.TIME_ALL_DAY_YES counts as all-day; any other value adds the HH:mm
        // time.
        return getCommonDateFormat6(dayType == TaskTimeUtils.TIME_ALL_DAY_YES, millis);
    }

    /**
     * 今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，其他 yyyy-MM-dd
     */
    public static String getCommonDateFormat1(long millis) {
        if (isToday(millis)) {
            return getFormatDate(millis, "HH:mm");
        }
        if (isYesterday(millis)) {
            return "昨天 " + getFormatDate(millis, "HH:mm");
        }
        return getFormatDate(millis, isThisYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd");
    }

    public static String getCommonDateFormat2(long millis) {
        return getFormatDate(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getCommonDateFormat4(long millis) {
        return getFormatDate(millis, isThisYear(millis) ? "MM-dd" : "yyyy-MM-dd");
    }

    public static String getCommonDateFormat5(long millis) {
        if (isToday(millis)) {
            return getFormatDate(millis, "HH:mm");
        }
        if (isYesterday(millis)) {
            return "昨天 " + getFormatDate(millis, "HH:mm");
        }
        return getFormatDate(millis, isThisYear(millis) ? "MM月dd日 HH:mm" : "yyyy年MM月dd日 HH:mm");
    }

    /**
     * @param isAllDay 全天只显示日期
     */
    public static String getCommonDateFormat6(boolean isAllDay, long millis) {
        // Today is shown as a word rather than a date; yesterday gets no special label here.
        String date = isToday(millis) ? "今天" : getFormatDate(millis, isThisYear(millis) ? "MM月dd日" : "yyyy年MM月dd日");
        return isAllDay ? date : date + " " + getFormatDate(millis, "HH:mm");
    }

    public static String getCommonDateFormat8(long millis) {
        return getFormatDate(millis, isThisYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /**
     * 时长格式化为 HH:mm
     */
    public static String getHHmmIntegral(long durationMillis) {
        // Negative durations count as zero and leftover seconds are dropped, so 5,430,000 ms gives
        // 90 minutes and "01:30". Hours are not capped at 24.
        long minutes = Math.max(durationMillis, 0) / 60000;
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static String getRequestDateFormat(long millis) {
        return getFormatDate(millis, REQUEST_FORMAT);
    }

    public static long getResponseDateFormat(String date) {
        if (date == null) {
            return 0;
        }
        try {
            // Returns 0 both for null and for text that does not parse, so a 0 result cannot be
            // told apart from the epoch itself.
            return new SimpleDateFormat(REQUEST_FORMAT, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
