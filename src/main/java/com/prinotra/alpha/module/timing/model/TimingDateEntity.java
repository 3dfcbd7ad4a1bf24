/*
 * Wraps one date in milliseconds. Its label is 今天 when DateUtils reports it as today, and
 * DateUtils' month-day-week text otherwise.
 */
package com.prinotra.alpha.module.timing.model;

import com.prinotra.alpha.utils.DateUtils;

/**
 * 工作台-计时
 * 选择日期实体
 */
public class TimingDateEntity {
    public long timeMillios;

    @Override
    public String toString() {
        if (DateUtils.isToday(timeMillios)) {
            return "今天";
        }
        return DateUtils.getMMddWeek(timeMillios);
    }
}
