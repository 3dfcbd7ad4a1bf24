/*
 * Abstract base for every approval detail response, holding flow steps, matter identity and type,
 * counters, form fields and attachments. Subclasses bind their approDO payload and expose it
 * through getApproDo. getFileIds merges the payload's attachment ids, and getFileTicket falls back
 * to the payload's ticket. fileModels also has a setter, so callers can replace it after parsing.
 */
package com.prinotra.alpha.module.approve.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.json.IntegerTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ApproveDetailsWrapEntity implements Serializable {
    /**
     * 顶部条是否显示
     */
    public boolean bannerShow;

    @SerializedName("flowsDto")
    public List<ApproveFlowEntity> flows;

    @Deprecated
    private List<ApproveFileEntity> files;
    public String matterName;
    @JsonAdapter(IntegerTypeAdapter.class)
    public int matterType;
    public String matterTypeName;
    public long fileSize;
    public List<String> batchMatterIdList;

    public String matterId;

    public long countFeeds; //审批动态数量
    public String flowTaskId;

    private String fileIds; //审批详情需要显示的附件
    private String documentFileIds;//文档文件ids
    private String fileTicket;
    private List<FileModel> fileModels;

    public List<FileModel> getFileModels() {
        return fileModels;
    }

    public void setFileModels(List<FileModel> fileModels) {
        this.fileModels = fileModels;
    }

    /**
     * Empty parts are skipped, so own "1", empty document ids and approDO ids "2,3" give "1,2,3".
     * When every part is empty, the own fileIds is returned unchanged, possibly null.
     */
    public String getFileIds() {
        // 依次拼接自身附件、文档附件与审批单附件
        String fileIds = this.fileIds;
        if (!TextUtils.isEmpty(documentFileIds)) {
            fileIds = (!TextUtils.isEmpty(fileIds) ? fileIds + "," : "") + documentFileIds;
        }
        if (getApproDo() != null) {
            String approDoFileIds = getApproDo().getFileIds();
            if (!TextUtils.isEmpty(approDoFileIds)) {
                fileIds = (!TextUtils.isEmpty(fileIds) ? fileIds + "," : "") + approDoFileIds;
            }
        }

        return fileIds;
    }

    /**
     * The own ticket wins when non-empty; otherwise the approDO ticket is used, and with no
     * payload the own value is returned, possibly null or empty.
     */
    public String getFileTicket() {
        if (TextUtils.isEmpty(fileTicket) && getApproDo() != null) {
            return getApproDo().getFileTicket();
        }
        return fileTicket;
    }

    /**
     * 表单数据
     */
    public ArrayList<FieldsDtos> fieldsDtos;


    /**
     * Each subclass returns its approDO field, narrowed to its payload type; it is null when the
     * response lacks approDO.
     */
    public abstract ApproveDetailsEntity getApproDo();

    /**
     * One form field: props, value and extraValue stay raw JsonElement trees for the caller to
     * interpret, and children nest further fields.
     */
    public static class FieldsDtos implements Serializable {
        public JsonElement props;
        public JsonElement value;
        public JsonElement extraValue;
        public String widgetName;
        public String fieldId;
        public List<FieldsDtos> children;
        public List<FileModel> customFiles;
        public boolean required;
        public boolean isShow;
        public String label;
    }

}
