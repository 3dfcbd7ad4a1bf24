/*
 * Renders SimpleTaskEntity items in one of two layouts, a task row or a task group row.
 * getViewType maps item.type 0 and 1 to the two view types, and onCreateBinding inflates the
 * layout for the chosen type. Because the two layouts produce different binding classes, the
 * binding type is the generic ViewDataBinding.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description  我的任务
 */
public class TaskListAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, SimpleTaskEntity, TaskItemVM> {

    private static final int TYPE_TASK = 0;
    private static final int TYPE_TASK_GROUP = 1;

    @Override
    public TaskItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new TaskItemVM(parent.getContext());
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {

        int layoutId;
        switch (viewType) {
            case TYPE_TASK_GROUP:
                layoutId = R.layout.item_task_group;
                break;
            case TYPE_TASK:
            default:
                layoutId = R.layout.task_list_item;
                break;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId,
                parent,
                false);

    }

    @Override
    public int getViewType(int position) {
        SimpleTaskEntity item = getItem(position);
        if (item != null) {
            if (item.type == 0) {
                return TYPE_TASK;
            }
            if (item.type == 1) {
                return TYPE_TASK_GROUP;
            }
        }
        // Null items and other type values fall back to the base view type. onCreateBinding then
        // inflates the task layout unless that value equals TYPE_TASK_GROUP.
        return super.getViewType(position);
    }
}
