/*
 * Lists the summary groups of a project change approval. Each group is shown through an
 * AdapterApproveItemChangedOverviewVM. A row tap opens ProjectProcessActivity with the item's
 * approveId when the item's name is "process". Any other item opens
 * ApproveProjectChangedListActivity with the whole item.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveAdapterItemChangedOverviewBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.view.activity.ApproveProjectChangedListActivity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveItemChangedOverviewVM;
import com.prinotra.alpha.module.project.view.activity.ProjectProcessActivity;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveProjectChangedOverviewAdapter extends AlphaBaseBindingAdapter<ApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>
        implements OnItemClickListener<ApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>> {
    /**
     * Registers this adapter as its own row-click listener, so taps reach onItemClick.
     */
    public ApproveProjectChangedOverviewAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> onCreateViewModel(ViewGroup parent, int viewType) {
        // Creates the concrete overview view model, typed as the generic item view model that the
        // class signature requires.
        return new AdapterApproveItemChangedOverviewVM(parent.getContext());
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>> adapter, PrinoTraBindingViewHolder<ApproveAdapterItemChangedOverviewBinding, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem, AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>> holder, View view, int position) {
        // Reads from this adapter's own getItem rather than the adapter parameter. There is no
        // null check, so the tapped position must hold an item.
        ApproveDetailsOfProjectChangedModel.DifferencesWrapItem item = getItem(position);
        // The constant-first equals stays false when name is null, so such items take the list
        // branch.
        if ("process".equals(item.name)) {
            ProjectProcessActivity.launch(view.getContext(), item.approveId);
        } else {
            // Passes the whole wrapped item, so the list screen receives that item's data
            // directly.
            ApproveProjectChangedListActivity.launch(view.getContext(), item);
        }

    }
}
