/*
 * Item long-press callback with the same arguments as the tap callback, returning a boolean flag.
 */
package com.prinotra.architecture.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

public interface OnItemLongClickListener<VDB extends ViewDataBinding, T, VM extends PrinoTraAdapterItemViewModel<T>> {
    boolean onItemLongClick(PrinoTraBindingAdapter<VDB, T, VM> adapter, PrinoTraBindingViewHolder<VDB, T, VM> holder, View view, int position);
}
