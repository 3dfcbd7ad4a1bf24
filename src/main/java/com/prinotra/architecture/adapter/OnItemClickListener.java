/*
 * Item tap callback, receiving the adapter, the holder, the tapped view and its position, typed to
 * match the adapter's generics.
 */
package com.prinotra.architecture.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

public interface OnItemClickListener<VDB extends ViewDataBinding, T, VM extends PrinoTraAdapterItemViewModel<T>> {
    void onItemClick(PrinoTraBindingAdapter<VDB, T, VM> adapter, PrinoTraBindingViewHolder<VDB, T, VM> holder, View view, int position);
}
