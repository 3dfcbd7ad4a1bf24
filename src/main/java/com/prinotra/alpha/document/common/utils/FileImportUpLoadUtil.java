/*
 * Converts lists of files picked for import into JSON arrays of upload transfer records, one
 * object per file, each in state "ready". One method builds attachment uploads tied to a task, the
 * other builds file uploads into a repository directory. Both skip entries whose path is empty or
 * whose file does not exist, so the array may be shorter than the input or empty. A null list or a
 * null entry throws.
 */
package com.prinotra.alpha.document.common.utils;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;

import java.io.File;
import java.util.List;

public class FileImportUpLoadUtil {


    /**
     * 新建任务上传附件
     */
    public static JsonArray attachmentEntity2JsonArray(List<FileImportEntity> fileImports, String willCreateTaskId, boolean isCreateUpLoad, String seaFileRepoId) {
        JsonArray jsonArray = new JsonArray();
        for (FileImportEntity fileImportEntity : fileImports) {
            // File name and size are read from disk when the record is built, so the record
            // reflects the file as it is at that moment.
            if (TextUtils.isEmpty(fileImportEntity.filePath)) {
                continue;
            }
            if (!new File(fileImportEntity.filePath).exists()) {
                continue;
            }
            File file = new File(fileImportEntity.filePath);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("transferType", "attachment_upload");
            jsonObject.addProperty("isScanner", true);
            jsonObject.addProperty("parentDir", "/");
            jsonObject.addProperty("filePath", fileImportEntity.filePath);
            jsonObject.addProperty("fileName", file.getName());
            jsonObject.addProperty("totalSize", file.length());
            jsonObject.addProperty("state", "ready");
            // Attachment records use the fixed root "/" as parent and carry the task id, the
            // create-and-upload flag as effectRepeats, and the repository id passed in as
            // matterId.
            jsonObject.addProperty("taskId", willCreateTaskId);
            jsonObject.addProperty("effectRepeats", isCreateUpLoad);
            jsonObject.addProperty("matterId", seaFileRepoId);
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * 导入资料文件
     */
    public static JsonArray fileEntity2JsonArray(List<FileImportEntity> fileImports) {
        JsonArray jsonArray = new JsonArray();
        for (FileImportEntity fileImportEntity : fileImports) {
            if (TextUtils.isEmpty(fileImportEntity.filePath)) {
                continue;
            }
            if (!new File(fileImportEntity.filePath).exists()) {
                continue;
            }
            File file = new File(fileImportEntity.filePath);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("transferType", "scan_file_upload");
            jsonObject.addProperty("isScanner", true);
            jsonObject.addProperty("repoId", fileImportEntity.repoId);
            jsonObject.addProperty("parentDir", fileImportEntity.destDirPath);
            jsonObject.addProperty("filePath", fileImportEntity.filePath);
            jsonObject.addProperty("fileName", file.getName());
            jsonObject.addProperty("totalSize", file.length());
            jsonObject.addProperty("state", "ready");
            // ParentFileId comes from destFolderId whenever that is non-null. If destFolderId is
            // null or empty and targetFileId is set, targetFileId is used, and because addProperty
            // replaces an existing key an empty destFolderId is overwritten. Example: destFolderId
            // "" with targetFileId "x" gives "x"; both null gives no key at all.
            if (fileImportEntity.destFolderId != null) {
                jsonObject.addProperty("ParentFileId", fileImportEntity.destFolderId);
            }
            if (TextUtils.isEmpty(fileImportEntity.destFolderId) && !TextUtils.isEmpty(fileImportEntity.targetFileId)) {
                jsonObject.addProperty("ParentFileId", fileImportEntity.targetFileId);
            }
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }
}
