/*
 * Binds a list of SimpleMatterEntity rows. Each row gets a ConflictContactDetailItemVM that also
 * holds a PrinoTraViewModel passed in through the constructor.
 */
package com.prinotra.alpha.module.conflictold.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.databinding.OldConflictDetailAdapterItemContactBinding;
import com.prinotra.alpha.module.conflictold.model.SimpleMatterEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailItemVM;
import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 利冲概览明细
 */
public class ConflictContactDetailAdapter extends AlphaBaseBindingAdapter<OldConflictDetailAdapterItemContactBinding, SimpleMatterEntity, ConflictContactDetailItemVM> {

    /**
     * Set once in the constructor and handed to every item view model this adapter creates.
     */
    private final PrinoTraViewModel prinoTraViewModel;

    public ConflictContactDetailAdapter(PrinoTraViewModel prinoTraViewModel) {
        this.prinoTraViewModel = prinoTraViewModel;
    }

    /**
     * The parent's context is passed to each item view model, together with the shared
     * prinoTraViewModel.
     */
    @Override
    public ConflictContactDetailItemVM onCreateViewModel(ViewGroup parent, int i) {
        // A new item view model is built per call, each sharing prinoTraViewModel.
        return new ConflictContactDetailItemVM(parent.getContext(), prinoTraViewModel);
    }

    /**
     * Exposes the inherited recyclerView field so callers can reach the list this adapter is bound
     * to.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
