/*
 * RecyclerView data-binding adapter that keeps selection state inside the entities themselves and
 * enforces one of three modes: none, single or multi. Every change goes through the entities'
 * setItemSelect, followed by a notify call so bound rows redraw. Queries scan getData in order and
 * skip null entries. Changing the mode with setSelectType trims the existing selection to fit the
 * new mode.
 */
package com.prinotra.architecture.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 可选择的databinding列表adapter: 选中状态保存在实体中
 * 选择类型 200: 不可选, 201: 单选, 202: 多选
 */
public abstract class PrinoTraSelectableBindingAdapter<VDB extends ViewDataBinding, T extends IICourtSelectableEntity, VM extends PrinoTraAdapterItemViewModel<T>>
        extends PrinoTraBindingAdapter<VDB, T, VM> implements IICourtSelectableAdapter {
    /**
     * Modes are compared by equality only, so any other value behaves like SELECT_TYPE_NONE
     * because neither isSingleSelect nor isMultiSelect matches it.
     */
    public static final int SELECT_TYPE_NONE = 200;
    public static final int SELECT_TYPE_SINGLE = 201;
    public static final int SELECT_TYPE_MULTI = 202;

    private int selectType;

    public PrinoTraSelectableBindingAdapter(int selectType) {
        super();
        this.selectType = selectType;
    }

    public PrinoTraSelectableBindingAdapter(int selectType, ObservableList<T> list) {
        super(list);
        this.selectType = selectType;
    }

    public int getSelectType() {
        return selectType;
    }

    /**
     * 切换选择类型; 单选时只保留第一个选中项
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
        // NONE clears every item, since setSelectAll(false) is not blocked by its multi-only
        // check. SINGLE keeps only the first selected item in data order: selections at 1, 4 and 6
        // leave just 1. MULTI changes nothing and sends no notify.
        if (selectType == SELECT_TYPE_NONE) {
            setSelectAll(false);
        } else if (selectType == SELECT_TYPE_SINGLE) {
            T first = getSelectedItem();
            for (T t : getData()) {
                if (t != null && t != first) t.setItemSelect(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isMultiSelect() {
        return selectType == SELECT_TYPE_MULTI;
    }

    @Override
    public boolean isSingleSelect() {
        return selectType == SELECT_TYPE_SINGLE;
    }

    @Override
    public boolean isSelectable() {
        return isMultiSelect() || isSingleSelect();
    }

    /**
     * 设置某项选中状态; 单选选中时清除其它项
     */
    public void setItemSelect(boolean selected, int position) {
        T item = getItem(position);
        // Null items are ignored, and so is any call while the mode is not selectable, so calls in
        // NONE mode leave state untouched.
        if (item == null || !isSelectable()) return;
        // In single mode, selecting position 5 while 2 is selected clears 2 and refreshes only
        // that row before 5 is set. Deselecting never touches other rows, so single mode can end
        // with nothing selected.
        if (selected && isSingleSelect()) {
            for (int i = 0; i < getDataSize(); i++) {
                T other = getItem(i);
                if (other != null && i != position && other.isItemSelected()) {
                    other.setItemSelect(false);
                    notifyItemChanged(i);
                }
            }
        }
        item.setItemSelect(selected);
        notifyItemChanged(position);
    }

    public void toogleItemSelect(int position) {
        T item = getItem(position);
        if (item != null) {
            setItemSelect(!item.isItemSelected(), position);
        }
    }

    @Override
    public void setSelectAll(boolean selected) {
        // Selecting all is only honoured in multi mode, while clearing works in every mode.
        if (selected && !isMultiSelect()) return;
        for (T t : getData()) {
            if (t != null) t.setItemSelect(selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isAllSelected() {
        // Empty data is never reported as all selected, and null entries do not count against the
        // result.
        if (isDataEmpty()) return false;
        for (T t : getData()) {
            if (t != null && !t.isItemSelected()) return false;
        }
        return true;
    }

    public List<T> getSelectedItems() {
        // Builds a new list in data order, so changing the returned list does not alter the
        // adapter's data.
        List<T> selected = new ArrayList<>();
        for (T t : getData()) {
            if (t != null && t.isItemSelected()) selected.add(t);
        }
        return selected;
    }

    @Nullable
    public T getSelectedItem() {
        for (T t : getData()) {
            if (t != null && t.isItemSelected()) return t;
        }
        return null;
    }

    public void clearSelectedItems() {
        for (T t : getData()) {
            if (t != null) t.setItemSelect(false);
        }
        notifyDataSetChanged();
    }
}
