/*
 * Wraps a list of project entities in a single field.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.alpha.module.project.model.ProjectEntity;

import java.util.List;

public class MatterTaskGroupEntity {
    public List<ProjectEntity> items;
}
