package com.prinotra.alpha.module.document.model;

import java.io.Serializable;

/**
 * 针对可下载的文件 的 抽象
 */
public interface ISeaFile extends Serializable {

    /**
     * 获取task下载标记
     *
     * @return
     */
    String getSeaFileDownloadTag();

    /**
     * 获取task id
     *
     * @return
     */
    String getSeaFileId();

    /**
     * 获取文件所在的仓库id
     *
     * @return
     */
    String getSeaFileRepoId();

    /**
     * 获取文件版本
     *
     * @return
     */
    String getSeaFileVersionId();

    /**
     * 获取文件的大小（必须大于0 才是合法数值）
     *
     * @return
     */
    long getSeaFileSize();

    /**
     * 获取seafile url 完整的全路径
     *
     * @return
     */
    String getSeaFileFullPath();

    /**
     * 获取 seafile 权限
     *
     * @return
     */
    String getSeaFilePermission();

    /**
     * 当前文件的父路径
     *
     * @return
     */
    String getParentPath();
}
