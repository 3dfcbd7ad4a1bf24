/*
 * Binds each timing entry to one list row, choosing what to show from the constructor flags and
 * from the entry's own state, times, duration and approval state. The shared selectedTimes list is
 * only read here, to tick checkboxes, so the caller adds and removes entries. setMoreOperate and
 * setHasApproveTimePermission change row-wide display and redraw every row through
 * notifyDataSetChanged. Clicks on the right arrow and on the photo icon are passed on as child
 * clicks.
 */
package com.prinotra.alpha.module.timing.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.timing.common.TimeConsts;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.List;

/**
 * Description  计时列表adapter
 * 批量操作时选中的条目保存在 selectedTimes 中
 */
public class TimeAdapter extends BaseSelectableAdapter<TimeEntity.ItemEntity> {
    private final boolean isShowUser;
    /**
     * Held by reference and shared with the caller; null is allowed and leaves every checkbox
     * unticked. Membership is checked with contains, so it follows the item's equals.
     */
    private final List<TimeEntity.ItemEntity> selectedTimes;
    private final boolean isShowProject;
    private final boolean isShowTask;
    private final boolean isShowApprove;
    /**
     * Set after construction; it is one of three conditions for showing the right arrow.
     */
    private boolean hasApproveTimePermission;
    /**
     * Batch mode: shows the checkboxes and hides the right arrow on every row.
     */
    private boolean isMoreOperate;

    /**
     * @param isShowUser    显示计时人头像(计时中显示停止按钮)
     * @param selectedTimes 批量操作选中的计时
     * @param isShowProject 显示项目名称
     * @param isShowTask    显示任务名称
     * @param isShowApprove 显示审批状态
     */
    public TimeAdapter(boolean isShowUser, List<TimeEntity.ItemEntity> selectedTimes, boolean isShowProject, boolean isShowTask, boolean isShowApprove) {
        this.isShowUser = isShowUser;
        this.selectedTimes = selectedTimes;
        this.isShowProject = isShowProject;
        this.isShowTask = isShowTask;
        this.isShowApprove = isShowApprove;
    }

    public void setHasApproveTimePermission(boolean hasApproveTimePermission) {
        this.hasApproveTimePermission = hasApproveTimePermission;
        notifyDataSetChanged();
    }

    public boolean isMoreOperate() {
        return isMoreOperate;
    }

    public void setMoreOperate(boolean moreOperate) {
        isMoreOperate = moreOperate;
        notifyDataSetChanged();
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_time;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TimeEntity.ItemEntity item, int position) {
        if (item == null) return;
        CheckBox selectCb = holder.obtainView(R.id.time_item_select_cb);
        selectCb.setVisibility(isMoreOperate ? View.VISIBLE : View.GONE);
        // Only state 1 entries can be ticked; state 0 rows show the stop icon and no end time
        // instead.
        selectCb.setEnabled(item.state == 1);
        selectCb.setChecked(selectedTimes != null && selectedTimes.contains(item));

        ImageView userPhoto = holder.obtainView(R.id.time_item_user_photo_image);
        // The icon shows on every row when isShowUser is set, and on state 0 rows regardless, so a
        // stop icon is always visible for them. The image is a start or stop icon, not a user
        // photo.
        userPhoto.setVisibility(isShowUser || item.state == 0 ? View.VISIBLE : View.GONE);
        userPhoto.setImageResource(item.state == 0 ? R.mipmap.time_stop_orange_task : R.mipmap.time_start_orange_task);

        TextView nameTv = holder.obtainView(R.id.time_item_name_tv);
        nameTv.setText(TextUtils.isEmpty(item.name) ? getContextString(R.string.timing_no_name) : item.name);

        TextView userTv = holder.obtainView(R.id.time_item_user_tv);
        userTv.setVisibility(isShowUser && !TextUtils.isEmpty(item.username) ? View.VISIBLE : View.GONE);
        userTv.setText(item.username);

        TextView descTv = holder.obtainView(R.id.time_item_desc_tv);
        // Example: with both flags set, matterName "A" and taskName "B" give "A / B". With only a
        // task name the result is "B". If both are empty, desc stays null and the view is hidden.
        String desc = null;
        if (isShowProject && !TextUtils.isEmpty(item.matterName)) {
            desc = item.matterName;
        }
        if (isShowTask && !TextUtils.isEmpty(item.taskName)) {
            desc = TextUtils.isEmpty(desc) ? item.taskName : desc + " / " + item.taskName;
        }
        descTv.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        descTv.setText(desc);

        TextView timeTv = holder.obtainView(R.id.time_item_time_tv);
        // Entries with a start time show a clock range. A state 0 entry ends with the timing text.
        // Any other entry ends with its end time, or with nothing, e.g. "09:00 - ". Entries
        // without a start time show only their work date.
        if (item.startTime > 0) {
            String start = DateUtils.getFormatDate(item.startTime, "HH:mm");
            String end = item.state == 0 ? getContextString(R.string.timing_timing).toString()
                    : (item.endTime > 0 ? DateUtils.getFormatDate(item.endTime, "HH:mm") : "");
            timeTv.setText(start + " - " + end);
        } else {
            timeTv.setText(DateUtils.getFormatDate(item.workDate, "yyyy-MM-dd"));
        }

        TextView useTimeTv = holder.obtainView(R.id.time_item_use_time_tv);
        useTimeTv.setText(DateUtils.getHHmmIntegral(item.useTime));

        TextView approveTv = holder.obtainView(R.id.time_item_approve_tv);
        // The text below is set even while the view is hidden.
        approveTv.setVisibility(isShowApprove ? View.VISIBLE : View.GONE);
        switch (item.approveState) {
            case TimeConsts.TIME_APPROVE_STATE_YES:
                approveTv.setText(R.string.timing_approve_state_pass);
                break;
            case 2:
                approveTv.setText(R.string.timing_approve_state_reject);
                break;
            // Any other value, including unknown ones, shows as waiting.
            default:
                approveTv.setText(R.string.timing_approve_state_wait);
                break;
        }

        ImageView rightArrow = holder.obtainView(R.id.time_item_right_arrow);
        // The arrow needs all three: the permission, state 1 and batch mode off.
        rightArrow.setVisibility(hasApproveTimePermission && item.state == 1 && !isMoreOperate ? View.VISIBLE : View.GONE);

        // Bound on every bind; while the arrow is gone it cannot receive the click.
        holder.bindChildClick(R.id.time_item_right_arrow);
        holder.bindChildClick(R.id.time_item_user_photo_image);
    }
}
