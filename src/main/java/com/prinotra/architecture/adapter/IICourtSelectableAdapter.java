/*
 * Declares selection queries for an adapter: select or clear all, whether selection is allowed,
 * single or multiple, and whether everything is selected.
 */
package com.prinotra.architecture.adapter;

public interface IICourtSelectableAdapter {

    /**
     * 设置项选中
     */
    void setSelectAll(boolean selected);

    /**
     * 是否是多选
     */
    boolean isMultiSelect();

    /**
     * 是否是单选
     */
    boolean isSingleSelect();


    /**
     * 是否全选状态
     */
    boolean isAllSelected();

    /**
     * 是否允许选择
     */
    boolean isSelectable();
}
