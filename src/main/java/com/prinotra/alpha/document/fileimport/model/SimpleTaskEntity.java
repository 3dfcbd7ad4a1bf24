/*
 * Holds one task row as Gson reads it: ids, the name under four possible keys, the project name,
 * attendees, times, and grouping data. A second constructor builds an entry from only a type, a
 * grouping tag and a display name.
 */
package com.prinotra.alpha.document.fileimport.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SimpleTaskEntity implements Serializable {

    /**
     * Values for groupByTag: no grouping, by time, or by project.
     */
    public static final int GROUP_BY_NOTHING = -1;
    public static final int GROUP_BY_TIME    = 0;
    public static final int GROUP_BY_PROJECT = 1;

    /**
     * 任务类型
     */
    public int type;
    /**
     * Boxed Integer, so it stays null when the JSON has no timeType, unlike the int fields, which
     * default to 0.
     */
    public Integer timeType;

    /**
     * 任务ID
     */
    public String id;
    public String matterId;
    public String repeatId;
    /**
     * Read from "taskName", "name", "task_name" or "taskname".
     */
    @SerializedName(value = "taskName",alternate = {"name","task_name","taskname"})
    public String taskName;
    public boolean favorite;
    /**
     * Read from "projectName" or "matterName".
     */
    @SerializedName(alternate = "matterName", value = "projectName")
    public String projectName;
    public List<AttendeeEntity> attendees;

    public long startTime;
    public long endTime;
    public long dueTime;
    public int dayType;
    public String taskGroupName;
    /**
     * 当前分类名称
     */
    public String displayGroup;

    public int groupByTag;
    public String groupDisplayName;


    public SimpleTaskEntity() {
    }

    /**
     * Fills only type, groupByTag and groupDisplayName. Ids, name and times keep their defaults.
     */
    public SimpleTaskEntity(int type, int groupByTag, String groupDisplayName) {
        this.type = type;
        this.groupByTag = groupByTag;
        this.groupDisplayName = groupDisplayName;
    }


}
