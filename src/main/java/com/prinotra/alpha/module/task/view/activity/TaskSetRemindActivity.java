/*
 * Lets the user pick reminder times for a task from a selectable list and returns the chosen
 * reminders to the caller as an activity result. The caller passes an optional list of existing
 * reminders and three flags in the launch extras. onCreateViewModel unpacks them into the view
 * model, and initView fills the adapter from the view model's initData. The adapter selection and
 * the view model's "no remind" flag are kept in step when items are toggled, when a custom time is
 * added, and when "no remind" is tapped. The confirm action copies the adapter's selected items
 * into a list under RESULT_SET_REMIND and finishes.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskSetRemindBinding;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskRemindAdapter;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.module.task.viewmodel.TaskSetRemindViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description
 * 设置提醒时间
 */
public class TaskSetRemindActivity
        extends AlphaBaseBindingActivity<ActivityTaskSetRemindBinding, TaskSetRemindViewModel>
        implements OnItemClickListener, SelectTimeDialogFragment.OnTimeSelectedListener, ISenceTitleStatistic {
    /**
     * Extra key under which the confirmed reminder list is returned; callers read the list from
     * the result intent with this key.
     */
    public static final String RESULT_SET_REMIND = "resultSetRemind";
    private static final String KEY_REMIND_ENTITY = "keyRemindEntity";
    private static final String KEY_IS_HAD_SET_TIME = "keyIsHadSetTime";
    private static final String KEY_IS_ALL_DAY = "keyIsAllDay";
    private static final String KEY_IS_DUE_REMIND = "keyIsDueRemind";
    /**
     * Assigned in initView but dereferenced inside the view model overrides, so those callbacks
     * must not fire before initView has run.
     */
    TaskRemindAdapter remindAdapter;
    /**
     * Same instance that onCreateViewModel returns, kept so click handlers can reach its
     * observable fields.
     */
    TaskSetRemindViewModel viewModel;

    /**
     * Packs the arguments under the private keys that onCreateViewModel reads back; a null list is
     * stored as null and reaches the view model as null.
     */
    public static void launchForResult(@NonNull Activity context, int requestCode, @Nullable ArrayList<TaskRemindEntity> taskRemindEntities, boolean isHadSetTime, boolean isAllDay, boolean isDueRemind) {
        Intent intent = new Intent(context, TaskSetRemindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REMIND_ENTITY, taskRemindEntities);
        bundle.putBoolean(KEY_IS_HAD_SET_TIME, isHadSetTime);
        bundle.putBoolean(KEY_IS_ALL_DAY, isAllDay);
        bundle.putBoolean(KEY_IS_DUE_REMIND, isDueRemind);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant, so the result is delivered to the fragment's onActivityResult rather than
     * the host activity's.
     */
    public static void launchForResult(@NonNull Fragment fragment, int requestCode, @Nullable ArrayList<TaskRemindEntity> taskRemindEntities, boolean isHadSetTime, boolean isAllDay, boolean isDueRemind) {
        Intent intent = new Intent(fragment.getContext(), TaskSetRemindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REMIND_ENTITY, taskRemindEntities);
        bundle.putBoolean(KEY_IS_HAD_SET_TIME, isHadSetTime);
        bundle.putBoolean(KEY_IS_ALL_DAY, isAllDay);
        bundle.putBoolean(KEY_IS_DUE_REMIND, isDueRemind);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public TaskSetRemindViewModel onCreateViewModel() throws Exception {
        // Defaults used when the activity is started without extras: no reminders and all three
        // flags false.
        ArrayList<TaskRemindEntity> taskRemindEntities = null;
        boolean isHadSetTime = false;
        boolean isDueRemind = false;
        boolean isAllDay = false;
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            Serializable data = bundleExtra.getSerializable(KEY_REMIND_ENTITY);
            // The instanceof check skips a missing or differently typed extra; the cast to the
            // element type is unchecked, so the list contents are taken as TaskRemindEntity
            // without inspection.
            if (data instanceof ArrayList) {
                taskRemindEntities = (ArrayList<TaskRemindEntity>) data;
            }
            isHadSetTime = bundleExtra.getBoolean(KEY_IS_HAD_SET_TIME);
            isAllDay = bundleExtra.getBoolean(KEY_IS_ALL_DAY);
            isDueRemind = bundleExtra.getBoolean(KEY_IS_DUE_REMIND);
        }
        // Anonymous subclass so the view model's button callbacks can act on this activity's
        // adapter and finish it.
        return viewModel = new TaskSetRemindViewModel(getContext(), taskRemindEntities, isHadSetTime, isAllDay, isDueRemind) {
            @Override
            public void onTitleActionClick() {
                super.onTitleActionClick();
                // The result comes from the adapter's selection, not from view model state; an
                // empty selection still returns RESULT_OK with an empty list.
                List<TaskRemindEntity> selectedItems = remindAdapter.getSelectedItems();
                // Copied into an ArrayList because putSerializable needs a Serializable type,
                // while getSelectedItems is declared as List.
                ArrayList<TaskRemindEntity> arrayList = new ArrayList<>(selectedItems);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(RESULT_SET_REMIND, arrayList);
                intent.putExtras(bundle);
                TaskSetRemindActivity.this.setResult(Activity.RESULT_OK, intent);
                TaskSetRemindActivity.this.finish();
            }

            @Override
            public void onNoRemindClick() {
                super.onNoRemindClick();
                // Deselects every row in the list; the super call handles the view model side.
                remindAdapter.clearSelectedItems();
            }
        };
    }

    @Override
    public void initView(ActivityTaskSetRemindBinding binding, TaskSetRemindViewModel model) {
        super.initView(binding, model);
        binding.setOnAddCustomRemindClickListener(v -> {
            showSetTimeDialogFragment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(remindAdapter = new TaskRemindAdapter());
        // Seeds the list with the reminders the view model builds from the launch extras.
        remindAdapter.bindData(true, viewModel.initData());
        remindAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Flips the tapped row, then checks "no remind" only when nothing is left selected;
        // deselecting the only selected row sets it true.
        remindAdapter.toogleItemSelect(position);
        viewModel.isNoRemindChecked.set(remindAdapter.getSelectedItems().size() <= 0);
    }

    /**
     * 设置自定义提醒时间
     */
    public void showSetTimeDialogFragment() {
        // The simple class name serves as the tag, so a dialog left from an earlier tap is found
        // and removed in the same transaction that shows the new one, leaving at most one on
        // screen.
        String fragTag = SelectTimeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragTag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // The default picker time is the next whole hour. At 14:37 the add gives 15:37, and
        // zeroing minutes, seconds and millis gives 15:00. At 23:20 the add rolls over to 00:00 of
        // the next day.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        instance.add(Calendar.HOUR_OF_DAY, 1);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        //选择时间
        SelectTimeDialogFragment.newInstance(
                getString(R.string.task_select_remind_time),
                0,
                instance,
                true,
                DateUtils.getDayStartTime(instance.getTimeInMillis()))
                .show(ft, fragTag);

    }

    @Override
    public void onTimeSelected(int selectType, Calendar calendar) {
        // Called once a time is picked. The view model turns the millis into an entity, which is
        // appended, found again by getIndex and selected. "No remind" is then cleared because at
        // least one row is selected.
        TaskRemindEntity customAddEntity = viewModel.getCustomAddEntity(calendar.getTimeInMillis());
        remindAdapter.addItem(customAddEntity);
        remindAdapter.setItemSelect(true, remindAdapter.getIndex(customAddEntity));
        viewModel.isNoRemindChecked.set(false);
    }

    @NonNull
    @Override
    public String getSensorTitle() {
        // Scene title reported through the statistics interface.
        return getString(R.string.sence_remind_setting);
    }
}
