/*
 * Lists approval types for picking, in the base class's single-select mode, and gives each row a
 * view model built from its parent's context.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemApproveTypeSelectBinding;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.viewmodel.ApproveTypeSelectItemVM;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class NaviApproveSelectAdapter extends AlphaBaseSelectableBindingAdapter<AdapterItemApproveTypeSelectBinding, NaviApproveEntity, ApproveTypeSelectItemVM> {

    public NaviApproveSelectAdapter() {
        super(SELECT_TYPE_SINGLE);
    }

    @Override
    public ApproveTypeSelectItemVM onCreateViewModel(ViewGroup group, int viewType) {
        return new ApproveTypeSelectItemVM(group.getContext());
    }
}
