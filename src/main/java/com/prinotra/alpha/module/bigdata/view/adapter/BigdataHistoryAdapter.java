/*
 * Lists big-data search history entries through data binding, one row layout and one item view
 * model per row. Delete taps on a row are forwarded with that row's model to the abstract
 * onDeleteClick, which the owner implements to do the actual removal.
 */
package com.prinotra.alpha.module.bigdata.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterAlphaBigdataHistoryBinding;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.bigdata.viewmodel.BigdataHistoryItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public abstract class BigdataHistoryAdapter extends AlphaBaseBindingAdapter<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> {

    @Override
    protected AdapterAlphaBigdataHistoryBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        return AdapterAlphaBigdataHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public BigdataHistoryItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        // Each item view model overrides its delete handler to call the adapter, passing the model
        // currently bound to that row.
        return new BigdataHistoryItemVM(parent.getContext()) {
            @Override
            public void onDeleteClick() {
                BigdataHistoryAdapter.this.onDeleteClick(getModel());
            }
        };
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> holder, BigdataHistoryModel bigdataHistoryModel, int position) {
        super.onBindHolder(holder, bigdataHistoryModel, position);
        // Forces the row's bindings to apply during binding, so a recycled row shows the new
        // item's data at once instead of on the next frame.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Called on the main thread from the row's delete tap; implementations get the bound model and
     * decide how to remove it.
     */
    public abstract void onDeleteClick(BigdataHistoryModel model);
}
