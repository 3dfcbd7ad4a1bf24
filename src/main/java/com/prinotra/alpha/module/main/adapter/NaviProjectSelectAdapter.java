/*
 * Single-select list adapter for choosing a project; it builds one NaviProjectSelectItemVM per row
 * and exposes the RecyclerView it works with.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.databinding.AdapterItemNaviProjectSelectBinding;
import com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectItemVM;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class NaviProjectSelectAdapter
        extends AlphaBaseSelectableBindingAdapter<AdapterItemNaviProjectSelectBinding, ProjectEntity, NaviProjectSelectItemVM> {

    /**
     * Read only when a row's view model is created, so call setCanJumpTaskGroup before rows are
     * built; rows created earlier keep the old value.
     */
    private boolean isCanJumpTaskGroup;

    public void setCanJumpTaskGroup(boolean canJumpTaskGroup) {
        isCanJumpTaskGroup = canJumpTaskGroup;
    }

    public NaviProjectSelectAdapter() {
        super(SELECT_TYPE_SINGLE);
    }

    @Override
    public NaviProjectSelectItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new NaviProjectSelectItemVM(parent.getContext(), isCanJumpTaskGroup);
    }

    public RecyclerView getRecyclerView() {
        // Returns the recyclerView field inherited from the base adapter.
        return recyclerView;
    }

}
