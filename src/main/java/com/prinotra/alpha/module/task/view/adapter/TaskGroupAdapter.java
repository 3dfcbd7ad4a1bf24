package com.prinotra.alpha.module.task.view.adapter;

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

        // The icon is only touched while selectable. Otherwise it keeps whatever visibility the
        // layout or a previous bind left. Resource 0 clears the checkmark.
        if (isSelectable()) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(groupEntity.isItemSelected() ? R.mipmap.checkmark : 0);
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_taskgroup_layout;
    }
}
