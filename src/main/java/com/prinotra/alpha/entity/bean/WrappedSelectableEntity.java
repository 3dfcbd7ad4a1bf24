/*
 * Wraps arbitrary values in selectable entries and converts whole lists in both directions,
 * returning null when given a null list.
 */
package com.prinotra.alpha.entity.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 给任意数据加上选中状态
 */
public class WrappedSelectableEntity<T> extends SimpleSelectableEntity {
    public T value;

    public WrappedSelectableEntity(T value) {
        this.value = value;
    }

    public static <T> List<WrappedSelectableEntity<T>> wrapList(List<T> items) {
        if (items == null) {
            return null;
        }
        List<WrappedSelectableEntity<T>> list = new ArrayList<>(items.size());
        // Null items are wrapped too, so the result has the same size and order as the input.
        for (T item : items) {
            list.add(new WrappedSelectableEntity<T>(item));
        }
        return list;
    }

    public static <T> List<T> unwrapList(List<WrappedSelectableEntity<T>> items) {
        if (items == null) {
            return null;
        }
        List<T> list = new ArrayList<>(items.size());
        for (WrappedSelectableEntity<T> item : items) {
            // Null wrappers are dropped, but a wrapper holding null keeps its null, so [w(a),
            // null, w(null)] unwraps to [a, null].
            if (item != null) {
                list.add(item.value);
            }
        }
        return list;
    }
}
