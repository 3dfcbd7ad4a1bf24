package com.prinotra.alpha.interfaces;

/**
 * Batch actions on times: finish approval, delete, or return approval.
 */
public interface OnTimingOperationListener {


    /**
     * 审核 完成
     */
    void finishApproveTimes();

    /**
     * 删除
     */
    void deleteTimes();

    /**
     * 退回 取消审核
     */
    void cancleApproveTimes();
}
