/*
 * Holds one full-text search hit from the document server and can stand in for a file wherever
 * IImageSeafile is expected. convert2Model turns it into a FolderDocumentEntity so that hits can
 * use the same browsing and opening code. Unlike that class, the full path comes straight from the
 * server, and the parent directory is split out of it.
 */
package com.prinotra.alpha.module.document.model;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.ImgUtils;
import com.prinotra.architecture.database.IConvertModel;

/**
 * 文档服务器全文检索 单条结果
 */
public class SFileSearchEntity implements IImageSeafile, IConvertModel<FolderDocumentEntity> {
    public String oid;             // 文件/文件夹 id
    public String file_id;
    public String repo_id;
    public String repo_name;
    public String repo_type;       // mine shared public
    public String repo_owner_email;
    public boolean repo_encrypted;
    public String name;
    public String fullpath;        // 完整路径
    public boolean is_dir;
    public long size;
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long last_modified;     // 秒
    public String content_highlight;//高亮摘要
    public String permission;
    public String status;

    public boolean hasUDPermission;//客户端计算
    public transient int _repoTypeInt;

    @Override
    public FolderDocumentEntity convert2Model() {
        FolderDocumentEntity entity = new FolderDocumentEntity();
        // Uses file_id, not oid, as the entity id, which matches getSeaFileId below.
        entity.id = file_id;
        entity.name = name;
        entity.isDir = is_dir;
        // Fills type as well as isDir, so both tests in FolderDocumentEntity.isDir agree.
        entity.type = is_dir ? "dir" : "file";
        entity.size = size;
        // Both fields are in seconds, so the value is copied without scaling.
        entity.mtime = last_modified;
        entity.permission = permission;
        entity.repoId = repo_id;
        // The parent is split out of fullpath because a search hit carries no separate parent
        // field.
        entity.parent_dir = FileUtils.getFileParentDir(fullpath);
        entity.hasUDPermission = hasUDPermission;
        entity.isEncrypted = repo_encrypted;
        return entity;
    }

    @Override
    public String getSeaFileDownloadTag() {
        // The tag changes whenever last_modified changes.
        return String.valueOf(last_modified);
    }

    @Override
    public String getSeaFileId() {
        return file_id;
    }

    @Override
    public String getSeaFileRepoId() {
        return repo_id;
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
        return fullpath;
    }

    @Override
    public String getSeaFilePermission() {
        return permission;
    }

    @Override
    public String getParentPath() {
        // Derived from fullpath on each call, in the same way convert2Model does it.
        return FileUtils.getFileParentDir(fullpath);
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
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, 800));
    }

    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, -1));
    }
}
