/*
 * Converts a Gregorian date to its Chinese lunar month, day and leap flag through one shared ICU
 * ChineseCalendar, and turns that into a cell label. getLunarText takes a festival name from
 * getFestival first, then the month name on lunar day 1, then the day name. The New Year's Eve
 * test converts the following day as well, so one label can take two synchronized conversions.
 */
package com.prinotra.newcalendar;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import com.prinotra.newcalendar.model.CalendarDate;

/**
 * 公历转农历（由 ICU 的中国历计算），给日历格子显示农历日、月名和农历节日
 */
public class LunarCalendar {
    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_PREFIX = {"初", "十", "廿", "三"};
    private static final String[] DAY_NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Shared and mutated on every conversion, which is why solarToLunar is synchronized.
     */
    private static ChineseCalendar chineseCalendar;

    /**
     * 按设备时区准备农历换算
     */
    public static void init(Context context) {
        chineseCalendar = new ChineseCalendar(TimeZone.getDefault());
    }

    /**
     * @return [农历月(1 开始), 农历日, 是否闰月(1 是)]
     */
    public static synchronized int[] solarToLunar(int year, int month, int day) {
        if (chineseCalendar == null) {
            chineseCalendar = new ChineseCalendar(TimeZone.getDefault());
        }
        android.icu.util.Calendar solar = android.icu.util.Calendar.getInstance(TimeZone.getDefault());
        solar.clear();
        // Noon keeps the instant well inside the requested day; month - 1 gives Calendar's 0-based
        // month.
        solar.set(year, month - 1, day, 12, 0);
        chineseCalendar.setTimeInMillis(solar.getTimeInMillis());
        // ICU MONTH is 0-based, so +1 yields 1 to 12, matching MONTH_NAMES index + 1.
        return new int[]{chineseCalendar.get(ChineseCalendar.MONTH) + 1,
                chineseCalendar.get(ChineseCalendar.DAY_OF_MONTH),
                chineseCalendar.get(ChineseCalendar.IS_LEAP_MONTH)};
    }

    /**
     * 格子中显示的农历文字：节日优先，初一显示月名，其余显示农历日
     */
    public static String getLunarText(CalendarDate date) {
        int[] lunar = solarToLunar(date.year, date.month, date.day);
        String festival = getFestival(lunar, date);
        if (festival != null) return festival;
        if (lunar[1] == 1) {
            return (lunar[2] == 1 ? "闰" : "") + MONTH_NAMES[lunar[0] - 1];
        }
        return getDayName(lunar[1]);
    }

    private static String getDayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        // Day 23 gives DAY_PREFIX[2] + DAY_NUMBERS[2]; day 7 gives DAY_PREFIX[0] + DAY_NUMBERS[6].
        return DAY_PREFIX[day / 10] + DAY_NUMBERS[(day - 1) % 10];
    }

    private static String getFestival(int[] lunar, CalendarDate date) {
        // Leap months get neither a festival nor the eve label.
        if (lunar[2] == 1) return null;
        // Month * 100 + day, so lunar month 8 day 15 becomes 815.
        int key = lunar[0] * 100 + lunar[1];
        switch (key) {
            case 101:
                return "春节";
            case 115:
                return "元宵";
            case 505:
                return "端午";
            case 707:
                return "七夕";
            case 815:
                return "中秋";
            case 909:
                return "重阳";
            default:
                break;
        }
        // The eve is found by converting tomorrow: if it is non-leap month 1 day 1, today is the
        // last day of month 12, whether that month has 29 or 30 days.
        if (lunar[0] == 12) {
            CalendarDate next = date.modifyDay(1);
            int[] nextLunar = solarToLunar(next.year, next.month, next.day);
            if (nextLunar[0] == 1 && nextLunar[1] == 1 && nextLunar[2] == 0) return "除夕";
        }
        return null;
    }
}
