/*
 * Observable list of diffable models that can compute a DiffUtil result against a new list.
 */
package com.prinotra.architecture.binding;

import androidx.recyclerview.widget.DiffUtil;

import com.prinotra.architecture.mvvm.model.DiffModel;

import java.util.List;

public class DiffObservableArrayList<T extends DiffModel<T>> extends SafeObservableArrayList<T> {

    /**
     * 计算差集 实现2个集合的差异化计算
     *
     * @param newList 新集合
     */
    public DiffUtil.DiffResult calculateDiff(List<T> newList) {
        // Passing true turns on move detection; the result is returned to the caller to dispatch.
        return DiffUtil.calculateDiff(new SimpleDiffCallback(this, newList), true);
    }

}
