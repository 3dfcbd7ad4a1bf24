/*
 * Detail page for one task. launch passes the task id, and onCreateViewModel builds an anonymous
 * TaskDetailViewModel. Its updateContent hook builds or refreshes the tabs through onTaskLoaded,
 * and its delete hooks post a TaskActionEvent and finish. initView wires the header clicks and
 * requests the data. Name and attendee edits go through picker activities and return in
 * onActivityResult. The tab fragments call back through the TaskRepeatEditListener and
 * OnUpdateTaskListener methods, which delegate to the view model. For a repeat task, the user's
 * choice between editing only this occurrence or this and later ones is stored in
 * viewModel.isEditAfterwardsRepeat, and deletion uses it as well.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskDetailLayoutBinding;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.interfaces.OnUpdateTaskListener;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskUsersAdapter;
import com.prinotra.alpha.module.task.view.fragment.TaskAttachmentFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskCheckItemFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskContentFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskDetailChildFragment;
import com.prinotra.alpha.module.task.viewmodel.TaskDetailViewModel;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TaskTimeActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.INotifyFragment;
import com.prinotra.alpha.widget.manager.TimerManager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description  任务详情: 标题栏(收藏/更多)、状态、名称、负责人、评论, 下方 内容/检查项/子任务 三个tab
 */
public class TaskDetailActivity extends AlphaBaseBindingActivity<ActivityTaskDetailLayoutBinding, TaskDetailViewModel>
        implements TaskRepeatEditListener, OnUpdateTaskListener, ISenceTitleStatistic {
    private static final String KEY_TASK_ID = "key_task_id";
    private static final int REQUEST_CODE_RENAME = 201;
    private static final int REQUEST_CODE_ATTENDEE = 202;
    private static final int REQUEST_CODE_TIMING = 203;

    private TaskDetailViewModel viewModel;
    /**
     * Kept for onTaskLoaded, which runs later from the view model's updateContent.
     */
    private ActivityTaskDetailLayoutBinding binding;
    /**
     * This stays null until the first load. onTaskLoaded uses it to choose between building the
     * tabs and refreshing them.
     */
    private BaseFragmentAdapter fragmentAdapter;
    private TaskUsersAdapter taskUsersAdapter;

    public static void launch(Context context, String taskId) {
        if (context == null) return;
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra(KEY_TASK_ID, taskId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public TaskDetailViewModel onCreateViewModel() throws Exception {
        viewModel = new TaskDetailViewModel(getContext()) {
            @Override
            public void updateContent(TaskItemEntity taskItemEntity) {
                super.updateContent(taskItemEntity);
                // Every content update goes through here, including the one from updateTaskEntity,
                // so the tabs always reflect the latest entity.
                onTaskLoaded();
            }

            @Override
            public void deleteTaskCallback() {
                // Here taskItemEntity is the view model's own field. Both delete paths post action
                // 1 with it and close the page.
                postTaskEvent(1, taskItemEntity);
                finish();
            }

            @Override
            public void deleteTaskThoroughCallback() {
                postTaskEvent(1, taskItemEntity);
                finish();
            }
        };
        viewModel.initTaskId(getIntent().getStringExtra(KEY_TASK_ID));
        return viewModel;
    }

    @Override
    public void initView(ActivityTaskDetailLayoutBinding binding, TaskDetailViewModel vm) {
        super.initView(binding, vm);
        this.binding = binding;
        binding.taskUserRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.taskUserRecyclerview.setAdapter(taskUsersAdapter = new TaskUsersAdapter(this));
        binding.setOnTitleBackClick(v -> finish());
        binding.setOnTitleActionClick(v -> {
            // The star toggles by its current state: a starred task is unstarred, otherwise it is
            // starred.
            if (viewModel.isStar.get()) {
                viewModel.deleteStar();
            } else {
                viewModel.addStar();
            }
        });
        binding.setOnTitleAction2Click(v -> showMoreDialog());
        binding.setOnFinishEditClick(v -> viewModel.convertEditView(false));
        binding.setOnStateCheckClick(v -> {
            // A task that is not enabled can still be restarted if finished, but it cannot be
            // finished.
            if (!viewModel.isTaskEnable() && !viewModel.isFinished.get()) return;
            if (viewModel.isFinished.get()) {
                viewModel.restartTask();
            } else {
                viewModel.finishTask();
            }
        });
        binding.setOnTaskNameClick(v -> {
            // For a repeat task not yet in edit mode, isNeedShowEditRepeatDialog(1) opens the
            // choice dialog and returns true. The rename screen then opens only on a later tap,
            // once isTaskEditing is set.
            if (viewModel.isTaskEnable() && viewModel.hasTaskEditPermission() && !isNeedShowEditRepeatDialog(1)) {
                TaskRenameActivity.launch(this, REQUEST_CODE_RENAME, viewModel.taskName.get());
            }
        });
        binding.setOnTaskAttendeeClick(v -> {
            if (viewModel.isTaskEnable() && viewModel.hasTaskEditPermission() && !isNeedShowEditRepeatDialog(2)) {
                TaskSelectMemberActivity.launch(this, REQUEST_CODE_ATTENDEE, viewModel.taskItemEntity.matterId,
                        viewModel.taskItemEntity.attendees);
            }
        });
        binding.setOnTaskTimeClick(v -> {
            if (viewModel.taskItemEntity != null) {
                TaskTimeActivity.launchForResult(this, REQUEST_CODE_TIMING, viewModel.taskItemEntity);
            }
        });
        binding.setOnTaskStartTimeClick(v -> startTiming());
        // This uses the task id from the intent, not the loaded entity, so comments open even
        // before the details arrive.
        View.OnClickListener commentClick = v -> CommentListActivity.launch(this, getIntent().getStringExtra(KEY_TASK_ID));
        binding.setOnCommentContentClick(commentClick);
        binding.setOnCommentMoreClick(commentClick);
        binding.setOnParentTaskClick(v -> {
            if (viewModel.taskItemEntity != null) {
                // This opens another detail page on top of this one for the parent task.
                TaskDetailActivity.launch(this, viewModel.taskItemEntity.parentId);
            }
        });
        // Whenever the userName property changes, the attendee strip is rebound from the loaded
        // entity's attendees.
        viewModel.userName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.taskItemEntity != null) {
                    taskUsersAdapter.bindData(true, viewModel.taskItemEntity.attendees);
                }
            }
        });
        viewModel.getData(true, true, false);
    }

    /**
     * 为本任务计时: 已在计时则进入计时中页面, 否则开始计时后进入
     */
    private void startTiming() {
        TaskItemEntity entity = viewModel.taskItemEntity;
        if (entity == null) return;
        // If the running timer belongs to this task, its timing page opens instead of a second
        // timer being started.
        if (TimerManager.getInstance().hasTimer() && TextUtils.equals(TimerManager.getInstance().getTimerTaskId(), entity.id)) {
            TimerTimingActivity.launch(this, TimerManager.getInstance().getTimer());
            return;
        }
        TimerManager.getInstance().addTimer(TaskCommonUtils.getStartTimeParam(entity), new Callback<TimeEntity.ItemEntity>() {
            @Override
            public void onResponse(Call<TimeEntity.ItemEntity> call, Response<TimeEntity.ItemEntity> response) {
                // Only a response with a body opens the timing page. Failures are dropped
                // silently.
                if (response != null && response.body() != null) {
                    TimerTimingActivity.launch(TaskDetailActivity.this, response.body());
                }
            }

            @Override
            public void onFailure(Call<TimeEntity.ItemEntity> call, Throwable t) {
            }
        });
    }

    /**
     * 详情加载后建立或刷新 tab 页
     */
    private void onTaskLoaded() {
        TaskItemEntity entity = viewModel.taskItemEntity;
        // This assumes updateContent has already set taskItemEntity.
        taskUsersAdapter.bindData(true, entity.attendees);
        boolean editPermission = viewModel.hasTaskEditPermission();
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
            // The four titles and the four fragments are listed in the same order, so each tab
            // label matches its page.
            fragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.task_tab_content),
                    getString(R.string.task_tab_check_item), getString(R.string.task_tab_child_task),
                    getString(R.string.task_tab_attachment)));
            fragmentAdapter.bindData(true, Arrays.asList(
                    TaskContentFragment.newInstance(entity, editPermission, viewModel.hasDocumentReadWritePermission(),
                            entity.parentId != null && !entity.parentId.isEmpty()),
                    TaskCheckItemFragment.newInstance(entity, editPermission),
                    TaskDetailChildFragment.newInstance(entity, editPermission),
                    TaskAttachmentFragment.newInstance(entity, editPermission, viewModel.hasDocumentLookPermission(),
                            viewModel.hasDocumentReadWritePermission())));
            binding.viewpager.setAdapter(fragmentAdapter);
            binding.taskTablayout.setupWithViewPager(binding.viewpager);
        } else {
            // On a refresh, one bundle is shared by every fragment that implements
            // INotifyFragment. These keys must match what those fragments read, and fragments
            // without that interface are not refreshed.
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskItemEntity", entity);
            bundle.putBoolean("key_has_task_edit_permission", editPermission);
            bundle.putBoolean("key_has_document_read_write_permission", viewModel.hasDocumentReadWritePermission());
            bundle.putBoolean("key_has_document_look_permission", viewModel.hasDocumentLookPermission());
            for (int i = 0; i < fragmentAdapter.getCount(); i++) {
                Fragment fragment = fragmentAdapter.getItem(i);
                if (fragment instanceof INotifyFragment) {
                    ((INotifyFragment) fragment).notifyFragmentUpdate(fragment, 100, bundle);
                }
            }
        }
    }

    /**
     * 更多: 删除 / 恢复 / 彻底删除
     */
    private void showMoreDialog() {
        if (viewModel.taskItemEntity == null) return;
        // A task whose isValid is false gets a two-item list instead of the delete prompt. Index 0
        // reverts the task, any other index deletes it thoroughly, and this path skips the delete
        // permission check.
        if (!viewModel.isValid.get()) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{getString(R.string.task_revert), getString(R.string.task_delete_task)}, (dialog, which) -> {
                        if (which == 0) {
                            viewModel.revertTask();
                        } else {
                            viewModel.deleteTaskThorough();
                        }
                    })
                    .show();
            return;
        }
        if (!viewModel.hasTaskDeletePermission()) {
            showPrinoTraToast(R.string.task_not_permission_edit_task);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.task_delete_task)
                .setMessage(R.string.task_delete_task_desc)
                .setPositiveButton(R.string.task_confirm, (dialog, which) -> viewModel.deleteTask(viewModel.isEditAfterwardsRepeat))
                .setNegativeButton(R.string.task_cancel, null)
                .show();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 计时列表返回时不带数据
        if (resultCode != Activity.RESULT_OK || (data == null && requestCode != REQUEST_CODE_TIMING)) return;
        // Past the guard, data is non-null for the rename and attendee codes, so the extras can be
        // read directly.
        if (requestCode == REQUEST_CODE_RENAME) {
            viewModel.modifyTaskName(data.getStringExtra(TaskRenameActivity.KEY_TASK_NAME));
        } else if (requestCode == REQUEST_CODE_ATTENDEE) {
            viewModel.modifyTaskAttendee((List<AttendeeEntity>) data.getSerializableExtra(TaskSelectMemberActivity.KEY_PARTICIPATOR));
        } else if (requestCode == REQUEST_CODE_TIMING) {
            // The timing page returns no data, so the task is reloaded from the service instead.
            viewModel.getData(true, false, false);
        }
    }

    @Override
    public boolean isRepeatTask() {
        return viewModel.isRepeatTask();
    }

    /**
     * 重复任务在未进入编辑状态时,先询问只改本次还是本次及以后
     */
    @Override
    public boolean isNeedShowEditRepeatDialog(int repeatOperateType) {
        // This returns false, letting the edit proceed, for a task that is not a repeat task or
        // one already in edit mode.
        if (!viewModel.isRepeatTask() || viewModel.isTaskEditing) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.task_modify_repeat_desc)
                .setItems(new String[]{getString(R.string.task_current_task_editing), getString(R.string.task_all_task_editing)},
                        (DialogInterface dialog, int which) -> {
                            // Choosing index 1 sets the flag for this and later occurrences; index
                            // 0 clears it.
                            viewModel.isEditAfterwardsRepeat = which == 1;
                            viewModel.convertEditView(true);
                        })
                .show();
        // Returning true tells the caller to stop, because the edit waits for the user's choice.
        return true;
    }

    @Override
    public boolean isEditing() {
        return viewModel.isTaskEditing();
    }

    @Override
    public boolean isFirstEdit() {
        return viewModel.isFirstEdit();
    }

    @Override
    public void setFirstEdit(boolean firstEdit) {
        viewModel.setIsFirstEdit(firstEdit);
    }

    @Override
    public boolean isEditAfterwardsTask() {
        return viewModel.isEditAfterwardsRepeat;
    }

    @Override
    public void updateTaskEntityFromService() {
        viewModel.getData(true, false, false);
    }

    @Override
    public void updateTaskEntity(TaskItemEntity updateEntity) {
        if (updateEntity != null) {
            // This calls the overridden updateContent, so the tabs are refreshed before action 6
            // is posted.
            viewModel.updateContent(updateEntity);
            postTaskEvent(6, updateEntity);
        }
    }

    @Override
    public void onUpdateCheckItem(int count, int pos) {
        // Action 3 is posted whatever count and pos are.
        EventBus.getDefault().post(new TaskActionEvent(3));
    }

    @Override
    public void onUpdateDocument(int count) {
        if (viewModel.taskItemEntity != null) {
            // Only the local count changes. No reload or tab refresh follows.
            viewModel.taskItemEntity.attachmentCount = count;
        }
    }

    /**
     * 通知任务列表: 1 删除, 6 更新
     */
    private static void postTaskEvent(int action, TaskItemEntity entity) {
        TaskActionEvent event = new TaskActionEvent(action);
        event.entity = entity;
        EventBus.getDefault().post(event);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.task_detail);
    }
}
