/*
 * Represents a task attachment and adapts it to IImageSeafile: repository id and path come from
 * pathInfoVo, the file id from fileId and the download tag from mTime. getThumbUrl builds the
 * image URLs from those values plus the current token, office id and login user id. Equality and
 * hashing use the task and file location instead of the record id, so the same file attached to
 * the same task compares equal even when the ids differ.
 */
package com.prinotra.alpha.module.task.model;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.prinotra.alpha.module.document.model.IImageSeafile;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.FileUtils;

import java.io.Serializable;

/**
 * 任务附件（文件在资料库 pathInfoVo.repoId 的 pathInfoVo.filePath）
 */
public class TaskAttachmentEntity implements IImageSeafile {
    public String id;
    public String taskId;
    public String fileId;
    public long fileSize;
    /**
     * 修改时间（秒）
     */
    public long mTime;
    public String permission;
    public boolean safeBoxFile;
    public PathInfoVoEntity pathInfoVo;

    /**
     * 本地传输状态
     */
    public transient boolean isTransferUnfinished;
    public transient String transferTaskId;
    public transient String transferType;
    public transient int progress;
    public transient String progressDesc;

    public static class PathInfoVoEntity implements Serializable {
        public String repoId;
        public String filePath;
        public String type;
    }

    public String getBFileId() {
        return fileId;
    }

    @Override
    public String getSeaFileDownloadTag() {
        // The modification time as text, so a file whose mTime changes gets a different tag.
        return String.valueOf(mTime);
    }

    @Override
    public String getSeaFileId() {
        return fileId;
    }

    @Override
    public String getSeaFileRepoId() {
        // Returns null when pathInfoVo is missing; getSeaFileFullPath does the same.
        return pathInfoVo != null ? pathInfoVo.repoId : null;
    }

    @Override
    public String getSeaFileVersionId() {
        return null;
    }

    @Override
    public long getSeaFileSize() {
        return fileSize;
    }

    @Override
    public String getSeaFileFullPath() {
        return pathInfoVo != null ? pathInfoVo.filePath : null;
    }

    @Override
    public String getSeaFilePermission() {
        return permission;
    }

    @Override
    public String getParentPath() {
        return FileUtils.getFileParentDir(getSeaFileFullPath());
    }

    @Override
    public boolean isImageFileType() {
        return FileUtils.isImage(getSeaFileFullPath());
    }

    @Override
    public GlideUrl getImageSeaFileThumbUrl() {
        // Thumbnail and middle images both ask for size 800; the original image passes -1 so no
        // size is sent.
        return new GlideUrl(getThumbUrl(800));
    }

    @Override
    public GlideUrl getImageSeaFileMiddleUrl() {
        return new GlideUrl(getThumbUrl(800));
    }

    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return new GlideUrl(getThumbUrl(-1));
    }

    /**
     * 缩略图地址, 与 ImgUtils.getFileImageThumbUrl 相同 (ImgUtils 经令牌工具依赖 Retrofit 工厂, 而工厂依赖本模块的接口)
     */
    private String getThumbUrl(int size) {
        // Values are read on every call, so the URL reflects the token and user of that moment; a
        // null value is formatted as the text "null".
        String url = String.format("https://api.example/document-engine/api/v1/file/thumbnail"
                        + "?repoId=%s&seafileToken=%s&p=%s&fileId=%s&officeId=%s&userId=%s",
                getSeaFileRepoId(), AlphaClient.getSFileToken(), UrlUtils.encodeUrl(getSeaFileFullPath()),
                fileId, AlphaClient.getOfficeId(), LoginInfoUtils.getLoginUserInfo().getUserId());
        // A negative size leaves the parameter off: 800 appends "&size=800", while -1 gives the
        // bare URL.
        return size >= 0 ? url + "&size=" + size : url;
    }

    /**
     * 同一任务、同一资料库中的同一路径即同一附件
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TaskAttachmentEntity)) return false;
        TaskAttachmentEntity other = (TaskAttachmentEntity) o;
        // TextUtils.equals tolerates nulls, so two attachments on the same task with null
        // repository and path compare equal.
        return TextUtils.equals(taskId, other.taskId)
                && TextUtils.equals(getSeaFileRepoId(), other.getSeaFileRepoId())
                && TextUtils.equals(getSeaFileFullPath(), other.getSeaFileFullPath());
    }

    @Override
    public int hashCode() {
        String path = getSeaFileFullPath();
        // Hashes the path only, which fits equals because equal objects share a path; a null path
        // hashes to 0.
        return path == null ? 0 : path.hashCode();
    }
}
