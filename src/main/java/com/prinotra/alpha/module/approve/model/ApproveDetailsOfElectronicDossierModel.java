/*
 * Electronic dossier file model exposed through the dossier interface, with its own preview and
 * download URLs. Every image URL getter returns null, leaving no thumbnail source here. Only the
 * file name, the size and the download URL have setters.
 */
package com.prinotra.alpha.module.approve.model;

import com.bumptech.glide.load.model.GlideUrl;
import com.prinotra.alpha.module.document.model.ElectronicDossierInterface;
import com.prinotra.alpha.utils.IMUtils;

/**
 * 电子卷宗(status 2 为已生成)
 */
public class ApproveDetailsOfElectronicDossierModel implements ElectronicDossierInterface {
    private String id;
    private String fileName;
    private String filePath;
    private long size;
    private int status;
    private String previewUrl;
    private String downloadUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public boolean isImageFileType() {
        return IMUtils.isPIC(fileName);
    }

    @Override
    public GlideUrl getImageSeaFileThumbUrl() {
        return null;
    }

    @Override
    public GlideUrl getImageSeaFileMiddleUrl() {
        return null;
    }

    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return null;
    }

    /**
     * The id doubles as both the download tag and the file id.
     */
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
        // Repo and version ids are not carried by this model.
        return null;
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
        // A separator is always inserted: filePath /cases and name a.pdf give /cases/a.pdf, and a
        // null filePath gives /a.pdf.
        return (filePath == null ? "" : filePath) + "/" + fileName;
    }

    @Override
    public String getSeaFilePermission() {
        return "r";
    }

    @Override
    public String getParentPath() {
        return filePath;
    }
}
