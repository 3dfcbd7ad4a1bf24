/*
 * Lets the user pick a default reminder time and returns the choice to the screen that opened it.
 * onCreateViewModel turns the intent extras into a TaskNoticeSelectTimeActivityViewModel and
 * passes this activity in as its callback. setFinishResult then sends the chosen TaskUserSetRemind
 * back and closes the screen.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskNoticeSelectTimeBinding;
import com.prinotra.alpha.module.task.common.TaskNoticeSelectTimeCallback;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  默认提醒时间
 */

public class TaskNoticeSelectTimeActivity extends AlphaBaseBindingActivity<ActivityTaskNoticeSelectTimeBinding, TaskNoticeSelectTimeActivityViewModel>
        implements TaskNoticeSelectTimeCallback, ISenceTitleStatistic {

    public static final String KEY_IS_ALL_DAY = "isAllDay";
    public static final String KEY_DATA = "datas";


    /**
     * Started for a result with request code 10001 and key "datas", the same values
     * TaskNoticeSettingActivity checks in its onActivityResult.
     */
    public static void launch(Activity context, boolean isAllDay, TaskUserSetRemind data) {
        if (context == null) {
            return;
        }
        context.startActivityForResult(new Intent(context, TaskNoticeSelectTimeActivity.class)
                .putExtra(KEY_IS_ALL_DAY, isAllDay)
                .putExtra(KEY_DATA, data), 10001);
    }

    @Override
    public TaskNoticeSelectTimeActivityViewModel onCreateViewModel() throws Exception {
        final Intent intent = getIntent();
        // A missing flag counts as not all-day.
        boolean isAllDay = intent.getBooleanExtra(KEY_IS_ALL_DAY, false);
        TaskUserSetRemind data = (TaskUserSetRemind)
                intent.getSerializableExtra(KEY_DATA);
        // Passing this as the TaskNoticeSelectTimeCallback gives the view model access to
        // setFinishResult.
        return new TaskNoticeSelectTimeActivityViewModel(getContext(), isAllDay, data, this);
    }

    @Override
    public void setFinishResult(TaskUserSetRemind setRemind) {
        // The caller checks for Activity.RESULT_OK before it reads KEY_DATA from the returned
        // intent.
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_DATA, setRemind));
        // finish comes after setResult, so the result is delivered when the screen closes.
        finish();
    }


    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_default_time_setting);
    }
}
