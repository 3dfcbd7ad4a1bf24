/*
 * Form for creating a task or a child task. The static launch overloads put the caller's context
 * into intent extras. onCreateViewModel builds an anonymous TaskCreateViewModel whose overrides
 * refresh the attendee strip and close the page, then seeds it from those extras and from the
 * plain keys used when the page is opened through the "/task/create" route from the file import
 * page. initView wires each form row to a dialog or to a picker started for result.
 * onActivityResult, onProjectTaskGroupSelect and onFragmentCallBack push the returned choices back
 * into the view model. The confirm action either creates the task and uploads the import pack, or
 * creates a plain task with parentTaskId and the selected repeat rule.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskCreateBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskUsersAdapter;
import com.prinotra.alpha.module.task.view.dialogfragment.ProjectSelectDialogFragment;
import com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaTitleVM;

import java.io.Serializable;

import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  新建任务 / 新建子任务
 */
@Route(path = "/task/create")
public class TaskCreateActivity extends AlphaBaseBindingActivity<ActivityTaskCreateBinding, TaskCreateViewModel>
        implements OnFragmentCallBackListener, ProjectSelectDialogFragment.OnProjectTaskGroupSelectedListener, ISenceTitleStatistic {
    /**
     * These keys serve the typed launch methods. onCreateViewModel also reads fallback keys such
     * as "isFromIM", "taskDueTime", "projectId" and "projectName" for route launches.
     */
    private static final String KEY_TASK_NAME = "key_task_name";
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_PROJECT_NAME = "key_project_name";
    private static final String KEY_TASK_GROUP_ID = "key_task_group_id";
    private static final String KEY_DUE_TIME = "key_due_time";
    private static final String KEY_START_TIME = "key_start_time";
    private static final String KEY_END_TIME = "key_end_time";
    private static final String KEY_IS_FROM_IM = "key_is_from_im";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_PARENT_ID = "key_parent_id";
    private static final String KEY_WORK_TYPE = "key_work_type";
    private static final String KEY_REPEAT = "key_repeat";

    /**
     * These codes tell the picker results apart in onActivityResult, so each one must stay
     * distinct.
     */
    private static final int REQUEST_CODE_SET_TIME = 101;
    private static final int REQUEST_CODE_SET_REPEAT = 102;
    private static final int REQUEST_CODE_SET_REMIND = 103;
    private static final int REQUEST_CODE_SELECT_MEMBER = 104;

    /**
     * Assigned only in onCreateViewModel. The click listeners and callbacks built in initView read
     * it through this field.
     */
    private TaskCreateViewModel viewModel;
    private TaskUsersAdapter taskUsersAdapter;
    /**
     * Taken from KEY_PARENT_ID and null for a top-level task. It is handed to createNewTask when
     * the user confirms.
     */
    private String parentTaskId;
    /** 从文件转存(导入)页新建：建好任务后把这些文件传为附件，关闭时回 DocConfig.CREATE_TASK_UPLOAD_RESULT_CODE */
    private boolean isLaunchFromImport;
    /**
     * The upload path on confirm is taken only when this flag is set and fileImportEntityPack is
     * non-null.
     */
    private boolean isCreateAndUpload;
    private FileImportEntityPack fileImportEntityPack;

    /**
     * 带任务名新建(如聊天消息转任务)
     */
    public static void launch(Context context, String taskName, long dueTime, boolean isFromIM) {
        if (context == null) return;
        Intent intent = new Intent(context, TaskCreateActivity.class);
        intent.putExtra(KEY_TASK_NAME, taskName);
        intent.putExtra(KEY_DUE_TIME, dueTime);
        intent.putExtra(KEY_IS_FROM_IM, isFromIM);
        // start adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
        start(context, intent);
    }

    /**
     * 在项目下新建,截止时间可为0
     */
    public static void launch(Context context, String projectId, String projectName, long dueTime) {
        if (context == null) return;
        Intent intent = new Intent(context, TaskCreateActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        intent.putExtra(KEY_DUE_TIME, dueTime);
        start(context, intent);
    }

    /**
     * 在项目下新建,带开始与结束时间
     */
    public static void launch(Context context, String projectId, String projectName, long startTime, long endTime) {
        // In onCreateViewModel both times default to 0 when absent, and they are read
        // independently of the due time.
        if (context == null) return;
        Intent intent = new Intent(context, TaskCreateActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        intent.putExtra(KEY_START_TIME, startTime);
        intent.putExtra(KEY_END_TIME, endTime);
        start(context, intent);
    }

    /**
     * 新建子任务(个人任务)
     */
    public static void launchFromCreateChildTask(Context context, String title, String parentId, String matterId,
                                                 WorkType.SubWorkType workType, TaskSetRepeatEntity repeatEntity, boolean isPersonalTask) {
        // Delegates to the full overload with a null task group id.
        launchFromCreateChildTask(context, title, parentId, matterId, null, workType, repeatEntity, isPersonalTask);
    }

    /**
     * 新建子任务,继承父任务的项目、分组、工作类型与重复规则
     */
    public static void launchFromCreateChildTask(Context context, String title, String parentId, String matterId, String taskGroupId,
                                                 WorkType.SubWorkType workType, TaskSetRepeatEntity repeatEntity, boolean isPersonalTask) {
        if (context == null) return;
        Intent intent = new Intent(context, TaskCreateActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_PARENT_ID, parentId);
        // For a personal task the project extra is null, so the child task is not placed in
        // matterId's project.
        intent.putExtra(KEY_PROJECT_ID, isPersonalTask ? null : matterId);
        intent.putExtra(KEY_TASK_GROUP_ID, taskGroupId);
        // Both values travel as Serializable extras. onCreateViewModel applies each one only if it
        // comes back as the expected type, so null values are skipped.
        intent.putExtra(KEY_WORK_TYPE, workType);
        intent.putExtra(KEY_REPEAT, repeatEntity);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public TaskCreateViewModel onCreateViewModel() throws Exception {
        // An anonymous subclass lets the view model's results drive this page: success shows a
        // toast and closes, and attendee changes rebind the strip.
        viewModel = new TaskCreateViewModel(getContext()) {
            @Override
            public void createTaskSuccess(boolean isFromIM, TaskItemEntity taskItemEntity) {
                super.createTaskSuccess(isFromIM, taskItemEntity);
                showPrinoTraToast(R.string.task_create_success);
                // This calls the overridden close below, so a successful creation hides the
                // keyboard, sets the import result code when needed and finishes.
                close();
            }

            @Override
            public void updateTaskAttendees(List<AttendeeEntity> taskAttendeeList) {
                super.updateTaskAttendees(taskAttendeeList);
                // The adapter is null until initView creates it, so attendee updates before then
                // reach only the view model.
                if (taskUsersAdapter != null) {
                    taskUsersAdapter.bindData(true, taskAttendeeList);
                }
            }

            @Override
            public void close() {
                // 建好任务后开始传附件时，传输服务在后台线程里回调到这里
                runOnUiThread(() -> {
                    SystemUtils.hideSoftKeyBoard(TaskCreateActivity.this, true);
                    // Only import launches set a result code. Any other launch finishes without
                    // calling setResult.
                    if (isLaunchFromImport) {
                        setResult(DocConfig.CREATE_TASK_UPLOAD_RESULT_CODE);
                    }
                    finish();
                });
            }
        };
        Intent intent = getIntent();
        parentTaskId = intent.getStringExtra(KEY_PARENT_ID);
        // 导入页经路由 /task/create 打开时的参数
        isLaunchFromImport = intent.getBooleanExtra("isLaunchFromImport", false);
        isCreateAndUpload = intent.getBooleanExtra("isCreateAndUpload", false);
        fileImportEntityPack = (FileImportEntityPack) intent.getSerializableExtra("param_file_import_entity_list");
        // KEY_IS_FROM_IM wins over the route key "isFromIM". If both are absent the value is
        // false.
        viewModel.initIsFromIM(intent.getBooleanExtra(KEY_IS_FROM_IM, intent.getBooleanExtra("isFromIM", false)));
        viewModel.initTaskName(intent.getStringExtra(KEY_TASK_NAME));
        // An import launch reads only "projectId" and "projectName"; any other launch reads only
        // KEY_PROJECT_ID and KEY_PROJECT_NAME.
        String projectId = isLaunchFromImport ? intent.getStringExtra("projectId") : intent.getStringExtra(KEY_PROJECT_ID);
        viewModel.initProjectParam(projectId, isLaunchFromImport ? intent.getStringExtra("projectName") : intent.getStringExtra(KEY_PROJECT_NAME));
        viewModel.initTaskGroupId(intent.getStringExtra(KEY_TASK_GROUP_ID));
        Serializable workType = intent.getSerializableExtra(KEY_WORK_TYPE);
        // The instanceof check also filters out a missing extra, so the view model keeps its
        // default work type.
        if (workType instanceof WorkType.SubWorkType) {
            viewModel.updateWorkType((WorkType.SubWorkType) workType);
        }
        // The due time comes from KEY_DUE_TIME, else from "taskDueTime", else 0.
        viewModel.initDueTime(intent.getLongExtra(KEY_DUE_TIME, intent.getLongExtra("taskDueTime", 0)));
        viewModel.initStartEndTime(intent.getLongExtra(KEY_START_TIME, 0), intent.getLongExtra(KEY_END_TIME, 0));
        Serializable repeat = intent.getSerializableExtra(KEY_REPEAT);
        // As with the work type, a missing or wrongly typed extra leaves the repeat rule unset.
        if (repeat instanceof TaskSetRepeatEntity) {
            viewModel.updateTaskRepeat((TaskSetRepeatEntity) repeat);
        }
        return viewModel;
    }

    @Override
    public void initView(ActivityTaskCreateBinding binding, TaskCreateViewModel vm) {
        super.initView(binding, vm);
        // Only child-task launches put a title in the intent. A null or empty value falls back to
        // the task_create string.
        String title = getIntent().getStringExtra(KEY_TITLE);
        AlphaTitleVM titleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleBackClick(View view) {
                viewModel.close();
            }

            @Override
            public void onAlphaPageTitleActionClick(View view) {
                // If the flag is set but the pack is null, the flow falls through to
                // createNewTask, so the task is created without any upload.
                if (isCreateAndUpload && fileImportEntityPack != null) {
                    viewModel.createNewTaskAndUpload(fileImportEntityPack, isCreateAndUpload);
                    return;
                }
                viewModel.createNewTask(parentTaskId, viewModel.selectedRepeatEntity);
            }
        };
        titleVM.setAlphaPageTitle(TextUtils.isEmpty(title) ? getString(R.string.task_create) : title);
        titleVM.setAlphaPageTitleActionName(getString(R.string.task_confirm));
        titleVM.setAlphaShowPageTitleAction(true);
        binding.setTitleVM(titleVM);
        // The horizontal attendee strip's adapter is kept in taskUsersAdapter so
        // updateTaskAttendees can rebind it later.
        binding.taskOwerRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.taskOwerRecyclerview.setAdapter(taskUsersAdapter = new TaskUsersAdapter(this));
        binding.setOnProjectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProjectSelectDialog(false);
            }
        });
        binding.setOnTaskGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A task group belongs to a project, so the group picker is refused with a toast
                // until a project id is set.
                if (TextUtils.isEmpty(viewModel.projectId)) {
                    showPrinoTraToast(R.string.task_please_check_project);
                    return;
                }
                showProjectSelectDialog(true);
            }
        });
        binding.setOnWorkTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkTypeSelectDialog();
            }
        });
        binding.setOnAttendeeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current project id and attendee list are passed to the picker. Its choice
                // comes back under REQUEST_CODE_SELECT_MEMBER.
                TaskSelectMemberActivity.launch(TaskCreateActivity.this, REQUEST_CODE_SELECT_MEMBER,
                        viewModel.projectId, viewModel.selectedAttendeeList);
            }
        });
        binding.setOnExpandMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isExpandMore.set(!viewModel.isExpandMore.get());
            }
        });
        binding.setOnTaskTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is true when a repeat rule is already selected.
                TaskSetTimeActivity.launchForResult(TaskCreateActivity.this, REQUEST_CODE_SET_TIME,
                        viewModel.selectedSetTimeEntity, viewModel.selectedRepeatEntity != null);
            }
        });
        binding.setOnTaskRepeatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskSetTimeEntity time = viewModel.selectedSetTimeEntity;
                // The repeat picker needs a reference time, so it is blocked until a time is
                // chosen. When timeType is 1 it receives dueTime, otherwise startTime.
                if (time == null) {
                    showPrinoTraToast(R.string.task_please_select_time);
                    return;
                }
                TaskSetRepeatActivity.launchForResult(TaskCreateActivity.this, REQUEST_CODE_SET_REPEAT,
                        time.timeType == 1 ? time.dueTime : time.startTime, viewModel.selectedRepeatEntity, true);
            }
        });
        binding.setOnTaskRemindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskSetTimeEntity time = viewModel.selectedSetTimeEntity;
                // All three flags come from the selected time. With no time chosen, every flag is
                // false.
                TaskSetRemindActivity.launchForResult(TaskCreateActivity.this, REQUEST_CODE_SET_REMIND,
                        viewModel.selectedRemindList, time != null, time != null && time.isAllDay, time != null && time.timeType == 1);
            }
        });
        // These calls push the seeded values into the form once the listeners are in place.
        // checkWorkType may receive a null project id.
        viewModel.updateTaskTime(viewModel.selectedSetTimeEntity);
        viewModel.initAttendees();
        viewModel.checkWorkType(viewModel.projectId);
    }

    /**
     * Any existing dialog with the same tag is removed in the same transaction that show commits,
     * so at most one project picker is attached under this tag.
     */
    private void showProjectSelectDialog(boolean isShowProjectGroup) {
        String tag = ProjectSelectDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        ProjectSelectDialogFragment.newInstance(viewModel.projectId, viewModel.taskGroupId, true, isShowProjectGroup, false)
                .show(ft, tag);
    }

    private void showWorkTypeSelectDialog() {
        String tag = WorkTypeSelectDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // The picker is preselected with the current work type's id, or null when none is chosen.
        WorkTypeSelectDialogFragment.newInstance(viewModel.projectId,
                viewModel.selectedWorkType != null ? viewModel.selectedWorkType.id : null)
                .show(ft, tag);
    }

    @Override
    public void onProjectTaskGroupSelect(ProjectEntity projectEntity, TaskGroupEntity taskGroupEntity, boolean changeTag) {
        // A project whose pkId is empty is handled as clearing the selection. The project and
        // group are reset, attendees are reloaded without a project, work type is rechecked with
        // null, and the passed group is ignored.
        if (projectEntity != null && TextUtils.isEmpty(projectEntity.pkId)) {
            viewModel.initProjectParam(null, null);
            viewModel.updateTaskGroup(null);
            viewModel.getProjectAttendees();
            viewModel.checkWorkType(null);
            return;
        }
        viewModel.updateProject(projectEntity);
        viewModel.updateTaskGroup(taskGroupEntity);
    }

    @Override
    public void onFragmentCallBack(Fragment target, int page, Bundle extra) {
        // Only work-type dialog results are handled here. Callbacks from other fragments, and null
        // extras, are ignored.
        if (target instanceof WorkTypeSelectDialogFragment && extra != null) {
            Serializable serializable = extra.getSerializable("FragmentResult");
            if (serializable instanceof WorkType.SubWorkType) {
                viewModel.updateWorkType((WorkType.SubWorkType) serializable);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one without extras leaves every current selection unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case REQUEST_CODE_SET_TIME:
                TaskSetTimeEntity timeEntity = null;
                boolean isAllDay = bundle.getBoolean("resultValueIsAllDay", false);
                // A resultType of 2 builds a due-time entity and 3 builds a start-and-end entity.
                // Any other value leaves timeEntity null, and that null is passed to
                // updateTaskTime.
                switch (bundle.getInt("resultType")) {
                    case 2:
                        timeEntity = new TaskSetTimeEntity(bundle.getLong("resultValueDueTime"), isAllDay);
                        break;
                    case 3:
                        timeEntity = new TaskSetTimeEntity(bundle.getLong("resultValueStartTime"), bundle.getLong("resultValueEndTime"), isAllDay);
                        break;
                }
                viewModel.updateTaskTime(timeEntity);
                break;
            case REQUEST_CODE_SET_REPEAT:
                viewModel.updateTaskRepeat((TaskSetRepeatEntity) bundle.getSerializable("keyRepeatEntity"));
                break;
            case REQUEST_CODE_SET_REMIND:
                // The unchecked cast holds only if the remind picker stores an ArrayList of
                // TaskRemindEntity under "resultSetRemind". A missing key yields null.
                viewModel.updateTaskRemind((ArrayList<TaskRemindEntity>) bundle.getSerializable("resultSetRemind"));
                break;
            case REQUEST_CODE_SELECT_MEMBER:
                List<AttendeeEntity> attendees = (List<AttendeeEntity>) bundle.getSerializable(TaskSelectMemberActivity.KEY_PARTICIPATOR);
                viewModel.updateTaskAttendees(attendees);
                break;
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.task_create);
    }
}
