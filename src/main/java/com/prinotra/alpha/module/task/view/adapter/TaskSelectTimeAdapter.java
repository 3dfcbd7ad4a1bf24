/*
 * Binds the list of reminder times for a task through data binding. The base adapter does the
 * binding; this class only supplies a TaskSelectTimeAdapterViewModel per view holder, built with
 * the parent's context.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ItemTaskNoticeSelectTimeBinding;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description
 * 选择任务提醒时间
 */

public class TaskSelectTimeAdapter extends AlphaBaseBindingAdapter<ItemTaskNoticeSelectTimeBinding, TaskRemindEntity, TaskSelectTimeAdapterViewModel> {
    @Override
    public TaskSelectTimeAdapterViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        return new TaskSelectTimeAdapterViewModel(parent.getContext());
    }
}
