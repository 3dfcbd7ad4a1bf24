/*
 * Date helpers for the document module that delegate to the parent class. The two date formatters
 * choose the date-only or date-with-time variant of getCommonDateFormat6, and getHHmm converts
 * seconds to milliseconds first.
 */
package com.prinotra.alpha.document.common.utils;

/**
 * 文档模块的日期工具：通用格式见 {@link com.prinotra.alpha.utils.DateUtils}
 */
public class DateUtils extends com.prinotra.alpha.utils.DateUtils {

    /**
     * 全天：只显示日期
     */
    public static String getMMXdd(long millis) {
        return getCommonDateFormat6(true, millis);
    }

    /**
     * 日期 + HH:mm
     */
    public static String getTimeDateFormatXMm(long millis) {
        return getCommonDateFormat6(false, millis);
    }

    /**
     * 秒数格式化为 HH:mm
     */
    public static String getHHmm(long seconds) {
        // getHHmmIntegral takes milliseconds, so for example 3600 seconds is passed as 3600000.
        return getHHmmIntegral(seconds * 1000);
    }
}
