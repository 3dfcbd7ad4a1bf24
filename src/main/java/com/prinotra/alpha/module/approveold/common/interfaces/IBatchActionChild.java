/*
 * Implemented by a view that can switch into batch mode and be told, by position, which approval
 * types are selected.
 */
package com.prinotra.alpha.module.approveold.common.interfaces;

import java.util.List;

public interface IBatchActionChild {
    void showBatchAction(IBachActionControl ibatchActionControl,boolean show);

    /**
     * 更新已选择的审批类型
     * @param selectPosition
     * @param selectedApproveTypes
     */
    void updateSelectedApproveTypes(int selectPosition, List<Integer> selectedApproveTypes);
}
