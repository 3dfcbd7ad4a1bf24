/*
 * Pairs a row's data binding with the item view model bound to it; the binding's root view becomes
 * the holder's itemView, and both objects are fixed at construction and exposed through plain
 * getters.
 */
package com.prinotra.architecture.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

/**
 * 持有item的binding和item的ViewModel
 */
public class PrinoTraBindingViewHolder<VDB extends ViewDataBinding, T, VM extends PrinoTraAdapterItemViewModel<T>> extends RecyclerView.ViewHolder {
    private final VDB binding;
    private final VM viewModel;

    public PrinoTraBindingViewHolder(VDB binding, VM viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public VDB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
