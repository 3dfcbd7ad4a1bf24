/*
 * Binds each task member row to an avatar loaded through GlideUtils and the member's name. A
 * checkmark box is visible only in selection mode and shows the checkmark only for selected
 * members; rows whose layout lacks the box are bound without it.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class TaskMemberAdapter extends BaseSelectableAdapter<TaskMemberEntity> {

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskMemberEntity taskMemberEntity, int position) {
        if (taskMemberEntity == null) return;
        ImageView iv_contact_icon = holder.obtainView(R.id.iv_contact_icon);
        TextView tv_contact_name = holder.obtainView(R.id.tv_contact_name);

        GlideUtils.loadUser(iv_contact_icon.getContext(), taskMemberEntity.userPic, iv_contact_icon);
        tv_contact_name.setText(taskMemberEntity.userName);

        CheckedTextView ctv_contact = holder.obtainView(R.id.ctv_contact);
        if (ctv_contact != null) {
            // Visibility is changed only when it differs from the wanted state, VISIBLE in
            // selection mode and GONE otherwise.
            if (isSelectable() && ctv_contact.getVisibility() != View.VISIBLE) {
                ctv_contact.setVisibility(View.VISIBLE);
            } else if (!isSelectable() && ctv_contact.getVisibility() != View.GONE) {
                ctv_contact.setVisibility(View.GONE);
            }

            // Resource 0 removes the background, so unselected members show an empty box whenever
            // it is visible.
            ctv_contact.setBackgroundResource(taskMemberEntity.isItemSelected() ? R.mipmap.checkmark : 0);
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_im_contact;
    }
}
