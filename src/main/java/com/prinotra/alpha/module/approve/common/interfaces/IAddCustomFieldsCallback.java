/*
 * Declares the callback a details page implements to receive its custom approval fields and
 * attachment files, so it can add views for them.
 */
package com.prinotra.alpha.module.approve.common.interfaces;

import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.common.model.FileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页动态添加自定义字段(附件及自定义字段)
 */
public interface IAddCustomFieldsCallback {
    void addCustomFieldViews(ArrayList<ApproveDetailsWrapEntity.FieldsDtos> customApproveFields, List<FileModel> attachments);
}
