/*
 * Formats BigDecimal amounts as comma-grouped strings with two decimals, adding a 元 suffix or a ¥
 * prefix; null prints as zero. format converts fen to yuan first, while the other methods take
 * yuan directly.
 */
package com.prinotra.alpha.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化
 */
public class MoneyUtils {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private static String grouping(BigDecimal yuan) {
        // Rounds HALF_UP to 2 places before grouping, so 1234.565 prints as 1,234.57.
        return new DecimalFormat("#,##0.00").format(yuan == null ? BigDecimal.ZERO : yuan.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 以分为单位的金额，转为元显示，如 123456 得 1,234.56元
     */
    public static String format(BigDecimal fen) {
        // Divides by 100 at scale 2 with HALF_UP: 12345 gives 123.45, and 0.5 fen rounds up to
        // 0.01.
        BigDecimal yuan = fen == null ? BigDecimal.ZERO : fen.divide(HUNDRED, 2, RoundingMode.HALF_UP);
        return grouping(yuan) + "元";
    }

    /**
     * 以元为单位的金额，如 1234.5 得 1,234.50元
     */
    public static String formatUnit(BigDecimal yuan) {
        return grouping(yuan) + "元";
    }

    /**
     * 审批中的金额（元），如 1234.5 得 ¥1,234.50
     */
    public static String formatUnitApprove(BigDecimal yuan) {
        return "¥" + grouping(yuan);
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        // Null operands count as zero, so subtract(null, 3) is -3.
        return (a == null ? BigDecimal.ZERO : a).subtract(b == null ? BigDecimal.ZERO : b);
    }
}
