package com.prinotra.recyclerviewadapter;

import com.prinotra.architecture.adapter.IICourtSelectableEntity;

/**
 * 可选择的条目: isItemSelected / setItemSelect / toggleItemSelect
 */
public interface SelectableEntity extends IICourtSelectableEntity {
}
