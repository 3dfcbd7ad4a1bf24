package com.prinotra.alpha.module.timing.model;

import java.io.Serializable;

/**
 * 统计接口返回参数
 */

public class UserDataEntity implements Serializable {
    /**
     * 当天计时总和
     */
    public long timingCountToday;

    /**
     * 本月计时总和
     */
    public long timingCountMonth;

    /**
     * 本月任务总数
     */
    public int taskMonthConut;
    /**
     * 本月已完成任务
     */
    public int taskMonthConutDone;
}
