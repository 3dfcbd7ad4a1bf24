/*
 * Single-select list adapter for picking a task type; it passes SELECT_TYPE_SINGLE to its
 * selectable base and creates one TaskTypeSelectItemVM per row from the parent view's context,
 * adding nothing beyond that.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemTaskTypeSelectBinding;
import com.prinotra.alpha.module.main.model.TaskTypeSelectEntity;
import com.prinotra.alpha.module.main.viewmodel.TaskTypeSelectItemVM;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class TaskTypeSelectAdapter
        extends AlphaBaseSelectableBindingAdapter<AdapterItemTaskTypeSelectBinding, TaskTypeSelectEntity, TaskTypeSelectItemVM> {

    public TaskTypeSelectAdapter() {
        super(SELECT_TYPE_SINGLE);
    }

    @Override
    public TaskTypeSelectItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new TaskTypeSelectItemVM(parent.getContext());
    }
}
