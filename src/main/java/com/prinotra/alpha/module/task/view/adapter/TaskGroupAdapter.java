/*
 * Binds each task group row to its name and an icon that shows a checkmark on selected rows while
 * selection mode is on. Outside selection mode, the icon's drawable and visibility from when the
 * view was first bound are restored.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class TaskGroupAdapter extends BaseSelectableAdapter<TaskGroupEntity> {
    @Override
    public void onBindHolder(BaseViewHolder holder, TaskGroupEntity groupEntity, int position) {
        if (groupEntity == null) return;
        TextView tv = holder.obtainView(R.id.task_group_name);
        ImageView icon = holder.obtainView(R.id.task_group_arrow);
        tv.setText(groupEntity.name);
        // The first bind of a view stores its drawable and visibility under the icon's own id as a
        // tag. Recycled views keep that tag, so the values saved from the layout survive later
        // checkmark changes.
        if (icon.getTag(R.id.task_group_arrow) == null) {
            icon.setTag(R.id.task_group_arrow, new Object[]{icon.getDrawable(), icon.getVisibility()});
        }

        // While selectable the icon shows the checkmark. Otherwise the arrow and visibility from
        // the layout are restored. Resource 0 clears the checkmark.
        if (isSelectable()) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(groupEntity.isItemSelected() ? R.mipmap.checkmark : 0);
        } else {
            Object[] original = (Object[]) icon.getTag(R.id.task_group_arrow);
            icon.setImageDrawable((Drawable) original[0]);
            icon.setVisibility((Integer) original[1]);
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_taskgroup_layout;
    }
}
