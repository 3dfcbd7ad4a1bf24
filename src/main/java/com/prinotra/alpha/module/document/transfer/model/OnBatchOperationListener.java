/*
 * Callback for the batch button, passing whether edit state is on.
 */
package com.prinotra.alpha.module.document.transfer.model;

/**
 * @desc 批量操作接口
 */
public interface OnBatchOperationListener {
    void onBatchButtonClick(boolean isEditState);
}
