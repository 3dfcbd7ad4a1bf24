/*
 * Copies one IApproveCustomer onto the fields a customer row binds to, reading each value through
 * the interface getters. A null model leaves the fields unchanged.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.IApproveCustomer;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveCustomerVM extends AlphaAdapterItemViewModel<IApproveCustomer> {
    public ObservableField<String> approveCustomerName = new ObservableField<String>();
    public ObservableField<String> approveCustomerPic = new ObservableField<String>();
    public ObservableBoolean isShowInterestConflictIcon = new ObservableBoolean();
    public ObservableInt interestConflictIcon = new ObservableInt();


    public AdapterApproveCustomerVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(IApproveCustomer model) {
        super.setModel(model);
        if (model != null) {
            approveCustomerName.set(model.getApproveCustomerName());
            approveCustomerPic.set(model.getApproveCustomerPic());
            isShowInterestConflictIcon.set(model.showInterestConflictIcon());
            // The icon is 0 when the customer is not flagged dangerous, so
            // isShowInterestConflictIcon can be true while no image id is set. The two values come
            // from separate getters and are not tied to each other here.
            interestConflictIcon.set(model.isApproveDangerousCustomer() ? R.mipmap.ic_fail : 0);
        }
    }
}
