/*
 * Result of a matter search: the matters found, counts per status and a total, each null when not
 * filled.
 */
package com.prinotra.alpha.module.project.model;

import java.util.List;

public class NewProjectDataEntity {
    public List<ProjectEntity> matterSearchElementVOs;
    public List<MatterStatusItems> matterStatusItems;//案件状态分组
    public Integer totalCount;


    public static class MatterStatusItems {
        public Integer matterStatus;
        public Integer count;//当前分组数量
    }
}
