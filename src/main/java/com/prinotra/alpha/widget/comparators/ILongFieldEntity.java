/*
 * Contract for entities that expose one Long value to sort by.
 */
package com.prinotra.alpha.widget.comparators;

/**
 * Description  比较器所需实体
 */

public interface ILongFieldEntity {
    public Long getCompareLongField();
}
