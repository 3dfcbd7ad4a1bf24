/*
 * Lets any plain type be listed in a selectable adapter by wrapping each value in a
 * WrappedSelectableEntity on the way in and unwrapping it on the way out. The Raw methods take or
 * return bare T values and delegate to the inherited bind, add and selection methods, which work
 * on the wrappers.
 */
package com.prinotra.alpha.adapter.baseadapter;

import androidx.annotation.Nullable;

import com.prinotra.alpha.entity.bean.WrappedSelectableEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWrappedSelectableAdapter<T> extends BaseSelectableAdapter<WrappedSelectableEntity<T>> {

    /**
     * 添加数据
     *
     * @param isRefresh
     * @param items
     * @return
     */
    public boolean bindDataRaw(boolean isRefresh, List<T> items) {
        List<WrappedSelectableEntity<T>> wrappedSelectableEntities = WrappedSelectableEntity.wrapList(items);
        // A null result from wrapList returns false without binding. This calls the two-argument
        // bindData, so no list of selected items is reapplied to the new page.
        return wrappedSelectableEntities != null && super.bindData(isRefresh, wrappedSelectableEntities);
    }

    public boolean addItemRaw(T item) {
        if (item != null) {
            // A null value is refused with false instead of being wrapped; the positional overload
            // below does the same.
            return addItem(new WrappedSelectableEntity<T>(item));
        }
        return false;
    }

    public boolean addItemRaw(int position, T item) {
        if (item != null) {
            return addItem(position, new WrappedSelectableEntity<T>(item));
        }
        return false;
    }

    public boolean addItemsRaw(List<T> items) {
        if (items != null) {
            List<WrappedSelectableEntity<T>> wrappedSelectableEntities = WrappedSelectableEntity.wrapList(items);
            if (wrappedSelectableEntities != null) {
                // Wrapped items go through the inherited addItems, whose result is returned; a
                // null list or a null wrapList result gives false.
                return addItems(wrappedSelectableEntities);
            }
        }
        return false;
    }

    public boolean addItemsRaw(int insertPos, List<T> items) {
        if (items != null) {
            List<WrappedSelectableEntity<T>> wrappedSelectableEntities = WrappedSelectableEntity.wrapList(items);
            if (wrappedSelectableEntities != null) {
                return addItems(insertPos, wrappedSelectableEntities);
            }
        }
        return false;
    }

    /**
     * 获取已选的数据
     *
     * @return
     */
    public List<T> getSelectedItemsRaw() {
        // Never returns null: a null from unwrapList becomes a new empty list.
        List<T> selectedItems = WrappedSelectableEntity.unwrapList(super.getSelectedItems());
        if (selectedItems != null) {
            return selectedItems;
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * 获取已选的数据
     *
     * @return
     */
    public @Nullable
    T getSelectedItemRaw() {
        WrappedSelectableEntity<T> wrappedSelectableEntity = super.getSelectedItem();
        if (wrappedSelectableEntity != null) {
            // Hands back the wrapped value, or null when the superclass reports no selected item.
            return wrappedSelectableEntity.value;
        }
        return null;
    }
}
