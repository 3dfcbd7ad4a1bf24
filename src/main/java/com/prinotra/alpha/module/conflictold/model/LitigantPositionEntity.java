/*
 * A label and value pair describing the litigant's position; both are plain strings.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.io.Serializable;

/**
 * 当事人在项目中的职位：name 为名称，value 为取值
 */
public class LitigantPositionEntity implements Serializable {
    public String name;
    public String value;
}
