/*
 * Serializable statistics result holding today's and all-time timing totals plus a list of values.
 */
package com.prinotra.alpha.module.timing.model;

import java.io.Serializable;
import java.util.List;

/**
 * 计时统计实体
 */
public class TimingStatisticEntity implements Serializable {
    public long todayTimingSum;//当天计时总时长
    public long allTimingSum;//截止目前计时总时长
    public List<Long> timingList;//统计api用
}
