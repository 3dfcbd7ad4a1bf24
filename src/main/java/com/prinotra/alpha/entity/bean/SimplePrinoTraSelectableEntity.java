package com.prinotra.alpha.entity.bean;

import com.prinotra.architecture.adapter.PrinoTraSimpleSelectableEntity;
import com.prinotra.recyclerviewadapter.SelectableEntity;

/**
 * 自带选中状态的实体, 用于可选择的 binding 适配器
 */
public class SimplePrinoTraSelectableEntity extends PrinoTraSimpleSelectableEntity implements SelectableEntity {
}
