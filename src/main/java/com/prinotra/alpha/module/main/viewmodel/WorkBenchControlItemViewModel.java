/*
 * Binds one row of the workbench control dialog. setModel copies the item's title, icon and
 * selection state into observable fields and picks the add or delete icon. A click passes the
 * stored item to the listener given in the constructor.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.OnItemChildClickListener;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class WorkBenchControlItemViewModel extends AlphaAdapterItemViewModel<NaviWorkBenchEntity.WorkBenchItem> {
    public ObservableInt imageResId = new ObservableInt();
    public ObservableInt icon = new ObservableInt();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean isSelected = new ObservableBoolean();
    /**
     * isSetButton starts true, and setModel can only turn it false, for a no-login user. Nothing
     * here sets it back to true.
     */
    public ObservableBoolean isSetButton = new ObservableBoolean(true);
    private NaviWorkBenchEntity.WorkBenchItem controlPanelEntity;
    private OnItemChildClickListener<NaviWorkBenchEntity.WorkBenchItem> onItemChildClickListener;

    public WorkBenchControlItemViewModel(Context context,
                                         OnItemChildClickListener<NaviWorkBenchEntity.WorkBenchItem> onItemChildClickListener) {
        super(context);
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public void setModel(NaviWorkBenchEntity.WorkBenchItem controlPanelEntity) {
        super.setModel(controlPanelEntity);
        // A null model leaves the fields and the stored entity as they were.
        if (controlPanelEntity == null) {
            return;
        }
        this.controlPanelEntity = controlPanelEntity;
        // A selected item shows the delete icon, and an unselected one shows the add icon.
        imageResId.set(controlPanelEntity.isItemSelected() ?
                R.drawable.ic_delete : R.drawable.ic_add);
        name.set(controlPanelEntity.getTitle());
        icon.set(controlPanelEntity.getIcon());
        isSelected.set(controlPanelEntity.isItemSelected());

        if (NoLoginHelper.INSTANCE.isNoLoginUser()) {
            this.isSetButton.set(false);
        }
    }

    /**
     * The stored entity is passed as is, so before any non-null setModel the listener receives
     * null.
     */
    public void onItemChildClickListener(View view) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onChildClick(view, controlPanelEntity);
        }
    }
}
