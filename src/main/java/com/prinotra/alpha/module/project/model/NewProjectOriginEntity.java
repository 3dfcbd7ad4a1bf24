/*
 * Pairs a parent matter type with a sub-type, both of class ProjectTypeNewModel.ParentType; they
 * are set in the constructor but remain publicly writable.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;

public class NewProjectOriginEntity implements Serializable {

    public ProjectTypeNewModel.ParentType parentMatterType;// 父类型
    public ProjectTypeNewModel.ParentType subMatterTypes;// 子类型

    public NewProjectOriginEntity(ProjectTypeNewModel.ParentType parentMatterType, ProjectTypeNewModel.ParentType subMatterTypes) {
        this.parentMatterType = parentMatterType;
        this.subMatterTypes = subMatterTypes;
    }
}
