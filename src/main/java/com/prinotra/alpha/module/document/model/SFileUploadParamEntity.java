/*
 * Bundles what a batch upload needs: target library id, target folder path and local file paths;
 * the upload URL is set separately after construction.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

/**
 * seafile 批量上传参数
 */
public class SFileUploadParamEntity {
    public String seaFileRepoId;
    public String seaFileDirPath;
    public List<String> filePaths;
    public String uploadServerUrl;//上传地址

    public SFileUploadParamEntity(String seaFileRepoId, String seaFileDirPath, List<String> filePaths) {
        this.seaFileRepoId = seaFileRepoId;
        this.seaFileDirPath = seaFileDirPath;
        this.filePaths = filePaths;
    }
}
