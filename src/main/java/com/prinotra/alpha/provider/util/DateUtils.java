package com.prinotra.alpha.provider.util;

/**
 * 日期工具, 同 com.prinotra.alpha.utils.DateUtils
 */
public class DateUtils extends com.prinotra.alpha.utils.DateUtils {
}
