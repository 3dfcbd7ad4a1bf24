/*
 * Chat fields plus a collected image's width, height, name, path, size, repo id and thumbnail.
 */
package com.prinotra.alpha.interfaces;

public interface ICollectImgImp extends ICollectChatImp {
    int getImgWidth();

    int getImgHeight();

    String getImgName();

    String getImgPath();

    long getImgSize();

    String getImgRepoId();

    String getImgThumb();
}
