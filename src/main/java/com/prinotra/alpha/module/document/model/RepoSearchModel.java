/*
 * Represents one repository search result, which Gson deserializes with both time fields passed
 * through SeaFileTimeJsonAdapter. convert2Model turns it into a RepoEntity for the local database.
 * getUpdateTime chooses which timestamp to show, and isNeedDecrypt uses a transient timestamp to
 * decide whether an encrypted repo must be unlocked again.
 */
package com.prinotra.alpha.module.document.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.architecture.database.IConvertModel;

import java.util.concurrent.TimeUnit;

/**
 * 仓库搜索model
 */
public class RepoSearchModel implements IConvertModel<RepoEntity> {
    public String id;          // "id": "9434367e-7929-434e-b7d2-ef490486e1fe",
    public String repo_id;     // "repo_id": "4642e1c1-1487-4530-97cf-8aed4b786405",
    public String folder_id;   // "folder_id": "",
    public String permission;  // "permission": "rw",
    public String type;        // "type": "repo",
    public String name;        // 仓库名称
    public boolean encrypted;  // "encrypted": false,
    public long size;          // "size": 1623981,
    public String status;      // "status": "Alive"
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long last_modified; // 最后更新时间
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long mtime;        //"mtime": 1561339487,

    //有最后更新时间 优先展示最后更新时间
    public long getUpdateTime() {
        // Falls back to mtime multiplied by 1000 when last_modified is 0 or negative; for example,
        // last_modified 0 and mtime 1561339487 give 1561339487000.
        return last_modified < 1 ? mtime * 1000 : last_modified;
    }

    public String repo_owner;

    public boolean hasUDPermission;//是否有写权限

    //搜索用不到，解密使用
    @Expose(serialize = false, deserialize = false)
    public transient long decryptMillisecond; // 最后一次解密时间

    public transient int _repoTypeInt;

    //是否需要再次解密
    public boolean isNeedDecrypt() {
        // True only for encrypted repos whose last decrypt time is at least one hour old; the
        // default of 0, never set, always qualifies.
        return encrypted && decryptMillisecond <= DateUtils.millis() - TimeUnit.HOURS.toMillis(1);
    }

    /**
     * 转换为本地数据库
     *
     * @return
     */
    @Override
    public RepoEntity convert2Model() {
        RepoEntity repoEntity = new RepoEntity();
        repoEntity.repo_id = repo_id;
        repoEntity.repo_name = name;
        repoEntity.permission = permission;
        repoEntity.encrypted = encrypted;
        repoEntity.last_modified = getUpdateTime();
        repoEntity.size = size;
        return repoEntity;
    }
}
