/*
 * Describes one file transfer in memory, covering its paths, sizes, progress and a state string
 * from TransferState. It serves as a list row through IFileProgressItem and as a file through
 * ISeaFile, and it can be serialized. Its task id is not stored;
 * TransferUtils.createTransferTaskId rebuilds it from the fields on each call. The state checks
 * compare state with TransferState constants, and descriptions are delegated to TransferUtils.
 */
package com.prinotra.alpha.module.document.transfer.model;

import android.text.TextUtils;

import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.utils.FileUtils;

import java.io.File;
import java.io.Serializable;

/**
 * Description:表示一个传输的文件信息
 */

public class TransferInfo implements IFileProgressItem, Serializable, ISeaFile {

    public String repoId;
    public String taskId;
    public String shareLinkId;
    public String fullPath;//文件完整路径
    public String parentDir;//父级路径
    public String filePath;//文件路径
    public String fileName;
    public long totalSize;
    public long currentLength;
    public String url;//上传或下载的url地址
    public String state;
    public String transferType;
    public long startPosition;
    public long endPosition;
    public String errorMessage;
    public int fileFrom;
    public String fileId;
    public String versionId;
    public long mtime;
    public boolean effectRepeats;//表示重复的文件
    public boolean isScanner;//是否扫描文档类型
    public String matterId;
    public long UploadNum = 0;//上传文件时使用：表示此文件上传过的次数
    public String ParentFileId = null;//上传文件时使用：父目录的id
    public boolean selected;
    public String id;
    public String downUrl;

    public TransferInfo() {
    }

    /**
     * @param parentDir            文件夹路径
     * @param filePath             文件路径（上传时为绝对路径）
     * @param fileName             文件名
     */
    public TransferInfo(String transferType,
                        String repoId,
                        String parentDir,
                        String filePath,
                        String fileName,
                        long totalSize,
                        String transferServiceState) {
        // Delegates with a null download URL.
        this(transferType, repoId, parentDir, filePath, fileName, totalSize, transferServiceState, null);
    }

    /**
     * Only these fields are set here; taskId, fileId, currentLength and the rest keep their
     * defaults until they are assigned.
     */
    public TransferInfo(String transferType,
                        String repoId,
                        String parentDir,
                        String filePath,
                        String fileName,
                        long totalSize,
                        String transferServiceState,
                        String pUrl) {
        this.repoId = repoId;
        this.parentDir = parentDir;
        this.filePath = filePath;
        this.fileName = fileName;
        this.totalSize = totalSize;
        this.transferType = transferType;
        state = transferServiceState;
        this.downUrl = pUrl;
    }

    @Override
    public String getSeaFileId() {
        return fileId;
    }

    @Override
    public String getSeaFileVersionId() {
        // Always returns an empty version id and ignores the versionId field.
        return "";
    }

    @Override
    public String getParentPath() {
        return parentDir;
    }

    @Override
    public String getSeaFileRepoId() {
        return repoId;
    }

    @Override
    public String getSeaFileFullPath() {
        // Returns filePath, not fullPath.
        return filePath;
    }

    @Override
    public long getSeaFileSize() {
        // Reads the size of the local file at filePath on every call and returns 0 when no file
        // exists there; totalSize is not used.
        File file = new File(filePath);
        if (file.exists()) {
            return file.length();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isDir() {
        // A transfer always represents a single file.
        return false;
    }

    @Override
    public String getSeaFileDownloadTag() {
        return "";
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    @Override
    public String getSeaFilePermission() {
        // Reports a fixed read-write permission.
        return "rw";
    }


    @Override
    public int getFileIconResId() {
        return FileUtils.getSFileIcon(fileName);
    }

    @Override
    public String getFileState() {
        return state;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getFileDesc() {
        // For completed or cancelled transfers this shows file type, size and date instead of
        // progress.
        return TransferUtils.getRightProgressDesc(this);
    }

    @Override
    public int getProgress() {
        // Rounds the percentage down and returns 0 when totalSize is 0; for example 300 of 1200
        // bytes gives 25.
        return totalSize == 0 ? 0 : (int) (currentLength * 1.0f / totalSize * 100);
    }

    @Override
    public String getTransferTaskId() {
        // The id is rebuilt on every call. Changing transferType, repoId, taskId, parentDir,
        // fileName or filePath therefore changes the id and its match with a stored
        // FileTransferDbModel row.
        return TransferUtils.createTransferTaskId(this);
    }

    @Override
    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getTransferType() {
        return transferType;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean getSelected() {
        return selected;
    }

    public boolean isTransferring() {
        return TextUtils.equals(state, TransferState.STATE_TRANSFERING);
    }

    public boolean isPausing() {
        return TextUtils.equals(state, TransferState.STATE_PAUSE);
    }

    public boolean isCompleted() {
        return TextUtils.equals(state, TransferState.STATE_COMPLETE);
    }

    public boolean isCancel() {
        return TextUtils.equals(state, TransferState.STATE_CANCEL);
    }

    public boolean isWaitWifi() {
        return TextUtils.equals(state, TransferState.STATE_WAIT_WIFI);
    }

    public boolean isError() {
        // True only for the seven error states, because getErrorDesc returns an empty string for
        // every other state.
        return !TextUtils.isEmpty(getErrorDesc());
    }

    public String getErrorDesc() {
        // state must be non-null here, because switching on a null String throws
        // NullPointerException.
        return TransferUtils.getErrorDesc(state, isUploadTask());
    }


    public boolean isReady() {
        return TextUtils.equals(state, TransferState.STATE_READY);
    }


    public boolean isInQueue() {
        return TextUtils.equals(state, TransferState.STATE_IN_QUEUE);
    }

    public boolean isUploadTask() {
        return TransferUtils.isUploadTask(transferType);
    }

    public String getTransferTypeStr() {
        return isUploadTask() ? "上传" : "下载";
    }


    @Override
    public String toString() {
        // Leaves out selected, matterId, UploadNum, ParentFileId, id, downUrl and the other flags.
        return "TransferInfo{" +
                "repoId='" + repoId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", shareLinkId='" + shareLinkId + '\'' +
                ", fullPath='" + fullPath + '\'' +
                ", parentDir='" + parentDir + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", totalSize=" + totalSize +
                ", currentLength=" + currentLength +
                ", url='" + url + '\'' +
                ", state='" + state + '\'' +
                ", transferType='" + transferType + '\'' +
                ", startPosition=" + startPosition +
                ", endPosition=" + endPosition +
                ", fileFrom=" + fileFrom +
                ", fileId='" + fileId + '\'' +
                ", versionId='" + versionId + '\'' +
                ", mtime=" + mtime +
                '}';
    }
}
