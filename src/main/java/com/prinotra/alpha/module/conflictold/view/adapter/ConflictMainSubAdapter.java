/*
 * Binds IConflictEntity rows for the main conflict screen. Every row gets a ConflictMainAdapterVM
 * that carries the showCount flag given to the constructor.
 */
package com.prinotra.alpha.module.conflictold.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.databinding.OldAdapterConflictMainItemBinding;
import com.prinotra.alpha.module.conflictold.model.IConflictEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainAdapterVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 利冲首页
 */
public class ConflictMainSubAdapter extends AlphaBaseBindingAdapter<OldAdapterConflictMainItemBinding, IConflictEntity, ConflictMainAdapterVM> {
    /**
     * Fixed for the adapter's lifetime and passed unchanged to every row view model.
     */
    private final boolean showCount;

    public ConflictMainSubAdapter(boolean showCount) {
        this.showCount = showCount;
    }

    /**
     * Each row view model gets the parent's context and the same showCount value.
     */
    @Override
    public ConflictMainAdapterVM onCreateViewModel(ViewGroup parent, int i) {
        return new ConflictMainAdapterVM(parent.getContext(), showCount);
    }

    /**
     * Returns the inherited recyclerView field this adapter is bound to.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
