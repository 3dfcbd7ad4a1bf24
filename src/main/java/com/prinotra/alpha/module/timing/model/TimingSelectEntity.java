/*
 * Serializable time range shown as its start and end dates, each formatted with the pattern M月d日
 * and joined by " - ".
 */
package com.prinotra.alpha.module.timing.model;

import com.prinotra.alpha.utils.DateUtils;

import java.io.Serializable;

/**
 * 工作台-计时
 * 时间段选择实体
 */
public class TimingSelectEntity implements Serializable {
    public long startTimeMillis;
    public long endTimeMillis;
    public String startTimeStr;
    public String endTimeStr;
    private String year;


    public TimingSelectEntity() {
    }

    @Override
    public String toString() {
        return formatDate(startTimeMillis) + " - " + formatDate(endTimeMillis);
    }

    /**
     * Derives the year from endTimeMillis and never reads the private year field, so a range
     * crossing a year boundary reports the end's year.
     */
    public String getYear() {
        return String.valueOf(DateUtils.getYear(endTimeMillis));
    }


    private String formatDate(long timeMillis) {
        return DateUtils.getFormatDate(timeMillis, "M月d日");
    }
}
