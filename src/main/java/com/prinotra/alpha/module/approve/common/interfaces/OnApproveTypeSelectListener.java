/*
 * Callback that delivers the approval type entries a user selected, as a list.
 */
package com.prinotra.alpha.module.approve.common.interfaces;

import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;

import java.util.List;

public interface OnApproveTypeSelectListener {
    void onApproveTypeSelect(List<ApproveTypeEntity> approveTpyeItems);
}
