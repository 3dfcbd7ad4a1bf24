/*
 * Models a library (repository) from the server, parsed by Gson under several alternate key names.
 * It decides whether an encrypted library must be unlocked again by reading the last unlock time
 * stored for the logged-in user. It converts itself to RepoSearchModel and supplies a name-based
 * group tag for indexed lists.
 */
package com.prinotra.alpha.module.document.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.db.dbmodel.RepoEncryptionDbModel;
import com.prinotra.alpha.db.dbservice.RepoEncryptionDbService;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * 资料库
 */
public class RepoEntity implements Serializable, IConvertModel<RepoSearchModel>, ISuspensionInterface {
    /**
     * Gson accepts repo_id, repoId or id for this field, and likewise repo_name, repoName or name
     * for the next one.
     */
    @SerializedName(alternate = {"repoId", "id"}, value = "repo_id")
    public String repo_id;
    @SerializedName(alternate = {"repoName", "name"}, value = "repo_name")
    public String repo_name;
    public String permission;    //rw r
    public boolean encrypted;
    public long size;
    public boolean starred;
    public String folder_id;
    public String status;
    public String type;
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long last_modified;  // 最后更新时间
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long mtime;

    public boolean mHasUDPermission;//是否有上传下载权限(客户端计算)

    //有最后更新时间 优先展示最后更新时间
    public long getUpdateTime() {
        // When last_modified is zero or negative, falls back to mtime times 1000; e.g.
        // last_modified 0 and mtime 1500 give 1500000.
        return last_modified < 1 ? mtime * 1000 : last_modified;
    }

    public boolean hasRWPermission() {
        return TextUtils.equals(permission, "rw");
    }

    /**
     * 加密资料库一小时内解密过则无需再次解密
     */
    public boolean isNeedDecrypt() {
        if (!encrypted) {
            return false;
        }
        RepoEncryptionDbModel dbModel = new RepoEncryptionDbService(LoginInfoUtils.getLoginUserId()).query(repo_id);
        // A missing record gives 0, which always counts as expired, so the library must be
        // unlocked.
        long decryptMillisecond = dbModel == null ? 0 : dbModel.decryptMillisecond;
        // An unlock at least one hour old counts as expired: an unlock 30 minutes ago gives false,
        // and one exactly 60 minutes ago gives true.
        return decryptMillisecond <= DateUtils.millis() - TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public RepoSearchModel convert2Model() {
        RepoSearchModel model = new RepoSearchModel();
        model.repo_id = repo_id;
        model.name = repo_name;
        model.permission = permission;
        model.encrypted = encrypted;
        model.size = size;
        model.folder_id = folder_id;
        model.status = status;
        // Takes the value from getUpdateTime, so the model gets the mtime fallback rather than a
        // raw zero.
        model.last_modified = getUpdateTime();
        model.hasUDPermission = mHasUDPermission;
        return model;
    }

    // 按名称拼音分组的悬浮标签
    private transient String suspensionTag;

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return TextUtils.isEmpty(suspensionTag) ? "#" : suspensionTag;
    }

    @Override
    public String getTargetField() {
        return repo_name;
    }

    @Override
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }
}
