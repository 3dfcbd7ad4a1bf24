/*
 * Holds the state of the set-time screen: whether the due-time tab or the start-time tab is
 * active, and whether "all day" is checked. Both are seeded from the incoming entity. timeType 1
 * selects the due tab, and any other value selects the start tab. A null entity opens on the due
 * tab with all-day left unchecked. isRepeatTask is filled in afterwards through setRepeatTask. The
 * title action is forwarded to onTitleActionClick, which has an empty body here.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;

public class TaskSetTimeViewModel extends AlphaBaseViewModel {

    public TaskSetTimeEntity selectedTimeEntity;
    public ObservableBoolean isDueTimeTabChecked = new ObservableBoolean();     //来设置截止时间还是开始时间变量 true表示截止时间，false表示开始时间
    public boolean isRepeatTask;    //是否为重复任务的标识变量
    public ObservableBoolean isAllDayChecked = new ObservableBoolean(); //是否设置全天
    public IAlphaTitleVM titleVM = new AlphaTitleVM() {

        @Override
        public void onAlphaPageTitleActionClick(View titleAction) {
            onTitleActionClick(titleAction);
        }
    };

    public TaskSetTimeViewModel(Context context, TaskSetTimeEntity selectedTimeEntity) {
        super(context);
        this.selectedTimeEntity = selectedTimeEntity;
        if (selectedTimeEntity == null) {
            checkDueTime(true);
        } else {
            isAllDayChecked.set(selectedTimeEntity.isAllDay);
            // Only timeType 1 maps to the due-time tab; 0, 2 or any other value opens the
            // start-time tab.
            checkDueTime(selectedTimeEntity.timeType == 1 ? true : false);
        }

        titleVM.setAlphaPageTitle(getString(R.string.task_set_time));
        titleVM.setAlphaPageTitleActionName(getString(R.string.task_finish));
        titleVM.setAlphaShowPageTitleAction(true);
    }

    public void setRepeatTask(boolean repeatTask) {
        isRepeatTask = repeatTask;
    }

    public IAlphaTitleVM getTitleVM() {
        return titleVM;
    }

    private void checkDueTime(boolean isCheckedDueTime) {
        isDueTimeTabChecked.set(isCheckedDueTime);
    }

    public void onTitleActionClick(View actionView) {

    }
}
