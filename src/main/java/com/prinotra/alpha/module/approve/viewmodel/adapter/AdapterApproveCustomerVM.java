/*
 * Maps an IApproveCustomer onto one customer row: the name and picture are copied through, and the
 * interface decides both whether the interest-conflict icon shows and which drawable it holds.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveCustomerVM extends AlphaAdapterItemViewModel<IApproveCustomer> {
    public ObservableField<String> approveCustomerName = new ObservableField<>();
    public ObservableField<String> approveCustomerPic = new ObservableField<>();
    public ObservableBoolean isShowInterestConflictIcon = new ObservableBoolean();
    public ObservableInt interestConflictIcon = new ObservableInt();

    public AdapterApproveCustomerVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(IApproveCustomer selectProjectEntity) {
        super.setModel(selectProjectEntity);
        if (selectProjectEntity != null) {
            approveCustomerName.set(selectProjectEntity.getApproveCustomerName());
            approveCustomerPic.set(selectProjectEntity.getApproveCustomerPic());
            isShowInterestConflictIcon.set(selectProjectEntity.showInterestConflictIcon());
            // The drawable is R.mipmap.ic_fail only for a customer flagged as dangerous and 0
            // otherwise. Visibility comes separately from showInterestConflictIcon and does not
            // depend on this choice.
            interestConflictIcon.set(selectProjectEntity.isApproveDangerousCustomer() ? R.mipmap.ic_fail : 0);
        }
    }
}
