/*
 * Holds the state of a new-task form as data-binding observables plus the chosen entities behind
 * them, and turns that state into a create-task request. Callers seed it through the init methods
 * (title, chat flag, project, group, times) and then load attendees. Pickers push changes through
 * the update methods, which keep each display string in step with its selected entity. A new time
 * setting rewrites the reminder list and may fetch the user's default reminders from the server.
 * createNewTask sends either a hand-built sub-task body or a repository request, and
 * createNewTaskAndUpload creates the task and then hands its attachments to a file transfer
 * service.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.document.common.utils.FileImportUpLoadUtil;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.common.TaskAttendeeUtils;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatUtils;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.provider.RemoteTransferListener;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.function.ResponseEntityListFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.service.FileTransferService;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.pelrofen.base.ScannerKingManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract because subclasses must supply close(), which runs only after an attachment transfer
 * reports success; createTaskSuccess is an empty hook that subclasses may override.
 */
public abstract class TaskCreateViewModel extends AlphaBaseViewModel {

    //======================基本信息==============================//

    private boolean isFromIM;


    /**
     * Bound task title; both create methods reject it when empty or longer than
     * CONTENT_MAX_LENGTH.
     */
    public ObservableField<String> taskName = new ObservableField<>();

    /**
     * Applies to the task name in initTaskName and in both create methods; the detail text has no
     * limit here.
     */
    private static final int CONTENT_MAX_LENGTH = 200;//内容max

    public TaskCreateViewModel(Context context) {
        super(context);
    }

    /**
     * 初始化任务标题
     */
    public void initTaskName(String taskName) {
        // A null or empty title leaves both the name and the detail untouched.
        if (!TextUtils.isEmpty(taskName)) {
            // An over-long title is cut for the name and kept whole in the detail, so no text is
            // lost: a 250-character title gives a 200-character name (indexes 0 to 199) and a
            // 250-character detail.
            if (taskName.length() > CONTENT_MAX_LENGTH) {
                this.taskName.set(taskName.substring(0, CONTENT_MAX_LENGTH));
                this.taskDetail.set(taskName);
            } else {
                this.taskName.set(taskName);
            }
        }
    }

    /**
     * Free text sent as the task detail; only the sub-task path trims it before sending.
     */
    public ObservableField<String> taskDetail = new ObservableField<>();


    public ObservableField<String> projectName = new ObservableField<>();
    /**
     * An empty or null id means a personal task with no project.
     */
    public String projectId;

    public ObservableBoolean projectNameIsShow = new ObservableBoolean(true);//默认true,项目检查
    /**
     * Only ever switched on in this class, inside initProjectParam; nothing here switches it back
     * off.
     */
    public ObservableBoolean isShowProjSelectLayout = new ObservableBoolean();


    public ObservableField<String> taskGroupName = new ObservableField<>();
    /**
     * Set to an empty string, not null, when the group is cleared.
     */
    public String taskGroupId;
    public ObservableBoolean taskGroupNameIsShow = new ObservableBoolean(true);

    public ObservableField<String> workTypeName = new ObservableField<>();
    /**
     * Cleared by checkWorkType when it is not among the work types valid for the current project.
     */
    public WorkType.SubWorkType selectedWorkType;

    /**
     * True whenever selectedAttendeeList is null or empty.
     */
    public ObservableBoolean isShowNullAttendee = new ObservableBoolean();
    public List<AttendeeEntity> selectedAttendeeList;

    //======================高级设置==============================//
    public ObservableBoolean isShowDueTime = new ObservableBoolean(true);//默认显示截止时间
    public ObservableField<String> dueTimeDesc = new ObservableField<>();

    public ObservableField<String> startTimeDesc = new ObservableField<>();
    public ObservableField<String> endTimeDesc = new ObservableField<>();
    /**
     * Time setting in force; updateTaskTime compares the incoming setting with it before replacing
     * it.
     */
    public TaskSetTimeEntity selectedSetTimeEntity;

    public ObservableField<String> taskRepeatDesc = new ObservableField<>();
    public ObservableBoolean taskRepeatDescIsShow = new ObservableBoolean(true);
    public TaskSetRepeatEntity selectedRepeatEntity;

    public ObservableField<String> taskRemindDesc = new ObservableField<>();
    /**
     * Current reminders; updateTaskTime converts this list whenever the time setting changes.
     */
    public ArrayList<TaskRemindEntity> selectedRemindList;

    public ObservableBoolean isExpandMore = new ObservableBoolean();

    /**
     * 是否来自聊天里的任务
     */
    public void initIsFromIM(boolean isFromIM) {
        // Must run before initDueTime, which reads this flag.
        this.isFromIM = isFromIM;
    }

    public void initProjectParam(String id, String name) {
        projectId = id;
        // With no project id the label shows the personal-task string and ignores the name passed
        // in.
        projectName.set(TextUtils.isEmpty(id) ? getString(R.string.task_personal_task) : name);
        boolean showProjSelectLayout = isShowProjSelectLayout.get();
        // The OR keeps the layout visible once shown, so a later call with an empty id does not
        // hide it.
        isShowProjSelectLayout.set(showProjSelectLayout || !TextUtils.isEmpty(id));
    }

    public void initDueTime(long dueTimeMillis) {
        // Zero or negative values are ignored and leave any earlier time setting in place.
        if (dueTimeMillis > 0) {
            // The entity's second argument is the inverse of the chat flag, so initIsFromIM has to
            // be called first.
            boolean isFromTimingTask = !isFromIM;
            // Only the entity is set; the due-time text is not filled until updateTaskTime runs.
            selectedSetTimeEntity = new TaskSetTimeEntity(dueTimeMillis, isFromTimingTask);
        }
    }

    public void initStartEndTime(long startTimeMillis, long endTimeMillis) {
        // Both values must be positive; this code does not check that the end comes after the
        // start.
        if (startTimeMillis > 0 && endTimeMillis > 0) {
            selectedSetTimeEntity = new TaskSetTimeEntity(startTimeMillis, endTimeMillis, false);
        }
    }


    //======================初始化数据==============================//

    public void initAttendees() {
        getProjectAttendees();
    }

    public void getProjectAttendees() {
        // Built before the branch because both the no-project path and the member check use it.
        AttendeeEntity selfEntity = TaskAttendeeUtils.createSelfAttendeeEntity();
        //没有项目直接添加自己
        if (StringUtils.isEmpty(projectId)) {
            // With no project the current user is the only attendee.
            updateTaskAttendees(Arrays.asList(selfEntity));
            return;
        }
        // Loads the project's member list through the base class's progress and lifecycle
        // transformers.
        TaskRepository.getInstance().taskOwerListQuery(projectId, null)
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<AttendeeEntity>>() {
                    @Override
                    public void accept(List<AttendeeEntity> attendeeEntities) throws Exception {
                        if (attendeeEntities == null) {
                            updateTaskAttendees(null);
                        }
                        //查询自己是否在该项目中,如果在,自动添加自己
                        for (AttendeeEntity attendeeEntity : attendeeEntities) {
                            // Matched by userId. If the current user is a member, the attendee
                            // list becomes just that user; otherwise it is set to null and the
                            // empty-attendee hint shows.
                            if (TextUtils.equals(attendeeEntity.userId, selfEntity.userId)) {
                                updateTaskAttendees(Arrays.asList(selfEntity));
                                return;
                            }
                        }
                        updateTaskAttendees(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query leaves no attendees selected and turns on the
                        // empty-attendee hint.
                        updateTaskAttendees(null);
                    }
                });
    }


    //======================Context数据更新==============================//

    public void updateProject(ProjectEntity projectEntity) {
        // A null entity, or one whose pkId equals the current project id, is ignored, so picking
        // the same project again keeps attendees and work type. Otherwise initProjectParam runs
        // first so that projectId already holds the new id when attendees and work types are
        // reloaded for it.
        if (projectEntity == null
                || StringUtils.equals(projectId, projectEntity.pkId, false)) {
            return;
        }
        //项目
        initProjectParam(projectEntity.pkId, projectEntity.name);
        //项目成员
        getProjectAttendees();
        //工作类型
        checkWorkType(projectId);
    }

    /**
     * 修改分组
     */
    public void updateTaskGroup(TaskGroupEntity taskGroupEntity) {
        // A null group clears both the id and the name to empty strings.
        taskGroupId = (taskGroupEntity != null ? taskGroupEntity.id : "");
        taskGroupName.set(taskGroupEntity != null ? taskGroupEntity.name : "");
    }

    /**
     * 初始化分组
     */
    public void initTaskGroupId(String taskGroupId) {
        // Sets only the id; taskGroupName is not updated here.
        this.taskGroupId = taskGroupId;
    }

    /**
     * 修改工作类型
     */
    public void updateWorkType(WorkType.SubWorkType workType) {
        this.selectedWorkType = workType;
        workTypeName.set(selectedWorkType != null ? selectedWorkType.name : "");
    }

    /**
     * 修改项目成员
     */
    public void updateTaskAttendees(List<AttendeeEntity> taskAttendeeList) {
        selectedAttendeeList = taskAttendeeList;
        // Example: null gives true, an empty list gives true, one attendee gives false.
        boolean isShow = selectedAttendeeList == null || selectedAttendeeList.size() <= 0;
        isShowNullAttendee.set(isShow);
    }

    /**
     * 修改时间设置
     */
    public void updateTaskTime(TaskSetTimeEntity taskTimeEntity) {
        //截止时间逻辑
        if (taskTimeEntity == null) {
            // With no time setting the due-time row shows with empty text; the start and end
            // strings keep their old values.
            isShowDueTime.set(true);
            dueTimeDesc.set("");
        } else {
            // A timeType other than 1 or 2 leaves every time string unchanged.
            switch (taskTimeEntity.timeType) {
                case 1:
                    // Type 1 is a single due time, formatted with or without the clock part
                    // according to isAllDay.
                    isShowDueTime.set(true);
                    dueTimeDesc.set(getString(R.string.task_due_time_desc, DateUtils.getCommonDateFormat6(
                            taskTimeEntity.isAllDay, taskTimeEntity.dueTime)));
                    break;
                case 2:
                    // Type 2 is a start and end pair, so the due-time row is hidden and both range
                    // strings are filled.
                    isShowDueTime.set(false);
                    startTimeDesc.set(getString(R.string.task_start_time_desc, DateUtils.getCommonDateFormat6(
                            taskTimeEntity.isAllDay, taskTimeEntity.startTime)));
                    endTimeDesc.set(getString(R.string.task_end_time_desc, DateUtils.getCommonDateFormat6(
                            taskTimeEntity.isAllDay, taskTimeEntity.endTime)));
                    break;
            }
        }
        //重复规则置空
        if (taskTimeEntity == null) {
            // Removing the time setting also removes any repeat rule.
            updateTaskRepeat(null);
        }
        //按时间设置转换提醒
        selectedRemindList = TaskRemindUtils.convertRemindList(
                taskTimeEntity != null,
                taskTimeEntity != null && taskTimeEntity.isAllDay,
                taskTimeEntity != null && taskTimeEntity.timeType == 1,
                selectedRemindList);
        // The conversion above is told whether a time exists, whether it is all-day and whether it
        // is a due time, and reshapes the current reminders to match.
        boolean isNeedResetRemindList;

        // Server defaults are fetched only when a time is set and either no earlier setting
        // existed or the all-day flag changed. Example: an earlier non-all-day due time followed
        // by an all-day due time triggers a fetch; clearing the time never does.
        if (taskTimeEntity != null && (selectedSetTimeEntity == null || taskTimeEntity.isAllDay != selectedSetTimeEntity.isAllDay)) {
            isNeedResetRemindList = true;
        } else {
            isNeedResetRemindList = false;
        }

        // The fetch path updates the reminder text later, when the response arrives; the other
        // path updates it at once from the converted list.
        if (isNeedResetRemindList) {
            //从server获取提醒时间
            getUserSetRemind(taskTimeEntity.timeType == 1,
                    taskTimeEntity.isAllDay);
        } else {
            //自定义提醒
            updateTaskRemind(selectedRemindList);
        }

        // Must stay after the comparison above; assigning earlier would compare the setting with
        // itself, so a changed all-day flag could no longer trigger the fetch.
        selectedSetTimeEntity = taskTimeEntity;
    }

    /**
     * 修改重复设置
     */
    public void updateTaskRepeat(TaskSetRepeatEntity setRepeatEntity) {
        selectedRepeatEntity = setRepeatEntity;
        // A null entity is passed to TaskRepeatUtils as well, which produces the text for the
        // cleared state.
        taskRepeatDesc.set(TaskRepeatUtils.getRepeatStr(getContext(), selectedRepeatEntity));
    }

    /**
     * 修改提醒设置
     */
    public void updateTaskRemind(ArrayList<TaskRemindEntity> taskRemindList) {
        // Names are joined with "、". A null entry adds no name but still gets a separator: [A,
        // null, B] gives "A、、B".
        selectedRemindList = taskRemindList;
        if (selectedRemindList != null && selectedRemindList.size() > 0) {
            StringBuilder taskRemindStrBuilder = new StringBuilder();
            for (int i = 0; i < selectedRemindList.size(); i++) {
                TaskRemindEntity taskRemindEntity = selectedRemindList.get(i);
                if (taskRemindEntity != null) {
                    taskRemindStrBuilder.append(taskRemindEntity.name);
                }
                if (i < selectedRemindList.size() - 1) {
                    taskRemindStrBuilder.append("、");
                }
            }
            taskRemindDesc.set(taskRemindStrBuilder.toString());
        } else {

            // A null or empty list shows empty text.
            taskRemindDesc.set("");

        }

    }


    /**
     * Runs the request on a new thread and handles the result on the main thread.
     */
    public void getUserSetRemind(boolean isWithDueTime, boolean isAllDay) {

        TaskRepository
                .getInstance()
                .getCommonUserSetRemind()
                .map(new ResEntityFunction<TaskUserSetRemind>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<TaskUserSetRemind>>() {
                    @Override
                    public void accept(ResEntity<TaskUserSetRemind> taskUserSetRemindResEntity) throws Exception {
                        // Merges the server defaults with selectedRemindList as it stands when the
                        // response arrives, which is normally the list updateTaskTime just
                        // converted.
                        updateTaskRemind(TaskRemindUtils.getRemindList(isWithDueTime, isAllDay,
                                selectedRemindList, taskUserSetRemindResEntity.result));
                    }
                });

    }

    /**
     * 校验工作类型
     */
    public void checkWorkType(String projectId) {

        // With no project, every work type is queried and flattened into its sub types.
        if (TextUtils.isEmpty(projectId)) {
            RetrofitServiceFactory
                    .getAlphaApiService()
                    .queryWorkTypesNew("1", "")
                    .map(new ResponseEntityListFunction<WorkType>())
                    .map(new Function<List<WorkType>, List<WorkType.SubWorkType>>() {
                        @Override
                        public List<WorkType.SubWorkType> apply(List<WorkType> workTypes) throws Exception {
                            List<WorkType.SubWorkType> arrayList = new ArrayList<>();
                            // Only entries with a parent and a non-empty sub list contribute. Each
                            // non-null sub type is tagged with its parent's name: a parent "X"
                            // with subs a and b yields [a, b], both tagged "X".
                            for (WorkType type : workTypes) {
                                if (type != null) {
                                    if (type.parentWorkType != null
                                            && type.subWorkTypes != null
                                            && !type.subWorkTypes.isEmpty()) {
                                        for (WorkType.SubWorkType subWorkType : type.subWorkTypes) {
                                            if (subWorkType != null) {
                                                subWorkType.setParentName(type.parentWorkType.name);
                                                arrayList.add(subWorkType);
                                            }
                                        }
                                    }
                                }
                            }
                            return arrayList;
                        }
                    })
                    .compose(new ErrorNoticeTransformer<List<WorkType.SubWorkType>>())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<List<WorkType.SubWorkType>>() {
                        @Override
                        public void accept(List<WorkType.SubWorkType> workTypeList) throws Exception {
                            // The selection is checked with List.contains; a selection missing
                            // from the valid list is cleared, along with its label.
                            if (!workTypeList.contains(selectedWorkType)) {
                                updateWorkType(null);
                            }
                        }
                    });
        } else {

            // With a project, the server returns the sub types for that project directly.
            RetrofitServiceFactory
                    .getAlphaApiService()
                    .queryWorkTypesWithMatterId("1", projectId)
                    .map(new ResponseEntityListFunction<WorkType.SubWorkType>())
                    .compose(new ErrorNoticeTransformer<List<WorkType.SubWorkType>>())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<List<WorkType.SubWorkType>>() {
                        @Override
                        public void accept(List<WorkType.SubWorkType> workTypeList) throws Exception {
                            if (!workTypeList.contains(selectedWorkType)) {
                                updateWorkType(null);
                            }
                        }
                    });

        }
    }

    /**
     * 普通创建任务
     */
    public void createNewTask(String parentTaskId, final TaskSetRepeatEntity taskSetRepeatEntity) {
        // Validation runs on the raw text, before any trimming.
        String createTaskName = taskName.get();
        if (TextUtils.isEmpty(createTaskName)) {
            showPrinoTraToast(R.string.task_input_name);
            return;
        }
        if (createTaskName.length() > CONTENT_MAX_LENGTH) {
            showPrinoTraToast(R.string.task_name_not_exceed_max);
            return;
        }

        String createTaskDetail = taskDetail.get();

        //子任务创建
        if (parentTaskId != null && !parentTaskId.isEmpty()) {
            //点击事件统计
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), "点击", "完成新建子任务");

            // The sub-task body is built by hand; each optional field is left out when it is
            // empty, and projectId is sent under the key "matterId".
            JsonObject jsonObject = new JsonObject();
            if (!TextUtils.isEmpty(taskGroupId)) {
                jsonObject.addProperty("taskGroupId", taskGroupId);
            }
            if (!TextUtils.isEmpty(projectId)) {
                jsonObject.addProperty("matterId", projectId);
            }
            // The name is trimmed here, after the length check, so a padded name within the limit
            // is sent shorter.
            jsonObject.addProperty("name", createTaskName.trim());
            if (!TextUtils.isEmpty(createTaskDetail)) {
                jsonObject.addProperty("detail", createTaskDetail.trim());
            }
            if (!TextUtils.isEmpty(parentTaskId)) {
                jsonObject.addProperty("parentId", parentTaskId);
            }
            String workTypeId = (selectedWorkType != null ? selectedWorkType.id : null);
            if (!TextUtils.isEmpty(workTypeId)) {
                jsonObject.addProperty("workTypeId", workTypeId);
            }

            //时间设置
            if (selectedSetTimeEntity != null) {
                // The time setting is turned into JSON by a new repository object; a null result
                // adds no key.
                JsonObject timeSettingJson = new TaskRepository().getTaskTimeJson(selectedSetTimeEntity);
                if (timeSettingJson != null) {
                    jsonObject.add("timeSetting", timeSettingJson);
                }
            }

            //重复设置
            if (taskSetRepeatEntity != null && !"none".equals(taskSetRepeatEntity.repeatRule)) {
                // The sub-task path uses the repeat entity passed in, not selectedRepeatEntity,
                // and skips it when its rule is "none".
                JsonObject repeatSettingJson = new TaskRepository().getTaskRepeatJson(taskSetRepeatEntity);
                if (repeatSettingJson != null) {
                    jsonObject.add("repeatSetting", repeatSettingJson);
                }
            }
            //参与人
            JsonArray task_attendee_jsonArray = new JsonArray();
            // Null attendees are skipped, and "attendeeIds" is added only when at least one id was
            // collected.
            if (selectedAttendeeList != null && selectedAttendeeList.size() > 0) {

                for (AttendeeEntity attendeeEntity : selectedAttendeeList) {
                    if (attendeeEntity != null) {
                        task_attendee_jsonArray.add(attendeeEntity.userId);
                    }
                }
            }
            if (task_attendee_jsonArray.size() > 0) {
                jsonObject.add("attendeeIds", task_attendee_jsonArray);
            }

            //提醒设置
            if (selectedRemindList != null && selectedRemindList.size() > 0) {
                // Reminders are sent only when the list is non-empty and the repository returns
                // JSON for them.
                JsonObject remindJson = new TaskRepository().getTaskRemindJson(selectedRemindList);
                if (remindJson != null) {
                    jsonObject.add("remindSetting", remindJson);
                }
            }


            // TaskActionEvent(3) is posted for each response received, before the
            // ResEntitySimpleFunction step unwraps it.
            RetrofitServiceFactory
                    .getTaskService()
                    .createTask(RequestUtils.createJsonBody(jsonObject.toString()))
                    .doOnNext(new Consumer<ResEntity<TaskItemEntity>>() {
                        @Override
                        public void accept(ResEntity<TaskItemEntity> resEntity) throws Exception {
                            EventBus.getDefault().post(new TaskActionEvent(3));
                        }
                    })
                    .map(new ResEntitySimpleFunction<TaskItemEntity>())
                    .compose(bindToProgressHUD())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<TaskItemEntity>() {
                        @Override
                        public void accept(TaskItemEntity taskItemEntity) throws Exception {
                            createTaskSuccess(isFromIM, taskItemEntity);
                        }
                    });
            // Without this return the top-level create request below would also be sent.
            return;
        }
        //任务创建
        TaskRepository.getInstance()
                .createTask(createTaskName,
                        createTaskDetail,
                        projectId,
                        taskGroupId,
                        (selectedWorkType != null ? selectedWorkType.id : null),
                        selectedSetTimeEntity,
                        selectedRepeatEntity,
                        selectedRemindList,
                        selectedAttendeeList)
                .map(new ResEntitySimpleFunction<TaskItemEntity>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        // Both creation paths end in the createTaskSuccess hook, passing along the
                        // chat flag.
                        createTaskSuccess(isFromIM, taskItemEntity);
                    }
                });

    }

    /**
     * 创建任务并且传送附件
     */
    public void createNewTaskAndUpload(
            FileImportEntityPack mFileImportEntityPack,
            final boolean isEffectRepeats) {
        // Applies the same name checks as createNewTask before anything is sent.
        final String createTaskName = taskName.get();

        if (TextUtils.isEmpty(createTaskName)) {
            showPrinoTraToast(R.string.task_input_name);
            return;
        } else if (createTaskName.length() > CONTENT_MAX_LENGTH) {
            showPrinoTraToast(R.string.task_name_not_exceed_max);
            return;
        }

        final String createTaskDetail = taskDetail.get();
        StatisticsUtils.onEvent(getContext(),"creat_task_click");
        // The progress indicator shows its own creating, failure and success texts; once the task
        // exists, its id is used to attach the files.
        getCreateTaskObservable(createTaskName, createTaskDetail)
                .compose(bindToProgressHUD("创建中...", "创建失败", "创建成功"))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        uploadAttachmentOB(mFileImportEntityPack, taskItemEntity.id, isEffectRepeats);
                    }
                });

    }


    /**
     * Shared repository request for top-level tasks, unwrapped to the created entity.
     */
    private Observable<TaskItemEntity> getCreateTaskObservable(
            String createTaskName,
            String createTaskDetail) {
        return TaskRepository
                .getInstance()
                .createTask(createTaskName,
                        createTaskDetail,
                        projectId,
                        taskGroupId,
                        (selectedWorkType != null ? selectedWorkType.id : null),
                        selectedSetTimeEntity,
                        selectedRepeatEntity,
                        selectedRemindList,//提醒
                        selectedAttendeeList)//参与人
                .map(new ResEntitySimpleFunction<TaskItemEntity>());
    }

    private void uploadAttachmentOB(FileImportEntityPack mFileImportEntityPack,
                                    final String taskId,
                                    final boolean isEffectRepeats) {
        List<FileImportEntity> list = mFileImportEntityPack.fileImportEntityList;
        // The transfer service is looked up through ARouter rather than created here.
        final FileTransferService fileTransferService =
                ARouter.getInstance().navigation(FileTransferService.class);
        showPrinoTraToast("开始后台传输");
        Observable
                .just(list)
                .map(new Function<List<FileImportEntity>, JsonArray>() {
                    @Override
                    public JsonArray apply(List<FileImportEntity> importEntities) throws Exception {
                        // Builds the upload description from the imported files and the new task
                        // id, on an IO thread.
                        return FileImportUpLoadUtil.attachmentEntity2JsonArray(importEntities, taskId, isEffectRepeats, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray objects) throws Exception {
                        // An empty array only shows a toast; it still goes on to the subscriber
                        // below.
                        if (objects.size() == 0) {
                            showPrinoTraToast("文件不存在");
                        }
                    }
                })
                .compose(this.<JsonArray>bindToLifecycle())
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray jsonArray) throws Exception {
                        //发送给server上传
                        try {
                            // On success the form closes, the file import screen is removed and
                            // all scanner screens are finished; a failed transfer does nothing
                            // here.
                            RemoteTransferListener listener = new RemoteTransferListener() {
                                @Override
                                public void onTransferActionResult(boolean isSuccess) {
                                    if (isSuccess) {
                                        close();
                                        SystemUtils.removeActivity(FileImportActivity.class.getSimpleName());
                                        //关闭扫描
                                        ScannerKingManage.getInstance().finishAllActivity();
                                    }
                                }
                            };
                            // The serialized array is handed to the transfer service together with
                            // the context and the listener.
                            fileTransferService.remoteFileTransfer(jsonArray.toString(), getContext(), listener);
                        } catch (Exception e) {
                            showPrinoTraToast("文件上传异常");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Does nothing in this class; both creation paths call it with the new task.
     */
    public void createTaskSuccess(boolean isFromIM, TaskItemEntity taskItemEntity) {

    }

    /**
     * 描述：关闭窗口的处理
     */
    public abstract void close();
}
