/*
 * Holds a project record used to read the current user's rights on that project. Nearly every
 * field is a String, dates and status included, so no parsing or conversion happens in this class.
 * Only the two right flags are booleans and can be tested directly.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

/**
 * 类描述：简单的项目信息 用于获取当前项目的权限
 */

public class SimpleMatterInfoEntity implements Serializable {

    public String caseProcess;
    public String crtTime;
    public String updCde;
    public String competentCourt;
    public String lawField;
    public String userId;
    public String updTime;
    public String customerPosition;
    public String clientId;
    public String preStatus;
    public String matterNo;
    public String pkId;
    public String allSee;
    public String remark;
    public String matterNumber;
    public String endMatterTime;
    public String status;
    public String pendingDate;
    public String matterOwner;
    public String level;
    public String name;
    public String closeDate;
    public String matterType;
    public String matterCase;
    public String matterSubType;
    public String startMatterTime;
    public String endDate;
    /**
     * A plain view right, separate from hasViewTaskRight below; neither flag depends on the other
     * here.
     */
    public boolean hasViewRight;
    public boolean hasViewTaskRight;//拥有查看任务的权限
    public String beginDate;
    public String openDate;


    public String logTime;
    public String logDescription;
}
