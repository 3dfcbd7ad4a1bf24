/*
 * Binds a selectable list of people for choosing a task's owner or attendees. Each row shows the
 * avatar loaded through GlideUtils, the user name, and a checkmark when the item is selected.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description
 * 任务负责人及参与人选择adapter
 */

public class TaskOwerListAdapter extends BaseSelectableAdapter<AttendeeEntity> {


    @Override
    public void onBindHolder(BaseViewHolder holder, AttendeeEntity entity, int position) {

        if (entity == null) {
            return;
        }
        // These views are used without null checks, so the layout must contain all three ids.
        ImageView user_icon = (ImageView) holder.obtainView(R.id.user_icon);
        TextView user_name_tv = (TextView) holder.obtainView(R.id.user_name_tv);
        ImageView isSelected_view = (ImageView) holder.obtainView(R.id.isSelected_view);
        GlideUtils.loadUser(user_icon.getContext(), entity.pic, user_icon);
        user_name_tv.setText(entity.userName);
        // Resource 0 clears the image on unselected rows.
        isSelected_view.setImageResource(entity.isItemSelected() ? R.mipmap.checkmark : 0);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_ower_layout;
    }
}
