/*
 * Converts between the Realm row, the in-memory TransferInfo and the list entities for task
 * attachments and folder documents. It also turns state strings into display text. The converters
 * build progress text and, for folders, the displayed state from TransferManager's live state
 * keyed by the row id, not from the stored state. The task id built here is the key that links a
 * TransferInfo to its stored row and to each entity's transferTaskId.
 */
package com.prinotra.alpha.module.document.transfer.model;

import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.StringUtils;

public class TransferUtils {

    //获取错误说明
    public static String getErrorDesc(@TransferState.TRANSFER_STATE String state, boolean isUpload) {
        // Returns text only for the seven error states and an empty string otherwise; the upload
        // flag matters only for the unknown error. A null state throws, as any switch on a null
        // String does.
        switch (state) {
            case TransferState.STATE_ERROR_TASK_ATTACH:
                return "附件关联任务失败";
            case TransferState.STATE_ERROR_FILE_INFO:
                return "获取文件信息错误";
            case TransferState.STATE_ERROR_NETWORK:
                return "网络错误";
            case TransferState.STATE_ERROR_SERVER:
                return "服务器错误";
            case TransferState.STATE_ERROR_URL:
                return "获取传输地址失败";
            case TransferState.STATE_ERROR_UNKNOWN:
                return isUpload ? "上传失败" : "下载失败";
            case TransferState.STATE_ERROR_FILE_NOT_FOUND:
                return "未找到该文件";
            default:
                return "";
        }
    }

    /**
     * 获取未完成的状态
     */
    public static String[] getUnfinishStates() {
        // Every state except cancel and complete counts as unfinished, so failed transfers are
        // included.
        return new String[]{TransferState.STATE_TRANSFERING,
                TransferState.STATE_PAUSE,
                TransferState.STATE_READY,
                TransferState.STATE_WAIT_WIFI,
                TransferState.STATE_IN_QUEUE,
                TransferState.STATE_ERROR_FILE_NOT_FOUND,
                TransferState.STATE_ERROR_FILE_INFO,
                TransferState.STATE_ERROR_NETWORK,
                TransferState.STATE_ERROR_UNKNOWN,
                TransferState.STATE_ERROR_SERVER,
                TransferState.STATE_ERROR_URL,
                TransferState.STATE_ERROR_TASK_ATTACH};
    }

    public static TaskAttachmentEntity dbModel2TaskEntity(FileTransferDbModel dbModel) {
        // Builds an attachment row as a file entry with read permission, keyed by the row's
        // transfer task id.
        TaskAttachmentEntity taskAttachmentEntity = new TaskAttachmentEntity();
        taskAttachmentEntity.taskId = dbModel.taskId;
        TaskAttachmentEntity.PathInfoVoEntity pathInfoVoEntity = new TaskAttachmentEntity.PathInfoVoEntity();
        pathInfoVoEntity.repoId = dbModel.repoId;
        pathInfoVoEntity.filePath = dbModel.filePath;
        pathInfoVoEntity.type = "file";
        taskAttachmentEntity.pathInfoVo = pathInfoVoEntity;
        taskAttachmentEntity.permission = "r";
        taskAttachmentEntity.progress = dbModel.getProgress();
        taskAttachmentEntity.progressDesc = dbModel.getProgressDesc();
        taskAttachmentEntity.fileSize = dbModel.totleSize;
        taskAttachmentEntity.transferTaskId = dbModel.id;
        taskAttachmentEntity.transferType = dbModel.transferType;
        return taskAttachmentEntity;
    }

    public static FolderDocumentEntity dbModel2FolderEntity(FileTransferDbModel dbModel) {
        FolderDocumentEntity taskAttachmentEntity = new FolderDocumentEntity();
        taskAttachmentEntity.isDir = false;
        taskAttachmentEntity.transferTaskId = dbModel.id;
        taskAttachmentEntity.parent_dir = dbModel.parentDir;
        taskAttachmentEntity.mtime = dbModel.mtime;
        taskAttachmentEntity.repoId = dbModel.repoId;
        taskAttachmentEntity.progress = dbModel.getProgress();
        taskAttachmentEntity.progressDesc = dbModel.getProgressDesc();
        taskAttachmentEntity.name = dbModel.fileName;
        taskAttachmentEntity.size = dbModel.totleSize;
        taskAttachmentEntity.transferType = dbModel.transferType;
        // Taken from TransferManager by row id rather than from dbModel.state.
        taskAttachmentEntity.transferState = TransferManager.getInstance().getTaskState(dbModel.id);
        taskAttachmentEntity.filePath = dbModel.filePath;
        // Also nests a TransferInfo rebuilt from the same row.
        taskAttachmentEntity.transferInfo = dbModel2TransferInfo(dbModel);
        return taskAttachmentEntity;
    }


    public static TransferInfo dbModel2TransferInfo(FileTransferDbModel dbModel) {
        // The constructor leaves downUrl null. shareLinkId, url, the positions and errorMessage
        // are not stored in the row, so they stay at their defaults.
        TransferInfo transferInfo = new TransferInfo(
                dbModel.transferType,
                dbModel.repoId,
                dbModel.parentDir,
                dbModel.filePath,
                dbModel.fileName,
                dbModel.totleSize,
                dbModel.state);
        // Copies back every field createTransferTaskId uses, so getTransferTaskId on the result
        // equals dbModel.id as long as those stored fields are unchanged.
        transferInfo.currentLength = dbModel.currentLength;
        transferInfo.fileFrom = dbModel.fileFrom;
        transferInfo.fileId = dbModel.fileId;
        transferInfo.versionId = dbModel.versionId;
        transferInfo.fullPath = dbModel.fullPath;
        transferInfo.mtime = dbModel.mtime;
        transferInfo.taskId = dbModel.taskId;
        // var0, var1 and var2 hold ParentFileId, UploadNum and matterId, matching the
        // FileTransferDbModel constructor.
        transferInfo.ParentFileId = dbModel.var0;
        // Empty or non-numeric text leaves UploadNum at its default of 0, and the parse error is
        // swallowed.
        if (!TextUtils.isEmpty(dbModel.var1)) {
            try {
                transferInfo.UploadNum = Long.parseLong(dbModel.var1);
            } catch (NumberFormatException e) {
            }
        }
        transferInfo.matterId = dbModel.var2;
        return transferInfo;
    }

    /**
     * 生成传输的任务唯一id
     */
    public static String createTransferTaskId(TransferInfo info) {
        // Joins the type, a scope, parentDir, and fileName followed directly by filePath, with #
        // separators. The two attachment upload types use taskId as the scope; all others use
        // repoId. For example, file_download with repoId r1, parentDir /docs, fileName a.pdf and
        // filePath /docs/a.pdf gives file_download#r1#/docs#a.pdf/docs/a.pdf. Null fields appear
        // as the text null.
        return info.transferType +
                "#" +
                (TextUtils.equals(info.transferType, "attachment_upload") ||
                        TextUtils.equals(info.transferType, "scan_attachment_upload") ? info.taskId : info.repoId) +
                "#" +
                info.parentDir +
                "#" +
                info.fileName + info.filePath;
    }

    public static boolean isUploadTask(String transferType) {
        // Only file_download counts as a download; every other type, including null, counts as an
        // upload.
        return !TextUtils.equals(transferType, "file_download");
    }

    public static String getRightProgressDesc(TransferInfo transferInfo) {

        // state must be non-null. Unlike the four-argument version, cancel, complete and
        // unrecognised states fall to the default and show file information rather than an empty
        // string.
        switch (transferInfo.state) {
            case TransferState.STATE_READY:
                return StringUtils.getString(R.string.state_ready);
            case TransferState.STATE_TRANSFERING:
                // Shows bytes done over total, both formatted by FileUtils.bFormat.
                return String.format("%s/%s", FileUtils.bFormat(transferInfo.currentLength), FileUtils.bFormat(transferInfo.totalSize));
            case TransferState.STATE_PAUSE:
                return StringUtils.getString(R.string.state_pause);
            case TransferState.STATE_WAIT_WIFI:
                return isUploadTask(transferInfo.transferType) ?
                        StringUtils.getString(R.string.upload_state_wait_network) :
                        StringUtils.getString(R.string.download_state_wait_network);
            case TransferState.STATE_ERROR_FILE_NOT_FOUND:
            case TransferState.STATE_ERROR_FILE_INFO:
            case TransferState.STATE_ERROR_NETWORK:
            case TransferState.STATE_ERROR_SERVER:
            case TransferState.STATE_ERROR_UNKNOWN:
            case TransferState.STATE_ERROR_URL:
            case TransferState.STATE_ERROR_TASK_ATTACH:
                // The inline check gives the same result as isUploadTask.
                return getErrorDesc(transferInfo.state, !TextUtils.equals(transferInfo.transferType, "file_download"));
            case TransferState.STATE_IN_QUEUE:
                return StringUtils.getString(isUploadTask(transferInfo.transferType) ?
                        R.string.state_upload_in_queue :
                        R.string.state_download_in_queue);
            case TransferState.STATE_CANCEL:
            case TransferState.STATE_COMPLETE:
            default:
                String fileTypeName = FileUtils.getFileTypeName(transferInfo.fileName);
                // Adds the upper-cased file type first only when FileUtils finds one; otherwise it
                // shows just size and modification date, separated by three spaces.
                return !TextUtils.isEmpty(fileTypeName) ?
                        String.format("%s   %s   %s", fileTypeName.toUpperCase(), FileUtils.bFormat(transferInfo.totalSize), DateUtils.getCommonDateFormat1(transferInfo.mtime)) :
                        String.format("%s   %s", FileUtils.bFormat(transferInfo.totalSize), DateUtils.getCommonDateFormat1(transferInfo.mtime));
        }
    }

    /**
     * Same mapping built from explicit values, which FileTransferDbModel feeds with
     * TransferManager's live state. Here cancel, complete and unrecognised states give an empty
     * string, and a null state throws.
     */
    public static String getRightProgressDesc(@TransferState.TRANSFER_STATE String state, String transferType, long currentLength, long totleSize) {
        switch (state) {
            case TransferState.STATE_READY:
                return StringUtils.getString(R.string.state_ready);
            case TransferState.STATE_CANCEL:
            case TransferState.STATE_COMPLETE:
                return "";
            case TransferState.STATE_TRANSFERING:
                return String.format("%s/%s", FileUtils.bFormat(currentLength), FileUtils.bFormat(totleSize));
            case TransferState.STATE_PAUSE:
                return StringUtils.getString(R.string.state_pause);
            case TransferState.STATE_WAIT_WIFI:
                return isUploadTask(transferType) ?
                        StringUtils.getString(R.string.upload_state_wait_network) :
                        StringUtils.getString(R.string.download_state_wait_network);
            case TransferState.STATE_ERROR_FILE_NOT_FOUND:
            case TransferState.STATE_ERROR_FILE_INFO:
            case TransferState.STATE_ERROR_NETWORK:
            case TransferState.STATE_ERROR_SERVER:
            case TransferState.STATE_ERROR_UNKNOWN:
            case TransferState.STATE_ERROR_URL:
            case TransferState.STATE_ERROR_TASK_ATTACH:
                return getErrorDesc(state, !TextUtils.equals(transferType, "file_download"));
            case TransferState.STATE_IN_QUEUE:
                return StringUtils.getString(isUploadTask(transferType) ?
                        R.string.state_upload_in_queue :
                        R.string.state_download_in_queue);
            default:
                return "";
        }
    }

}
