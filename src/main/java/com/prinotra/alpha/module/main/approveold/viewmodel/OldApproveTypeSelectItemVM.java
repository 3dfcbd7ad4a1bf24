/*
 * Item view model for one row of the approval-type picker: for each non-null entity it shows the
 * item name and shows the checkmark only when the entity is marked selected.
 */
package com.prinotra.alpha.module.main.approveold.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class OldApproveTypeSelectItemVM extends AlphaAdapterItemViewModel<OldNaviApproveEntity> {

    public ObservableInt checkImg = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();

    public OldApproveTypeSelectItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(OldNaviApproveEntity oldNaviApproveEntity) {
        super.setModel(oldNaviApproveEntity);
        if (oldNaviApproveEntity == null) {
            return;
        }
        title.set(oldNaviApproveEntity.getItemName());
        // Resource 0 leaves the image empty, so unselected rows show no mark.
        checkImg.set(oldNaviApproveEntity.isItemSelected() ? R.mipmap.checkmark : 0);
    }
}
