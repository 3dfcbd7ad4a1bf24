/*
 * Seal approval details: the approDO object typed as ApproveDetailsDoSeal, plus a list of
 * per-document seal entries. Each entry holds seal and document types, copies and several sets of
 * file ids.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.common.model.FileModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsOfSealModel extends ApproveDetailsWrapEntity {

    @SerializedName("approDO")
    private ApproveDetailsDoSeal approDo;

    /**
     * One entry per sealed document; its file ids are not merged by the base getFileIds.
     */
    public ArrayList<SealApproDocumentEntity> sealApproDOs;


    @Override
    public ApproveDetailsDoSeal getApproDo() {
        return approDo;
    }

    public static class SealApproDocumentEntity implements Serializable {
        public String id;
        public String sealRemarks;//备注

        //印章信息
        @SerializedName(alternate = "sealTypeName", value = "sealType")
        public String sealType; // 印章类型

        /**
         * Accepts either docType or docTypeName as the JSON key, just as sealType also accepts
         * sealTypeName.
         */
        @SerializedName(alternate = "docTypeName", value = "docType")
        public String docType; // 文件类型

        public String copies; // 申请文件份数
        //文档
        public String fileIds;//文档ids
        public String fileTicket; //多群文件文件传递

        //签批文件
        public String docCode;//合同编号
        public String signFileIds;// 签批文件ids
        public String signAttachmentIds; //签字原件ids
        public String documentFileIds; //文档文件Ids

        /**
         * Marked transient, so neither Gson nor Java serialization writes it. After Java
         * deserialization it is null rather than an empty list.
         */
        public transient List<FileModel> wrapDetailFiles = new ArrayList<>();

    }
}
