/*
 * Personal default reminder settings from the server: an on/off status read through
 * BooleanTypeAdapter, separate reminder-time strings for all-day and timed tasks, and creator and
 * modifier fields.
 */
package com.prinotra.alpha.module.task.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.BooleanTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Description  个人普通提醒设置
 */

public class TaskUserSetRemind implements Serializable {

    public String id;
    public String createUserId;
    public long gmtCreate;
    public String modifyUserId;
    public long gmtModified;
    public String officeId;
    public String userId;
    @JsonAdapter(BooleanTypeAdapter.class)//需要适配
    public boolean status;
    public List<String> allDayTaskReminderTime;
    public List<String> notAllDayTaskReminderTime;

}
