/*
 * Declares setters and getters for an adapter's item click and long-click listeners, typed by the
 * same binding, model and item view-model parameters so callbacks get the matching adapter and
 * holder.
 */
package com.prinotra.architecture.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

public interface IICourtItemClickAdapter<VDB extends ViewDataBinding, T, VM extends PrinoTraAdapterItemViewModel<T>> {

    /**
     * 设置Item点击监听
     */
    void setOnItemClickListener(OnItemClickListener<VDB, T, VM> listener);
    /**
     * 设置Item长按监听
     */
    void setOnItemLongClickListener(OnItemLongClickListener<VDB, T, VM> listener);

    /**
     * 获取监听器
     */
    OnItemClickListener<VDB, T, VM> getItemClickListener();

    /**
     * 获取监听器
     */
    OnItemLongClickListener<VDB, T, VM> getItemLongClickListener();

}
