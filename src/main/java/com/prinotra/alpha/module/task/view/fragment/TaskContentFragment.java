/*
 * Shows and edits one task's project, task group, work type, time, repeat, reminder and
 * description, passing every user choice to a TaskContentViewModel. newInstance stores the task
 * and flags as arguments, and onCreateViewModel reads them back to build an anonymous view-model
 * subclass whose callbacks open this fragment's move dialogs and write the description text. The
 * tap handlers set in initView first check RAUtils.isLegal(350L), then the view model's edit
 * checks and the host's repeat-edit listener, before opening a picker activity or child dialog.
 * Picks come back through onActivityResult by request code, or through onFragmentCallBack and
 * onProjectTaskGroupSelect, and each goes to a modify method on the view model.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTaskContentBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDescChangeActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetRemindActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetRepeatActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetTimeActivity;
import com.prinotra.alpha.module.task.view.dialogfragment.ProjectSelectDialogFragment;
import com.prinotra.alpha.module.task.viewmodel.TaskContentViewModel;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.patterntextview.EmailPattern;
import com.prinotra.alpha.view.patterntextview.OnSpanClickListener;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.alpha.view.patterntextview.PhonePattern;
import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description  任务详情内容页面
 */

public class TaskContentFragment extends AlphaBaseBindingFragment<FragmentTaskContentBinding, TaskContentViewModel>
        implements ProjectSelectDialogFragment.OnProjectTaskGroupSelectedListener,
        OnFragmentCallBackListener, ISenceTitleStatistic {
    /**
     * Request codes for the four picker activities; onActivityResult switches on them to decide
     * which bundle keys to read, so each must stay distinct.
     */
    private static final int REQUEST_CODE_SET_TIME = 1111;
    private static final int REQUEST_CODE_SET_REPEAT = 1112;
    private static final int REQUEST_CODE_SET_REMIND = 1113;
    private static final int REQUEST_CODE_CHANGE_DESC = 1114;

    /**
     * The same instance onCreateViewModel returns; the click handlers and result callbacks all
     * read and change the task through it.
     */
    private TaskContentViewModel viewModel;
    /**
     * Assigned from the binding in initView and written by the view model's updateTaskDesc
     * override, so that override must not run before initView.
     */
    PatternTextView detailTextView;
    /**
     * The host activity when it implements TaskRepeatEditListener, otherwise null; it is also
     * handed to the view model in initTaskEntity.
     */
    private TaskRepeatEditListener taskRepeatEditListener;

    /**
     * The argument keys written here must match the ones read in onCreateViewModel and in
     * notifyFragmentUpdate, or the reads fall back to null and false.
     */
    public static TaskContentFragment newInstance(TaskItemEntity taskItemEntity, boolean hasTaskEditPermission,
                                                  boolean hasDocumentReadWritePermission, boolean isChildTask) {

        TaskContentFragment taskContentFragment = new TaskContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskItemEntity", taskItemEntity);
        bundle.putBoolean("key_has_task_edit_permission",
                hasTaskEditPermission);
        bundle.putBoolean("key_has_document_read_write_permission",
                hasDocumentReadWritePermission);
        bundle.putBoolean("is_child_task", isChildTask);


        taskContentFragment.setArguments(bundle);
        return taskContentFragment;
    }


    /**
     * Takes the repeat-edit listener from the host only when the host implements the interface;
     * with no listener, isNeedShowEidtRepeat always returns false.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TaskRepeatEditListener) {
            this.taskRepeatEditListener = (TaskRepeatEditListener) context;
        }
    }

    /**
     * Clears the host listener both here and in the view model, so neither keeps a reference to
     * the activity after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        viewModel.taskRepeatEditListener = null;
        taskRepeatEditListener = null;
    }

    /**
     * Builds the view model from the arguments: permissions are set before the task is loaded, and
     * the repeat row is shown only for tasks that are not child tasks.
     */
    @Override
    public TaskContentViewModel onCreateViewModel() throws Exception {
        TaskItemEntity taskEntity = (TaskItemEntity) getArguments().getSerializable("taskItemEntity");
        boolean hasTaskEditPermission = getArguments().getBoolean("key_has_task_edit_permission");
        boolean hasDocumentReadWritePermission = getArguments().getBoolean("key_has_document_read_write_permission");
        boolean isChildTask = getArguments().getBoolean("is_child_task");

        // The anonymous subclass calls each base method first and then adds the view work that
        // needs this fragment: the move dialogs and the description text.
        viewModel = new TaskContentViewModel(getContext()) {
            @Override
            public void showMoveAttchDialog(String targetProjectId, String targetTaskGroupId) {
                super.showMoveAttchDialog(targetProjectId, targetTaskGroupId);
                showComfirmMoveAttachDialog(targetProjectId, targetTaskGroupId);
            }

            @Override
            public void showNoPermissionMoveAttachDialog(String targetProjectId, String targetTaskGroupId) {
                super.showNoPermissionMoveAttachDialog(targetProjectId, targetTaskGroupId);
                showMoveTaskWithoutPermissionDialog(targetProjectId, targetTaskGroupId);
            }

            @Override
            public void updateTaskDesc(String taskDesc) {
                super.updateTaskDesc(taskDesc);
                if (TextUtils.isEmpty(taskDesc)) {
                    detailTextView.setText("");
                    detailTextView.setHint(getString(isCanEdit.get() ? R.string.task_add_desc : R.string.task_not_set_desc));
                } else {
                    detailTextView.setText(taskDesc);
                }
            }
        };
        viewModel.initPermission(hasTaskEditPermission, hasDocumentReadWritePermission);
        // taskRepeatEditListener is the value captured in onAttach and is null when the host does
        // not implement the interface.
        viewModel.initTaskEntity(taskEntity, taskRepeatEditListener);
        if (isChildTask) {
            viewModel.isShowRepeatLayout.set(false);
        } else {
            viewModel.isShowRepeatLayout.set(true);
        }


        return viewModel;
    }

    /**
     * executePendingBindings applies the bound view-model values at once. Each click handler then
     * calls SensorsDataAutoTrackHelper.trackViewOnClick on every exit path, so the click is
     * reported whether or not any action ran.
     */
    @Override
    public void initView(FragmentTaskContentBinding mDataBinding, TaskContentViewModel model) {
        super.initView(mDataBinding, model);
        mDataBinding.executePendingBindings();
        // A non-empty parentId marks a child task; its project and task group are greyed here, and
        // both click handlers below return early for it.
        if (!TextUtils.isEmpty(viewModel.taskItemEntity.parentId)) {
            mDataBinding.tvProject.setTextColor(Color.parseColor("#999999"));
            mDataBinding.tvTaskGroup.setTextColor(Color.parseColor("#999999"));
        }
        mDataBinding.setOnProjectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Project tap: a task with no matterId opens the project picker straight away, but
                // only when isCanEdit is true; a task that has one gets the action sheet from
                // onProjectClickDialog.
                if (RAUtils.isLegal(350L)) {
                    if (viewModel.taskItemEntity != null) {
                        if (!TextUtils.isEmpty(viewModel.taskItemEntity.parentId)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (TextUtils.isEmpty(viewModel.taskItemEntity.matterId)) {
                            // If the host's listener asks to show its repeat-edit dialog first,
                            // nothing else happens on this tap.
                            if (isNeedShowEidtRepeat(5)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            if (viewModel.isCanEdit.get()) {
                                showProjectSelectDialogFragment(null, null, true, true);
                            }
                        } else {
                            onProjectClickDialog();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //设置项目下任务组
        mDataBinding.setOnTaskGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Task groups belong to a project, so the picker opens on the current project and
                // group; with no project set, a snackbar asks the user to pick one first.
                if (RAUtils.isLegal(350L)) {
                    if (!TextUtils.isEmpty(viewModel.taskItemEntity.parentId)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (viewModel.taskItemEntity != null && viewModel.editVerify()) {
                        if (isNeedShowEidtRepeat(5)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (!TextUtils.isEmpty(viewModel.taskItemEntity.matterId)) {
                            // false hides the user's own project list, so only groups inside the
                            // current project can be chosen.
                            showProjectSelectDialogFragment(viewModel.taskItemEntity.matterId,
                                    viewModel.taskItemEntity.taskGroupId,
                                    false, true);
                        } else {
                            showPrinoTraTopSnackBar(getString(R.string.task_please_check_project));
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //工作类型
        mDataBinding.setOnWorkTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RAUtils.isLegal(350L)) {
                    if (viewModel.taskItemEntity != null && viewModel.editVerify()) {
                        if (isNeedShowEidtRepeat(5)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The current work type id is passed so the picker can mark it; when no
                        // work type is set, an empty id is passed.
                        showWorkTypeSelectDialogFragment(viewModel.taskItemEntity.matterId,
                                viewModel.taskItemEntity.workType != null ? viewModel.taskItemEntity.workType.id : "");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //设置时间
        mDataBinding.setOnTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RAUtils.isLegal(350L)) {
                    if (viewModel.taskItemEntity != null && viewModel.editVerify()) {
                        if (isNeedShowEidtRepeat(5)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The time editor gets the task's current time data and whether the task
                        // repeats.
                        TaskSetTimeActivity.launchForResult(TaskContentFragment.this, REQUEST_CODE_SET_TIME,
                                TaskTimeUtils.getTaskTimeEntity(viewModel.taskItemEntity), viewModel.isRepeatTask());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //任务重复
        mDataBinding.setOnRepeatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RAUtils.isLegal(350L)) {
                    if (viewModel.taskItemEntity != null && viewModel.editVerify()) {
                        // A repeat needs an anchor time, so a task with no timeType gets a toast
                        // and no editor.
                        if (null == viewModel.taskItemEntity.timeType) {
                            showPrinoTraToast(R.string.task_please_select_time);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Picks the anchor time: timeType 1 uses dueTime and any other value uses
                        // startTime. For example, timeType 1 with dueTime D passes D, and timeType
                        // 2 passes startTime.
                        long taskTime = viewModel.taskItemEntity.timeType == 1 ?
                                viewModel.taskItemEntity.dueTime :
                                viewModel.taskItemEntity.startTime;
                        TaskSetRepeatActivity.launchForResult(TaskContentFragment.this, REQUEST_CODE_SET_REPEAT, taskTime,
                                viewModel.taskItemEntity.repeatSetting, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //任务提醒
        mDataBinding.setOnRemindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemindClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mDataBinding.setOnDescClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchTaskDescChangeActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        detailTextView = mDataBinding.taskDescTv;
        initTaskDescView();
        // Called last, after detailTextView is assigned, because the view model's updateTaskDesc
        // writes to that view.
        viewModel.refreshContent();
    }

    //初始化 任务详情
    private void initTaskDescView() {
        detailTextView.setOnSpanClickListener(new OnSpanClickListener() {
            @Override
            public boolean onSpanClick(View widget, TouchableBaseSpan touchableSpan, String clickSpanString, Object spanText) {
                switch (touchableSpan.getType()) {
                    case 0://邮箱
                        touchableSpan.showMenu(new String[]{getString(R.string.send_email), getString(R.string.copy), getString(R.string.add_to_phone_address), getString(R.string.task_edit_detail)}, new EmailPattern.EmailActionInterceptor() {
                            @Override
                            public boolean interceptAction(String action, TouchableBaseSpan touchableSpan) {
                                // Taking the edit item returns true so the span does not handle it
                                // again; any other action goes to the email interceptor's own
                                // handling.
                                if (StringUtils.equals(action, getString(R.string.task_edit_detail), false)) {
                                    launchTaskDescChangeActivity();
                                    return true;
                                }
                                return super.interceptAction(action, touchableSpan);
                            }
                        });
                        break;
                    case 2://电话
                        touchableSpan.showMenu(new String[]{getString(R.string.call), getString(R.string.copy), getString(R.string.add_to_phone_address), getString(R.string.task_edit_detail)}, new PhonePattern.PhoneActionInterceptor() {
                            @Override
                            public boolean interceptAction(String action, TouchableBaseSpan touchableSpan) {
                                // Same as the email case, but other actions fall through to the
                                // phone interceptor.
                                if (StringUtils.equals(action, getString(R.string.task_edit_detail), false)) {
                                    launchTaskDescChangeActivity();
                                    return true;
                                }
                                return super.interceptAction(action, touchableSpan);
                            }
                        });
                        break;
                    case 1://链接
                        touchableSpan.showMenu(new String[]{getString(R.string.visit_url), getString(R.string.copy), getString(R.string.task_edit_detail)}, new TouchableBaseSpan.ActionInterceptor() {
                            @Override
                            public boolean interceptAction(String action, TouchableBaseSpan touchableSpan) {
                                if (StringUtils.equals(action, getString(R.string.task_edit_detail), false)) {
                                    launchTaskDescChangeActivity();
                                    return true;
                                }
                                // Returning false leaves visit and copy to the span's default
                                // handling.
                                return false;
                            }
                        });
                        break;
                    default:
                        // Span types other than 0, 1 and 2 return false so the tap is not
                        // consumed; the handled types return true below.
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * Same gating as the other edit taps: RAUtils.isLegal, a task and editVerify, then the host's
     * repeat-edit check with type 5.
     */
    private void onRemindClick() {
        if (!RAUtils.isLegal(350L)) {
            return;
        }
        if (viewModel.taskItemEntity != null && viewModel.editVerify()) {
            if (isNeedShowEidtRepeat(5)) {
                return;
            }
            // usePushTime stays true when timeType is null or 1 and becomes false for any other
            // value. For example, timeType 3 gives false, so the remind list is built from the
            // start-time form.
            boolean usePushTime = true;
            if (viewModel.taskItemEntity.timeType != null && viewModel.taskItemEntity.timeType != 1) {
                usePushTime = false;
            }
            // The extra flags tell the remind screen whether the task has any time at all and
            // whether it is all-day, where dayType 1 counts as all-day.
            TaskSetRemindActivity.launchForResult(TaskContentFragment.this, REQUEST_CODE_SET_REMIND,
                    TaskRemindUtils.getRemindList(usePushTime, viewModel.taskSetRemindEntity),
                    viewModel.taskItemEntity.timeType != null,
                    viewModel.taskItemEntity.dayType == 1,
                    usePushTime);
        }
    }

    /**
     * Returns false when there is no host listener; otherwise the host decides, and a true result
     * makes the caller stop. The int is passed through to the host unchanged.
     */
    private boolean isNeedShowEidtRepeat(int type) {
        return this.taskRepeatEditListener != null && taskRepeatEditListener.isNeedShowEditRepeatDialog(type);
    }


    /**
     * 展示工作类型选择对话框
     */
    protected final void showWorkTypeSelectDialogFragment(String pid, String defaultTypeId) {
        // Any dialog still under this tag is removed in the same transaction that shows the new
        // one, so only one work-type picker exists in the child fragment manager.
        String tag = WorkTypeSelectDialogFragment.class.getSimpleName();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        WorkTypeSelectDialogFragment.newInstance(pid, defaultTypeId)
                .show(ft, tag);
    }

    /**
     * Only results from the work-type picker are handled; the value under FragmentResult is used
     * only when it is a WorkType.SubWorkType, and a null bundle is ignored.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle params) {
        if (params == null) {
            return;
        }
        if (fragment instanceof WorkTypeSelectDialogFragment) {
            Serializable serializable = params.getSerializable("FragmentResult");
            if (serializable instanceof WorkType.SubWorkType) {
                WorkType.SubWorkType subWorkType = (WorkType.SubWorkType) serializable;
                viewModel.modifyWorkType(subWorkType);
            }
        }
    }

    /**
     * Opens the description editor with the current detail text; the result returns under
     * REQUEST_CODE_CHANGE_DESC.
     */
    private void launchTaskDescChangeActivity() {
        if (!RAUtils.isLegal(350L)) {
            return;
        }
        if (viewModel.taskItemEntity != null && viewModel.editVerify()) {
            if (isNeedShowEidtRepeat(5)) {
                return;
            }
            TaskDescChangeActivity.launch(TaskContentFragment.this, REQUEST_CODE_CHANGE_DESC,viewModel.taskItemEntity.detail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without an intent or extras, are dropped without changing
        // the task.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_SET_TIME:
                    // resultType 2 builds a due-time entity and 3 builds a start/end entity. Type
                    // 1 shows a not-in-calendar toast, and it, a missing key (which reads as 0)
                    // and any other value leave the entity null, which clears the task's time.
                    TaskSetTimeEntity taskSetTimeEntity = null;
                    boolean isAllDay = bundle.getBoolean("resultValueIsAllDay", false);
                    switch (bundle.getInt("resultType")) {
                        case 1://不设截止时间
                            showPrinoTraToast(R.string.task_no_time_task_not_show_in_calendar);
                            break;
                        case 2://设置截止时间
                            long dueTime = bundle.getLong("resultValueDueTime");
                            taskSetTimeEntity = new TaskSetTimeEntity(dueTime, isAllDay);
                            break;
                        case 3://设置开始、结束时间
                            long startTime = bundle.getLong("resultValueStartTime");
                            long endTime = bundle.getLong("resultValueEndTime");
                            taskSetTimeEntity = new TaskSetTimeEntity(startTime, endTime, isAllDay);
                            break;
                    }
                    if (taskSetTimeEntity == null) {
                        viewModel.clearTaskTime();
                    } else {
                        viewModel.modifyTaskTime(taskSetTimeEntity);
                    }
                    break;
                case REQUEST_CODE_SET_REPEAT:
                    TaskSetRepeatEntity taskSetRepeatEntity = (TaskSetRepeatEntity) bundle.getSerializable("keyRepeatEntity");
                    viewModel.modifyRepeat(taskSetRepeatEntity);
                    break;
                case REQUEST_CODE_SET_REMIND:
                    // The remind list comes back as a raw ArrayList; a failure in the cast or in
                    // modifyRemind is printed and reported through BugUtils.bugSync instead of
                    // being thrown.
                    try {
                        ArrayList taskSetRemindEntityList = (ArrayList) bundle.getSerializable("resultSetRemind");
                        viewModel.modifyRemind(taskSetRemindEntityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        BugUtils.bugSync("设置任务提醒回调失败", e);
                    }
                    break;
                case REQUEST_CODE_CHANGE_DESC:
                    // The new detail text goes to the view model as is, whether null or empty.
                    String newDetail = bundle.getString("keyTaskDesc");
                    viewModel.modifyTaskDesc(newDetail);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reacts only when the target is a TaskContentFragment, type is 100, args exist and the view
     * model has been built; it reloads the task and permissions, then refreshes. The child-task
     * flag is not read here, so the repeat row keeps its visibility.
     */
    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle args) {
        if (targetFrgament instanceof TaskContentFragment
                && type == 100
                && args != null
                && viewModel != null) {
            TaskItemEntity taskItemEntity = (TaskItemEntity) args.getSerializable("taskItemEntity");
            boolean hasTaskEditPermission = args.getBoolean("key_has_task_edit_permission");
            boolean hasDocumentReadWritePermission = args.getBoolean("key_has_document_read_write_permission");
            viewModel.initTaskEntity(taskItemEntity, taskRepeatEditListener);
            viewModel.initPermission(hasTaskEditPermission, hasDocumentReadWritePermission);
            viewModel.refreshContent();

        }
    }

    /**
     * Builds the sheet items from edit rights: both choose-project and view-project when
     * editVerify passes, otherwise only view-project.
     */
    private void onProjectClickDialog() {

        final String[] strs;
        if (viewModel.editVerify()) {
            strs = new String[]{getString(R.string.task_sheet_select_project), getString(R.string.task_sheet_look_project)};
        } else {
            strs = new String[]{getString(R.string.task_sheet_look_project)};
        }
        new AlertListDialog.ListBuilder(getContext())
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(strs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (viewModel.taskItemEntity == null) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            return;
                        }
                        // The item is matched by its text, not by index, because the list has one
                        // or two entries. For example, in the read-only sheet, which 0 is
                        // view-project.
                        String item = strs[which];
                        if (StringUtils.equals(item, StringUtils.getString(R.string.task_sheet_select_project), false)) {
                            // Repeat-edit check type 4 is used for changing the project from this
                            // sheet.
                            if (isNeedShowEidtRepeat(4)) {
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                return;
                            }
                            showProjectSelectDialogFragment(viewModel.taskItemEntity.matterId,
                                    viewModel.taskItemEntity.taskGroupId,
                                    true, true);
                        } else if (StringUtils.equals(item, StringUtils.getString(R.string.task_sheet_look_project), false)) {
                            // View-project opens the project's detail screen with its id and name.
                            ProjectDetailActivity.launch(getContext(),
                                    viewModel.taskItemEntity.matterId,
                                    viewModel.taskItemEntity.matterName,
                                    false);
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }


    /**
     * 展示项目选择dialogfragment
     */
    protected void showProjectSelectDialogFragment(String matterId,
                                                   String taskGroupId,
                                                   boolean isShowMyProject,
                                                   boolean isShowProjectGroup) {
        // Like the work-type picker, any dialog still under this tag is removed in the same
        // transaction before the new one is shown.
        String tag = ProjectSelectDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        ProjectSelectDialogFragment.newInstance(matterId,
                taskGroupId,
                isShowMyProject,
                isShowProjectGroup, false)
                .show(ft, tag);
    }

    /**
     * A selection changes the task only when changeTag is true; otherwise the callback is ignored.
     */
    @Override
    public void onProjectTaskGroupSelect(ProjectEntity projectEntity, TaskGroupEntity taskGroupEntity, boolean changeTag) {
        if (changeTag) {
            viewModel.modifyProject(projectEntity, taskGroupEntity);
        }
    }

    /**
     * Negative moves the task without its attachments, positive moves it with them, and neutral
     * cancels with no listener.
     */
    private void showComfirmMoveAttachDialog(final String targetProjectId, final String targetTaskGroupId) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        viewModel.moveTask(targetProjectId, targetTaskGroupId, false);
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        viewModel.moveTask(targetProjectId, targetTaskGroupId, true);
                        break;
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.task_move_need_time)
                .setNeutralButton(R.string.task_cancel, null)
                .setNegativeButton(R.string.task_donot_move_attachment, onClickListener)
                .setPositiveButton(R.string.task_move_with_attachments, onClickListener).create();
        // AlertDialog buttons only exist after show(), so the sizing below has to come after it.
        dialog.show();
        try {
            // setTextSize with no unit uses sp, so all three buttons get 13sp. The negative button
            // also gets a 15dp right margin, converted to pixels by DensityUtil. Any failure here
            // is reported, and the dialog stays as shown.
            float textSize = 13;//sp
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextSize(textSize);
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(textSize);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(textSize);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) negativeButton.getLayoutParams();
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(getContext(), 15), 0);
            negativeButton.setLayoutParams(layoutParams);
        } catch (Exception e) {
            BugUtils.bugSync("修改AlertDialog字体大小", e);
        }
    }

    /**
     * Only the positive button moves the task, always without attachments; the negative button
     * only cancels.
     */
    private void showMoveTaskWithoutPermissionDialog(final String targetProjectId, final String targetTaskGroupId) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        viewModel.moveTask(targetProjectId, targetTaskGroupId, false);
                        break;
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.task_no_permission_move_attachment)
                .setMessage(R.string.task_no_permission_move_attachment_desc)
                .setPositiveButton(R.string.task_continue_move, onClickListener)
                .setNegativeButton(R.string.task_cancel, null).create().show();
    }


    /**
     * Returns the screen title used for analytics, taken from a string resource.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_task_content);
    }
}
