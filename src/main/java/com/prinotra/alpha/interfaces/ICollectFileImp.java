/*
 * Chat fields plus a collected file's name, path, repo id and size.
 */
package com.prinotra.alpha.interfaces;

public interface ICollectFileImp extends ICollectChatImp {
    String getFileName();

    String getFilePath();

    String getFileRepoId();

    long getFileSize();
}
