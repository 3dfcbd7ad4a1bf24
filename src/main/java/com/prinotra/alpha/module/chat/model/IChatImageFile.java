/*
 * Extends ISeaFile with medium and thumbnail image links and the IM message id.
 */
package com.prinotra.alpha.module.chat.model;

import com.prinotra.alpha.module.document.model.ISeaFile;

public interface IChatImageFile extends ISeaFile {
    /**
     * 中图链接
     */
    String getChatMiddlePic();

    /**
     * 缩略图
     */
    String getChatThumbPic();

    /**
     * im消息id
     */
    long getChatMsgId();

}
