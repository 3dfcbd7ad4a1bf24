/*
 * Backs the task detail screen. It loads one task with its rights, copies the entity into
 * observable fields for data binding, and sends edits (name, attendees, finish, restart, delete,
 * revert, star, copy) through TaskRepository. getData makes two independent requests: the detail,
 * which feeds updateContent and then a project document lookup that fills mFileId, and the subtask
 * list, which fills mSubList for copyTask. Finish, restart and revert re-fetch the detail and run
 * updateContent again, while name, attendee and star changes patch taskItemEntity and the matching
 * fields in place. getData and most writes return early while taskId is empty, so initTaskId must
 * run first.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.model.RepoIdResEntity;
import com.prinotra.alpha.module.task.common.TaskAttendeeUtils;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListWapper;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.mvibase.eventbus.Event;
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus;
import com.prinotra.alpha.provider.http.function.PermissionFunction;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.HttpThrowableUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

/**
 * 任务详情视图模型
 */
public class TaskDetailViewModel extends AlphaBaseViewModel {

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 当前任务实体
     */
    public TaskItemEntity taskItemEntity;

    /**
     * 任务是否已经被收藏
     */
    public ObservableBoolean isStar = new ObservableBoolean();

    /**
     * Starts true. The name and attendee success handlers set it to false directly. setIsFirstEdit
     * keeps a false value only for repeat tasks.
     */
    private boolean isFirstEdit = true;

    /**
     * 任务是否有效(软删除)
     */
    public ObservableBoolean isValid = new ObservableBoolean();

    /**
     * 任务是否已完成
     */
    public ObservableBoolean isFinished = new ObservableBoolean();

    /**
     * 任务是否可编辑
     */
    public ObservableBoolean isTaskEditable = new ObservableBoolean();

    /**
     * 任务第二个图标是否展示 （控制有效无效和收藏不收藏图标）
     */
    public ObservableBoolean isAction2Show = new ObservableBoolean(true);

    /**
     * 任务编辑重复的标签是否显示
     */
    public ObservableBoolean isEditRepeatShow = new ObservableBoolean();
    /**
     * Title shown in repeat-task edit mode. convertEditView swaps it between the all-task and
     * current-task editing strings, depending on isEditAfterwardsRepeat.
     */
    public ObservableField<String> editTitle = new ObservableField<>(getString(R.string.task_all_edit));

    /**
     * 任务负责人
     */
    public ObservableField<String> userName = new ObservableField<>();

    /**
     * 父任务名称
     */
    public ObservableField<String> parentTaskName = new ObservableField<>();

    /**
     * 任务是否完成
     */
    public ObservableBoolean isTaskFinished = new ObservableBoolean();

    /**
     * 任务名
     */
    public ObservableField<String> taskName = new ObservableField<>();

    /**
     * 任务计时按钮是否显示
     */
    public ObservableBoolean isAddTimeShow = new ObservableBoolean();


    /**
     * Text built by updateTaskComment from dynamicCount plus commentCount.
     */
    public ObservableField<String> commentDesc = new ObservableField<>();
    /**
     * True only when both parentId and parentName are non-empty. A parent id with no name still
     * hides the parent row.
     */
    public ObservableBoolean hasParentTask = new ObservableBoolean();
    /**
     * Raw edit flag, written by convertEditView. It is forced to false for non-repeat tasks, and
     * callers read it through isTaskEditing(), which reports true for those tasks anyway.
     */
    public boolean isTaskEditing;
    /**
     * 子任务列表
     */
    public List<TaskItemEntity> mSubList;


    /**
     * Sent with isRepeatTask() on name and attendee updates. When true, convertEditView shows the
     * all-task editing title instead of the current-task one.
     */
    public boolean isEditAfterwardsRepeat;

    public TaskDetailViewModel(Context context) {
        super(context);
    }

    /**
     * Only stores the id. Nothing is fetched until getData is called.
     */
    public void initTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 是否是重复任务
     *
     * @return
     */
    public boolean isRepeatTask() {
        // False until a detail has been loaded, because taskItemEntity starts null.
        return taskItemEntity != null && taskItemEntity.repeatSetting != null;
    }

    public boolean isTaskEditing() {
        // Non-repeat tasks always count as editing, for example when repeatSetting is null the
        // flag is ignored. Repeat tasks count as editing only after convertEditView(true).
        return !isRepeatTask() || isTaskEditing;
    }

    public boolean isFirstEdit() {
        return isFirstEdit;
    }

    public void setIsFirstEdit(boolean isFirstEdit) {
        // For a plain task the argument is ignored, so setIsFirstEdit(false) still leaves the
        // value true.
        if (isRepeatTask()) {
            this.isFirstEdit = isFirstEdit;
        } else {
            this.isFirstEdit = true;
        }
    }

    /**
     * 任务是否可用 可编辑
     * 任务有效且未完成的任务 isTaskEnable=true
     * 其他任务 isTaskEnable=false
     *
     * @return
     */
    public boolean isTaskEnable() {
        // state true marks a finished task, as isFinished mirrors it. So only a valid, unfinished
        // task is enabled, and nothing is enabled before the first load.
        return taskItemEntity != null
                && taskItemEntity.valid
                && !taskItemEntity.state;
    }

    /**
     * 获取任务详情数据
     *
     * @param forceRefresh      强制刷新
     * @param isShowLoadingUI   是否展示loading ui
     * @param fetchCacheOnError
     */
    @Override
    public void getData(boolean forceRefresh, boolean isShowLoadingUI, boolean fetchCacheOnError) {
        // The parent's handling runs before the id check, so it happens even when no request
        // follows.
        super.getData(forceRefresh, isShowLoadingUI, fetchCacheOnError);
        if (TextUtils.isEmpty(taskId)) {
            return;
        }

        // The detail result is handled on the main thread and bound to the lifecycle. It fills
        // every field first and only then starts the document lookup.
        TaskRepository.getInstance()
                .getTaskDetailWithRight(taskId)
                .map(new ResEntitySimpleFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        updateContent(taskItemEntity);
                        // matterId serves as the project id. A task with no matterId skips the
                        // lookup, so mFileId stays unset.
                        getParentId(taskItemEntity.matterId);
                    }
                });

        // Subtask list request, run alongside the detail request with no ordering between them.
        // Its result lands in mSubList without touching any bound field, and copyTask later sends
        // whatever value it holds.
        TaskRepository.getInstance()
                .listTask(taskId, "1")
                .map(new ResEntitySimpleFunction<>())
                .subscribe(new Consumer<TaskListWapper>() {
                    @Override
                    public void accept(TaskListWapper result) throws Exception {
                        mSubList = result.data;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is only printed, and mSubList keeps its previous
                        // value (null before any success).
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Filled by updateContent from timingSum.
     */
    public ObservableField<String> taskTimeDesc = new ObservableField<>();

    /**
     * 是否有任务文档
     *
     * @return
     */
    public boolean hasDocuments() {
        // Counts attachments only. A zero or negative count, or an unloaded task, gives false.
        return taskItemEntity != null && taskItemEntity.attachmentCount > 0;
    }

    /**
     * 是否有任务删除权限
     *
     * @return
     */
    public boolean hasTaskDeletePermission() {
        // hasAllRights alone is enough. Otherwise the rights list must contain the delete right,
        // and a null list means no permission.
        return taskItemEntity != null
                && (taskItemEntity.hasAllRights
                || (taskItemEntity.rights != null && taskItemEntity.rights.contains("MAT:matter.task:delete")));
    }

    /**
     * 是否有任务编辑权限
     *
     * @return
     */
    public boolean hasTaskEditPermission() {
        // Same pattern as delete, with the edit right.
        return taskItemEntity != null
                && (taskItemEntity.hasAllRights
                || (taskItemEntity.rights != null && taskItemEntity.rights.contains("MAT:matter.task:edit")));
    }

    /**
     * 是否有项目文档权限
     *
     * @return
     */
    public boolean hasDocumentReadWritePermission() {
        // Three gates apply in order: the task is loaded, the task is valid and unfinished, and
        // then the rights check. With no project only hasAllRights counts. With a project only the
        // readwrite right counts, so a project task with hasAllRights but no readwrite entry
        // returns false.
        if (taskItemEntity == null) {
            return false;
        }
        //有效未完成的任务
        boolean canUseTask = taskItemEntity != null
                && !taskItemEntity.state
                && taskItemEntity.valid;
        if (!canUseTask) {
            return false;
        }
        // A task without a project has no project rights to look up.
        if (StringUtils.isEmpty(taskItemEntity.matterId)) {
            return taskItemEntity != null && taskItemEntity.hasAllRights;
        }
        return taskItemEntity.rights != null && taskItemEntity.rights.contains("MAT:matter.document:readwrite");
    }

    /**
     * 是否有项目文档只读权限
     *
     * @return
     */
    public boolean hasDocumentLookPermission() {
        // Unlike the readwrite check, this one ignores whether the task is valid or finished, so a
        // finished task can still allow read-only access.
        if (taskItemEntity == null) {
            return false;
        }
        if (StringUtils.isEmpty(taskItemEntity.matterId)) {
            return taskItemEntity != null && taskItemEntity.hasAllRights;
        }
        // Either the readwrite right or the read right grants viewing. hasAllRights is not
        // consulted once a project is set.
        return taskItemEntity.rights != null
                && (taskItemEntity.rights.contains("MAT:matter.document:readwrite")
                || taskItemEntity.rights.contains("MAT:matter.document:read"));
    }


    /**
     * 是否有计时权限
     *
     * @return
     */
    private boolean hasAddTimerPermission() {
        // Checked in updateContent together with validity to show the timer button.
        return taskItemEntity != null
                && (taskItemEntity.hasAllRights
                || (taskItemEntity.rights != null && taskItemEntity.rights.contains("MAT:matter.timeLog:add")));
    }

    /**
     * 根据数据更新列表
     *
     * @param taskItemEntity
     */
    public void updateContent(TaskItemEntity taskItemEntity) {
        // A null result is ignored, and the previously loaded entity and fields stay as they were.
        if (taskItemEntity == null) {
            return;
        }
        // Must be stored before the field updates below, because isTaskEnable, the permission
        // checks and updateUserListData all read this field, not the parameter.
        this.taskItemEntity = taskItemEntity;

        isStar.set(taskItemEntity.favorite);
        isValid.set(taskItemEntity.valid);
        isFinished.set(taskItemEntity.state);
        isTaskEditable.set(isTaskEnable());

        // The second action icon is hidden only when the task is invalid and the user also lacks
        // edit rights. For example, valid=false with hasAllRights=false and no edit right hides
        // it, while valid=false with hasAllRights=true keeps it.
        final boolean isInvalidAnHasPmission = (!taskItemEntity.valid) && (!hasTaskEditPermission());
        isAction2Show.set(!isInvalidAnHasPmission);

        this.taskName.set(taskItemEntity.name);
        isTaskFinished.set(taskItemEntity.state);

        //任务计时按钮是否展示 有权限 且 有效任务
        isAddTimeShow.set(hasAddTimerPermission() && taskItemEntity.valid);


        // Both values must be present before the parent row counts as existing.
        hasParentTask.set(!TextUtils.isEmpty(taskItemEntity.parentId) && !TextUtils.isEmpty(taskItemEntity.parentName));
        parentTaskName.set(taskItemEntity.parentName);

        // Zero or negative totals are passed through to the formatter unchanged.
        if (taskItemEntity.timingSum <= 0) {
            taskTimeDesc.set(DateUtils.getHHmmIntegral(taskItemEntity.timingSum));
        } else {
            long timingmillis = taskItemEntity.timingSum;
            long mins = timingmillis / 1000 / 60;
            // A positive total under one minute is raised to 60000 so the display does not read as
            // zero. For example, 30000 gives mins 0 and is shown as 60000, while 90000 gives mins
            // 1 and is formatted as given.
            if (mins <= 0) {
                taskTimeDesc.set(DateUtils.getHHmmIntegral(60 * 1000L));
            } else {
                taskTimeDesc.set(DateUtils.getHHmmIntegral(timingmillis));
            }
        }

        // Dynamics and comments are shown as one total, so 3 dynamics and 2 comments display 5.
        updateTaskComment(taskItemEntity.dynamicCount + taskItemEntity.commentCount);

        // Rewrites the entity's attendees and sets userName. A task without a project becomes a
        // single self attendee when one can be created. A project task keeps its list unless the
        // list is empty or holds only a null entry, in which case the argument, null, is returned.
        taskItemEntity.attendees = updateUserListData(null);

        // Reapplies edit mode for the fresh entity. Passing isTaskEditing() keeps a repeat task's
        // current mode and clears the flags for a plain task.
        convertEditView(isTaskEditing());
    }


    /**
     * Result of getParentId's root-folder lookup. It stays null until that lookup succeeds, and it
     * is never set for tasks without a project.
     */
    public String mFileId;


    /**
     * 转换成repoId
     *
     * @param projectId
     * @return
     */
    private Observable<String> getRepoId(String projectId) {
        // The chain first queries the current user's "MAT" rights for the project. Next,
        // PermissionFunction gets a check for document read or readwrite along with the
        // no-permission message. Only after that is the project's document repo id requested.
        return Observable
                .just(projectId)
                .flatMap(new Function<String, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(String s) throws Exception {
                        return sendObservable(RetrofitServiceFactory
                                .getAlphaApiService()
                                .permissionQueryObservable(LoginInfoUtils.getLoginUserId(), "MAT", s));
                    }
                })
                .map(new PermissionFunction<List<String>>() {
                    // Passes when either document right is present in the returned list.
                    @Override
                    public boolean hasPermission(List<String> data) {
                        return data.contains("MAT:matter.document:readwrite") ||
                                data.contains("MAT:matter.document:read");
                    }

                    @Override
                    public String getNoPermissionDesc() {
                        return "您没有访问的权限";
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<String> permissions) throws Exception {
                        // sendObservable3 validates the response but keeps the whole entity, so
                        // the inner map can read seaFileRepoId from it.
                        return sendObservable3(RetrofitServiceFactory.getAlphaApiService().projectQueryDocumentIdObservable(projectId))
                                .map(new Function<RepoIdResEntity, String>() {
                                    @Override
                                    public String apply(RepoIdResEntity repoIdResEntity) throws Exception {
                                        // An empty repo id ends the stream with a
                                        // ResponseException, so getParentId's subscriber never
                                        // runs and mFileId is left unchanged.
                                        if (TextUtils.isEmpty(repoIdResEntity.seaFileRepoId)) {
                                            throw new ResponseException(-1, "服务器 返回seaFileRepoId null");
                                        }
                                        return repoIdResEntity.seaFileRepoId;
                                    }
                                });
                    }
                });

    }

    /**
     * 获取父目录
     *
     * @param projectId
     */
    private void getParentId(String projectId) {
        // 未关联项目的任务没有项目文档
        if (TextUtils.isEmpty(projectId)) {
            return;
        }
        // Resolves the repo id, then asks for the id at path "/" of that repo, which is the root
        // folder. The response's result is stored as mFileId.
        getRepoId(projectId)
                .flatMap(new Function<String, ObservableSource<ResEntity<String>>>() {
                    @Override
                    public ObservableSource<ResEntity<String>> apply(String repoId) throws Exception {
                        // The response is passed on whole, and its result field is what the
                        // subscriber stores.
                        return RetrofitServiceFactory.getAlphaApiService().getParentId(repoId, "/");
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<String>>() {
                    @Override
                    public void accept(ResEntity<String> stringResEntity) throws Exception {
                        mFileId = stringResEntity.result;
                    }
                });
    }

    /**
     * Unwraps each ResEntity to its payload with ResEntitySimpleFunction and binds the stream to
     * the lifecycle. A null source gives null.
     */
    public final <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable) {
        if (observable != null) {
            return observable.map(new ResEntitySimpleFunction<T>())
                    .compose(this.<T>bindToLifecycle());
        }
        return null;
    }

    /**
     * Unlike sendObservable, it keeps the full ResEntity type. ResEntityFunction is applied only
     * for its check, and the original entity is passed on.
     */
    public final <T extends ResEntity> Observable<T> sendObservable3(Observable<T> observable) {
        if (observable != null) {
            return observable
                    .map(new Function<T, T>() {
                        @Override
                        public T apply(T t) throws Exception {
                            // The return value is discarded. Only the check matters here.
                            new ResEntityFunction<Object>().apply(t);
                            return t;
                        }
                    })
                    .compose(this.<T>bindToLifecycle());
        }
        return null;
    }


    /**
     * 更新评论数描述
     *
     * @param commentCount
     */
    public void updateTaskComment(int commentCount) {
        // The count is first turned into a string and used as the resource's format argument, so 5
        // fills the template with "5".
        commentDesc.set(String.format(getString(R.string.task_comment_count_desc, String.valueOf(commentCount))));
    }

    /**
     * 转化为编辑xml
     *
     * @param isEdit
     */
    public void convertEditView(boolean isEdit) {
        // Only repeat tasks have an edit mode, and the title choice depends on
        // isEditAfterwardsRepeat.
        if (isRepeatTask()) {
            isTaskEditing = isEdit;
            isEditRepeatShow.set(isEdit);
            editTitle.set(getString(isEditAfterwardsRepeat ? R.string.task_all_task_editing : R.string.task_current_task_editing));
        } else {
            // For plain tasks the repeat label is always hidden and the flag always cleared,
            // whatever isEdit is.
            isEditRepeatShow.set(false);
            isTaskEditing = false;
        }
    }


    /**
     * Updates the name optimistically. An empty id or empty name is ignored. The new name shows at
     * once, is written into the entity on success, and is rolled back to the entity's name on
     * failure.
     */
    public void modifyTaskName(final String name) {
        if (TextUtils.isEmpty(taskId)
                || TextUtils.isEmpty(name)) {
            return;
        }
        // Shown before the server answers. The error handler relies on taskItemEntity.name still
        // holding the old value.
        taskName.set(name);
        TaskRepository.getInstance()
                .updateTaskName(taskId, name, isRepeatTask(), isEditAfterwardsRepeat)
                .map(new ResEntityFunction<>())
                .compose(new ErrorNoticeTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> result) throws Exception {
                        // Written directly rather than through setIsFirstEdit, so a plain task can
                        // end up with false here as well.
                        isFirstEdit = false;
                        taskItemEntity.name = name;
                        taskName.set(name);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //必须要更新回去
                        taskName.set(taskItemEntity.name);
                    }
                });
    }

    /**
     * Updates attendees optimistically, with the repeat flags passed the same way as for the name.
     * On failure the label is recomputed from the unchanged entity attendees.
     */
    public void modifyTaskAttendee(final List<AttendeeEntity> list) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // For a project task updateUserListData reads taskItemEntity.attendees, not its argument,
        // so this call still reflects the old list. The label changes once the success handler has
        // stored the new list.
        updateUserListData(list);
        TaskRepository.getInstance()
                .modifyTaskAttendee(taskId, list, isRepeatTask(), isEditAfterwardsRepeat)
                .map(new ResEntityFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ErrorNoticeTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> result) throws Exception {
                        isFirstEdit = false;
                        // Stored before the recompute below, which reads the entity's list for
                        // project tasks.
                        taskItemEntity.attendees = list;
                        updateUserListData(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //必须要更新回去
                        updateUserListData(taskItemEntity.attendees);
                    }
                });
    }

    public void finishTask() {
        // The refresh event is posted with zero delay before the request is made, so it goes out
        // whatever the outcome.
        FlowEventBus.INSTANCE.post(new Event.RefreshAllSearchTaskInfo("refreshData"), 0L);
        // Finishes the task, then re-fetches the detail so that updateContent refreshes state,
        // rights and every bound field. A progress HUD covers both requests.
        TaskRepository.getInstance()
                .finishTask(taskId)
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskItemEntity>>() {
                    @Override
                    public ObservableSource<TaskItemEntity> apply(ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()
                                .getTaskDetailWithRight(taskId)
                                .map(new ResEntitySimpleFunction<TaskItemEntity>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        updateContent(taskItemEntity);
                    }
                });
    }

    /**
     * 重启任务
     */
    public void restartTask() {
        // Same pattern as finishTask: post the refresh event, restart the task, re-fetch the
        // detail, then run updateContent.
        FlowEventBus.INSTANCE.post(new Event.RefreshAllSearchTaskInfo("refreshData"), 0L);
        TaskRepository.getInstance()
                .restartTask(taskId)
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskItemEntity>>() {
                    @Override
                    public ObservableSource<TaskItemEntity> apply(ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()
                                .getTaskDetailWithRight(taskId)
                                .map(new ResEntitySimpleFunction<TaskItemEntity>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        updateContent(taskItemEntity);
                    }
                });
    }


    /**
     * 删除任务
     *
     * @param deleteAll
     */
    public void deleteTask(boolean deleteAll) {
        // deleteAll is sent together with isRepeatTask(). On success only deleteTaskCallback runs,
        // which does nothing here.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        TaskRepository.getInstance()
                .deleteTask(taskId, isRepeatTask(), deleteAll)
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        deleteTaskCallback();
                    }
                });
    }

    /**
     * 删除成功回调
     */
    public void deleteTaskCallback() {

    }

    /**
     * 撤销任务
     */
    public void revertTask() {
        // Sends the revert with a fixed false flag, then re-fetches the detail and runs
        // updateContent so the bound fields show the restored state.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        TaskRepository.getInstance()
                .revertTask(taskId, false)
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskItemEntity>>() {
                    @Override
                    public ObservableSource<TaskItemEntity> apply(ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()
                                .getTaskDetailWithRight(taskId)
                                .map(new ResEntitySimpleFunction<TaskItemEntity>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        updateContent(taskItemEntity);
                    }
                });
    }

    /**
     * Runs the thorough delete. Its only success action is deleteTaskThoroughCallback, which is
     * empty here.
     */
    public void deleteTaskThorough() {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        TaskRepository.getInstance()
                .thoroughDeletedTask(taskId)
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        deleteTaskThoroughCallback();
                    }
                });
    }

    public void deleteTaskThoroughCallback() {

    }

    /**
     * On success it sets the entity's favorite flag and isStar together, then runs the empty
     * addStarCallback. Nothing changes on failure.
     */
    public void addStar() {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        TaskRepository.getInstance()
                .taskAddStar(taskId)
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> result) throws Exception {
                        taskItemEntity.favorite = true;
                        isStar.set(true);
                        addStarCallback();
                    }
                });
    }

    public void addStarCallback() {

    }

    /**
     * Mirror of addStar. On success it clears favorite and isStar, then runs deleteStarCallback.
     */
    public void deleteStar() {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        TaskRepository.getInstance()
                .taskDeleteStar(taskId)
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> result) throws Exception {
                        taskItemEntity.favorite = false;
                        isStar.set(false);
                        deleteStarCallback();
                    }
                });
    }

    public void deleteStarCallback() {
    }

    /**
     * Starts a copy into another project. The taskId parameter, not the field, is used. The
     * loading dialog opens first. If the user has document permission in the target project,
     * copyTask runs with attachments. Otherwise the dialog is dismissed and a confirm dialog
     * offers to copy without them. An error dismisses the dialog with the converted message.
     */
    public void getTargetProjPermission(String taskId, String projectId, String sectionId) {
        showPrinoTraLoadingDialog(getString(R.string.task_copying));
        TaskRepository
                .getInstance()
                .checkProjectHasDocPermission(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((Consumer<ResEntity<Boolean>>) booleanResEntity -> {
                    // A null result counts as no permission, the same as false.
                    if (booleanResEntity.result != null && booleanResEntity.result) {
                        copyTask(taskId, projectId, sectionId, true);
                    } else {
                        dismissPrinoTraLoadingDialog();
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button copies, passing hasFilePms as false.
                                // The negative button has no listener and just closes the dialog.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    copyTask(taskId, projectId, sectionId, false);
                                }
                                // Records the click for SensorsData analytics, whichever button
                                // was pressed.
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        };
                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.task_no_permission_copy_attachment)
                                .setMessage(R.string.task_no_permission_copy_attachment_desc)
                                .setPositiveButton(R.string.task_continue_copy, listener)
                                .setNegativeButton(R.string.task_cancel, null)
                                .create().show();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    dismissPrinoTraLoadingDialogWithFail(ThrowableConvertUtils.convertThrowable2String(throwable));
                });

    }

    /**
     * Opens the loading dialog and sends the copy. The request takes the name, detail and time
     * settings from the loaded entity, the work type id (or null when none is set), the attachment
     * flag and mSubList. mSubList is null if the subtask list has not loaded.
     */
    public void copyTask(String taskId, String projectId, String sectionId, boolean hasFilePms) {
        showPrinoTraLoadingDialog(getString(R.string.task_copying));
        // Success and failure both close the loading dialog, with a success string or the
        // converted error.
        TaskRepository.getInstance()
                .copyTask(taskId, projectId, sectionId, taskItemEntity.name, taskItemEntity.detail,
                        TaskTimeUtils.getTaskTimeEntity(taskItemEntity),
                        taskItemEntity.workType != null ? taskItemEntity.workType.id : null,
                        hasFilePms,
                        mSubList)
                .map(new ResEntityFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((Consumer<ResEntity<TaskItemEntity>>) taskItemEntityResEntity -> {
                    dismissPrinoTraLoadingDialogWithSuccess(getString(R.string.task_copy_success));
                }, (Consumer<Throwable>) throwable -> {
                    dismissPrinoTraLoadingDialogWithFail(HttpThrowableUtils.convertThrowable2String(throwable));
                });
    }


    /**
     * 更新用户列表
     *
     * @param datas
     * @return
     */
    public List<AttendeeEntity> updateUserListData(final List<AttendeeEntity> datas) {
        // Sets userName and returns the list to store as attendees. The argument is returned only
        // as a fallback, and null is returned when no task is loaded.
        if (taskItemEntity == null) {
            return null;
        }
        // A task without a project always gets the current user as its single attendee. datas is
        // returned only if no self entry can be created.
        if (TextUtils.isEmpty(taskItemEntity.matterId)) {
            AttendeeEntity attendeeEntity = TaskAttendeeUtils.createSelfAttendeeEntity();
            if (attendeeEntity != null) {
                userName.set(attendeeEntity.userName);
                return Arrays.asList(attendeeEntity);
            }
            return datas;
        } else {
            // A project task uses the entity's own list.
            List<AttendeeEntity> attendeeEntities = taskItemEntity.attendees;
            if (attendeeEntities != null && attendeeEntities.size() > 0) {
                // With several attendees the name label is blank, and the full list is returned.
                if (attendeeEntities.size() > 1) {
                    userName.set("");
                } else if (attendeeEntities.size() == 1) {
                    // A lone null entry is treated as unassigned and returns datas instead of the
                    // list.
                    if (attendeeEntities.get(0) == null) {
                        userName.set(getString(R.string.task_not_allot));
                        return datas;
                    }
                    userName.set(attendeeEntities.get(0).userName);
                } else {
                    return datas;
                }
                return attendeeEntities;
            } else {
                // An empty or null list shows the unassigned label and falls through to return
                // datas.
                userName.set(getString(R.string.task_not_allot));
            }
        }
        return datas;
    }
}
