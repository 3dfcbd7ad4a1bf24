/*
 * Holds the members offered for selection in a data-binding list, where each row gets its own
 * TaskSelectMemberAdapterViewModel. Callers can add members at the top, remove them, or copy a new
 * selection state onto a stored entry. Removal and update match members by userId rather than by
 * object identity.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;

import com.prinotra.alpha.databinding.ItemTaskSelectMemberBinding;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberAdapterViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description
 * 选择任务成员
 */

public class TaskSelectMemberAdapter extends AlphaBaseBindingAdapter<ItemTaskSelectMemberBinding, AttendeeEntity, TaskSelectMemberAdapterViewModel> {
    @Override
    public TaskSelectMemberAdapterViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        // One view model is created per view holder, built with the parent's context.
        return new TaskSelectMemberAdapterViewModel(parent.getContext());
    }

    /**
     * 添加成员
     * 最前面
     *
     * @param attendeeUserEntity
     */
    public void addAttendeeUserEntity(AttendeeEntity attendeeUserEntity) {
        if (attendeeUserEntity == null) return;
        // Inserting at index 0 shifts every position, which is why the whole list is refreshed
        // rather than a single item.
        getData().add(0, attendeeUserEntity);
        notifyDataSetChanged();
    }


    /**
     * 删除成员
     *
     * @param attendeeUserEntity
     */
    public void removeAttendeeUserEntity(AttendeeEntity attendeeUserEntity) {
        if (attendeeUserEntity == null) return;
        ObservableList<AttendeeEntity> data = getData();
        // Scans from the end and removes only the first match found, which is the last entry with
        // that userId, then notifies just that position.
        for (int i = data.size() - 1; i >= 0; i--) {
            AttendeeEntity attendeeUserEntity1 = data.get(i);
            if (attendeeUserEntity1.userId.equals(attendeeUserEntity.userId)) {
                data.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * 更新成员选中状态
     *
     * @param attendeeUserEntity
     */
    public void updateAttendeeUserEntity(AttendeeEntity attendeeUserEntity) {
        if (attendeeUserEntity == null) return;
        ObservableList<AttendeeEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            AttendeeEntity attendeeUserEntity1 = data.get(i);
            if (attendeeUserEntity1.userId.equals(attendeeUserEntity.userId)) {
                // Copies only the selection flag onto the first stored entry with a matching
                // userId; the argument object itself is not put into the list.
                attendeeUserEntity1.setItemSelect(attendeeUserEntity.isItemSelected());
                notifyItemChanged(i);
                break;
            }
        }
    }
}
