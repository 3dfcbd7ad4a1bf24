/*
 * Shows DocSearchModel search results with the same row binding and TargetListItemVM as
 * TargetListAdapter, typed through the generic item view model. FileImportSearchVM fills it
 * through bindData.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.document.databinding.TargetListItemBinding;
import com.prinotra.alpha.document.fileimport.model.DocSearchModel;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetListItemVM;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.List;

public class SearchResultAdapter extends AlphaBaseBindingAdapter<TargetListItemBinding, DocSearchModel, AlphaAdapterItemViewModel<DocSearchModel>> {


    @Override
    public AlphaAdapterItemViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        return new TargetListItemVM(parent.getContext());
    }

    @Override
    public boolean bindData(boolean isRefresh, List<? extends DocSearchModel> datas) {

        // Hands the refresh flag and results to the base class unchanged.
        return super.bindData(isRefresh, datas);
    }
}
