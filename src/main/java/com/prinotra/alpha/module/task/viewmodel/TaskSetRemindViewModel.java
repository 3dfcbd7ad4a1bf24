/*
 * Holds the state of a reminder-picking screen: the reminders already chosen, whether the task has
 * a time, whether it is all-day, and whether reminders count from the due time. The constructor
 * fills in the title bar and marks "no reminder" checked when the incoming list is null or empty.
 * initData builds the candidate list from TaskRemindUtils and marks the chosen entries as
 * selected. The title action and the no-reminder listener both call methods with empty bodies
 * here, onTitleActionClick and onNoRemindClick.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TaskSetRemindViewModel extends AlphaBaseViewModel {
    public List<TaskRemindEntity> selectedRemindList;
    public boolean isHadSetTime;
    public boolean isAllDay;
    public boolean isDueRemind;

    public ObservableBoolean isNoRemindChecked = new ObservableBoolean();  //无提醒是否被选中

    /**
     * The title bar's action button is forwarded to onTitleActionClick, so what "finish" does is
     * decided by that method.
     */
    private IAlphaTitleVM titleVM = new AlphaTitleVM() {

        @Override
        public void onAlphaPageTitleActionClick(View titleAction) {
            onTitleActionClick();
        }
    };

    public TaskSetRemindViewModel(Context context, List<TaskRemindEntity> selectedRemindList,
                                  boolean isHadSetTime, boolean isAllDay, boolean isDueRemind) {
        super(context);
        this.selectedRemindList = selectedRemindList;
        this.isHadSetTime = isHadSetTime;
        this.isAllDay = isAllDay;
        this.isDueRemind = isDueRemind;

        titleVM.setAlphaPageTitle(getString(R.string.task_set_remind));
        titleVM.setAlphaPageTitleActionName(getString(R.string.task_finish));
        titleVM.setAlphaShowPageTitleAction(true);

        // A null list and an empty list both count as "no reminder", so the checkbox starts
        // checked in either case.
        isNoRemindChecked.set(selectedRemindList == null || selectedRemindList.size() <= 0);
    }

    public IAlphaTitleVM getTitleVM() {
        return titleVM;
    }

    public void onTitleActionClick() {

    }

    /**
     * Without a set time the candidate list stays empty, so only custom reminders from the
     * selection end up in it. Preset entries are matched through contains and indexOf, which rely
     * on TaskRemindEntity.equals. A selected preset with no equal candidate is dropped. Custom
     * entries are appended after the presets in selection order. setItemSelect mutates the
     * entities themselves, including those owned by the caller's selectedRemindList.
     */
    public List<TaskRemindEntity> initData() {
        List<TaskRemindEntity> remindList = new ArrayList<>();

        if (isHadSetTime) {
            remindList = TaskRemindUtils.initRemindList(isAllDay, isDueRemind);
        }

        if(selectedRemindList != null && selectedRemindList.size() > 0) {
            for (TaskRemindEntity nextRemindEntity : selectedRemindList) {
                if(nextRemindEntity.isCustomAddRemind) {
                    nextRemindEntity.setItemSelect(true);
                    remindList.add(nextRemindEntity);
                } else if(remindList.contains(nextRemindEntity)){
                    TaskRemindEntity justInfoEntity = remindList.get(remindList.indexOf(nextRemindEntity));
                    justInfoEntity.setItemSelect(true);
                }
            }
        }

        return remindList;
    }

    public TaskRemindEntity getCustomAddEntity(long dueTime) {
        return TaskRemindUtils.getCustomAddRemindEntity(isDueRemind, dueTime);
    }

    /**
     * The observable is set before the hook runs, and the click is then reported to Sensors
     * analytics. Nothing in this class sets isNoRemindChecked back to false.
     */
    public View.OnClickListener onNoRemindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isNoRemindChecked.set(true);
            onNoRemindClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void onNoRemindClick() {

    }
}
