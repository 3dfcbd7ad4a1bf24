/*
 * Base RecyclerView adapter that binds each row. The holder's item view model gets the row's data,
 * the view model goes into the row layout's vm variable, and the binding runs at once.
 */
package com.prinotra.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.BR;

/**
 * Description Alpha BaseBindingAdapter基类
 * ClassName AlphaBaseBindingAdapter
 */
public abstract class AlphaBaseBindingAdapter<VDB extends ViewDataBinding, T, VM extends AlphaAdapterItemViewModel<T>> extends PrinoTraBindingAdapter<VDB, T, VM> {


    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<VDB, T, VM> holder, T t, int position) {
        holder.getViewModel().setModel(t);
        holder.getBinding().setVariable(BR.vm, holder.getViewModel());
        // Runs the pending bindings now, so a reused row shows its new item before it is drawn
        // rather than on a later frame.
        holder.getBinding().executePendingBindings();
    }
}
