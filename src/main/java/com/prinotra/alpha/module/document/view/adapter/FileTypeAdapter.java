/*
 * Shows file types as data-bound grid cells; each cell gets a FileTypeItemVM made from the
 * parent's context, and binding is left to the base adapter.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.FileAdapterFileTypeGridBinding;
import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.alpha.module.document.viewmodel.FileTypeItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class FileTypeAdapter
        extends AlphaBaseBindingAdapter<FileAdapterFileTypeGridBinding, FileTypeModel, FileTypeItemVM> {
    @Override
    public FileTypeItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new FileTypeItemVM(parent.getContext());
    }

}
