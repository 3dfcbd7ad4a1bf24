/*
 * Project level option for a selectable list, holding a display name, a level code and an optional
 * id.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;

import java.io.Serializable;

/**
 * Description  项目等级实体
 */

public class ProjectLevelBean extends SimpleSelectableEntity implements Serializable {

    public boolean isSelect;
    public String name;
    public String level;

    public Long id;

    public ProjectLevelBean() {
    }

    /**
     * Leaves id null, which suits options built locally rather than parsed.
     */
    public ProjectLevelBean(String name, String level) {
        this.name = name;
        this.level = level;
    }
}
