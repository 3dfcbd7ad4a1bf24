/*
 * Wraps one page of project search results together with the count value from the same response.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;
import java.util.List;

public class ProjectSearchEntity implements Serializable {

    public List<ProjectEntity> data;
    public int count;
}
