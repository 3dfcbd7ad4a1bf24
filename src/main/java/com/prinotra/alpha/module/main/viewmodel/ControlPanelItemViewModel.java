/*
 * Row view model for the control-panel editor. setModel exposes a NaviItemEntity's title and
 * selection flag, along with a delete icon for selected items or an add icon for the rest. A click
 * on the row's child view is forwarded, together with the bound entity, to the listener given at
 * construction.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.OnItemChildClickListener;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ControlPanelItemViewModel extends AlphaAdapterItemViewModel<NaviItemEntity> {
    /**
     * Stored by setModel so the click handler can hand the bound entity back to the listener.
     */
    private NaviItemEntity controlPanelEntity;
    private OnItemChildClickListener<NaviItemEntity> onItemChildClickListener;

    public ObservableInt imageResId;
    public ObservableField<String> name;
    public ObservableBoolean isSelected;
    public ObservableBoolean isLast;

    public ControlPanelItemViewModel(@NonNull Context application,
                                     OnItemChildClickListener<NaviItemEntity> onItemChildClickListener) {
        super(application);
        imageResId = new ObservableInt();
        name = new ObservableField<>();
        isSelected = new ObservableBoolean();
        isLast = new ObservableBoolean();
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public void setModel(@NonNull NaviItemEntity naviItemEntity) {
        super.setModel(naviItemEntity);
        if (naviItemEntity == null) {
            return;
        }
        this.controlPanelEntity = naviItemEntity;
        // Selected items show the delete icon and unselected items the add icon, matching the list
        // they sit in.
        imageResId.set(naviItemEntity.isItemSelected() ?
                R.mipmap.ic_delete_circle_gray :
                R.mipmap.ic_add_circle_gray);
        name.set(naviItemEntity.getPanelTitle());
        isSelected.set(naviItemEntity.isItemSelected());
    }

    public void onItemChildClickListener(View view) {
        // With no listener the click is ignored; if setModel never got a non-null entity, the
        // listener receives null.
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onChildClick(view, controlPanelEntity);
        }
    }
}
