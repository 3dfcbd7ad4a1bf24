/*
 * Marked deprecated. It holds the metadata of a file attached to an approval. Every field is
 * private and there are no accessors, so the values are reachable only by reflection, as Gson
 * uses.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.LongTypeAdapter;

@Deprecated
public class ApproveFileEntity {
    private String repoId;
    private String path;
    @JsonAdapter(LongTypeAdapter.class)
    private long fileSize;
    private String fileName;

    @JsonAdapter(LongTypeAdapter.class)
    private long id;

    /**
     * 印章申请 / 用印申请
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long approId;


    /**
     * 审批详情
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long detailId;

    @JsonAdapter(LongTypeAdapter.class)
    private long createDate;


    @JsonAdapter(LongTypeAdapter.class)
    private long modifiedDate;

    private String officeId;
}
