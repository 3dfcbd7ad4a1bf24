/*
 * Shows a task's attendees as a row of at most four overlapping round avatars. getItemCount caps
 * the rows at four, and onBindHolder loads each avatar with Glide. When there are more than four
 * attendees, the fourth slot shows the total count in a round badge instead of an avatar. Every
 * row after the first gets a negative left margin, so the avatars overlap.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.view.BaseAdapter;
import com.prinotra.alpha.view.TextDrawable;
import com.prinotra.alpha.document.fileimport.model.AttendeeEntity;
import com.prinotra.alpha.provider.glide.GlideApp;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description  任务参与人适配器
 */

public class TaskUsersAdapter extends BaseAdapter<AttendeeEntity> {

    // 最多显示几个
    private static final int MAX_COUNT = 4;
    /**
     * overlapLeftMargin holds -7dp in pixels and is used as the left margin. dp11 holds 11sp in
     * pixels and sets the count badge's text size.
     */
    int overlapLeftMargin;
    int dp11;

    /**
     * Both sizes are converted to pixels once, because they depend on the context's display
     * density.
     */
    public TaskUsersAdapter(Context context) {
        // 负的左边距，使头像相互重叠
        overlapLeftMargin = DensityUtil.dip2px(context, -7);
        dp11 = DensityUtil.sp2px(context, 11);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_task_user_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, AttendeeEntity model, int position) {
        if (model == null) {
            return;
        }
        ImageView user_image = holder.obtainView(R.id.user_image);

        // Up to four attendees show all avatars. With more than four, positions 0 to 2 show
        // avatars and position 3 shows a count badge. For example, with 7 attendees the row shows
        // three avatars and a badge reading 7.
        if (getDataSize() >= MAX_COUNT) {
            if (getDataSize() == MAX_COUNT) {
                loadAvatar(user_image, model.pic);
            } else {
                if (position == 3) {
                    String dataSize = String.valueOf(getData().size());
                    user_image.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(0xFFED6C00)
                            .fontSize(dp11)
                            .endConfig().buildRound(dataSize, 0xFFF4F4F4));
                } else {
                    loadAvatar(user_image, model.pic);
                }
            }


        } else {
            loadAvatar(user_image, model.pic);
        }

        // Both branches set the margin, because a recycled holder may still carry the other value.
        if (position == 0) {
            setChildViewParams(holder, 0);
        } else {
            setChildViewParams(holder, overlapLeftMargin);
        }
    }

    private void setChildViewParams(BaseViewHolder holder, int marginLeftDp) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Layout params are replaced only when the margin changes, which avoids a layout request
        // for rows that are unchanged.
        if (layoutParams.leftMargin != marginLeftDp) {
            layoutParams.setMargins(marginLeftDp, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }


    @Override
    public int getItemCount() {
        return getData().size() <= MAX_COUNT ? getData().size() : MAX_COUNT;
    }

    private void loadAvatar(ImageView view, String pic) {
        Context context = view.getContext();
        GlideApp.with(context)
                .load(pic)
                .placeholder(R.mipmap.avatar_default_80)
                .error(R.mipmap.avatar_default_80)
                .circleCrop()
                .thumbnail(0.2f)
                .dontAnimate()
                .into(view);
    }

}
