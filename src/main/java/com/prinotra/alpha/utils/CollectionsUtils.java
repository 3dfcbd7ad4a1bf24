/*
 * Null-tolerant helpers for collections and arrays: emptiness checks, summed sizes across several
 * collections or arrays, turning a null list into an empty one, getting an ArrayList from any
 * list, and setting the selected flag on every item of a list. Null inputs count as empty or are
 * skipped instead of raising errors.
 */
package com.prinotra.alpha.utils;

import com.prinotra.architecture.adapter.IICourtSelectableEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionsUtils {

    /**
     * 是否是空集合
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断数组是否为空
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 集合中的长度
     */
    public static int sizeOf(final Collection<?>... collections) {
        // A null or zero-length varargs array gives 0, and null entries are skipped, so sizeOf(a,
        // null, b) with sizes 2 and 3 gives 5.
        if (isEmpty(collections)) return 0;
        int totalSize = 0;
        for (Collection<?> collection : collections) {
            if (collection == null) continue;
            totalSize += collection.size();
        }
        return totalSize;
    }

    /**
     * Sums array lengths the same way, so sizeOf(new Object[2], null) gives 2.
     */
    public static int sizeOf(final Object[]... arrays) {
        if (isEmpty(arrays)) return 0;
        int totalSize = 0;
        for (Object[] array : arrays) {
            if (array == null) continue;
            totalSize += array.length;
        }
        return totalSize;
    }

    public static int sizeOf(final Collection<Object[]> arrays) {
        if (isEmpty(arrays)) return 0;
        int totalSize = 0;
        for (Object[] array : arrays) {
            if (array == null) continue;
            totalSize += array.length;
        }
        return totalSize;
    }

    /**
     * 保证null转为empty
     */
    public static <T> List<T> wrapNotNull(List<T> datas) {
        return datas == null ? new ArrayList<T>(0) : datas;
    }

    /**
     * 尝试转arraylist
     */
    public static <T> ArrayList<T> asArrayList(List<T> datas) {
        if (datas == null) return null;
        // An ArrayList comes back as the same instance, so later changes show in the caller's
        // list; any other list is copied.
        return datas instanceof ArrayList ? (ArrayList<T>) datas : new ArrayList<T>(datas);
    }

    /**
     * 选中全部
     */
    public static void selectAll(List<? extends IICourtSelectableEntity> datas) {
        // A null list does nothing.
        if (datas != null) {
            for (IICourtSelectableEntity t : datas) {
                t.setItemSelect(true);
            }
        }
    }

    /**
     * 非选中全部
     */
    public static void unselectAll(List<? extends IICourtSelectableEntity> datas) {
        if (datas != null) {
            for (IICourtSelectableEntity t : datas) {
                t.setItemSelect(false);
            }
        }
    }
}
