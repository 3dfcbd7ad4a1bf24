/*
 * Shows at most four overlapping member avatars; with more than four members, the fourth slot
 * becomes a round badge with the total count. getItemCount caps the number of rows while
 * onBindHolder chooses avatar or badge by position. Each row after the first gets a negative left
 * margin so the avatars overlap.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.view.TextDrawable;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description
 * 已选的成员
 */

public class TaskSelectedUsersAdapter extends BaseAdapter<AttendeeEntity> {
    /**
     * Negative left margin (-10dp converted to pixels) given to every row except the first; sp11
     * below is the badge text size in pixels.
     */
    int overlapLeftMargin;
    int sp11;

    public TaskSelectedUsersAdapter(Context context) {
        overlapLeftMargin = DensityUtil.dip2px(context, -10);
        sp11 = DensityUtil.sp2px(context, 11);
    }

    private static final int MAX_COUNT = 4;

    @Override
    public void onBindHolder(BaseViewHolder holder, AttendeeEntity entity, int position) {
        if (entity == null) {
            return;
        }
        ImageView user_image = (ImageView) holder.obtainView(R.id.user_image);
        // With exactly four members all four slots show avatars; with more, position 3 shows the
        // total count. For example, 7 members give avatars at positions 0 to 2 and a badge reading
        // "7".
        if (getDataSize() >= MAX_COUNT) {
            if (getDataSize() == MAX_COUNT) {
                GlideUtils.loadUser(user_image, entity.pic);
            } else {
                if (position == MAX_COUNT - 1) {
                    user_image.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(0xFFED6C00)
                            .fontSize(sp11)
                            .endConfig()
                            .buildRound(String.valueOf(getData().size()), 0xFFF4F4F4));
                } else {
                    GlideUtils.loadUser(user_image, entity.pic);
                }
            }
        } else {
            GlideUtils.loadUser(user_image, entity.pic);
        }
        if (position == 0) {
            setChildViewParams(holder, 0);
        } else {
            setChildViewParams(holder, overlapLeftMargin);
        }
    }

    private void setChildViewParams(BaseViewHolder holder, int leftMargin) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Layout params are reset only when the margin differs, so a recycled row that already has
        // the right margin skips the relayout.
        if (layoutParams.leftMargin != leftMargin) {
            layoutParams.setMargins(leftMargin, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at MAX_COUNT while the data still holds every member.
        return getData().size() <= MAX_COUNT ? getData().size() : MAX_COUNT;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_selected_user_layout;
    }
}
