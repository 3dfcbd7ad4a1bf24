/*
 * A matter tied to a client in a conflict result, with its name, creation time, status, type and
 * the members working on it.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人相关项目
 */
public class SimpleMatterEntity implements Serializable {
    public String name;
    public long createTime;
    public String statusName;
    public String matterType;
    public List<SimpleUserEntity> members;
}
