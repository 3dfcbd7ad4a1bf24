/*
 * Model for one entry in an archive approval file tree, adapting it to the image and file
 * interface used for preview and download. Its id serves as the file id, the download tag and the
 * thumbnail key, and its permission is always read-only.
 */
package com.prinotra.alpha.module.approve.model;

import com.bumptech.glide.load.model.GlideUrl;
import com.prinotra.alpha.module.document.model.IImageSeafile;
import com.prinotra.alpha.utils.IMUtils;

import java.util.List;

/**
 * 归档审批的文件树节点(type 1 文件,其他为文件夹)
 */
public class ApproveDetailsOfArchiveApprovalFileListModel implements IImageSeafile {
    private String id;
    private String name;
    private String path;
    private int type;
    private long size;
    private String repoId;
    private List<ApproveDetailsOfArchiveApprovalFileListModel> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public List<ApproveDetailsOfArchiveApprovalFileListModel> getChildren() {
        return children;
    }

    @Override
    public boolean isImageFileType() {
        return IMUtils.isPIC(name);
    }

    /**
     * Builds one thumbnail URL from the id; the thumb, middle and original getters all return it,
     * so every size loads the same image.
     */
    private GlideUrl imageUrl() {
        return new GlideUrl("https://files.example/common/api/v1/file/image/thumbnail?handleType=box&fileId=" + id);
    }

    @Override
    public GlideUrl getImageSeaFileThumbUrl() {
        return imageUrl();
    }

    @Override
    public GlideUrl getImageSeaFileMiddleUrl() {
        return imageUrl();
    }

    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return imageUrl();
    }

    @Override
    public String getSeaFileDownloadTag() {
        return id;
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
        // No version is tracked for these entries.
        return null;
    }

    @Override
    public long getSeaFileSize() {
        return size;
    }

    @Override
    public String getSeaFileFullPath() {
        // The path is joined directly to the name with no separator added, and a null path becomes
        // / so the name sits at the root: a null path and a.pdf give /a.pdf.
        return (path == null ? "/" : path) + name;
    }

    @Override
    public String getSeaFilePermission() {
        return "r";
    }

    @Override
    public String getParentPath() {
        return path;
    }
}
