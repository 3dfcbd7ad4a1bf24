/*
 * Shows an overview of project change differences, one row per wrapped group, each bound through
 * an overview view model. The adapter handles its own row taps. A tap looks up the group at that
 * position and opens the project change list screen with it.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldApproveAdapterItemChangedOverviewBinding;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.view.activity.ApproveProjectChangedListActivity;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveItemChangedOverviewVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 项目变更 概览
 */
public class ApproveProjectChangedOverviewAdapter extends AlphaBaseBindingAdapter<OldApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>
        implements OnItemClickListener<OldApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>> {

    public ApproveProjectChangedOverviewAdapter() {
        // Registers itself so onItemClick receives row taps.
        setOnItemClickListener(this);
    }

    @Override
    public AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> onCreateViewModel(ViewGroup parent, int viewType) {
        // Built as the overview view model, although the declared return type is the base item
        // view model.
        return new AdapterApproveItemChangedOverviewVM(parent.getContext());
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>> adapter, PrinoTraBindingViewHolder<OldApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>> holder, View v, int position) {
        // The tapped group is looked up by position on this adapter and passed as is to
        // ApproveProjectChangedListActivity.launch.
        ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem = getItem(position);
        ApproveProjectChangedListActivity.launch(v.getContext(), differencesWrapItem);
    }
}
