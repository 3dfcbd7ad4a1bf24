/*
 * Adds selection on top of BaseRecyclerAdapter, keeping each item's selected flag in the item
 * itself rather than in the adapter. selectType picks the mode: 201 allows one selected item, 202
 * any number, and every other value makes setItemSelect do nothing. Changes notify only the
 * affected rows, shifted by the header count.
 */
package com.prinotra.recyclerviewadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 可选择的adapter, 选中状态保存在条目(SelectableEntity)中
 * selectType: 200 不可选, 201 单选, 202 多选
 */
public abstract class SelectableBaseAdapter<T extends SelectableEntity> extends BaseRecyclerAdapter<T> {

    private static final int SELECT_TYPE_SINGLE = 201;
    private static final int SELECT_TYPE_MULTI = 202;

    private int selectType;

    public SelectableBaseAdapter(int selectType) {
        super();
        this.selectType = selectType;
    }

    public SelectableBaseAdapter(int selectType, List<T> list) {
        super(list);
        this.selectType = selectType;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    public boolean isSingleSelect() {
        return selectType == SELECT_TYPE_SINGLE;
    }

    public boolean isMultiSelect() {
        return selectType == SELECT_TYPE_MULTI;
    }

    public boolean isSelectable() {
        return isSingleSelect() || isMultiSelect();
    }

    /**
     * 设置条目选中状态, 单选时选中一项会取消其它项
     */
    public void setItemSelect(boolean selected, int position) {
        T item = getItem(position);
        if (item == null || !isSelectable()) return;
        // Single mode clears the others first, e.g. with item 1 selected, setItemSelect(true, 3)
        // unselects and refreshes row 1, then selects 3; unselecting never touches other items.
        if (selected && isSingleSelect()) {
            unselectOthers(position);
        }
        item.setItemSelect(selected);
        notifyItemChanged(getHeaderCount() + position);
    }

    /**
     * 切换条目选中状态
     */
    public void toogleItemSelect(int position) {
        T item = getItem(position);
        if (item == null) return;
        // Modes without selection are rejected inside setItemSelect.
        setItemSelect(!item.isItemSelected(), position);
    }

    private void unselectOthers(int position) {
        List<T> data = getData();
        for (int i = 0; i < data.size(); i++) {
            T t = data.get(i);
            if (i != position && t != null && t.isItemSelected()) {
                t.setItemSelect(false);
                notifyItemChanged(getHeaderCount() + i);
            }
        }
    }

    /**
     * 清除所有选中
     */
    public void clearSelectedItems() {
        // Clears items in every mode, even with selection off, and refreshes all data rows at
        // once.
        for (T t : getData()) {
            if (t != null) {
                t.setItemSelect(false);
            }
        }
        notifyItemRangeChanged(getHeaderCount(), getDataSize());
    }

    /**
     * 已选的条目
     */
    public List<T> getSelectedItems() {
        // A new list in data order; changing it does not change selection.
        List<T> selected = new ArrayList<>();
        for (T t : getData()) {
            if (t != null && t.isItemSelected()) {
                selected.add(t);
            }
        }
        return selected;
    }

    /**
     * 第一个已选的条目, 没有时为null
     */
    public T getSelectedItem() {
        for (T t : getData()) {
            if (t != null && t.isItemSelected()) {
                return t;
            }
        }
        return null;
    }
}
