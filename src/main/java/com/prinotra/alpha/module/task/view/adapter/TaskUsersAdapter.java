/*
 * Shows a row of at most four overlapping attendee avatars. getItemCount caps the row at
 * MAX_COUNT, and onBindHolder loads each attendee's picture through GlideUtils. When there are
 * more than four attendees, the fourth slot shows the total count instead of a picture. Every item
 * after the first gets a negative left margin, so the circles overlap.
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
 * Description  负责人列表
 * 默认最多显示4个
 */

public class TaskUsersAdapter extends BaseAdapter<AttendeeEntity> {
    /**
     * overlapLeftMargin holds a negative left margin in pixels, given to every item except the
     * first; dp11 is the text size of the count circle.
     */
    int overlapLeftMargin;
    int dp11;
    private static final int MAX_COUNT = 4;

    public TaskUsersAdapter(Context context) {
        // Units are converted once in the constructor, so binding does no conversion per item.
        overlapLeftMargin = DensityUtil.dip2px(context, -7);
        dp11 = DensityUtil.sp2px(context, 11);
    }

    /**
     * 绘制holder
     */
    @Override
    public void onBindHolder(BaseViewHolder holder, AttendeeEntity attendeeEntity, int position) {
        // A null attendee returns early, so the holder keeps the image and margin from its last
        // use.
        if (attendeeEntity == null) {
            return;
        }
        ImageView imageView = (ImageView) holder.obtainView(R.id.user_image);

        // Example: with 6 attendees only positions 0 to 3 are bound; 0 to 2 load pictures and 3
        // shows the text 6 in a round drawable. With exactly 4 attendees, each slot loads a
        // picture.
        if (getDataSize() >= MAX_COUNT) {
            if (getDataSize() == MAX_COUNT) {
                GlideUtils.loadUser(imageView, attendeeEntity.pic);
            } else {
                // 超出时最后一位显示总人数
                if (position == 3) {
                    imageView.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(0xFFED6C00)
                            .fontSize(dp11)
                            .endConfig()
                            .buildRound(String.valueOf(getData().size()), 0xFFF4F4F4));
                } else {
                    GlideUtils.loadUser(imageView, attendeeEntity.pic);
                }
            }
        } else {
            GlideUtils.loadUser(imageView, attendeeEntity.pic);
        }
        // Holders are recycled, so the first item must be set back to zero margin, not only the
        // others set to overlapLeftMargin.
        if (position == 0) {
            setChildViewParams(holder, 0);
        } else {
            setChildViewParams(holder, overlapLeftMargin);
        }
    }

    /**
     * 设置holder的params
     */
    private void setChildViewParams(BaseViewHolder holder, int leftMargin) {
        RecyclerView.LayoutParams holderLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Calling setLayoutParams only when the margin differs avoids requesting a new layout on
        // every rebind.
        if (holderLayoutParams.leftMargin != leftMargin) {
            holderLayoutParams.setMargins(leftMargin, 0, 0, 0);
            holder.itemView.setLayoutParams(holderLayoutParams);
        }
    }


    @Override
    public int getItemCount() {
        // Capping the count at MAX_COUNT means the adapter never binds a position above 3.
        return getData().size() <= MAX_COUNT ? getData().size() : MAX_COUNT;
    }

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_task_user_layout;
    }
}
