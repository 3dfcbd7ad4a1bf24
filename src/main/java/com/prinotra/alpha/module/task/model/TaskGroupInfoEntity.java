/*
 * Holds a task group's stored record: ids, state and valid codes, creator and modifier ids,
 * timestamps as Strings, and the create-task right flag.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

public class TaskGroupInfoEntity implements Serializable {
    public String id;
    public String name;
    public String matterId;
    public String officeId;
    public int state;
    public int valid;
    public String createUserId;
    public String modifyUserId;
    public String gmtCreate;
    public String gmtModified;
    public boolean hasRight;//是否有权限(该参数用来表示当前用户对当前组是否拥有创建任务的权限-是否禁用和可使用状态)
}
