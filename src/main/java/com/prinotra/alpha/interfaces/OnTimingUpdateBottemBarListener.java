/*
 * Drives a bottom bar from time entry items, with calls for its visibility and for a statistics
 * refresh.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.module.timing.model.TimeEntity;

import java.util.List;

public interface OnTimingUpdateBottemBarListener {
    void updateBottomState(List<TimeEntity.ItemEntity> itemEntities, boolean isUpdateState);
    void updateBottomVisibility(boolean isAnimation);
    void refreshStatisticData();
}
