package com.prinotra.alpha.widget.filter;

import java.util.List;

/**
 * Description  过滤器的基类
 *
 */
public interface BaseFilter<T> {

    /**
     * 过滤指定的某些项
     *
     * @param objs  需要过滤的数据
     * @param types 需要过滤掉的类型
     */
    List<T> filter(List<T> objs, List<Integer> types);

    boolean filter(List<T> objs, T obj);

    List<T> filter(List<T> objs, int type);

    List<T> filterEmpty(List<T> objs);
}
