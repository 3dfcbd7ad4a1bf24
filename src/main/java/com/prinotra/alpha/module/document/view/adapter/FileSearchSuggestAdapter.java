/*
 * Shows search suggestions as data-bound rows; the only work here is giving each row a plain
 * FileSearchSuggestItemVM built on the parent view's context, leaving binding and clicks to the
 * base adapter.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.FileAdapterFileSearchSuggestBinding;
import com.prinotra.alpha.module.document.model.FileSearchSuggestModel;
import com.prinotra.alpha.module.document.viewmodel.FileSearchSuggestItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class FileSearchSuggestAdapter
        extends AlphaBaseBindingAdapter<FileAdapterFileSearchSuggestBinding, FileSearchSuggestModel, FileSearchSuggestItemVM> {
    @Override
    public FileSearchSuggestItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new FileSearchSuggestItemVM(parent.getContext());
    }
}
