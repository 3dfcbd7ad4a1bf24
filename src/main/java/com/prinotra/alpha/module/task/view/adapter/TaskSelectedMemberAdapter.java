/*
 * Binds the members chosen as task owners for filtering through data binding, each row backed by a
 * TaskSelectedMemberAdapterViewModel.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ItemTaskSelectedMemberBinding;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskSelectedMemberAdapterViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description
 * 任务筛选负责人
 */

public class TaskSelectedMemberAdapter extends AlphaBaseBindingAdapter<ItemTaskSelectedMemberBinding, AttendeeEntity, TaskSelectedMemberAdapterViewModel> {
    @Override
    public TaskSelectedMemberAdapterViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        return new TaskSelectedMemberAdapterViewModel(parent.getContext());
    }

    /**
     * 添加成员
     * 最前面
     *
     * @param attendeeUserEntity
     */
    public void addAttendeeUserEntity(AttendeeEntity attendeeUserEntity) {
        if (attendeeUserEntity == null) return;
        // New members go to the front of the list. When a recyclerView is attached it then scrolls
        // to position 0 to bring the new entry into view. No notify call is made here.
        getData().add(0, attendeeUserEntity);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 删除成员
     *
     * @param attendeeUserEntity
     */
    public void removeAttendeeUserEntity(AttendeeEntity attendeeUserEntity) {
        if (attendeeUserEntity == null) return;
        // Removes the first entry equal to the argument by AttendeeEntity.equals, unlike
        // TaskSelectMemberAdapter, which matches by userId.
        getData().remove(attendeeUserEntity);
    }
}
