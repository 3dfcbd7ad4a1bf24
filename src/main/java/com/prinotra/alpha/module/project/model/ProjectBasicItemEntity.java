/*
 * One key and value row of project basic or process information; type decides what a tap on it
 * does. The three-argument constructor sets the row; the four-argument ones chain to it and then
 * attach either a party or an extension field, leaving the other one null.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.alpha.module.approve.model.IApproveCustomer;

import java.io.Serializable;
import java.util.List;

/**
 * Description  项目基本信息/程序信息的一行 (key: value), type 决定点击跳转
 */
public class ProjectBasicItemEntity implements Serializable {
    public String key;
    public String value;
    public int type;
    /**
     * Null unless assigned directly; no constructor sets it.
     */
    public List<IApproveCustomer> customers;
    /**
     * 所属程序
     */
    public ProjectProcessesEntity processEntity;
    /**
     * 当事人 (type 16)
     */
    public ProjectProcessesEntity.PositionBean positionBean;
    /**
     * 程序扩展字段 (type 22)
     */
    public ProjectProcessesEntity.ExtraBean extraBean;

    public ProjectBasicItemEntity() {
    }

    public ProjectBasicItemEntity(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Chains to the three-argument constructor first, then adds the party.
     */
    public ProjectBasicItemEntity(String key, String value, int type, ProjectProcessesEntity.PositionBean positionBean) {
        this(key, value, type);
        this.positionBean = positionBean;
    }

    public ProjectBasicItemEntity(String key, String value, int type, ProjectProcessesEntity.ExtraBean extraBean) {
        this(key, value, type);
        this.extraBean = extraBean;
    }
}
