/*
 * Lists a project's task groups in one of two modes. In selection mode the trailing image shows a
 * checkmark on selected groups. In normal mode it shows a right arrow only when group editing is
 * allowed, and the row also shows the group's task count.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description
 * 项目下任务组管理
 */
public class ProjectTaskGroupAdapter extends BaseSelectableAdapter<TaskGroupEntity> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_group_layout;
    }

    /**
     * Read only during binding, so a change shows once rows are rebound.
     */
    boolean isCanEditGroup = false;//是否可以编辑任务分组  true:编辑

    public void setCanEditGroup(boolean canEditGroup) {
        isCanEditGroup = canEditGroup;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskGroupEntity taskGroupEntity, int position) {
        TextView names = holder.obtainView(R.id.task_group_name);
        TextView tasksCounts = holder.obtainView(R.id.task_group_count);
        ImageView imageView = holder.obtainView(R.id.task_group_arrow);
        names.setText(taskGroupEntity.name);
        if (isSelectable()) {
            imageView.setVisibility(View.VISIBLE);
            // Resource 0 clears the image, so unselected rows show nothing while the view stays
            // VISIBLE.
            imageView.setImageResource(taskGroupEntity.isItemSelected() ? R.mipmap.checkmark : 0);
        } else {
            imageView.setImageResource(R.mipmap.arrow_right);
            imageView.setVisibility(isCanEditGroup ? View.VISIBLE : View.GONE);
            // The count text is set only in this branch; selection mode leaves the view's text as
            // it was.
            tasksCounts.setText(String.valueOf(taskGroupEntity.taskCount));
        }
        //区分选择和非选择模式下的不同
    }
}
