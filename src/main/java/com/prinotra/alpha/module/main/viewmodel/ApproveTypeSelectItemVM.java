/*
 * Binds one NaviApproveEntity to a row of a type-selection list; setModel copies its item name
 * into title and shows a checkmark only when the entity is selected.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ApproveTypeSelectItemVM
    extends AlphaAdapterItemViewModel<NaviApproveEntity> {
    public ObservableInt checkImg = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();

    public ApproveTypeSelectItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setModel(@NonNull NaviApproveEntity naviApproveEntity) {
        super.setModel(naviApproveEntity);
        // A null model returns early and leaves the previous title and icon in place.
        if (naviApproveEntity == null) return;

        title.set(naviApproveEntity.getItemName());
        // 0 stands for no image resource, so unselected rows show no checkmark.
        checkImg.set(naviApproveEntity.isItemSelected() ? R.mipmap.checkmark : 0);
    }
}
