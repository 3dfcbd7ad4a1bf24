package com.prinotra.alpha.entity.bean;

import com.prinotra.architecture.adapter.PrinoTraSimpleSelectableEntity;
import com.prinotra.recyclerviewadapter.SelectableEntity;

/**
 * 自带选中状态的实体, 用于 BaseSelectableAdapter
 */
public class SimpleSelectableEntity extends PrinoTraSimpleSelectableEntity implements SelectableEntity {
}
