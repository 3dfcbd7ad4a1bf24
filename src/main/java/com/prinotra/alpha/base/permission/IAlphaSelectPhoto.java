/*
 * Declares six photo-picking operations: album multi-select, album single-select and camera
 * capture, each with and without a prior permission check, all reporting through a GalleryFinal
 * result callback.
 */
package com.prinotra.alpha.base.permission;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Description  选择图片接口: 相册单选、多选, 拍照; checkAndXxx 先检查权限
 */
public interface IAlphaSelectPhoto {

    void checkAndSelectMutiPhotos(GalleryFinal.OnHanlderResultCallback resultCallback);

    void selectMutiPhotos(GalleryFinal.OnHanlderResultCallback resultCallback);

    void checkAndSelectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback resultCallback);

    void selectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback resultCallback);

    void checkAndSelectFromCamera(GalleryFinal.OnHanlderResultCallback resultCallback);

    void selectFromCamera(GalleryFinal.OnHanlderResultCallback resultCallback);
}
