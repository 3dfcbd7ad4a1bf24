/*
 * Holds SimpleDateFormat pattern constants, grouped in a source-only string-def annotation so lint
 * can check arguments. It also offers two conversions: epoch milliseconds to text in a chosen
 * pattern, and text in the fixed "yyyy-MM-dd HH:mm:ss" pattern back to epoch milliseconds. Both
 * use the device's default locale and time zone.
 */
package com.prinotra.architecture.util;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description 时间相关工具
 */
public class DateTimeUtils {

    /**
     * M月d日 HH:mm
     */
    public static final String DATE_MMDD_HHMM_STYLE2 = "M月d日 HH:mm";

    /**
     * yyyy-MM-dd HH:mm
     */
    public static final String DATE_YYYYMMDD_HHMM_STYLE1 = "yyyy-MM-dd HH:mm";

    /**
     * yyyy-MM-dd
     */
    public static final String DATE_YYYYMMDD_STYLE1 = "yyyy-MM-dd";

    /**
     * yyyy年M月d日
     */
    public static final String DATE_YYYYMMDD_STYLE2 = "yyyy年M月d日";

    /**
     * yyyy.MM.dd
     */
    public static final String DATE_YYYYMMDD_STYLE3 = "yyyy.MM.dd";

    /**
     * yyyy/MM/dd
     */
    public static final String DATE_YYYYMMDD_STYLE4 = "yyyy/MM/dd";

    /**
     * HH:mm
     */
    public static final String DATE_HHMM_STYLE1 = "HH:mm";

    /**
     * M月d日
     */
    public static final String DATE_MMDD_STYLE1 = "M月d日";

    /**
     * MM/dd
     */
    public static final String DATE_MMDD_STYLE2 = "MM/dd";

    /**
     * MM-dd
     */
    public static final String DATE_MMDD_STYLE3 = "MM-dd";

    /**
     * MM/dd HH:mm
     */
    public static final String DATE_MMDD_HHMM_STYLE3 = "MM/dd HH:mm";

    /**
     * yyyy年M月
     */
    public static final String DATE_YYYYMM_STYLE1 = "yyyy年M月";


    /**
     * yyyy/MM/dd HH:mm
     */
    public static final String DATE_YYYYMMDD_HHMM_STYLE3 = "yyyy/MM/dd HH:mm";


    /**
     * yyyy.MM.dd HH:mm
     */
    public static final String DATE_YYYYMMDD_HHMM_STYLE4 = "yyyy.MM.dd HH:mm";

    /**
     * MM-dd HH:mm
     */
    public static final String DATE_MMDD_HHMM_STYLE1 = "MM-dd HH:mm";

    /**
     * yyyy年M月d日 HH:mm
     */
    public static final String DATE_YYYYMMDD_HHMM_STYLE2 = "yyyy年M月d日 HH:mm";

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final String DATE_YYYYMMDD_HHMMSS_STYLE1 = "yyyy-MM-dd HH:mm:ss";


    /**
     * 支持的Data 样式
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DATE_MMDD_HHMM_STYLE2, DATE_YYYYMMDD_HHMM_STYLE1, DATE_YYYYMMDD_HHMM_STYLE2,
            DATE_YYYYMMDD_HHMM_STYLE3, DATE_YYYYMMDD_HHMM_STYLE4, DATE_YYYYMMDD_STYLE1,
            DATE_YYYYMMDD_STYLE2, DATE_YYYYMMDD_STYLE3, DATE_YYYYMMDD_STYLE4, DATE_HHMM_STYLE1,
            DATE_MMDD_STYLE1, DATE_MMDD_STYLE2, DATE_MMDD_STYLE3, DATE_MMDD_HHMM_STYLE1, DATE_YYYYMM_STYLE1,
            DATE_YYYYMMDD_HHMMSS_STYLE1, DATE_MMDD_HHMM_STYLE3})
    public @interface DateStyle {
    }


    /**
     * Formats an epoch-millisecond value with the given pattern.
     */
    public static String getFormatDate(long time, @DateStyle String dateStyle) {
        try {
            // A new formatter is built per call, so calls from different threads share no
            // formatter state.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateStyle, java.util.Locale.getDefault());
            // The Long is treated as milliseconds since the epoch. Any exception, for example an
            // invalid pattern string, is caught below and turns into an empty string.
            return simpleDateFormat.format(Long.valueOf(time));
        } catch (Exception ex) {

            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 后端时间格式化成client
     * <p>
     * yyyy-MM-dd HH:mm:ss
     * </p>
     */
    public static long getResponseDateFormat(String date) {
        // The pattern is fixed, whatever style constants exist above. Input such as "2" with no
        // separators fails to parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale
                .getDefault());
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into the next year instead of failing. Text after a valid prefix is
            // ignored.
            Date formatterDate = formatter.parse(date);
            return formatterDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a ParseException reaches this line. The 0 it returns looks the same as a genuine
        // epoch-zero time, so callers can't tell the two apart.
        return 0;
    }
}
