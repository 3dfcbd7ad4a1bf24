/*
 * Null-tolerant helpers for collections and arrays: emptiness checks, element counts summed across
 * several containers, list conversion and bulk selection flags on IICourtSelectableEntity items.
 * Every method treats a null container as empty rather than throwing, and the sizeOf overloads
 * reuse isEmpty to return 0 early.
 */
package com.prinotra.ui.common.utils;

import com.prinotra.architecture.adapter.IICourtSelectableEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @describe： 好用的工具类
 */

public class CollectionsUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return (collection == null || collection.isEmpty());
    }

    public static <T> boolean isEmpty(final T[] array) {
        return (array == null || array.length == 0);
    }

    public static int sizeOf(Collection<?>... cols) {
        // The varargs array goes through the array isEmpty overload; null entries are skipped
        // below, so sizeOf(listOfTwo, null, listOfThree) returns 5.
        if (isEmpty(cols)) {
            return 0;
        }
        int sum = 0;
        for (Collection<?> col : cols) {
            if (null != col) {
                sum += col.size();
            }
        }
        return sum;
    }

    /**
     * Objects[] sum
     *
     * @param cols
     * @return
     */
    public static int sizeOf(Object[]... cols) {
        if (isEmpty(cols)) {
            return 0;
        }
        int sum = 0;
        for (Object[] col : cols) {
            if (null != col) {
                sum += col.length;
            }
        }
        return sum;
    }

    /**
     * 返回集合中元素的总个数
     *
     * @param cols [Object[]{col1,col1}]  多数组注意[ [][]]嵌套使用
     * @return
     */
    public static int sizeOf(Collection<Object[]> cols) {
        if (isEmpty(cols)) {
            return 0;
        }
        int sum = 0;
        // Each element is an array counted by its length, not by the number of arrays: a list
        // holding arrays of length 2 and 4 gives 6.
        for (Object[] col : cols) {
            if (null != col) {
                sum += col.length;
            }
        }
        return sum;
    }

    public static <T> List<T> wrapNotNull(List<T> collection) {
        if (null == collection) {
            // A fresh empty list is returned on null; the caller's own variable stays null unless
            // it keeps the result.
            collection = new ArrayList<T>(0);
        }
        return collection;
    }


    /**
     * 将集合转换为ArrayList
     *
     * @param collection
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> asArrayList(List<T> collection) {

        if (collection == null) {
            return null;
        }

        // An ArrayList comes back as the same instance, so later edits affect the caller's list;
        // any other List is copied.
        if (collection instanceof ArrayList) {
            return (ArrayList<T>) collection;
        }

        return new ArrayList<T>(collection);
    }

    public static void selectAll(List<? extends IICourtSelectableEntity> data) {
        if (data != null) {
            for (IICourtSelectableEntity entity : data) {
                entity.setItemSelect(true);
            }
        }
    }

    public static void unselectAll(List<? extends IICourtSelectableEntity> data) {
        if (data != null) {
            for (IICourtSelectableEntity entity : data) {
                entity.setItemSelect(false);
            }
        }
    }
}
