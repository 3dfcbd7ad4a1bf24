/*
 * Binds a selectable list of reminder options, each row showing a name and a mark while selected.
 * Both constructors set selection type 202 on the base adapter.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.List;

/**
 * Description
 * 任务提醒adapter
 */

public class TaskRemindAdapter extends BaseSelectableAdapter<TaskRemindEntity> {
    public TaskRemindAdapter() {
        setSelectType(202);
    }

    public TaskRemindAdapter(List<TaskRemindEntity> list) {
        super(list);
        setSelectType(202);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskRemindEntity entity, int position) {
        if (entity == null) {
            return;
        }
        // Custom-added reminders have their name formatted into the task_remind_desc string.
        // Preset reminders, or any row bound without a context, show the raw name.
        holder.setText(R.id.name_tv, getContext() != null && entity.isCustomAddRemind ? getContext().getString(R.string.task_remind_desc, entity.name) : entity.name);
        holder.obtainView(R.id.mark_iv).setVisibility(entity.isItemSelected() ? View.VISIBLE : View.GONE);
    }


    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_remind;
    }
}
