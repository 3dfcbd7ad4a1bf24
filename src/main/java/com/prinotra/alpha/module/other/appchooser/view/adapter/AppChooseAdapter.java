/*
 * Shows one row per resolved activity. Each row gets its own AppChooseAdapterItemVM, built from
 * the parent view's context, and the base adapter hands the ResolveInfo to that view model.
 */
package com.prinotra.alpha.module.other.appchooser.view.adapter;

import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemAppChooseBinding;
import com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseAdapterItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class AppChooseAdapter extends AlphaBaseBindingAdapter<AdapterItemAppChooseBinding, ResolveInfo, AppChooseAdapterItemVM> {

    @Override
    public AppChooseAdapterItemVM onCreateViewModel(ViewGroup viewGroup, int i) {
        return new AppChooseAdapterItemVM(viewGroup.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemAppChooseBinding, ResolveInfo, AppChooseAdapterItemVM> holder, ResolveInfo resolveInfo, int i) {
        // Adds nothing beyond the base binding; icon and label come from the item view model's
        // setModel.
        super.onBindHolder(holder, resolveInfo, i);

    }
}
