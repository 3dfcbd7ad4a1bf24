/*
 * Plain holder pairing a day's timing count with that day's timestamp.
 */
package com.prinotra.alpha.module.timing.model;

public class TimingCountEntity {
    public long timingCount;//当天计时总条数
    public long workDate;//时间戳
}
