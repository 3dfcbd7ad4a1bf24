/*
 * One expense line item parsed from JSON. wrapDetailFiles is transient, so Gson skips it, and it
 * stays null until local code fills it.
 */
package com.prinotra.alpha.module.approveold.model;

import com.prinotra.alpha.module.common.model.FileModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description 报销明细
 */
public class ExpenseDetailsEntity {
    public long id;
    public int approId;
    public String expenseType;
    public long expenseDate;//2016-12-12T12:11:10--->1481525470000--->文字 2016.12.12
    public String remark;
    public String fileIds;
    public String fileTicket;
    /**
     * money is a BigDecimal, so amounts keep the decimal text from JSON without binary rounding.
     */
    public BigDecimal money;

    public String matterName;
    public String matterId;

    public long createDate;
    public long modifyDate;
    /**
     * 报销明细 包装一下 文件列表  本地属性
     */
    public transient List<FileModel> wrapDetailFiles;
}
