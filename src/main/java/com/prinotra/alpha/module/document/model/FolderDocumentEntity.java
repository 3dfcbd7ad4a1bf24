/*
 * Models one file or folder from the document server, filled by Gson or built from a search hit.
 * The IImageSeafile getters let download, preview and image loading treat it like other file
 * types. The suspension getters let indexed lists group entries by name. The transient fields hold
 * client-side state for a local transfer.
 */
package com.prinotra.alpha.module.document.model;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.ImgUtils;
import com.prinotra.ui.suspension.ISuspensionInterface;

/**
 * seafile 文件/文件夹
 */
public class FolderDocumentEntity implements IImageSeafile, ISuspensionInterface {
    public String id;
    public String name;
    public String type;          // dir file
    public boolean isDir;
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long mtime;           // 秒
    public long size;
    public String permission;    // rw r
    public boolean starred;
    public String parent_dir;
    /**
     * Gson reads this from either a repoId or a repo_id key.
     */
    @SerializedName(alternate = {"repo_id"}, value = "repoId")
    public String repoId;
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long deleted_time;    // 回收站删除时间
    public String commit_id;     // 回收站文件所在的提交
    public String modifier_name;
    public boolean hasUDPermission;//客户端计算
    public boolean isEncrypted;    //所在资料库是否加密

    /**
     * 传输中的本地文件
     */
    public transient boolean transferUnFinished;
    /**
     * Marked transient, so Gson with default settings skips these when parsing and they only hold
     * values set on the client.
     */
    public transient String transferTaskId;
    public transient String transferType;
    public transient String transferState;
    public transient int progress;
    public transient String progressDesc;
    public transient String filePath;
    public transient TransferInfo transferInfo;

    /**
     * Counts as a folder if either the boolean flag or the type string says so, because a payload
     * may set only one of them.
     */
    public boolean isDir() {
        return isDir || TextUtils.equals(type, "dir");
    }

    /**
     * Only the exact string rw counts; r or a null permission gives false.
     */
    public boolean hasRW() {
        return TextUtils.equals(permission, "rw");
    }

    public String getSFileImageThumbUrl() {
        return ImgUtils.getFileImageThumbUrl(this, 800);
    }

    @Override
    public String getSeaFileDownloadTag() {
        return String.valueOf(mtime);
    }

    @Override
    public String getSeaFileId() {
        return id;
    }

    @Override
    public String getSeaFileRepoId() {
        return repoId;
    }

    @Override
    public String getSeaFileVersionId() {
        return null;
    }

    @Override
    public long getSeaFileSize() {
        return size;
    }

    @Override
    public String getSeaFileFullPath() {
        // A null parent is treated as root, and a separator is added only when the parent lacks
        // one: /a + b and /a/ + b both give /a/b, and null + b gives /b.
        String dir = parent_dir == null ? "/" : parent_dir;
        return dir.endsWith("/") ? dir + name : dir + "/" + name;
    }

    @Override
    public String getSeaFilePermission() {
        return permission;
    }

    @Override
    public String getParentPath() {
        return parent_dir;
    }

    @Override
    public boolean isImageFileType() {
        return IMUtils.isPIC(name);
    }

    @Override
    public GlideUrl getImageSeaFileThumbUrl() {
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, 800));
    }

    @Override
    public GlideUrl getImageSeaFileMiddleUrl() {
        // Uses the same 800 size as the thumbnail URL.
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, 800));
    }

    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, -1));
    }

    // 按名称拼音分组的悬浮标签
    private transient String suspensionTag;

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // A null or empty tag falls back to #, so untagged entries still land in one group.
        return TextUtils.isEmpty(suspensionTag) ? "#" : suspensionTag;
    }

    @Override
    public String getTargetField() {
        return name;
    }

    @Override
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }
}
