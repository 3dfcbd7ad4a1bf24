/*
 * Builds local download paths under one root: the app's external files directory, or its internal
 * files directory when the external one is unavailable, plus alpha_download. User paths add the
 * userId below that root. Repository files add the repo id and then the file's full path.
 */
package com.prinotra.alpha.constants;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.prinotra.alpha.module.document.model.ISeaFile;

import java.io.File;

/**
 * 下载目录: <应用外部文件目录>/alpha_download/<userId>/...
 */
public class DownloadConfig {
    private static final String DOWNLOAD_DIR = "alpha_download";

    private static String getRootDir(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is not available, so the internal
        // files directory is used instead.
        if (base == null) {
            base = context.getFilesDir();
        }
        // For example, a base of /data/files gives /data/files/alpha_download.
        return base.getAbsolutePath() + File.separator + DOWNLOAD_DIR;
    }

    /**
     * 用户的下载目录
     */
    public static StringBuilder getDirPathBuilder(String userId) {
        // Uses the application context from Utils.getApp(), so callers need no Context. Returning
        // the builder lets callers append further segments.
        return new StringBuilder(getRootDir(Utils.getApp())).append(File.separator).append(userId);
    }

    /**
     * 下载根目录下的文件路径 (不分用户)
     */
    public static String getFileDownloadRootPath(Context context, String fileName) {
        return getRootDir(context) + File.separator + fileName;
    }

    /**
     * 用户下载目录下的相对路径
     */
    public static String getCommFileDownloadPath(String userId, String relativePath) {
        return getDirPathBuilder(userId).append(File.separator).append(relativePath).toString();
    }

    /**
     * 资料库文件的本地缓存路径: userId/repoId/文件全路径
     */
    public static String getSeaFileDownloadPath(String userId, ISeaFile seaFile) {
        String fullPath = seaFile.getSeaFileFullPath();
        StringBuilder builder = getDirPathBuilder(userId).append(File.separator).append(seaFile.getSeaFileRepoId());
        // A separator is added only when the path does not already start with one. For example,
        // user u1, repo r9 and "a/b.pdf" give root/u1/r9/a/b.pdf, while "/a/b.pdf" gives the same
        // result with no doubled slash.
        if (fullPath != null && !fullPath.startsWith(File.separator)) {
            builder.append(File.separator);
        }
        return builder.append(fullPath).toString();
    }
}
