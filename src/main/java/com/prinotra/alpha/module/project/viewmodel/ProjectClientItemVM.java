/*
 * Item view model for one client row: it shows the client's name, shows the right arrow only when
 * the user has customer permission, and allows three name lines when type is 9 and one otherwise.
 */
package com.prinotra.alpha.module.project.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.utils.AlphaPermissionManager;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ProjectClientItemVM extends AlphaAdapterItemViewModel<IApproveCustomer> {
    public ObservableField<String> clientName = new ObservableField<>();
    public ObservableField<Integer> clientnameLines = new ObservableField<>();
    public ObservableField<Boolean> rightArrowVisible = new ObservableField<>();

    public ProjectClientItemVM(Context context) {
        super(context);
    }

    /**
     * setModel reads this field, so setType must be called before setModel to take effect; the
     * default of 0 gives one line.
     */
    private int type;

    @Override
    public void setModel(IApproveCustomer model) {
        super.setModel(model);
        // A null model leaves the observable fields as they were.
        if (model == null) {
            return;
        }
        clientName.set(model.getApproveCustomerName());
        boolean hasCusPermission = hasCustomerPermission();
        rightArrowVisible.set(hasCusPermission);
        clientnameLines.set(type == 9 ? 3 : 1);
    }

    public void setType(int type) {
        this.type = type;
    }

    private boolean hasCustomerPermission() {
        return AlphaPermissionManager.hasCustomerPermission();
    }
}
