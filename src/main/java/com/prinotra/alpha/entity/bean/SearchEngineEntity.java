/*
 * A selectable search engine tag whose checkedTime, boxed into a Long, is the value that
 * ILongFieldEntity comparisons read.
 */
package com.prinotra.alpha.entity.bean;

import com.prinotra.alpha.widget.comparators.ILongFieldEntity;

/**
 * 搜索引擎标签, 按勾选时间排序
 */
public class SearchEngineEntity extends SimpleSelectableEntity implements ILongFieldEntity {
    public String name;
    public long checkedTime;//勾选时间

    @Override
    public Long getCompareLongField() {
        return checkedTime;
    }
}
