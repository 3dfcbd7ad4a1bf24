/*
 * Wheel picker data source over a list of strings, in which a null list behaves as an empty one.
 */
package com.prinotra.alpha.adapter;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.util.List;

/**
 * 字符串滚轮数据源
 */
public class StringWheelAdapter implements WheelAdapter<String> {

    private final List<String> data;

    public StringWheelAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int index) {
        // Out-of-range indexes, for example 3 for a three-item list, return null instead of
        // throwing.
        return data == null || index < 0 || index >= data.size() ? null : data.get(index);
    }

    @Override
    public int indexOf(String o) {
        return data == null ? -1 : data.indexOf(o);
    }
}
