/*
 * Holds one page of task attachments; Gson reads the total from "totalCount" or "count" and the
 * list from "attachments" or "data".
 */
package com.prinotra.alpha.module.task.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description  任务附件列表 对象实体
 */
public class TaskFileListEntity implements Serializable {

    public int pageIndex;

    public int pageSize;

    //拿到总数
    @SerializedName(value = "totalCount", alternate = {"count"})
    public int totalCount;

    @SerializedName(value = "attachments", alternate = {"data"})
    public List<TaskAttachmentEntity> attachments;
}
