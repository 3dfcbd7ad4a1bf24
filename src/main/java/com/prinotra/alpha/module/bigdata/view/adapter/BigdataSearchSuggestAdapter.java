/*
 * Shows search suggestions, creating a BigdataSuggestItemVM per row and leaving binding inflation
 * to the base adapter.
 */
package com.prinotra.alpha.module.bigdata.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterAlphaBigdataSuggestBinding;
import com.prinotra.alpha.module.bigdata.model.BigdataSuggestModel;
import com.prinotra.alpha.module.bigdata.viewmodel.BigdataSuggestItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class BigdataSearchSuggestAdapter extends AlphaBaseBindingAdapter<AdapterAlphaBigdataSuggestBinding,
        BigdataSuggestModel, BigdataSuggestItemVM> {


    @Override
    public BigdataSuggestItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        // Item view models are built from the parent's context, so each one is tied to the hosting
        // screen's context.
        return new BigdataSuggestItemVM(parent.getContext());
    }
}
