/*
 * Keeps data-binding fields that describe one task's details in step with a TaskItemEntity, and
 * sends each edit the user makes to TaskRepository. Callers first hand over the task and listener
 * with initTaskEntity and the rights with initPermission, then call refreshContent; the modify
 * methods return early while the task or listener is null. Most edits update the bound text first,
 * send the request scoped by isRepeatTask and the listener's isEditAfterwardsTask, and on success
 * write into taskItemEntity, or on error redraw the text from the unchanged entity. Time edits
 * chain a reminder fetch, while repeat, project and group edits chain a fresh detail fetch that
 * replaces taskItemEntity.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.common.TaskRepeatUtils;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskMovingProjectBean;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 修改任务详情
 */

public class TaskContentViewModel extends AlphaBaseViewModel {

    /**
     * Set in refreshContent from the task being valid and not in its done state. Both the group
     * hint text and editVerify read it, so it must be set before either is used.
     */
    public ObservableBoolean isCanEdit = new ObservableBoolean();//能否编辑
    public ObservableField<String> matterName = new ObservableField<>();//项目名字
    public ObservableField<String> taskGroupName = new ObservableField<>();//任务分组名字
    public ObservableField<String> taskGroupHint = new ObservableField<>();//任务分组名字提示
    public ObservableField<String> workTypeName = new ObservableField<>();//工时类型
    /**
     * True shows the single due-time row, false shows the start and end rows; updateTaskTime
     * switches it by the time type.
     */
    public ObservableBoolean isShowDueTime = new ObservableBoolean(true);
    public ObservableBoolean isShowRepeatLayout = new ObservableBoolean(true);
    public ObservableField<String> startTimeDesc = new ObservableField<>();//开始时间描述
    public ObservableField<String> endTimeDesc = new ObservableField<>();//结束时间描述
    public ObservableField<String> dueTimeDesc = new ObservableField<>();//截止时间描述
    /**
     * Holds the "no repeat" text until updateTaskRepeat supplies a description.
     */
    public ObservableField<String> repeatDesc = new ObservableField<>(getString(R.string.task_no_repeat));//任务重复描述
    /**
     * Holds the "not reminded" text until a reminder list is fetched or chosen; it keeps that text
     * if refreshContent skips the reminder fetch.
     */
    public ObservableField<String> remindDesc = new ObservableField<>(getString(R.string.task_not_remind));//任务提醒描述

    /**
     * Shared by every method here. It is changed in place after successful time, work type and
     * description edits, and replaced outright by the detail fetched after repeat, project and
     * group edits.
     */
    public TaskItemEntity taskItemEntity;
    /**
     * Read only by editVerify; set through initPermission.
     */
    private boolean hasTaskEditPermission;
    /**
     * Combined in targetProHasPermission with the document right the server reports for the target
     * project.
     */
    public boolean hasDocumentReadWritePermission;
    /**
     * Supplies the edit scope for repeat tasks and receives the updated entity after a successful
     * edit. Most modify methods do nothing while it is null.
     */
    public TaskRepeatEditListener taskRepeatEditListener;
    /**
     * Last known reminder settings, taken from the server or rebuilt from the user's choice in
     * modifyRemind. The error path of modifyRemind redraws the reminder text from it.
     */
    public TaskSetRemindEntity taskSetRemindEntity;

    public TaskContentViewModel(Context context) {
        super(context);
    }

    /**
     * Only stores the references; the bound fields stay unchanged until refreshContent runs.
     */
    public void initTaskEntity(TaskItemEntity taskItemEntity, TaskRepeatEditListener taskRepeatEditListener) {
        this.taskItemEntity = taskItemEntity;
        this.taskRepeatEditListener = taskRepeatEditListener;
    }

    public void initPermission(boolean hasTaskEditPermission, boolean hasDocumentReadWritePermission) {
        this.hasTaskEditPermission = hasTaskEditPermission;
        this.hasDocumentReadWritePermission = hasDocumentReadWritePermission;
    }

    /**
     * Rebuilds every bound field from taskItemEntity. It must follow initTaskEntity, and it does
     * nothing while no task is set.
     */
    public void refreshContent() {
        if (taskItemEntity == null) {
            return;
        }
        // This is set before updateMatterAndGroup runs because the group hint chosen there depends
        // on it.
        isCanEdit.set(taskItemEntity.valid && !taskItemEntity.state);
        updateMatterAndGroup(taskItemEntity);
        updateWorkType(taskItemEntity.workType);
        updateTaskTime(TaskTimeUtils.getTaskTimeEntity(taskItemEntity));
        updateTaskRepeat(taskItemEntity.repeatSetting);
        updateTaskDesc(taskItemEntity.detail);
        // Reminders come from a separate request, and it is sent only when RAUtils.isLegal(350L)
        // is true. Otherwise remindDesc keeps its current text.
        if (RAUtils.isLegal(350L)) {
            getTasRemind();
        }
    }

    /**
     * 判断当前是否是重复任务
     *
     * @return
     */
    public boolean isRepeatTask() {
        // A task with no repeat settings counts as a single task.
        if (taskItemEntity == null || taskItemEntity.repeatSetting == null)
            return false;
        // Any rule other than "none" makes this a repeat task. The result is passed as the scope
        // flag with every edit request, so it is read before the current entity is replaced.
        return !StringUtils.equals(taskItemEntity.repeatSetting.repeatRule, "none", false);
    }

    /**
     * 更新项目和分组
     *
     * @param taskItemEntity
     */
    private void updateMatterAndGroup(TaskItemEntity taskItemEntity) {
        if (taskItemEntity == null) return;
        // A task with an empty matterId has no project, so it is labelled as a personal task
        // instead of showing matterName.
        matterName.set(StringUtils.isEmpty(taskItemEntity.matterId)
                ? getString(R.string.task_personal_task) :
                taskItemEntity.matterName);
        taskGroupName.set(taskItemEntity.taskGroupName);
        // Editable tasks get a prompt to pick a group; read-only tasks get a "not set" hint. This
        // relies on isCanEdit already being current.
        taskGroupHint.set(getString(isCanEdit.get()
                ? R.string.task_select_group : R.string.task_not_set_group));
    }

    /**
     * 更新任务工时类型
     *
     * @param subWorkType
     */
    private void updateWorkType(WorkType.SubWorkType subWorkType) {
        // A null work type clears the label to an empty string.
        workTypeName.set(subWorkType != null ? subWorkType.name : "");
    }

    /**
     * 更新任务时间
     *
     * @param taskSetTimeEntity
     */
    private void updateTaskTime(TaskSetTimeEntity taskSetTimeEntity) {
        // A null entity means the task has no time. The due row is shown with empty text, and the
        // start and end texts are left as they were because those rows are hidden.
        if (taskSetTimeEntity == null) {
            isShowDueTime.set(true);
            dueTimeDesc.set("");
            return;
        }
        boolean isAllDay = taskSetTimeEntity.isAllDay;
        // Type 1 shows only a due time and type 2 shows a start and an end. Any other value leaves
        // all the time fields unchanged. isAllDay is passed to the formatter with each time.
        switch (taskSetTimeEntity.timeType) {
            case 1://截止时间
                isShowDueTime.set(true);
                dueTimeDesc.set(getString(R.string.task_due_time_desc,
                        DateUtils.getCommonDateFormat6(isAllDay, taskSetTimeEntity.dueTime)));
                break;
            case 2://开始和结束时间
                isShowDueTime.set(false);
                startTimeDesc.set(getString(R.string.task_start_time_desc,
                        DateUtils.getCommonDateFormat6(isAllDay, taskSetTimeEntity.startTime)));
                endTimeDesc.set(getString(R.string.task_end_time_desc,
                        DateUtils.getCommonDateFormat6(isAllDay, taskSetTimeEntity.endTime)));
                break;
        }
    }

    /**
     * 更新重复任务描述
     *
     * @param taskSetRepeatEntity
     */
    private void updateTaskRepeat(TaskSetRepeatEntity taskSetRepeatEntity) {
        // An empty description from TaskRepeatUtils, for example when no repeat is set, falls back
        // to the "no repeat" text.
        String repeatStr = TaskRepeatUtils.getRepeatStr(getContext(), taskSetRepeatEntity);
        repeatDesc.set(TextUtils.isEmpty(repeatStr) ? getString(R.string.task_no_repeat) : repeatStr);
    }

    private List<TaskRemindEntity> getRemindList(TaskSetRemindEntity taskSetRemindEntity) {
        // The first argument is true only when the task has a time type and it is not 2. For
        // example, timeType 1 gives true, while timeType 2 or null gives false. This selects how
        // TaskRemindUtils builds the list for due-time tasks versus start-and-end tasks.
        return TaskRemindUtils.getRemindList(taskItemEntity.timeType != null
                && taskItemEntity.timeType.intValue() != 2, taskSetRemindEntity);
    }

    /**
     * 更新任务提醒
     *
     * @param remindList
     */
    private void updateTaskRemind(List<TaskRemindEntity> remindList) {
        remindDesc.set(TaskRemindUtils.updateTaskRemind(remindList));
    }

    /**
     * 编辑权限校验
     *
     * @return
     */
    public boolean editVerify() {
        // Returns true only when the task is editable and the user holds the edit right. An
        // editable task without the right shows a toast. A read-only task returns false without
        // any message.
        if (isCanEdit.get()) {
            if (hasTaskEditPermission) {
                return true;
            } else {
                showPrinoTraToast(R.string.task_not_permission_edit_task);
            }
        }
        return false;
    }

    private void getTasRemind() {
        if (taskItemEntity == null) return;
        // Errors are reported by ErrorNoticeTransformer, and no error consumer is given. On
        // success the settings are cached in taskSetRemindEntity before the text is rebuilt, so
        // later edits can restore from them.
        TaskRepository.getInstance()
                .getTaskRemind(taskItemEntity.id)
                .map(new ResEntitySimpleFunction<>())
                .compose(new ErrorNoticeTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskSetRemindEntity>() {
                    @Override
                    public void accept(TaskSetRemindEntity taskSetRemindEntity) throws Exception {
                        TaskContentViewModel.this.taskSetRemindEntity = taskSetRemindEntity;
                        updateTaskRemind(getRemindList(taskSetRemindEntity));
                    }
                });
    }

    /**
     * 切换工时类型
     */
    public void modifyWorkType(WorkType.SubWorkType subWorkType) {
        // subWorkType must not be null, because its id is read for the request even though
        // updateWorkType itself accepts null.
        if (taskItemEntity == null || taskRepeatEditListener == null) {
            return;
        }
        // The new type is shown before the request completes; the error handler below puts back
        // the old one.
        updateWorkType(subWorkType);
        TaskRepository.getInstance()
                .modifyTaskWorkType(taskItemEntity.id, subWorkType.id,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonObjectResEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // The entity is updated only after the server accepts, which is why the
                        // error handler can still read the previous type from it.
                        taskItemEntity.workType = subWorkType;
                        taskRepeatEditListener.updateTaskEntity(taskItemEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updateWorkType(taskItemEntity.workType);
                    }
                });
    }

    /**
     * 设置或操作任务时间, 更新时间提醒
     *
     * @param selectedSetTimeEntity
     */
    public void modifyTaskTime(TaskSetTimeEntity selectedSetTimeEntity) {
        if (taskItemEntity == null || taskRepeatEditListener == null) {
            return;
        }
        // The current time is rebuilt from the entity and compared with the selection, so choosing
        // the same time sends no request.
        TaskSetTimeEntity lastTaskTimeEntity = TaskTimeUtils.getTaskTimeEntity(taskItemEntity);
        if (TaskTimeUtils.isTaskTimeSame(lastTaskTimeEntity, selectedSetTimeEntity)) {
            return;
        }
        updateTaskTime(selectedSetTimeEntity);
        TaskRepository.getInstance()
                .modifyTaskTime(taskItemEntity.id, selectedSetTimeEntity,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskSetRemindEntity>>() {
                    @Override
                    public ObservableSource<TaskSetRemindEntity> apply(@io.reactivex.annotations.NonNull ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()//获取最新提醒时间
                                .getTaskRemind(taskItemEntity.id)
                                .map(new ResEntitySimpleFunction<>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskSetRemindEntity>() {
                    @Override
                    public void accept(TaskSetRemindEntity taskSetRemindEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // The entity takes the new time only after both requests succeed.
                        // getRemindList below reads the updated timeType, so this line must come
                        // first.
                        TaskTimeUtils.updateTaskItemEntity(taskItemEntity, selectedSetTimeEntity);
                        TaskContentViewModel.this.taskSetRemindEntity = taskSetRemindEntity;
                        updateTaskRemind(getRemindList(taskSetRemindEntity));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure in either request redraws the time from the entity, which
                        // still holds the old values.
                        updateTaskTime(TaskTimeUtils.getTaskTimeEntity(taskItemEntity));
                    }
                });
    }

    /**
     * 清除任务时间
     */
    public void clearTaskTime() {
        // A null timeType means the task has no time to clear, so no request is sent.
        if (taskRepeatEditListener == null || taskItemEntity == null || taskItemEntity.timeType == null) {
            return;
        }
        // Clears the shown time right away; the error handler restores it from the entity.
        updateTaskTime(null);
        TaskRepository.getInstance()
                .clearTaskTime(taskItemEntity.id,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskSetRemindEntity>>() {
                    @Override
                    public ObservableSource<TaskSetRemindEntity> apply(@io.reactivex.annotations.NonNull ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()//获取最新提醒时间
                                .getTaskRemind(taskItemEntity.id)
                                .map(new ResEntitySimpleFunction<>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskSetRemindEntity>() {
                    @Override
                    public void accept(TaskSetRemindEntity taskSetRemindEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // Passing null to TaskTimeUtils removes the time from the local entity to
                        // match the server.
                        TaskTimeUtils.updateTaskItemEntity(taskItemEntity, null);
                        TaskContentViewModel.this.taskSetRemindEntity = taskSetRemindEntity;
                        updateTaskRemind(getRemindList(taskSetRemindEntity));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updateTaskTime(TaskTimeUtils.getTaskTimeEntity(taskItemEntity));
                    }
                });
    }

    /**
     * 修改重复
     */
    public void modifyRepeat(TaskSetRepeatEntity selectedRepeatEntity) {
        if (taskItemEntity == null || taskRepeatEditListener == null) return;
        Observable observable;
        // A task without a repeat rule, or with the rule "none", gets a new repeat added. A task
        // that already repeats has its rule modified, and a selection of "none" on it goes through
        // modifyTaskRepeat when isRepeatChanged reports a change.
        if (taskItemEntity.repeatSetting == null ||
                StringUtils.equals(taskItemEntity.repeatSetting.repeatRule, "none", false)) {//没有重复任务添加
            // Choosing "none" for a task that has no repeat needs no request.
            if (selectedRepeatEntity == null || StringUtils.equals(selectedRepeatEntity.repeatRule, "none", false))
                return;//设置无重复
            observable = TaskRepository.getInstance().addTaskRepeat(taskItemEntity.id, selectedRepeatEntity);
        } else {//已有重复任务修改
            if (!TaskRepeatUtils.isRepeatChanged(selectedRepeatEntity, taskItemEntity.repeatSetting)) {
                return;
            }
            observable = TaskRepository.getInstance().modifyTaskRepeat(taskItemEntity.id, selectedRepeatEntity);
        }
        // Shows the selection before saving; the value shown finally comes from the server's
        // detail below.
        updateTaskRepeat(selectedRepeatEntity);
        observable.map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<ResEntity<TaskItemEntity>>>() {
                    @Override
                    public ObservableSource<ResEntity<TaskItemEntity>> apply(ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()
                                .getTaskDetailWithRight(taskItemEntity.id);
                    }
                })
                .map(new ResEntitySimpleFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        // The parameter shadows the field, so the qualified name is needed to
                        // replace the stored entity.
                        TaskContentViewModel.this.taskItemEntity = taskItemEntity;
                        updateTaskRepeat(taskItemEntity.repeatSetting);
                        taskRepeatEditListener.updateTaskEntity(taskItemEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the field still holds the old entity, so the old repeat text
                        // is restored.
                        updateTaskRepeat(taskItemEntity.repeatSetting);
                    }
                });
    }

    /**
     * 设置任务提醒
     *
     * @param selectedRemindList
     */
    public void modifyRemind(final List<TaskRemindEntity> selectedRemindList) {
        if (taskItemEntity == null || taskRepeatEditListener == null) return;
        // The chosen reminders are shown at once and sent with the same repeat scope as the other
        // edits.
        updateTaskRemind(selectedRemindList);
        TaskRepository.getInstance()
                .addTaskRemind(taskItemEntity.id, selectedRemindList,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonObjectResEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // The cache is rebuilt from the selection, so a later failed edit restores
                        // to these reminders. taskItemEntity itself is passed on unchanged.
                        TaskContentViewModel.this.taskSetRemindEntity = TaskRemindUtils.getTaskSetRemindEntity(selectedRemindList);
                        taskRepeatEditListener.updateTaskEntity(taskItemEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Restores the text from the last cached settings, which this failed
                        // request did not change.
                        updateTaskRemind(getRemindList(taskSetRemindEntity));
                    }
                });
    }

    /**
     * 修改任务描述
     *
     * @param detail
     */
    public void modifyTaskDesc(final String detail) {
        if (taskRepeatEditListener == null) return;
        // An unchanged description sends no request.
        if (taskItemEntity == null || StringUtils.equals(taskItemEntity.detail, detail, true))
            return;
        // Shows the new text optimistically; the error handler reverts it from the entity.
        updateTaskDesc(detail);
        TaskRepository.getInstance()
                .updateTaskDesc(taskItemEntity.id, detail,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonObjectResEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // Stored only after success, so the error path still sees the previous
                        // description.
                        taskItemEntity.detail = detail;
                        taskRepeatEditListener.updateTaskEntity(taskItemEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the entity still holds the old detail, which is shown again.
                        updateTaskDesc(taskItemEntity.detail);
                    }
                });
    }

    /**
     * 更改所属项目
     */
    public void modifyProject(ProjectEntity projectEntity, TaskGroupEntity taskGroupEntity) {
        if (taskItemEntity == null) return;
        // A null project or group becomes an empty id, meaning no project (a personal task) or no
        // group.
        String targetProId = projectEntity != null ? projectEntity.pkId : "";
        String targetTaskGroupId = taskGroupEntity != null ? taskGroupEntity.id : "";
        // For example, a personal task with a null target project is already where it should be,
        // so nothing is sent.
        if (TextUtils.isEmpty(taskItemEntity.matterId) && TextUtils.isEmpty(targetProId)) return;
        // The same project means only the group may change. Equal group ids mean no change at all.
        if (StringUtils.equals(taskItemEntity.matterId, targetProId, false)) {
            if (StringUtils.equals(taskItemEntity.taskGroupId, targetTaskGroupId, true)) {
                return;
            }
            updateTaskGroup(targetTaskGroupId);
        } else {//项目转移
            // Tasks with attachments first check the document rights on the target project so that
            // a dialog can decide about the files. Tasks without attachments move directly and
            // carry no attachments.
            if (taskItemEntity.attachmentCount > 0) {
                targetProHasPermission(targetProId, targetTaskGroupId);
            } else {
                moveTask(targetProId, targetTaskGroupId, false);
            }
        }
    }

    private void targetProHasPermission(final String targetProjectId, final String targetTaskGroupId) {
        // The check needs a target project id; the empty string from modifyProject still passes.
        if (taskItemEntity == null || targetProjectId == null) return;
        // The loading dialog is dismissed in the success and error handlers.
        showPrinoTraLoadingDialog(null);
        TaskRepository.getInstance()
                .taskHasRights(taskItemEntity.id, targetProjectId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResEntityFunction<>())
                .compose(new ErrorNoticeTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<TaskMovingProjectBean>>() {
                    @Override
                    public void accept(ResEntity<TaskMovingProjectBean> resEntity) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        // A missing result is treated as having no document right.
                        boolean documentRight = resEntity.result != null && resEntity.result.hasDocumentRight;
                        // Both rights are needed to offer moving the attachments. For example, a
                        // local right with no server right leads to the no-permission dialog.
                        if (hasDocumentReadWritePermission && documentRight) {
                            showMoveAttchDialog(targetProjectId, targetTaskGroupId);
                        } else {
                            showNoPermissionMoveAttachDialog(targetProjectId, targetTaskGroupId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 移动任务到其他项目
     *
     * @param targetProjectId
     * @param moveAttachments
     */
    public void moveTask(String targetProjectId, String targetTaskGroupId, boolean moveAttachments) {
        // Moves the task and then fetches its fresh detail, which replaces the stored entity. It
        // can be called directly with the chosen attachment flag.
        if (taskItemEntity == null || taskRepeatEditListener == null) return;
        TaskRepository.getInstance()
                .moveTask(taskItemEntity.id, targetProjectId, targetTaskGroupId, moveAttachments,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskItemEntity>>() {
                    @Override
                    public ObservableSource<TaskItemEntity> apply(@io.reactivex.annotations.NonNull ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()
                                .getTaskDetailWithRight(taskItemEntity.id)
                                .map(new ResEntitySimpleFunction<>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // isRepeatTask reads the field, which at this point still holds the task
                        // from before the move. The toast therefore appears when a repeat task was
                        // moved with the "this task only" scope.
                        if (isRepeatTask()
                                && !taskRepeatEditListener.isEditAfterwardsTask()) {
                            showPrinoTraToast(R.string.task_this_task_had_move_out_queue);
                        }
                        // The parameter shadows the field, so the fetched detail is stored through
                        // the qualified name.
                        TaskContentViewModel.this.taskItemEntity = taskItemEntity;
                        taskRepeatEditListener.updateTaskEntity(TaskContentViewModel.this.taskItemEntity);
                        // Redraws the project and group from the new entity. The group hint uses
                        // the isCanEdit value from the last refreshContent, since it is not
                        // recomputed here.
                        updateMatterAndGroup(TaskContentViewModel.this.taskItemEntity);
                        updateTaskRepeat(TaskContentViewModel.this.taskItemEntity.repeatSetting);
                    }
                });
    }

    /**
     * 移动任务到其他标签
     *
     * @param targetTaskGroupId
     */
    private void updateTaskGroup(String targetTaskGroupId) {
        // Moves the task within its current project. The refreshed detail reaches the UI only
        // through the listener; the bound project and group fields are not redrawn here.
        if (taskItemEntity == null || taskRepeatEditListener == null) return;
        TaskRepository.getInstance()
                .updateTaskInGroup(taskItemEntity.id, targetTaskGroupId,
                        isRepeatTask(), taskRepeatEditListener.isEditAfterwardsTask())//设置执行范围
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<TaskItemEntity>>() {
                    @Override
                    public ObservableSource<TaskItemEntity> apply(@io.reactivex.annotations.NonNull ResEntity<JsonElement> resEntity) throws Exception {
                        return TaskRepository.getInstance()
                                .getTaskDetailWithRight(taskItemEntity.id)
                                .map(new ResEntitySimpleFunction<>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskItemEntity>() {
                    @Override
                    public void accept(TaskItemEntity taskItemEntity) throws Exception {
                        taskRepeatEditListener.setFirstEdit(false);
                        // As in moveTask, the repeat check reads the entity from before it is
                        // replaced on the next lines.
                        if (isRepeatTask() &&
                                !taskRepeatEditListener.isEditAfterwardsTask()) {
                            showPrinoTraToast(R.string.task_this_task_had_move_out_queue);
                        }
                        TaskContentViewModel.this.taskItemEntity = taskItemEntity;
                        taskRepeatEditListener.updateTaskEntity(TaskContentViewModel.this.taskItemEntity);
                    }
                });
    }

    /**
     * Called by refreshContent, and by modifyTaskDesc both before the request and on failure; its
     * body is empty here.
     */
    public void updateTaskDesc(String detail) {


    }

    /**
     * Called by targetProHasPermission when both the local and the server document rights hold,
     * with the target ids needed to move the task; its body is empty here.
     */
    public void showMoveAttchDialog(String targetProjectId, String targetTaskGroupId) {

    }

    /**
     * Called by targetProHasPermission when either document right is missing, with the same target
     * ids; its body is empty here.
     */
    public void showNoPermissionMoveAttachDialog(String targetProjectId, String targetTaskGroupId) {

    }
}
