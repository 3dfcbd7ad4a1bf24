/*
 * Declares the selection state carried by a list item: set, toggle and read.
 */
package com.prinotra.architecture.adapter;

public interface IICourtSelectableEntity {
    /**
     * 设置是否被选中
     */
    void setItemSelect(boolean selected);

    /**
     * 切换是否选中给Item
     */
    void toggleItemSelect();

    /**
     * 是否选中
     */
    boolean isItemSelected();


}
