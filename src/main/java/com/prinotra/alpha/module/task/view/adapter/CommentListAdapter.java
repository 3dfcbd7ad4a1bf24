/*
 * Shows a task's feed, where each item is drawn either as a one-line event row or as a full
 * comment row. getViewType maps the listed concreteType codes to TYPE_DYNAMIC and, as a side
 * effect, writes the matching event phrase into concreteDesc. onBindHolder later prints the text
 * that getViewType stored. bindView picks the layout for each type. Comment rows load the avatar,
 * user name, time and content, and register the avatar as a clickable child view.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.task.model.CommentEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class CommentListAdapter extends BaseAdapter<CommentEntity.CommentItemEntity> {

    @Override
    public int getViewType(int position) {
        CommentEntity.CommentItemEntity commentItemEntity = getItem(position);
        // A null item falls through to the base class's view type.
        if (commentItemEntity != null) {
            // Each listed code gets a fixed phrase and the event layout, and any other code is
            // drawn as a comment. Example: 402 gives TYPE_DYNAMIC with "完成了任务", while 401 gives
            // TYPE_COMMENT.
            switch (commentItemEntity.concreteType) {
                case 400:
                    commentItemEntity.concreteDesc = "创建了任务";
                    return TYPE_DYNAMIC;
                case 402:
                    commentItemEntity.concreteDesc = "完成了任务";
                    return TYPE_DYNAMIC;
                case 403:
                    commentItemEntity.concreteDesc = "重新开启了任务";
                    return TYPE_DYNAMIC;
                case 408:
                    commentItemEntity.concreteDesc = "删除了任务";
                    return TYPE_DYNAMIC;
                case 409:
                    commentItemEntity.concreteDesc = "恢复了任务";
                    return TYPE_DYNAMIC;
                case 500:
                    commentItemEntity.concreteDesc = "开始计时";
                    return TYPE_DYNAMIC;
                case 501:
                    commentItemEntity.concreteDesc = "结束计时";
                    return TYPE_DYNAMIC;
                default:
                    return TYPE_COMMENT;
            }
        }


        return super.getViewType(position);
    }

    @Override
    public int bindView(int viewtype) {
        // Any type other than TYPE_DYNAMIC, including TYPE_COMMENT and the base default, uses the
        // comment layout.
        switch (viewtype) {
            case TYPE_DYNAMIC:
                return R.layout.adapter_item_dynamic_layout;
        }
        return R.layout.adapter_item_comment_layout;
    }

    public static final int TYPE_DYNAMIC = 1;//动态
    public static final int TYPE_COMMENT = 2;//评论

    @Override
    public void onBindHolder(BaseViewHolder holder, CommentEntity.CommentItemEntity commentItemEntity, int position) {
        if (commentItemEntity == null) {
            return;
        }
        // The branch must agree with the layout bindView chose, because each branch looks up views
        // that exist only in its own layout.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_DYNAMIC) {
            TextView action_tv = holder.obtainView(R.id.content_tv);
            if (commentItemEntity.createUser != null) {
                // The event text is the user name, the phrase and the formatted time, separated by
                // two spaces each.
                action_tv.setText(String.format("%s  %s  %s",
                        commentItemEntity.createUser.userName,
                        commentItemEntity.concreteDesc,
                        DateUtils.getCommonDateFormat2(commentItemEntity.createTime)));
            }
        } else {
            ImageView user_photo_image = holder.obtainView(R.id.user_photo_image);
            TextView user_name_tv = holder.obtainView(R.id.user_name_tv);
            TextView create_time_tv = holder.obtainView(R.id.create_time_tv);
            PatternTextView content_tv = holder.obtainView(R.id.content_tv);
            // Avatar and name are set only when createUser exists, while time and content are
            // always set.
            if (commentItemEntity.createUser != null) {
                GlideUtils.loadUser(user_photo_image.getContext(), commentItemEntity.createUser.pic, user_photo_image);
                user_name_tv.setText(commentItemEntity.createUser.userName);
            }
            create_time_tv.setText(DateUtils.getCommonDateFormat2(commentItemEntity.createTime));
            // Avatar taps reach the adapter's child-click listener.
            holder.bindChildClick(user_photo_image);
            content_tv.setText(commentItemEntity.content);
        }
    }

}
