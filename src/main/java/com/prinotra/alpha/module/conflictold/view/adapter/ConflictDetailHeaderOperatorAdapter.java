/*
 * Binds SimpleUserEntity rows to the header operator item layout, creating one
 * ConflictDetailOperatorItemVM per row.
 */
package com.prinotra.alpha.module.conflictold.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldAdapterItemConflictHeaderOperatorBinding;
import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ConflictDetailHeaderOperatorAdapter extends AlphaBaseBindingAdapter<OldAdapterItemConflictHeaderOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> {

    /**
     * Each call returns a new ConflictDetailOperatorItemVM, built from the parent's context only.
     */
    @Override
    public ConflictDetailOperatorItemVM onCreateViewModel(ViewGroup parent, int i) {
        return new ConflictDetailOperatorItemVM(parent.getContext());
    }
}
