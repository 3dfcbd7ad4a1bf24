/*
 * Binds a selectable list of tasks showing each task's name, with a checkmark image on the
 * selected row and none on the others.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description
 * 选择任务
 */

public class  TaskSelectAdapter extends BaseSelectableAdapter<TaskItemEntity> {

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskItemEntity entity, int position) {
        if (entity == null) {
            return;
        }
        // Both views are used without null checks, so the layout must define them; image resource
        // 0 clears the checkmark.
        TextView taskTitleTextView = (TextView) holder.obtainView(R.id.task_title_tv);
        ImageView taskArrowIv = (ImageView) holder.obtainView(R.id.task_arrow_iv);
        taskTitleTextView.setText(entity.name);
        taskArrowIv.setImageResource(entity.isItemSelected() ? R.mipmap.checkmark : 0);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_simple;
    }
}
