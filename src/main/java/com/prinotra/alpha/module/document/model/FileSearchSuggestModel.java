/*
 * Autocomplete suggestion for a repository, folder or file. It exposes its path, size, permission
 * and ids through the image file contract so that image entries can be previewed. Thumbnail and
 * middle URLs request size 720 or 800 depending on BaseApplication.isBaiDu, while the original URL
 * passes -1.
 */
package com.prinotra.alpha.module.document.model;

import com.bumptech.glide.load.model.GlideUrl;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.ImgUtils;

/**
 * Description  文件自动补全建议
 */
public class FileSearchSuggestModel implements IImageSeafile {
    public @interface SuggestType {

    }

    public static final int TYPE_REPO = 0;
    public static final int TYPE_DIR = 1;
    public static final int TYPE_FILE = 2;
    public int type;//0 project 1 文件夹 2 文件

    public String id;
    /**
     * 文件的一些属性
     */
    public long size;
    public String permission;
    //时间戳
    public long mtime;
    public String name;
    public String fullPath;

    /**
     * 文件夹独有的属性
     */
    public String repoId;

    /**
     * 文件独有的属性
     */
    public String file_id;
    public String folder_id;

    public String status;
    public String keyword;
    public int repoType;
    public boolean encrypted;//0 是加密 1 非加密  true  加密  false 非加密
    public boolean repo_encrypted;//0 是加密 1 非加密  true  加密  false 非加密
    public boolean hasUDPermission;//客户端计算


    @Override
    public String getSeaFileFullPath() {
        return fullPath;
    }

    @Override
    public long getSeaFileSize() {
        return size;
    }

    @Override
    public String getSeaFilePermission() {
        return permission;
    }

    /**
     * The modification time serves as the download tag, so a changed mtime gives a different tag.
     */
    @Override
    public String getSeaFileDownloadTag() {
        return String.valueOf(mtime);
    }


    /**
     * Uses id when it is present, and otherwise file_id joined to an empty string.
     */
    @Override
    public String getSeaFileId() {
        return id != null ? id : "" + file_id;
    }

    @Override
    public String getSeaFileRepoId() {
        return repoId;
    }


    /**
     * Image detection depends on the name alone, through IMUtils.isPIC.
     */
    @Override
    public boolean isImageFileType() {
        return IMUtils.isPIC(name);
    }

    @Override
    public GlideUrl getImageSeaFileThumbUrl() {
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, BaseApplication.isBaiDu ? 720 : 800));
    }

    @Override
    public GlideUrl getImageSeaFileMiddleUrl() {
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, BaseApplication.isBaiDu ? 720 : 800));
    }


    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return new GlideUrl(ImgUtils.getFileImageThumbUrl(this, -1));
    }

    /**
     * Suggestions track no parent path or version id, so both of these return null.
     */
    @Override
    public String getParentPath() {
        return null;
    }

    @Override
    public String getSeaFileVersionId() {
        return null;
    }

}
