/*
 * Binds SimpleTaskEntity search results into TaskListItemBinding rows, each driven by a new
 * TaskItemVM. Unlike TaskListAdapter, it uses a single layout.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.document.databinding.TaskListItemBinding;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description  搜索任务
 */
public class TaskSearchAdapter extends AlphaBaseBindingAdapter<TaskListItemBinding, SimpleTaskEntity, TaskItemVM> {

    @Override
    public TaskItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new TaskItemVM(parent.getContext());
    }
}
