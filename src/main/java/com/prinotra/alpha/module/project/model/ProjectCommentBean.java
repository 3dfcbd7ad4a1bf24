/*
 * A typed, named comment group holding a list of value entries.
 */
package com.prinotra.alpha.module.project.model;

import java.util.List;

/**
 * @description 项目批注
 */
public class ProjectCommentBean {

    public int type;
    public String name;

    public List<ProjectCommentValueBean> value;

    /**
     * The printed text leaves out name.
     */
    @Override
    public String toString() {
        return "ProjectCommentBean{" +
                "type=" + type +
                ", value=" + value +
                '}';
    }
}
