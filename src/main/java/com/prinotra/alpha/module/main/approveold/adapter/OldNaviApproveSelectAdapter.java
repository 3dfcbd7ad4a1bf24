/*
 * Binds approval-type choices with the base selectable adapter, which the constructor puts in
 * SELECT_TYPE_SINGLE mode. For each created item view, it builds an OldApproveTypeSelectItemVM
 * from the parent view's context.
 */
package com.prinotra.alpha.module.main.approveold.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldAdapterItemApproveTypeSelectBinding;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.approveold.viewmodel.OldApproveTypeSelectItemVM;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class OldNaviApproveSelectAdapter extends AlphaBaseSelectableBindingAdapter<OldAdapterItemApproveTypeSelectBinding, OldNaviApproveEntity, OldApproveTypeSelectItemVM> {

    public OldNaviApproveSelectAdapter() {
        // data binding variable id of the item model
        super(SELECT_TYPE_SINGLE);
    }

    @Override
    public OldApproveTypeSelectItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new OldApproveTypeSelectItemVM(parent.getContext());
    }
}
