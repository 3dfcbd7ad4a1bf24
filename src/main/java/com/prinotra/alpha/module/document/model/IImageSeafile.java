package com.prinotra.alpha.module.document.model;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 用于判断文件是否为 图片类型 并获取图片的urlModel
 */
public interface IImageSeafile extends ISeaFile {
    /**
     * 判断文件名后缀是否是图片
     *
     * @return
     */
    boolean isImageFileType();

    /**
     * 图片 缩略图路径
     *
     * @return
     */
    GlideUrl getImageSeaFileThumbUrl();

    /**
     * 图片 中规中矩
     *
     * @return
     */
    GlideUrl getImageSeaFileMiddleUrl();

    /**
     * 图片 原图
     *
     * @return
     */
    GlideUrl getImageSeaFileOriginalUrl();
}
