/*
 * Stores a transfer task as a Realm row so it survives restarts. The TransferInfo constructor
 * copies the persistent fields across and packs upload extras into the spare string columns, and
 * TransferUtils.dbModel2TransferInfo reverses that mapping. Progress text reads the live state
 * from TransferManager by this row's id.
 */
package com.prinotra.alpha.module.document.transfer.model;

import com.prinotra.alpha.module.document.transfer.manager.TransferManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class FileTransferDbModel extends RealmObject {

    /**
     * Holds the value of TransferInfo.getTransferTaskId(), so a TransferInfo rebuilt from this row
     * maps back to the same key.
     */
    @PrimaryKey
    public String id;//数据库主键（传输任务id）

    public String repoId;
    public String taskId;
    public String versionId;
    public String fullPath;
    public String parentDir;
    public String filePath;
    public String fileName;
    public long totleSize;
    public long currentLength;
    public String transferType;
    public String state;
    public int fileFrom;
    public String fileId;
    public long mtime;
    public int invalid;
    public String var0;//上传父文件夹id
    public String var1;//已经上传文件的次数
    public String var2;//matterId
    public String var3;
    public String var4;
    public String var5;
    public String var6;
    public String var7;
    public String var8;
    public String var9;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public FileTransferDbModel() {
    }

    public FileTransferDbModel(TransferInfo transferInfo) {
        id = transferInfo.getTransferTaskId();
        repoId = transferInfo.repoId;
        totleSize = transferInfo.totalSize;
        currentLength = transferInfo.currentLength;
        fileName = transferInfo.fileName;
        filePath = transferInfo.filePath;
        parentDir = transferInfo.parentDir;
        state = transferInfo.state;
        transferType = transferInfo.transferType;
        fileFrom = transferInfo.fileFrom;
        fileId = transferInfo.fileId;
        versionId = transferInfo.versionId;
        fullPath = transferInfo.fullPath;
        mtime = transferInfo.mtime;
        taskId = transferInfo.taskId;

        var0 = transferInfo.ParentFileId;
        // UploadNum is saved as text; dbModel2TransferInfo parses it back and keeps 0 when it is
        // empty or not a number.
        var1 = String.valueOf(transferInfo.UploadNum);
        var2 = transferInfo.matterId;
    }

    public int getProgress() {
        // Returns 0 when totleSize is 0 to avoid dividing by zero; for example 512 of 2048 bytes
        // gives 25.
        return totleSize == 0 ? 0 : (int) (currentLength * 1.0f / totleSize * 100);
    }

    public String getProgressDesc() {
        // Uses TransferManager's current state for this id rather than the stored state field.
        return TransferUtils.getRightProgressDesc(TransferManager.getInstance().getTaskState(id),
                transferType, currentLength, totleSize);
    }
}
