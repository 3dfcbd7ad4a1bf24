/*
 * Binds a selectable list of weekdays for task repetition, with a mark image on selected rows. The
 * constructor sets selection type 202 on the base adapter.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskRepeatWeekdaysEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description 设置任务周几重复
 */

public class TaskRepeatWeekdaysAdapter extends BaseSelectableAdapter<TaskRepeatWeekdaysEntity> {
    public TaskRepeatWeekdaysAdapter() {
        setSelectType(202);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskRepeatWeekdaysEntity entity, int position) {
        if (entity == null) {
            return;
        }
        holder.setText(R.id.name_tv, entity.name);
        holder.obtainView(R.id.mark_iv).setVisibility(entity.isItemSelected() ? View.VISIBLE : View.GONE);
    }


    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_repeat_weekdays;
    }

    /**
     * Exposes the base adapter's attachedRecyclerView field to callers that need the list view
     * itself.
     */
    public RecyclerView getRecyclerView() {
        return attachedRecyclerView;
    }
}
