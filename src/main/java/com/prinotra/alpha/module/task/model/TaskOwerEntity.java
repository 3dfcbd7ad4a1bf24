/*
 * Holds a task creator's id, name and picture.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

/**
 * @func:创建者实体
 */

public class TaskOwerEntity implements Serializable {

    public String id;
    public String name;
    public String pic;

}
