/*
 * Carries the task id, upload URL, share link id and repository id gathered while a task is being
 * generated.
 */
package com.prinotra.alpha.module.document.transfer.model;

import android.text.TextUtils;

/**
 * @desc 任务生成过程需要的实体
 */
public class TaskCacheEntity {

    public String taskId;
    public String uploadUrl;
    public String shareLinkId;
    public String repoId;

    public TaskCacheEntity(String taskId, String uploadUrl, String shareLinkId, String repoId) {
        this.taskId = taskId;
        this.uploadUrl = uploadUrl;
        this.shareLinkId = shareLinkId;
        this.repoId = repoId;
    }

    /**
     * Returns true only when all four values are non-empty; TextUtils.isEmpty treats both null and
     * "" as empty.
     */
    public boolean isEntityComplete() {
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }
        if (TextUtils.isEmpty(uploadUrl)) {
            return false;
        }
        if (TextUtils.isEmpty(shareLinkId)) {
            return false;
        }
        if (TextUtils.isEmpty(repoId)) {
            return false;
        }
        return true;
    }

}
