/*
 * Callback that receives the list of approval types the user selected.
 */
package com.prinotra.alpha.module.approveold.common.interfaces;

import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;

import java.util.List;

public interface OnApproveTypeSelectListener {
    void onApproveTypeSelect(List<ApproveTypeEntity> selectTypes);
}
