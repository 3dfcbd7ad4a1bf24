/*
 * Binds a selectable list of repeat-cycle options, each row showing the option name and a mark
 * image that is visible only while the item is selected.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description
 * 任务重复周期adapter
 */

public class TaskRepeatCycleAdapter extends BaseSelectableAdapter<TaskSetRepeatEntity> {


    /**
     * Unlike the reminder and weekday adapters, no selection type is set here, so the base
     * adapter's default applies.
     */
    @Override
    public void onBindHolder(BaseViewHolder holder, TaskSetRepeatEntity entity, int position) {
        if (entity == null) {
            return;
        }
        holder.setText(R.id.name_tv, entity.name);
        holder.obtainView(R.id.mark_iv).setVisibility(entity.isItemSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_repeat_cycle;
    }
}
