/*
 * Paired calls for selecting and deselecting one folder document entity.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.module.document.model.FolderDocumentEntity;

/**
 * 用于多项选择
 */

public interface OnSeaFileSelectListener {

    void onSeaFileSelect(FolderDocumentEntity entity);

    void onSeaFileSelectCancel(FolderDocumentEntity entity);
}
