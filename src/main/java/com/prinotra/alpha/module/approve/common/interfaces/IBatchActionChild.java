/*
 * The child side of batch actions: a controller passes itself when toggling them, and pushes the
 * selected approval type ids for one query type.
 */
package com.prinotra.alpha.module.approve.common.interfaces;

import java.util.List;

/**
 * 批量操作的子页面(审批列表)
 */
public interface IBatchActionChild {
    void showBatchAction(IBachActionControl iBachActionControl, boolean show);

    /**
     * 更新已选择的审批类型
     */
    void updateSelectedApproveTypes(int approveQueryType, List<Long> selectedApproveTypes);
}
