/*
 * Binding adapter for the users of an approval flow. Each row binds an ApproveFlowEntity.FlowUser
 * through its own AdapterApproveFlowUserVM, built from the parent's context, and all other binding
 * work is left to AlphaBaseBindingAdapter.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveUserAdapterItemBinding;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowUserVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class AdapterApproveFlowUser extends AlphaBaseBindingAdapter<ApproveUserAdapterItemBinding, ApproveFlowEntity.FlowUser, AdapterApproveFlowUserVM> {

    @Override
    public AdapterApproveFlowUserVM onCreateViewModel(ViewGroup viewGroup, int i) {
        return new AdapterApproveFlowUserVM(viewGroup.getContext());
    }
}
