/*
 * Describes one import job: the source repo and path, the target repo, folder and path, the file's
 * name, size and type, and flags for folders and safe boxes. Gson also reads "id" into fileId and
 * "destRepoId" into repoId.
 */
package com.prinotra.alpha.document.fileimport.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.provider.util.FileUtils;

import java.io.Serializable;

public class FileImportEntity implements Serializable {

    public static final int TYPE_TEXT = 0;

    public static final int TYPE_FILE = 1;

    public static final int TYPE_HTTP = 2;

    /**
     * Read from "fileId" or "id".
     */
    @SerializedName(alternate = {"id"}, value = "fileId")
    public String fileId;
    public String fileName;
    public int contentType;
    /**
     * 目标 文件夹id of dir
     */
    public String destFolderId;
    /**
     * 目标 目录路径
     */
    public String destDirPath;
    /**
     * 来源 仓库id
     */
    public String fromRepoId;
    /**
     * 目标 仓库ID
     */
    @SerializedName(alternate = {"destRepoId"}, value = "repoId")
    public String repoId;

    public int repoType;
    /**
     * 来源 目录路径
     */
    public String fromDirPath;
    public String filePath;
    public long fileSize;
    public String matterId;
    /**
     * Starts as "action_import". Gson keeps this value when the JSON has no fileAction key,
     * because the class has an implicit no-arg constructor that runs field initializers.
     */
    public String fileAction = "action_import";


    /**
     * 是否是文件夹
     */
    public boolean isDir;
    public String targetFileId;

    /**
     * 是否保险箱
     */
    public boolean isSafeBox = false;


    public String taskId;
    public String uploadUrl;
    public boolean effectRepeats;


    /**
     * app中附件上传 是否选择保险箱
     */
    public boolean isAttachmentSafeBox = false;

    /**
     * Formats fileSize with FileUtils.bFormat for display.
     */
    public String getFormatSize() {
        return FileUtils.bFormat(fileSize);
    }

}
