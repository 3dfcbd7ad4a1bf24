/*
 * Decides whether a string of digits, with an optional minus sign, is a millisecond value within
 * fifty years either side of now. toTimestamp converts it through isTimestamp and falls back to 0.
 */
package com.prinotra.alpha.utils;

/**
 * 验证字符串是否是时间戳
 * 其长度为10,13或其他
 */

public class TimestampUtils {


    /**
     * 验证字符串是否是时间戳
     * 其长度为10,13或其他
     *
     * @param timestampStr
     *
     * @return
     */
    public static boolean isTimestamp(String timestampStr) {
        boolean matchedTimestamp = false;
        if (timestampStr == null || !timestampStr.matches("-?\\d+")) {
            return matchedTimestamp;
        }
        try {
            long parseLong = Long.parseLong(timestampStr);
            // Fifty 365-day years in milliseconds is 1,576,800,000,000. The leading 1000L keeps
            // the product in long arithmetic.
            long maxTimestamp = System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 365 * 50); //加50年 时间基准.
            // A 10-digit count of seconds also passes, because it lies well inside this
            // millisecond window.
            if (parseLong >= -1000L * 60 * 60 * 24 * 365 * 50 && parseLong <= maxTimestamp) {
                matchedTimestamp = true;
            }
        } catch (NumberFormatException e) {
            matchedTimestamp = false;
        }
        return matchedTimestamp;
    }


    /**
     * 转换为时间戳,不是时间戳时返回0
     *
     * @param o
     *
     * @return
     */
    public static Long toTimestamp(String o) {
        if (!isTimestamp(o)) {
            // A valid input of "0" also returns 0L.
            return 0L;
        }
        return Long.parseLong(o);
    }

}
