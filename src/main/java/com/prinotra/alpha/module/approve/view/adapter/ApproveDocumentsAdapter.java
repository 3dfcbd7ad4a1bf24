/*
 * Lists seal-approval document entries, each bound through an AdapterApproveDocumentsVM. After the
 * base bind, every row gets a numbered title.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveAdapterItemDocumentsBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveDocumentsVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveDocumentsAdapter extends AlphaBaseBindingAdapter<ApproveAdapterItemDocumentsBinding, ApproveDetailsOfSealModel.SealApproDocumentEntity, AdapterApproveDocumentsVM> {
    @Override
    public AdapterApproveDocumentsVM onCreateViewModel(ViewGroup viewGroup, int i) {
        return new AdapterApproveDocumentsVM(viewGroup.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ApproveAdapterItemDocumentsBinding, ApproveDetailsOfSealModel.SealApproDocumentEntity, AdapterApproveDocumentsVM> holder, ApproveDetailsOfSealModel.SealApproDocumentEntity entity, int position) {
        super.onBindHolder(holder, entity, position);
        // The number is one-based: position 0 shows (1) and position 2 shows (3). Because it is
        // set on each bind, the title follows the position given to that bind.
        holder.getViewModel().title.set("文书信息(" + (position + 1) + ")");
    }
}
