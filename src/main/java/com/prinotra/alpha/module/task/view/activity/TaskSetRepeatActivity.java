/*
 * Lets the user choose a repeat cycle for a task from a list, add a custom cycle, or set when
 * repetition ends, and returns the resulting entity to the caller. onCreateViewModel reads three
 * launch extras: a minimum time, the current repeat entity and a create-task flag. initView fills
 * the cycle adapter and preselects the current rule unless it is "none". Item taps and the
 * custom-cycle result both go through selectItem, which updates the view model's selected entity
 * and the adapter's selection together. Confirming may first show a confirmation dialog;
 * finishWithResult then returns the view model's result entity under KEY_REPEAT_ENTITY.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskSetRepeatBinding;
import com.prinotra.alpha.module.task.common.TaskRepeatUtils;
import com.prinotra.alpha.module.task.common.TaskSetRepeatCallback;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskRepeatCycleAdapter;
import com.prinotra.alpha.module.task.view.dialogfragment.SetRepeatDialogFragment;
import com.prinotra.alpha.module.task.viewmodel.TaskSetRepeatViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;

/**
 * Description 重复周期
 */

public class TaskSetRepeatActivity
        extends AlphaBaseBindingActivity<ActivityTaskSetRepeatBinding, TaskSetRepeatViewModel>
        implements TaskSetRepeatCallback, OnItemClickListener, ISenceTitleStatistic {

    public static final String KEY_IS_CREATE_TASK = "keyIsCreateTask";
    public static final String KEY_MIN_TIMEMILLIS = "keyMinTimeMillis";
    /**
     * Used both for the incoming entity in the launch extras and for the outgoing entity in
     * finishWithResult.
     */
    public static final String KEY_REPEAT_ENTITY = "keyRepeatEntity";
    private TaskSetRepeatViewModel viewModel;
    private TaskRepeatCycleAdapter cycleAdapter;
    /**
     * Request code for AddCustomRepeatCycleActivity, matched in onActivityResult, which handles no
     * other request.
     */
    private static final int REQUEST_CODE_FOR_ADD_CUSTOM = 1111;

    /**
     * Activity variant; isCreateTask later decides whether confirming skips the change prompts.
     */
    public static void launchForResult(@NonNull Activity context, int requestCode, long minTimeMillis, TaskSetRepeatEntity taskSetRepeatEntity, boolean isCreateTask) {
        Intent intent = new Intent(context, TaskSetRepeatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_MIN_TIMEMILLIS, minTimeMillis);
        bundle.putSerializable(KEY_REPEAT_ENTITY, taskSetRepeatEntity);
        bundle.putBoolean(KEY_IS_CREATE_TASK, isCreateTask);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant, so the result is delivered to the fragment's onActivityResult.
     */
    public static void launchForResult(@NonNull Fragment fragment, int requestCode, long minTimeMillis, TaskSetRepeatEntity taskSetRepeatEntity, boolean isCreateTask) {
        Intent intent = new Intent(fragment.getContext(), TaskSetRepeatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MIN_TIMEMILLIS, minTimeMillis);
        bundle.putSerializable(KEY_REPEAT_ENTITY, taskSetRepeatEntity);
        bundle.putBoolean(KEY_IS_CREATE_TASK, isCreateTask);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public TaskSetRepeatViewModel onCreateViewModel() throws Exception {
        // Defaults used when no extras are present: no minimum time, no entity, not creating a
        // task.
        long minTimeMillis = 0;
        TaskSetRepeatEntity repeatEntity = null;
        boolean isCreateTask = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            minTimeMillis = bundle.getLong(KEY_MIN_TIMEMILLIS);
            // Any exception while reading the entity is printed and swallowed, leaving
            // repeatEntity null so the view model is built with null.
            try {
                Serializable serializable = bundle.getSerializable(KEY_REPEAT_ENTITY);
                if (serializable instanceof TaskSetRepeatEntity) {
                    repeatEntity = (TaskSetRepeatEntity) serializable;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            isCreateTask = bundle.getBoolean(KEY_IS_CREATE_TASK);
        }
        (viewModel = new TaskSetRepeatViewModel(getContext(), repeatEntity) {
            @Override
            public void onTitleActionClick() {
                super.onTitleActionClick();
                // No prompt is needed when creating a task, when there was no previous repeat, or
                // when the previous rule was "none"; the result is returned at once.
                if (isCreateTask() || oldRepeatEntity == null || StringUtils.equals(oldRepeatEntity.repeatRule, "none", false)) {
                    finishWithResult();
                    return;
                }
                // Dropping an existing repeat needs confirmation; cancel leaves the screen open
                // and returns nothing.
                if (selectedRepeatEntity == null || StringUtils.equals(selectedRepeatEntity.repeatRule, "none", false)) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.task_set_no_repeat_desc)
                            .setNegativeButton(getString(R.string.task_cancel), null)
                            .setPositiveButton(getString(R.string.task_confirm), (dialogInterface, i) -> {
                                finishWithResult();
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                            }).create().show();
                } else if (TaskRepeatUtils.isRepeatChanged(oldRepeatEntity, selectedRepeatEntity)) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.task_modify_repeat_desc)
                            .setNegativeButton(getString(R.string.task_cancel), null)
                            .setPositiveButton(getString(R.string.task_confirm), (dialogInterface, i) -> {
                                finishWithResult();
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                            }).create().show();
                } else {
                    finishWithResult();
                }
            }

            @Override
            public void onWithoutRepeatClick() {
                super.onWithoutRepeatClick();
                // Clears the list highlight; the super call handles the view model side.
                cycleAdapter.clearSelectedItems();
            }
        }).initMinTimeMillis(minTimeMillis);
        viewModel.initIsCreateTask(isCreateTask);
        return viewModel;
    }

    @Override
    public void initView(ActivityTaskSetRepeatBinding binding, TaskSetRepeatViewModel model) {
        super.initView(binding, model);
        binding.setOnAddCustomRuleClickListener(v -> {
            showAddCustomCycleDialogFragment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.setOnRepeatRuleClickListener(v -> {
            showRepeatRuleDialogFragment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(cycleAdapter = new TaskRepeatCycleAdapter());
        // Seeds the list with the cycles built by the view model.
        cycleAdapter.bindData(true, viewModel.initData());
        cycleAdapter.setOnItemClickListener(this);
        // Preselects the row for the incoming rule; selectedRepeatEntity is dereferenced without a
        // null check, so it must be set by the time initView runs.
        if (!StringUtils.equals(viewModel.selectedRepeatEntity.repeatRule, "none", false)) {
            cycleAdapter.setItemSelect(true, cycleAdapter.getIndex(viewModel.selectedRepeatEntity));
        }
        // Refreshes the end-of-repeat description to match the loaded entity.
        viewModel.updateRepeatEndDesc();
    }

    /**
     * 设置重复对话框
     */
    private void showRepeatRuleDialogFragment() {
        // Same tag scheme as the other dialogs: any earlier instance is removed in the transaction
        // that shows the new one.
        String fragmentTag = SetRepeatDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) ft.remove(fragment);
        // The dialog receives the minimum time and the current selection.
        SetRepeatDialogFragment.newInstance(viewModel.minTimeMillis, viewModel.selectedRepeatEntity)
                .show(ft, fragmentTag);
    }

    private void showAddCustomCycleDialogFragment() {
        // Opens a separate activity; its result arrives in onActivityResult under
        // REQUEST_CODE_FOR_ADD_CUSTOM.
        AddCustomRepeatCycleActivity.launchForResult(this, REQUEST_CODE_FOR_ADD_CUSTOM);
    }

    /**
     * 设置结束重复 回调
     */
    @Override
    public void setEndRepeatCallBack(String repeatRule, long endTime, String repeatEndDesc) {
        // Passes rule, end time and its display text straight to the view model, which updates the
        // selected entity.
        viewModel.updateRepeatEntity(repeatRule, endTime, repeatEndDesc);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        selectItem(position);
    }

    /**
     * Single path for taps and new custom entries. It copies rule, name, custom rule and day
     * indexes into the view model, hides "without repeat" and marks the row. A null item leaves
     * everything unchanged.
     */
    private void selectItem(int position) {
        TaskSetRepeatEntity taskSetRepeatEntity = cycleAdapter.getItem(position);
        if (taskSetRepeatEntity != null) {
            viewModel.updateRepeatEntity(taskSetRepeatEntity.repeatRule,
                    taskSetRepeatEntity.name,
                    taskSetRepeatEntity.customRepeatRule,
                    taskSetRepeatEntity.dayIndexList);
            viewModel.isWithoutRepeatShow.set(false);
            cycleAdapter.setItemSelect(true, position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored before the request code is checked, so a result without data is
        // dropped.
        if (data == null) return;
        if (requestCode == REQUEST_CODE_FOR_ADD_CUSTOM
                && resultCode == RESULT_OK) {
            // The entity comes from the "custom_repeat_entity" extra, is appended, and is then
            // selected through selectItem by its index so the model and the list stay in step.
            TaskSetRepeatEntity customEntity = (TaskSetRepeatEntity) data.getSerializableExtra("custom_repeat_entity");
            cycleAdapter.addItem(customEntity);
            selectItem(cycleAdapter.getIndex(customEntity));
        }
    }

    /**
     * The result is built by the view model's getResultEntity, not read from the adapter, and is
     * always sent with RESULT_OK.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REPEAT_ENTITY, viewModel.getResultEntity());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @NonNull
    @Override
    public String getSensorTitle() {
        // Scene title reported through the statistics interface.
        return getString(R.string.sence_set_repeat_rule);
    }
}
