/*
 * Removes entries in place from caller-owned lists, either by asking each IFilterEntity whether it
 * matches a type code or by a caller-supplied predicate, and returns the same list instance. Loops
 * run from the last index down, so a removal never shifts the indices still to be visited.
 */
package com.prinotra.alpha.widget.filter;

import java.util.List;

/**
 * Description   过滤器的实现
 *
 */
public class ListFilter<T extends IFilterEntity> implements BaseFilter<T> {

    /**
     * 用于创建listfilter的简洁方式
     *
     * @param <T>
     */
    public interface ObjectFilterListener<T> {
        boolean isFilter(T obj);
    }

    /**
     * 按监听器移除列表中需要过滤的项
     *
     * @param list
     * @param filterListener
     * @param <T>
     */
    public static final synchronized <T> void filterItems(List<T> list, ObjectFilterListener<T> filterListener) {
        // A null list or listener makes this a no-op; static synchronized locks the ListFilter
        // class, not the list.
        if (list == null || filterListener == null) return;
        for (int i = list.size() - 1; i >= 0; i--) {
            T item = list.get(i);
            if (filterListener.isFilter(item)) {
                list.remove(i);
            }
        }
    }


    /**
     * 过滤items中指定的某些项
     *
     * @param objs
     * @param types
     */
    @Override
    public List<T> filter(List<T> objs, List<Integer> types) {
        if (objs != null) {
            for (int i = objs.size() - 1; i >= 0; i--) {
                IFilterEntity entity = (IFilterEntity) objs.get(i);
                for (int j = 0; j < types.size(); j++) {
                    // Null elements never match and stay in the list.
                    if (entity != null && entity.isFilter(types.get(j))) {
                        objs.remove(i);
                        // Stops testing further types once item i is removed, so it is never
                        // removed twice.
                        break;
                    }
                }
            }
        }
        return objs;
    }

    @Override
    public boolean filter(List<T> objs, T obj) {
        if (objs != null) {
            // Removes only the first element equal to obj and reports whether one was found.
            return objs.remove(obj);
        }
        return false;
    }

    @Override
    public List<T> filter(List<T> objs, int type_need_filter) {
        if (objs != null) {
            for (int i = objs.size() - 1; i >= 0; i--) {
                IFilterEntity entity = (IFilterEntity) objs.get(i);
                if (entity != null && entity.isFilter(type_need_filter)) {
                    objs.remove(i);
                }
            }
        }
        return objs;
    }

    @Override
    public List<T> filterEmpty(List<T> objs) {
        if (objs != null) {
            // List.remove(Object) drops only the first null; e.g. [a, null, b, null] becomes [a,
            // b, null].
            objs.remove(null);
        }
        return objs;
    }
}
