/*
 * Binds SimpleUserEntity rows to the operator item layout, using ConflictDetailOperatorItemVM for
 * each row.
 */
package com.prinotra.alpha.module.conflictold.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldAdapterItemConflictOperatorBinding;
import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 利冲详情Adapter
 */
public class ConflictDetailOperatorAdapter extends AlphaBaseBindingAdapter<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> {

    /**
     * Builds each row's view model from the parent's context and nothing else. The view-type
     * argument i is ignored.
     */
    @Override
    public ConflictDetailOperatorItemVM onCreateViewModel(ViewGroup parent, int i) {
        return new ConflictDetailOperatorItemVM(parent.getContext());
    }
}
