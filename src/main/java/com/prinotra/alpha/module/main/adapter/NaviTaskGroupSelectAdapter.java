/*
 * Single-select list adapter for choosing a task group; each row gets a NaviTaskGroupSelectItemVM
 * from the parent's context, and getRecyclerView hands callers the recyclerView field inherited
 * from the base adapter.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.databinding.AdapterItemNaviTaskgroupSelectBinding;
import com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectItemVM;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class NaviTaskGroupSelectAdapter
        extends AlphaBaseSelectableBindingAdapter<AdapterItemNaviTaskgroupSelectBinding, TaskGroupEntity, NaviTaskGroupSelectItemVM> {

    public NaviTaskGroupSelectAdapter() {
        // SELECT_TYPE_SINGLE goes to the selectable base; no selection logic lives in this class.
        super(SELECT_TYPE_SINGLE);
    }

    @Override
    public NaviTaskGroupSelectItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new NaviTaskGroupSelectItemVM(parent.getContext());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
