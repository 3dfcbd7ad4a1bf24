/*
 * Holds one expandable group of process items: a display name and value, an open flag that records
 * whether the group is expanded, and the items listed under it.
 */
package com.prinotra.alpha.module.project.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  项目程序分组 (可展开)
 */
public class ProjectProcessesBean {
    private String processName;
    private String processValue;
    private boolean open;
    /**
     * Starts as an empty list, so getList returns a usable list until setList replaces it,
     * possibly with null.
     */
    private List<ProjectBasicItemEntity> list = new ArrayList<>();

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessValue() {
        return processValue;
    }

    public void setProcessValue(String processValue) {
        this.processValue = processValue;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<ProjectBasicItemEntity> getList() {
        return list;
    }

    public void setList(List<ProjectBasicItemEntity> list) {
        this.list = list;
    }
}
