/*
 * A user shown in conflict results, identified by userId with a display name and picture.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.io.Serializable;

/**
 * 利冲相关操作人
 */
public class SimpleUserEntity implements Serializable {
    public String userId;
    public String userName;
    public String pic;
}
