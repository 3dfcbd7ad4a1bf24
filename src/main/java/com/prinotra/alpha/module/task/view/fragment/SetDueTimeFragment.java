/*
 * Lets the user view and edit a single due time for a task, with an all-day switch, inside a host
 * whose context implements TimingChangedListener. onCreateViewModel builds SetDueTimeViewModel
 * from the arguments and the host's all-day state. initView then loads the due time and wires the
 * switch, the due-time row and the clear button. User edits go into the view model and are then
 * reported to the listener. The host pushes all-day and time changes back through
 * fragmentVisibleToUser and notifyFragmentUpdate.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentSetDueTimeBinding;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.common.TimingChangedListener;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.module.task.viewmodel.SetDueTimeViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class SetDueTimeFragment extends AlphaBaseBindingFragment<FragmentSetDueTimeBinding, SetDueTimeViewModel>
        implements SelectTimeDialogFragment.OnTimeSelectedListener, ISenceTitleStatistic {
    /**
     * Argument keys: newInstance writes them and only onCreateViewModel reads them, so the two
     * must stay in step.
     */
    private static final String KEY_IS_REPEAT_TASK = "keyIsRepeatTask";
    private static final String KEY_SELECTED_DUE_TIME = "keySelectedDueTime";

    /**
     * Set only when the host context implements the interface, and cleared on detach. Every use
     * checks for null, so a host without it gets no callbacks.
     */
    private TimingChangedListener timingChangedListener;
    /**
     * The same object the base class receives from onCreateViewModel, kept here so the listeners
     * and getters can reach it. It is null until that method runs.
     */
    private SetDueTimeViewModel viewModel;

    /**
     * Decides whether the next visible pass seeds the due time from the host's end time;
     * setFirstVisible lets the host re-arm it.
     */
    private boolean isFirstVisible = true;

    public static SetDueTimeFragment newInstance(boolean isRepeatTask, long selectedDueTime){
        SetDueTimeFragment fragment = new SetDueTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_REPEAT_TASK, isRepeatTask);
        bundle.putLong(KEY_SELECTED_DUE_TIME, selectedDueTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof TimingChangedListener){
            timingChangedListener = (TimingChangedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        timingChangedListener = null;
    }

    @Override
    protected void fragmentVisibleToUser() {
        super.fragmentVisibleToUser();
        // All-day is re-synced on every visible pass, but the due time is seeded only on the
        // first, so a later pick is not overwritten when the page shows again.
        if (timingChangedListener != null && viewModel != null){
            viewModel.convertAllDay(timingChangedListener.isAllDayChecked());
            if (isFirstVisible){
                viewModel.updateDueTime(timingChangedListener.getEndTime());
            }
        }
        // Cleared even when the listener or view model was missing, so such a pass still uses up
        // the seeding.
        isFirstVisible = false;
    }

    public void setFirstVisible(boolean firstVisible) {
        isFirstVisible = firstVisible;
    }

    @Override
    public SetDueTimeViewModel onCreateViewModel() throws Exception {
        // Without arguments the task is not a repeat task and the due time is 0.
        long selectedDueTime = 0;
        boolean isRepeatTask = false;
        Bundle arguments = getArguments();
        if (arguments != null){
            isRepeatTask = arguments.getBoolean(KEY_IS_REPEAT_TASK, false);
            selectedDueTime = arguments.getLong(KEY_SELECTED_DUE_TIME, 0);
        }
        boolean isAllDay = false;
        // With no listener attached yet, the view model starts with all-day off.
        if (timingChangedListener != null){
            isAllDay = timingChangedListener.isAllDayChecked();
        }
        viewModel = new SetDueTimeViewModel(getContext(), isAllDay, selectedDueTime);
        viewModel.setRepeatTask(isRepeatTask);

        return viewModel;
    }

    @Override
    public void initView(FragmentSetDueTimeBinding dataBinding, SetDueTimeViewModel viewModel) {
        super.initView(dataBinding, viewModel);
        this.viewModel.updateDueTime(this.viewModel.selectedDueTime);
        dataBinding.allDaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener gets the view model's flag after conversion, not isChecked, so the
                // host sees the state the view model settled on.
                SetDueTimeFragment.this.viewModel.convertAllDay(isChecked);
                if (timingChangedListener != null){
                    timingChangedListener.checkAllDay(SetDueTimeFragment.this.viewModel.isAllDayChecked.get());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        dataBinding.setOnDueTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelectDialogFragment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dataBinding.setOnClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat tasks keep their time: a toast is shown and the clear is never forwarded.
                if (SetDueTimeFragment.this.viewModel.isRepeatTask){
                    showPrinoTraToast(R.string.task_repeat_cannot_clear_time);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (timingChangedListener != null){
                    timingChangedListener.onClearTimeClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle bundle) {
        super.notifyFragmentUpdate(targetFrgament, type, bundle);
        if ((targetFrgament instanceof SetDueTimeFragment)
                && timingChangedListener != null
                && viewModel != null){
            switch (type) {
                // all-day switch changed
                case 1001:
                    viewModel.convertAllDay(timingChangedListener.isAllDayChecked());
                    break;
                // end time changed
                case 1002:
                    // A bundle without keyChangedTime passes 0 as the due time.
                    if (bundle != null) {
                        long changedDueTime = bundle.getLong("keyChangedTime", 0L);
                        viewModel.updateDueTime(changedDueTime);
                    } else {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showTimeSelectDialogFragment() {
        final String TAG = SelectTimeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Removing any dialog under the same tag in the same transaction keeps this method from
        // stacking pickers.
        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(TAG);
        if (fragmentByTag != null) {
            ft.remove(fragmentByTag);
        }

        Calendar calendar = Calendar.getInstance();
        // A due time of 0 opens the picker at the epoch instant.
        calendar.setTimeInMillis(viewModel.selectedDueTime);
        // All-day mode asks the picker to leave out the year.
        boolean isNeedYear = !viewModel.isAllDayChecked.get();
        long startTimeInMillis = TaskTimeUtils.getTaskTimeStartMillis();
        // Request code 0 is passed because onTimeSelected here ignores the code.
        SelectTimeDialogFragment.newInstance(getString(R.string.task_select_due_time), 0, calendar, isNeedYear, startTimeInMillis)
                .show(ft, TAG);
    }

    @Override
    public void onTimeSelected(int requestCode, Calendar calendar) {
        // The due time is updated before the host is told, so a host reading getSelectedDueTime
        // sees the new value.
        viewModel.updateDueTime(calendar.getTimeInMillis());
        if (timingChangedListener != null){
            timingChangedListener.changedDueTime();
        }
    }

    public long getSelectedDueTime(){
        // Returns 0 before the view model exists.
        return viewModel != null ? viewModel.selectedDueTime : 0;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_due_time_setting);
    }
}
