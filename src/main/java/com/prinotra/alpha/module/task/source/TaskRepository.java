/*
 * Serves as the single task data source. Each method turns the caller's arguments into a request
 * and sends it through TaskApiService, which it fetches from RetrofitServiceFactory on every call.
 * It hands back the RxJava Observable, either raw or mapped through one of the ResEntity*Function
 * mappers. Request bodies are built when the method is called, mostly as Gson JsonObjects; the
 * helpers getTaskTimeJson, getTaskRepeatJson, getTaskRemindJson and jsonSetRepeat shape them for
 * both the create and the modify paths. Many calls that change a task post a TaskActionEvent on
 * the default EventBus from doOnNext. The only state kept across calls is the lazily created
 * singleton.
 */
package com.prinotra.alpha.module.task.source;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.main.model.MatterTaskGroupEntity;
import com.prinotra.alpha.module.task.api.TaskApiService;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatUtils;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.CheckItemEntity;
import com.prinotra.alpha.module.task.model.CommentEntity;
import com.prinotra.alpha.module.task.model.SimpleMatterInfoEntity;
import com.prinotra.alpha.module.task.model.TaskEntity;
import com.prinotra.alpha.module.task.model.TaskFileListEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskGroupInfoEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.model.TaskListWapper;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.task.model.TaskMovingProjectBean;
import com.prinotra.alpha.module.task.model.TaskProjectEntity;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.RxUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TaskRepository implements TaskSource {
    /**
     * Shared instance handed out by getInstance; it stays null until the first getInstance call
     * creates it.
     */
    private static TaskRepository INSTANCE;

    /**
     * Lazily creates the one repository. It checks outside the lock for speed, then checks again
     * inside the class lock so that two threads racing on the first call still build only one
     * instance. Callers get it typed as the TaskSource interface, not as this class.
     */
    public static TaskSource getInstance() {
        if (INSTANCE == null) {
            synchronized (TaskRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Asks the factory for the task API every time rather than keeping a field, so this class
     * holds no reference to the Retrofit service between calls.
     */
    private TaskApiService getTaskService() {
        return RetrofitServiceFactory.getTaskService();
    }

    /**
     * 获取自定义重复次数
     *
     * @return
     */
    @Override
    public List<String> getCustomRepeatCountList() {
        // Pure local lookup with no network call; the list comes from TaskRepeatUtils and feeds
        // the custom-repeat picker together with getCustomRepeatCycleUnitList.
        return TaskRepeatUtils.getTaskRepeatCountList();
    }

    /**
     * 获取自定义重复单位
     *
     * @return
     */
    @Override
    public List<String> getCustomRepeatCycleUnitList() {
        // Local lookup of the unit labels that pair with getCustomRepeatCountList when the user
        // builds a custom repeat.
        return TaskRepeatUtils.getCustomRepeatUnit();
    }

    /**
     * 加载任务关注人
     *
     * @param assignTo
     * @param matterId
     * @return
     */
    @Override
    public Observable<List<AttendeeEntity>> taskOwerListQuery(String assignTo, String matterId) {
        // Null arguments are turned into empty strings before the request, so the service always
        // receives both query values. A caller with no matter gets an unfiltered-by-matter query
        // rather than a null parameter.
        if (assignTo == null) {
            assignTo = "";
        }
        if (matterId == null) {
            matterId = "";
        }
        // The ResEntity envelope is unwrapped by ResEntitySimpleFunction, so subscribers receive
        // the attendee list itself.
        return getTaskService()
                .taskOwerListQuery(assignTo, matterId)
                .map(new ResEntitySimpleFunction<List<AttendeeEntity>>());
    }

    /**
     * 同步到本地日历
     *
     * @return
     */
    @Override
    public Observable<List<TaskItemEntity>> synToLocalCalendar() {
        // ResEntityListFunction unwraps the envelope, so the subscriber gets the list of task
        // items to write into the local calendar.
        return getTaskService().synToLocalCalendar()
                .map(new ResEntityListFunction<TaskItemEntity>());
    }

    /**
     * 创建日历订阅ics
     *
     * @return
     */
    @Override
    public Observable<String> createSubscribeIcs() {
        // The mapper is given an empty string as its fallback, so callers work with a plain String
        // instead of a ResEntity.
        return getTaskService().createSubscribeIcs()
                .map(new ResEntityNotNullFunction<String>(""));
    }

    /**
     * 获取日历订阅ics
     *
     * @return
     */
    @Override
    public Observable<String> getSubscribeIcs() {
        // Same unwrapping as createSubscribeIcs, with an empty string as the fallback; this reads
        // the existing subscription instead of creating one.
        return getTaskService().getSubscribeIcs()
                .map(new ResEntityNotNullFunction<String>(""));
    }


    /**
     * 修改个人用户关于任务的用户设置提醒
     *
     * @param status
     * @param notAllDayTaskReminderTime
     * @param allDayTaskReminderTime
     * @return
     */
    @Override
    public Observable<ResEntity<TaskUserSetRemind>> updateUserSettingTaskRemind(boolean status,
                                                                                @Nullable List<String> notAllDayTaskReminderTime,
                                                                                @Nullable List<String> allDayTaskReminderTime) {
        // Status is always sent. The two time lists are optional, and a null list leaves its key
        // out of the map entirely rather than sending it as null.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        if (notAllDayTaskReminderTime != null) {
            params.put("notAllDayTaskReminderTime", notAllDayTaskReminderTime);
        }
        if (allDayTaskReminderTime != null) {
            params.put("allDayTaskReminderTime", allDayTaskReminderTime);
        }
        // Serializes the map with a fresh Gson per call. The raw ResEntity is returned without a
        // mapper, so callers must inspect it themselves.
        return getTaskService()
                .updateUserSettingTaskRemind(
                        RequestUtils.createJsonBody(new Gson().toJson(params)));
    }

    /**
     * 新版任务首次进入的用户设置提醒
     *
     * @param action
     */
    @Override
    public Observable<ResEntity<Object>> getOrPutUpdateUserSettingTaskRemind(boolean status,
                                                                             String action) {
        // Only the exact lowercase string "put" takes the write path, which sends status. Any
        // other value, including null, takes the read path and ignores status.
        if ("put".equals(action)) {
            return getTaskService().putUpdateUserSettingTaskMediaRemind(status);
        } else
            return getTaskService().getUpdateUserSettingTaskMediaRemind();
    }

    /**
     * 新版任务首次进入的用户设置提醒
     *
     * @return
     */
    @Override
    public Observable<ResEntity<TaskUserSetRemind>> getCommonUserSetRemind() {
        // Returns the raw envelope; no mapper is applied and no event is posted.
        return getTaskService().getUserSettingTaskRemind();
    }

    /**
     * Builds the create-task body from the editor's fields. Only name is mandatory; each other
     * part is added only when it carries something. After each response it posts a TaskActionEvent
     * with code 3 so that listeners can refresh.
     */
    @Override
    public Observable<ResEntity<TaskItemEntity>> createTask(String taskName,
                                                            String taskDescription,
                                                            String projectId,
                                                            String sectionId,
                                                            String workType,
                                                            TaskSetTimeEntity taskTime,
                                                            TaskSetRepeatEntity taskSetRepeatEntity,
                                                            List<TaskRemindEntity> taskRemindEntityList,
                                                            List<AttendeeEntity> attendeeEntityList) {
        final JsonObject jsonObject = new JsonObject();
        // taskName must be non-null because trim is called on it directly; surrounding whitespace
        // is stripped before sending.
        jsonObject.addProperty("name", taskName.trim());
        // Empty or null ids and description are left out of the body instead of being sent as
        // empty strings. The description is trimmed like the name.
        if (!TextUtils.isEmpty(projectId)) {
            jsonObject.addProperty("matterId", projectId);
        }
        if (!TextUtils.isEmpty(sectionId)) {
            jsonObject.addProperty("taskGroupId", sectionId);
        }
        if (!TextUtils.isEmpty(taskDescription)) {
            jsonObject.addProperty("detail", taskDescription.trim());
        }
        if (!TextUtils.isEmpty(workType)) jsonObject.addProperty("workTypeId", workType);
        // getTaskTimeJson returns an empty object for a null input and never returns null, so the
        // null check after it passes whenever taskTime was given.
        if (taskTime != null) {
            JsonObject jsonObject1 = getTaskTimeJson(taskTime);
            if (jsonObject1 != null) {
                jsonObject.add("timeSetting", jsonObject1);
            }
        }

        // A repeat setting is attached only when the entity exists and its rule is not "none". For
        // a task with no repeat the body then carries no repeatSetting key at all.
        if (taskSetRepeatEntity != null && !"none".equals(taskSetRepeatEntity.repeatRule)) {
            JsonObject jsonObject1 = getTaskRepeatJson(taskSetRepeatEntity);
            if (jsonObject1 != null) {
                jsonObject.add("repeatSetting", jsonObject1);
            }
        }

        // Reminders go in only for a non-empty list. getTaskRemindJson then splits them into
        // preset ruleTime and absolute customTime arrays.
        if (taskRemindEntityList != null && taskRemindEntityList.size() > 0) {
            JsonObject jsonObject1 = getTaskRemindJson(taskRemindEntityList);
            if (jsonObject1 != null) {
                jsonObject.add("remindSetting", jsonObject1);
            }
        }
        // Collects attendee user ids and skips null entries. The array is attached below only if
        // at least one id was collected, so an empty or all-null list sends no attendeeIds key.
        JsonArray jsonArray = new JsonArray();
        if (attendeeEntityList != null && attendeeEntityList.size() > 0) {
            for (AttendeeEntity entity : attendeeEntityList) {
                if (entity != null) {
                    jsonArray.add(entity.userId);
                }
            }
        }
        if (jsonArray.size() > 0) {
            jsonObject.add("attendeeIds", jsonArray);
        }
        // Posting from doOnNext means the event fires once for each emitted response and before
        // downstream subscribers receive it. It does not fire when the call errors, and it is not
        // gated on the envelope's own success flag.
        return getTaskService()
                .createTask(RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<TaskItemEntity>>() {
                    @Override
                    public void accept(ResEntity<TaskItemEntity> taskItemEntityResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }


    /**
     * 查询指派给我的任务
     *
     * @param matterIds
     * @param userIds
     * @param defaultTimeRange
     * @param beginTime
     * @param endTime
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskItemEntity>>> getResponsibleTasks(@Nullable ArrayList<String> matterIds, ArrayList<String> userIds, @Nullable String defaultTimeRange, String beginTime, String endTime) {
        // The responsible, favorite and created queries share getCalendarTaskQueryPara, so they
        // send the same JSON shape and differ only in the endpoint.
        RequestBody requestBody = RequestUtils.createJsonBody(getCalendarTaskQueryPara(matterIds, userIds, defaultTimeRange, beginTime, endTime));
        return getTaskService()
                .getResponsibleTasks(requestBody);
    }

    /**
     * 查询关注我的任务
     *
     * @param matterIds
     * @param userIds
     * @param defaultTimeRange
     * @param beginTime
     * @param endTime
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskItemEntity>>> getFavoriteTasks(@Nullable ArrayList<String> matterIds, ArrayList<String> userIds, @Nullable String defaultTimeRange, String beginTime, String endTime) {
        // Same body as getResponsibleTasks; only the service endpoint differs.
        RequestBody requestBody = RequestUtils.createJsonBody(getCalendarTaskQueryPara(matterIds, userIds, defaultTimeRange, beginTime, endTime));
        return getTaskService()
                .getFavoriteTasks(requestBody);
    }

    /**
     * 查询我创建的任务
     *
     * @param matterIds
     * @param userIds
     * @param defaultTimeRange
     * @param beginTime
     * @param endTime
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskItemEntity>>> getCreatedTasks(@Nullable ArrayList<String> matterIds, ArrayList<String> userIds, @Nullable String defaultTimeRange, String beginTime, String endTime) {
        // Same body as getResponsibleTasks; only the service endpoint differs.
        RequestBody requestBody = RequestUtils.createJsonBody(getCalendarTaskQueryPara(matterIds, userIds, defaultTimeRange, beginTime, endTime));
        return getTaskService()
                .getCreatedTasks(requestBody);
    }

    /**
     * 查询事项下的任务列表
     *
     * @param matterId
     * @param viewType
     * @param taskName
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskItemEntity>>> getMatterTasks(String matterId, String viewType, String taskName) {
        // Passes the arguments straight through as they are, with no null handling and no mapping.
        return getTaskService()
                .getMatterTasks(matterId, viewType, taskName);
    }

    /**
     * 修改任务名称
     *
     * @param taskId
     * @param taskName
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> updateTaskName(String taskId, String taskName, boolean hasRepeatOption, boolean effectRepeats) {
        JsonObject jsonObject = new JsonObject();
        // A null name is sent as an empty string. effectRepeats is added only when the task offers
        // a repeat option.
        jsonObject.addProperty("name", taskName == null ? "" : taskName);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .updateTaskBasicProperty(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 修改任务描述
     *
     * @param taskId
     * @param taskDec
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> updateTaskDesc(String taskId, String taskDec, boolean hasRepeatOption, boolean effectRepeats) {
        JsonObject jsonObject = new JsonObject();
        // Shares the updateTaskBasicProperty endpoint with updateTaskName; only the detail key
        // differs, and null becomes an empty string.
        jsonObject.addProperty("detail", taskDec == null ? "" : taskDec);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .updateTaskBasicProperty(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 修改任务负责人
     *
     * @param taskId
     * @param attendeeEntityList
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> modifyTaskAttendee(String taskId, List<AttendeeEntity> attendeeEntityList, boolean hasRepeatOption, boolean effectRepeats) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // Unlike createTask, attendeeIds is always sent here, even when empty, because the array
        // is added unconditionally below. A null or empty list therefore sends [].
        if (attendeeEntityList != null && attendeeEntityList.size() > 0) {
            for (AttendeeEntity entity : attendeeEntityList) {
                if (entity != null) {
                    jsonArray.add(entity.userId);
                }
            }
        }
        jsonObject.add("attendeeIds", jsonArray);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .modifyTaskAttendee(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 确定任务完成
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> finishTask(String taskId) {
        // No body is built. The task id alone marks completion, and the refresh event follows each
        // response.
        return getTaskService().finishTask(taskId)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 任务重新开始
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> restartTask(String taskId) {
        // Mirror of finishTask through the restart endpoint, with the same event.
        return getTaskService().restartTask(taskId)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 删除任务
     *
     * @param taskId
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> deleteTask(String taskId, boolean hasRepeatOption, boolean effectRepeats) {
        // effectRepeats is sent as a query value only when the task has a repeat option; otherwise
        // false is forced. For example, hasRepeatOption false with effectRepeats true sends false.
        return getTaskService().deleteTask(taskId, hasRepeatOption ? effectRepeats : false)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 还原删除
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> revertTask(String taskId, boolean effectRepeats) {
        // effectRepeats is passed through as given, with no hasRepeatOption gate, unlike
        // deleteTask.
        return getTaskService().revertTask(taskId, effectRepeats)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 彻底的删除任务
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> thoroughDeletedTask(String taskId) {
        // Permanent removal through its own endpoint; it takes no repeat flags and still posts the
        // refresh event.
        return getTaskService().thoroughDeletedTask(taskId)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 是否拥有我的任务权限
     *
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTaskMembers() {
        // Read-only query returning the raw envelope.
        return getTaskService().getPremissionTaskMembers();
    }

    /**
     * 修改任务时间
     *
     * @param taskId
     * @param taskTime
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> modifyTaskTime(String taskId, TaskSetTimeEntity taskTime, boolean hasRepeatOption, boolean effectRepeats) {
        // taskTime may be null, in which case an empty object plus the optional effectRepeats is
        // sent. The milliseconds are cut from the times inside getTaskTimeJson.
        JsonObject jsonObject = getTaskTimeJson(taskTime);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService().modifyTaskTime(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 清除任务时间
     *
     * @param taskId
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> clearTaskTime(String taskId, boolean hasRepeatOption, boolean effectRepeats) {
        // Uses the same repeat-flag rule as deleteTask: effectRepeats counts only when
        // hasRepeatOption is true, and otherwise false is sent.
        return getTaskService().deleteTaskTime(taskId, hasRepeatOption ? effectRepeats : false)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 添加任务重复
     *
     * @param taskId
     * @param taskSetRepeatEntity
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> addTaskRepeat(String taskId, TaskSetRepeatEntity taskSetRepeatEntity) {
        // A null entity still produces a body, namely {"repeatRule":"none"}, so the call never
        // sends an empty repeat.
        JsonObject jsonObject = getTaskRepeatJson(taskSetRepeatEntity);
        return getTaskService().addTaskRepeat(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 修改任务重复
     *
     * @param taskId
     * @param taskSetRepeatEntity
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> modifyTaskRepeat(String taskId, TaskSetRepeatEntity taskSetRepeatEntity) {
        // Same body builder as addTaskRepeat; only the endpoint differs, add versus modify.
        JsonObject jsonObject = getTaskRepeatJson(taskSetRepeatEntity);
        return getTaskService()
                .modifyTaskRepeat(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 获取任务提醒
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<TaskSetRemindEntity>> getTaskRemind(String taskId) {
        // Read-only; it returns the task's current reminder settings in their raw envelope.
        return getTaskService().queryTaskRemind(taskId);
    }

    /**
     * 添加任务提醒
     *
     * @param taskId
     * @param taskRemindEntityList
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> addTaskRemind(String taskId, List<TaskRemindEntity> taskRemindEntityList, boolean hasRepeatOption, boolean effectRepeats) {
        // A null or empty list produces an empty object, to which only the optional effectRepeats
        // key may be added.
        JsonObject jsonObject = getTaskRemindJson(taskRemindEntityList);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .addTaskRemind(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 移动任务
     *
     * @param taskId
     * @param matterId
     * @param taskGroupId
     * @param moveAttachment
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> moveTask(String taskId, String matterId, String taskGroupId, boolean moveAttachment, boolean hasRepeatOption, boolean effectRepeats) {
        JsonObject jsonObject = new JsonObject();
        // matterId is sent even when null or empty. In that case taskGroupId is forced to an empty
        // string, so a group cannot be kept without a matter. The attachment choice travels as the
        // integer 1 or 0.
        jsonObject.addProperty("matterId", matterId);
        jsonObject.addProperty("taskGroupId", StringUtils.isEmpty(matterId) ? "" : taskGroupId);
        jsonObject.addProperty("moveAttachment", moveAttachment ? 1 : 0);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .moveTask(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 切换分组
     *
     * @param taskId
     * @param taskGroupId
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> updateTaskInGroup(String taskId, String taskGroupId, boolean hasRepeatOption, boolean effectRepeats) {
        JsonObject jsonObject = new JsonObject();
        // Only the group id and the optional effectRepeats key are sent; the matter is not
        // touched.
        jsonObject.addProperty("taskGroupId", taskGroupId);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .updateTaskGroup(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 查询任务移动权限
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<TaskMovingProjectBean>> taskHasRights(String taskId, String matterId) {
        // Read-only check of whether the task may move to the given matter; it returns the raw
        // envelope.
        return getTaskService()
                .taskHasRights(taskId, matterId);
    }

    /**
     * 修改工作类型
     *
     * @param taskId
     * @param workTypeId
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> modifyTaskWorkType(String taskId, String workTypeId, boolean hasRepeatOption, boolean effectRepeats) {
        JsonObject jsonObject = new JsonObject();
        // workTypeId is sent as given, and a null value becomes a JSON null property.
        jsonObject.addProperty("workTypeId", workTypeId);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .modifyTaskWorkType(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 获取任务详情
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<TaskItemEntity>> getTaskDetailWithRight(String taskId) {
        // Raw pass-through; no mapper is applied, so callers unwrap the detail themselves.
        return getTaskService()
                .getTaskDetail(taskId);
    }

    /**
     * 判断是否有文档权限
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<Boolean>> checkProjectHasDocPermission(String taskId) {
        // Raw pass-through returning the permission flag in its envelope.
        return getTaskService()
                .checkProjectHasDocPermission(taskId);
    }

    /**
     * 复制任务
     *
     * @param taskId
     * @param matterId
     * @param sectionId
     * @param beginTime
     * @param endTime
     * @param allDay
     * @param repeatRule
     * @param clickCopy
     * @param subTaskList
     * @return
     */
    @Override
    public Observable<ResEntity<TaskItemEntity>> copyTask(String taskId,
                                                          String matterId,
                                                          String sectionId,
                                                          String beginTime,
                                                          String endTime,
                                                          TaskSetTimeEntity allDay,
                                                          String repeatRule,
                                                          boolean clickCopy,
                                                          List<TaskItemEntity> subTaskList) {

        JsonObject jsonObject = new JsonObject();
        // An empty matter becomes an empty string. The group id is sent only when both matter and
        // section are present, because a group without a matter is cleared.
        jsonObject.addProperty("matterId", !TextUtils.isEmpty(matterId) ? matterId : "");
        // 没有事项或分组为空时，taskGroupId传空
        jsonObject.addProperty("taskGroupId", (TextUtils.isEmpty(matterId) || TextUtils.isEmpty(sectionId)) ? "" : sectionId);


        // Fixed copy flags: matter and group are never copied from the source, since the target
        // comes from matterId and sectionId above. Attachments depend on clickCopy, and every
        // other listed part is always copied.
        JsonObject copyTaskSettingJsonObject = new JsonObject();
        // 事项
        copyTaskSettingJsonObject.addProperty("copyMatter", false);
        // 任务分组
        copyTaskSettingJsonObject.addProperty("copyTaskGroup", false);
        // 附件
        copyTaskSettingJsonObject.addProperty("copyAttachment", clickCopy);
        // 子任务
        copyTaskSettingJsonObject.addProperty("copyTaskItem", true);
        // 名称
        copyTaskSettingJsonObject.addProperty("copyName", true);
        // 描述
        copyTaskSettingJsonObject.addProperty("copyDetail", true);
        // 时间
        copyTaskSettingJsonObject.addProperty("copyTime", true);
        // 工作类型
        copyTaskSettingJsonObject.addProperty("copyWorkType", true);
        // 关注人
        copyTaskSettingJsonObject.addProperty("copyAttendees", true);

        jsonObject.add("copyTaskSetting", copyTaskSettingJsonObject);

        // Each given sub-task is copied as its own entry. With a null or empty list the
        // subTaskCopyList key is left out entirely.
        if (subTaskList != null && subTaskList.size() > 0) {
            JsonArray allSubTaskJsonArray = new JsonArray();
            for (final TaskItemEntity taskItemEntity : subTaskList) {
                JsonObject singleSubTask = new JsonObject();
                // The booleans state and valid are sent as the strings "1" and "0", not as JSON
                // booleans or numbers.
                singleSubTask.addProperty("state", taskItemEntity.state ? "1" : "0");
                singleSubTask.addProperty("matterId", taskItemEntity.matterId);
                singleSubTask.addProperty("name", taskItemEntity.name);
                singleSubTask.addProperty("taskId", taskItemEntity.id);
                singleSubTask.addProperty("valid", taskItemEntity.valid ? "1" : "0");
                singleSubTask.addProperty("finishTime", taskItemEntity.finishTime);
                singleSubTask.addProperty("taskGroupId", taskItemEntity.taskGroupId);
                singleSubTask.addProperty("taskOrder", taskItemEntity.taskOrder);
                singleSubTask.addProperty("workTypeId", taskItemEntity.workTypeId);

                // The same copyTaskSetting object instance is placed in the parent and in every
                // sub-task entry, so all of them serialize identical flags. Changing that object
                // after this point would change every entry.
                singleSubTask.add("copyTaskSetting", copyTaskSettingJsonObject);
                allSubTaskJsonArray.add(singleSubTask);
            }
            jsonObject.add("subTaskCopyList", allSubTaskJsonArray);
        }

        // The new task item comes back in the envelope, and the refresh event is posted for each
        // response.
        return getTaskService()
                .copyTask(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<TaskItemEntity>>() {
                    @Override
                    public void accept(ResEntity<TaskItemEntity> taskItemEntityResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 加载任务实体
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<ResEntity<TaskListWapper>> listTask(String pageIndex, String pageSize) {
        // Only the page index and size come from the caller; the other two arguments are fixed
        // literals sent on every call.
        return getTaskService().listTask(pageIndex, "4", pageSize, "10");
    }

    /**
     * 添加星标
     *
     * @param item_id
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> taskAddStar(String item_id) {
        // Adding a star sends a JSON body holding the task id, while taskDeleteStar passes the id
        // directly to its endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", item_id);
        return getTaskService().taskAddStar(RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 解除星标
     *
     * @param item_id
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> taskDeleteStar(String item_id) {
        // Removes the star by id and posts the same refresh event as taskAddStar.
        return getTaskService()
                .taskDeleteStar(item_id)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 加载任务附件列表
     *
     * @param taskId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<ResEntity<TaskFileListEntity>> taskAttachPageListQuery(String taskId,
                                                                             int pageIndex,
                                                                             int pageSize) {
        // Paging is passed straight through; the page numbering base is whatever the service
        // expects.
        return getTaskService()
                .taskAttachPageListQuery(taskId, pageIndex, pageSize);
    }

    //从保险箱移除
    @Override
    public Observable<ResEntity<TaskFileListEntity>> removeTaskFileFormSafeBox(HashMap<String, Object> params) {
        // The caller builds the parameter map itself; it is forwarded without being changed.
        return getTaskService()
                .removeTaskFileFormSafeBox(params);
    }

    //添加到保险箱
    @Override
    public Observable<ResEntity<TaskFileListEntity>> addTaskFileToSafeBox(HashMap<String, Object> params) {
        // Same pass-through of the caller's map as removeTaskFileFormSafeBox.
        return getTaskService()
                .addTaskFileToSafeBox(params);
    }

    /**
     * 查询保险箱权限
     *
     * @param projectId
     * @param userId
     * @return
     */
    @Override
    public Observable<ResEntity<Object>> queryIsLookSafeBoxPermission(String projectId, String userId) {
        // Goes through the alpha API service instead of the task service. projectId is sent with a
        // fixed literal as the second argument.
        return RetrofitServiceFactory.getAlphaApiService().queryIsLookSafeBoxPermission(projectId, "2");
    }

    /**
     * 查询检查项
     *
     * @param taskId
     * @return
     */
    @Override
    public Observable<ResEntity<List<CheckItemEntity>>> taskCheckItemQuery(String taskId) {
        // Raw pass-through of the task's checklist.
        return getTaskService().taskCheckItemQuery(taskId);
    }

    /**
     * 添加检查项
     *
     * @param taskId
     * @param checkItemTexts
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<List<CheckItemEntity>>> addTaskCheckItem(String taskId, List<String> checkItemTexts, boolean hasRepeatOption, boolean effectRepeats) {
        // Builds the body with the task id and an array of checklist texts. The texts come from
        // the caller's list, and the repeat flag is optional.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        JsonArray jsonArray = new JsonArray();
        // Null and empty texts are dropped. A null list still sends an empty checkItems array.
        if (checkItemTexts != null) {
            for (String checkItemText : checkItemTexts) {
                if (!TextUtils.isEmpty(checkItemText)) {
                    jsonArray.add(checkItemText);
                }
            }
        }
        jsonObject.add("checkItems", jsonArray);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService().addTaskCheckItem(RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<List<CheckItemEntity>>>() {
                    @Override
                    public void accept(ResEntity<List<CheckItemEntity>> listResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 移除检查项
     *
     * @param taskId
     * @param taskItemId
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> deleteTaskCheckItem(String taskId, String taskItemId, boolean hasRepeatOption, boolean effectRepeats) {
        // The service takes the item id first and the task id second. The repeat flag follows the
        // same gate as deleteTask.
        return getTaskService()
                .deleteTaskCheckItem(taskItemId, taskId, hasRepeatOption ? effectRepeats : false)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 编辑检查项
     *
     * @param taskId
     * @param taskItemId
     * @param checkItemText
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> editTaskCheckItem(String taskId, String taskItemId, String checkItemText, boolean hasRepeatOption, boolean effectRepeats) {
        // The item id goes in the path and the task id and new name in the body. Unlike the other
        // checklist calls, this one posts no TaskActionEvent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        jsonObject.addProperty("name", checkItemText);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService()
                .editTaskCheckItem(taskItemId, RequestUtils.createJsonBody(jsonObject.toString()));
    }

    /**
     * 更新检查项状态
     *
     * @param taskId
     * @param checkItemId
     * @param isChecked
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> updateTaskCheckItemStatus(String taskId, String checkItemId, boolean isChecked) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        // The checked state is sent as the integer 1 or 0.
        jsonObject.addProperty("state", isChecked ? 1 : 0);
        return getTaskService().updateTaskCheckItemStatus(checkItemId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 删除文档
     *
     * @param taskId
     * @param filePath
     * @param repoId
     * @param hasRepeatOption
     * @param effectRepeats
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> taskDocumentDelete(String taskId,
                                                                 String filePath,
                                                                 String repoId,
                                                                 boolean hasRepeatOption,
                                                                 boolean effectRepeats) {
        // The file is identified by filePath plus repoId in the body, with the task id in the
        // path.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("filePath", filePath);
        jsonObject.addProperty("repoId", repoId);
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        return getTaskService().taskDocumentDelete(taskId, RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 获取资料库信息seafile
     *
     * @param repoId
     * @param path
     * @param type
     * @return
     */
    @Override
    public Observable<FolderDocumentEntity> getSeaFileDetails(String repoId, String path, String type) {
        // Uses the file service from the factory and lets RxUtils unwrap the envelope into the
        // plain entity.
        return RxUtils.convertResEntityObservable(
                RetrofitServiceFactory.getSFileApiService2()
                        .seaFileDetailsObservable(repoId, path, type)
        );
    }

    /**
     * 获取任务列表
     *
     * @param taskType
     * @param taskName
     * @param type
     * @param matterIds
     * @param assignIds
     * @param timeTypePlaceClick
     * @param pageIndex
     * @param dayNum
     * @return
     */
    @Override
    public Observable<TaskListEntity> queryTaskList(int taskType, @Nullable String taskName, @Nullable Boolean type, @Nullable List<String> matterIds, List<String> assignIds, int timeTypePlaceClick, int pageIndex, int dayNum) {
        // Chooses the endpoint by list type: 2 goes to the created list, 3 to the attention list,
        // and any other value, including 0 or negatives, to the responsible list. All three
        // receive the same body from getTaskListParameters.
        Observable<TaskListEntity> observable = null;
        switch (taskType) {
            case 2:
                observable = queryCreatedTaskList(taskName, type, matterIds, assignIds, timeTypePlaceClick, pageIndex, dayNum);
                break;
            case 3:
                observable = queryAttentionTaskList(taskName, type, matterIds, assignIds, timeTypePlaceClick, pageIndex, dayNum);
                break;
            default:
                observable = queryResponsibleTasksList(taskName, type, matterIds, assignIds, timeTypePlaceClick, pageIndex, dayNum);
                break;
        }
        return observable;
    }

    @Override
    public Observable<TaskListEntity> queryResponsibleTasksList(@Nullable String taskName, @Nullable Boolean type, @Nullable List<String> matterIds, List<String> assignIds, int timeTypePlaceClick, int pageIndex, int dayNum) {
        // The mapper is given a fresh empty TaskListEntity as its fallback, so subscribers get a
        // TaskListEntity rather than an envelope.
        return getTaskService()
                .queryResponsibleTasksList(RequestUtils.createJsonBody(getTaskListParameters(taskName, type, matterIds, assignIds, timeTypePlaceClick, pageIndex, dayNum)))
                .map(new ResEntityNotNullFunction<>(new TaskListEntity()));
    }

    @Override
    public Observable<TaskListEntity> queryAttentionTaskList(@Nullable String taskName, @Nullable Boolean type, @Nullable List<String> matterIds, List<String> assignIds, int timeTypePlaceClick, int pageIndex, int dayNum) {
        // Same body and fallback as queryResponsibleTasksList; only the endpoint differs.
        return getTaskService()
                .queryAttentionTaskList(RequestUtils.createJsonBody(getTaskListParameters(taskName, type, matterIds, assignIds, timeTypePlaceClick, pageIndex, dayNum)))
                .map(new ResEntityNotNullFunction<>(new TaskListEntity()));
    }

    @Override
    public Observable<TaskListEntity> queryCreatedTaskList(@Nullable String taskName, @Nullable Boolean type, @Nullable List<String> matterIds, List<String> assignIds, int timeTypePlaceClick, int pageIndex, int dayNum) {
        // Same body and fallback as queryResponsibleTasksList; only the endpoint differs.
        return getTaskService()
                .queryCreatedTaskList(RequestUtils.createJsonBody(getTaskListParameters(taskName, type, matterIds, assignIds, timeTypePlaceClick, pageIndex, dayNum)))
                .map(new ResEntityNotNullFunction<>(new TaskListEntity()));
    }

    /**
     * 组合日程请求参数
     *
     * @param taskName
     * @param type
     * @param matterIds
     * @param assignIds
     * @param timeTypePlaceClick
     * @param pageIndex
     * @param dayNum
     * @return
     */
    private String getTaskListParameters(@Nullable String taskName, @Nullable Boolean type, @Nullable List<String> matterIds, List<String> assignIds, int timeTypePlaceClick, int pageIndex, int dayNum) {
        // Holds the seven request keys, with the map pre-sized for seven entries. Caller names map
        // to wire names: timeTypePlaceClick becomes status, and dayNum becomes pageSize.
        Map<String, Object> params = new HashMap<>(7);
        params.put("searchValue", taskName);
        params.put("specifyTime", type);
        // matterIds is replaced by an empty list when null, so the key always holds an array.
        // assignIds is passed as given, and taskName and type may be null.
        params.put("matterIds", matterIds == null ? new ArrayList<String>() : matterIds);
        params.put("userIds", assignIds);
        params.put("status", timeTypePlaceClick);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", dayNum);
        return JsonUtils.Gson2String(params);
    }

    @Override
    public Observable<ResEntity<JsonElement>> uploadFileFromLocal(String taskId, String uploadPath, boolean hasRepeatOption, boolean effectRepeats, Map<String, RequestBody> uploadFilesMap) {
        // Writes into the caller's map, which must be mutable. The added taskId, uploadPath and
        // effectRepeats parts stay in that map after the call, so reusing it carries them over.
        uploadFilesMap.put("taskId", RequestUtils.createTextBody(taskId));
        // An empty or null upload path falls back to "/", the root, so uploadPath is always
        // present in local uploads.
        if (!TextUtils.isEmpty(uploadPath)) {
            uploadFilesMap.put("uploadPath", RequestUtils.createTextBody(uploadPath));
        } else {
            uploadFilesMap.put("uploadPath", RequestUtils.createTextBody("/"));
        }
        // effectRepeats is sent as the text "1" or "0" and only when the task offers a repeat
        // option.
        if (hasRepeatOption)
            uploadFilesMap.put("effectRepeats", RequestUtils.createTextBody(String.valueOf(effectRepeats ? 1 : 0)));
        return getTaskService()
                .uploadFileFromLocal(uploadFilesMap)
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    @Override
    public Observable<ResEntity<JsonElement>> uploadFileFromRepo(String taskId, String uploadPath, boolean hasRepeatOption, boolean effectRepeats, List<FolderDocumentEntity> documentEntities) {
        // Files chosen from a repository are referenced by path, not re-uploaded. Unlike
        // uploadFileFromLocal, an empty uploadPath is simply left out here instead of defaulting
        // to "/".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        if (!TextUtils.isEmpty(uploadPath)) {
            jsonObject.addProperty("uploadPath", uploadPath);
        }
        jsonSetRepeat(jsonObject, hasRepeatOption, effectRepeats);
        JsonArray jsonArray = new JsonArray();
        // documentEntities must be non-null, since the for-each loop reads it directly. Null
        // elements are skipped.
        for (FolderDocumentEntity entity : documentEntities) {
            if (entity == null)
                continue;
            JsonObject jsonObject1 = new JsonObject();
            // The path is parent_dir and name joined with no separator added; for example "/docs/"
            // and "a.pdf" give "/docs/a.pdf". The directory value must therefore already end in a
            // slash.
            jsonObject1.addProperty("filePath", String.format("%s%s", entity.parent_dir, entity.name));
            jsonObject1.addProperty("repoId", entity.repoId);
            jsonObject1.addProperty("fileId", entity.id);
            jsonArray.add(jsonObject1);
        }
        jsonObject.add("pathInfoList", jsonArray);
        return getTaskService().uploadFileFromRepo(RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    /**
     * 新任务数量查询
     *
     * @return
     */
    @Override
    public Observable<List<String>> newTasksCountQuery() {
        // Despite the name, this emits the list of new task ids; a caller that needs the count
        // takes the size.
        return getTaskService()
                .newTasksCountQuery()
                .map(new ResEntityNotNullFunction<TaskListEntity>(new TaskListEntity()))
                .map(new Function<TaskListEntity, List<String>>() {
                    @Override
                    public List<String> apply(TaskListEntity taskListEntity) throws Exception {
                        ArrayList<String> returnNewTaskIDs = new ArrayList<>();

                        // Guards against null. With no data the result is an empty list, not null.
                        if (taskListEntity != null && taskListEntity.data != null) {
                            for (TaskItemEntity itemEntity : taskListEntity.data) {
                                returnNewTaskIDs.add(itemEntity.id);
                            }
                        }
                        return returnNewTaskIDs;
                    }
                });
    }

    @Override
    public Observable<ResEntity<JsonElement>> checkAllNewTask(List<String> taskIds) {
        // Passes the id list as is to mark those tasks as seen.
        return getTaskService().checkAllNewTask(taskIds);
    }

    @Override
    public Observable<ResEntity<List<TaskProjectEntity>>> getMattersByTaskAttendees(List<String> attendeeList) {
        // Wraps the attendee ids under userIds in a map before serializing.
        Map<String, Object> parms = new HashMap<>();
        parms.put("userIds", attendeeList);
        return getTaskService().getMattersByTaskAttendees(RequestUtils.createJsonBody(JsonUtils.Gson2String(parms)));
    }

    @Override
    public Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyTasks(int moduleType) {
        Observable<ResEntity<List<TaskProjectEntity>>> observable = null;
        // Uses the same type codes as queryTaskList: 2 selects created, 3 selects favorite, and
        // everything else selects attendees.
        switch (moduleType) {
            case 2:
                observable = getMattersByMyCreatedTasks();
                break;
            case 3:
                observable = getMattersByMyFavoriteTasks();
                break;

            default:
                observable = getMattersByMyTaskAttendees();
                break;
        }
        return observable;
    }

    /**
     * 获取关注我的任务关联载体
     *
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyFavoriteTasks() {
        // Raw pass-through of the matters linked to the favorite-task list.
        return getTaskService().getMattersByMyFavoriteTasks();
    }

    /**
     * 获取我创建的任务关联载体
     *
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyCreatedTasks() {
        // Raw pass-through of the matters linked to created tasks.
        return getTaskService().getMattersByMyCreatedTasks();
    }

    /**
     * 获取任务关注人关联的载体
     *
     * @return
     */
    @Override
    public Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyTaskAttendees() {
        // Raw pass-through of the matters linked to the attendee list.
        return getTaskService().getMattersByMyTaskAttendees();
    }

    @Override
    public Observable<CommentEntity> commentListQuery(int type, String id, int pageIndex, int pageSize) {
        // Comments and activity share one endpoint, distinguished by type, and the envelope is
        // unwrapped to a CommentEntity.
        return getTaskService()
                .commentAndDynamicListQuery(type, id, pageIndex, pageSize)
                .map(new ResEntitySimpleFunction<CommentEntity>());
    }

    @Override
    public Observable<ResEntity<String>> addTaskComment(String taskId, String content, ArrayList<String> atIds) {
        // The task id is sent as hostId, the owner of the comment.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hostId", taskId);
        jsonObject.addProperty("content", content);
        JsonArray jsonArray = new JsonArray();
        // atIds must be non-null because it is iterated directly. An empty list sends an empty
        // atUserIds array.
        for (String id : atIds) {
            jsonArray.add(id);
        }
        jsonObject.add("atUserIds", jsonArray);
        return getTaskService().addTaskComment(RequestUtils.createJsonBody(jsonObject.toString()))
                .doOnNext(new Consumer<ResEntity<String>>() {
                    @Override
                    public void accept(ResEntity<String> stringResEntity) throws Exception {
                        EventBus.getDefault().post(new TaskActionEvent(3));
                    }
                });
    }

    @Override
    public Observable<TaskEntity> taskListQuery(int type, String status, int limitResult, String orderType, int startResultIndex, int orderby, int parentTaskId) {
        // This query and the ones below forward their arguments unchanged and unwrap the envelope
        // with ResEntitySimpleFunction into a TaskEntity.
        return getTaskService()
                .taskListQuery(type, status, limitResult, orderType, startResultIndex, orderby, parentTaskId)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> taskListQueryForTime(int startTime, int endTime, String assignType, int limitResult, String orderType, int startResultIndex, int orderBy, int parentTaskId) {
        // The time bounds are plain ints passed as they are; no conversion happens here.
        return getTaskService()
                .taskListQueryForTime(startTime, endTime, assignType, limitResult, orderType, startResultIndex, orderBy, parentTaskId)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> taskListQueryByTime(int startTime, String status, int limitResult, String orderType, int startResultIndex, String projectIds, String tagIds, int orderBy, int parentTaskId) {
        // Project and tag filters are passed as single strings; any joining of several ids is left
        // to the caller.
        return getTaskService()
                .taskListQueryByTime(startTime, status, limitResult, orderType, startResultIndex, projectIds, tagIds, orderBy, parentTaskId)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> taskListQueryByMatterId(String matterId, int startTime, String status, int limitResults, int startResultIndex, int states) {
        // Forwards the matter id, time, status, limit, start index and states to the service
        // unchanged.
        return getTaskService()
                .taskListQueryByMatterId(matterId, startTime, status, limitResults, startResultIndex, states)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> projectQueryTaskList(String matterId, int startTime, String orderType, int limitResult, int startResultIndex, int parentTaskId) {
        // Forwards the matter id and paging values unchanged.
        return getTaskService()
                .projectQueryTaskList(matterId, startTime, orderType, limitResult, startResultIndex, parentTaskId)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> taskQueryByName(String taskName, String status, int limitResults, int parentTaskId) {
        // Forwards the search arguments unchanged and unwraps the result.
        return getTaskService()
                .taskQueryByName(taskName, status, limitResults, parentTaskId)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> taskQueryByName(String taskName, String status, int limitResults, int parentTaskId, String mine) {
        // Overload that also forwards the mine argument to the matching service method.
        return getTaskService()
                .taskQueryByName(taskName, status, limitResults, parentTaskId, mine)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    @Override
    public Observable<TaskEntity> taskQueryByNameFromMatter(String matterId, int limitResults, int status, String mine) {
        // Forwards the matter id, limit, status and mine argument unchanged.
        return getTaskService()
                .taskQueryByNameFromMatter(matterId, limitResults, status, mine)
                .map(new ResEntitySimpleFunction<TaskEntity>());
    }

    /**
     * 查询事项下的任务列表
     *
     * @param matterId
     * @param status
     * @param limitResults
     * @param taskName
     * @param viewType
     * @param timeType
     * @return
     */
    @Override
    public Observable<ResEntity<TaskEntity>> taskQueryByNameFromMatter(String matterId, int status, int limitResults, String taskName, int viewType, int timeType) {
        // This overload returns the raw envelope instead of unwrapping it, unlike the
        // four-argument version above.
        return getTaskService()
                .taskQueryByNameFromMatter(matterId, status, limitResults, taskName, viewType, timeType);
    }

    @Override
    public Observable<TaskGroupEntity> taskGroupCreate(String matterId, String taskGroupName, String defaultRemindUser, int defaultRemindTime, int needApply, int approveType) {
        // The wire keys differ from the parameter names: defaultRemindUser is sent as assignTo,
        // defaultRemindTime as type, needApply as valid, and approveType as state.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("matterId", matterId);
        // taskGroupName must be non-null, since trim is called directly on it.
        jsonObject.addProperty("name", taskGroupName.trim());
        jsonObject.addProperty("assignTo", defaultRemindUser);
        jsonObject.addProperty("type", defaultRemindTime);
        jsonObject.addProperty("valid", needApply);
        jsonObject.addProperty("state", approveType);
        return getTaskService()
                .taskGroupCreate(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<TaskGroupEntity>());
    }

    @Override
    public Observable<List<TaskGroupEntity>> projectQueryTaskGroupList(String matterId) {
        // The envelope is unwrapped into a plain list of groups.
        return getTaskService()
                .projectQueryTaskGroupList(matterId)
                .map(new ResEntityListFunction<TaskGroupEntity>());
    }

    @Override
    public Observable<ResEntity<JsonElement>> updateTaskGroup(String matterId, String taskGroupId, boolean isLocked) {
        // The first argument is sent as id and the trimmed second argument as name, where null
        // becomes an empty string. valid is always sent as true.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", matterId);
        jsonObject.addProperty("name", taskGroupId != null ? taskGroupId.trim() : "");
        jsonObject.addProperty("valid", true);
        return getTaskService()
                .updateTaskGroup(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntityFunction<JsonElement>());
    }

    @Override
    public Observable<MatterTaskGroupEntity> matterTaskGroupQuery(String matterId, String orderby, int resultType, int limitResults, int isAsc) {
        // Forwards the sort and limit values and unwraps the result to a MatterTaskGroupEntity.
        return getTaskService()
                .matterTaskGroupQuery(matterId, orderby, resultType, limitResults, isAsc)
                .map(new ResEntitySimpleFunction<MatterTaskGroupEntity>());
    }

    /**
     * 查询分组下的任务列表
     *
     * @param taskGroupId
     * @param viewType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<TaskListEntity> getTasksByTaskGroupId(String taskGroupId, int viewType, int pageIndex, int pageSize) {
        // A fresh empty TaskListEntity is the mapper fallback, as in the other list queries.
        return getTaskService()
                .getTasksByTaskGroupId(taskGroupId, viewType, pageIndex, pageSize)
                .map(new ResEntityNotNullFunction<>(new TaskListEntity()));
    }

    /**
     * 获取今日到期的任务
     *
     * @param viewType
     * @param pageSize
     * @return
     */
    @Override
    public Observable<TaskListEntity> queryMyUnfinishedTaskDueToday(int viewType, int pageSize) {
        // Same unwrapping and empty-list fallback as getTasksByTaskGroupId.
        return getTaskService()
                .queryMyUnfinishedTaskDueToday(viewType, pageSize)
                .map(new ResEntityNotNullFunction<>(new TaskListEntity()));
    }

    /**
     * 获取tas分组信息
     *
     * @param taskGroupId
     * @return
     */
    @Override
    public Observable<TaskGroupInfoEntity> getTaskGroupByTaskGroupId(String taskGroupId) {
        // The fallback here is an empty TaskGroupInfoEntity.
        return getTaskService()
                .getTaskGroupByTaskGroupId(taskGroupId)
                .map(new ResEntityNotNullFunction<>(new TaskGroupInfoEntity()));
    }

    /**
     * 获取事项信息
     *
     * @param matterId
     * @return
     */
    @Override
    public Observable<SimpleMatterInfoEntity> getSimpleInfoByMatterId(String matterId) {
        // The fallback here is an empty SimpleMatterInfoEntity.
        return getTaskService()
                .getSimpleInfoByMatterId(matterId)
                .map(new ResEntityNotNullFunction<>(new SimpleMatterInfoEntity()));
    }

    /**
     * 查询事项下的任务列表
     *
     * @param matterId
     * @param viewType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<TaskListEntity> getTaskByMatterId(String matterId, int viewType, int pageIndex, int pageSize) {
        // Same shape as getTasksByTaskGroupId, keyed by matter instead of group.
        return getTaskService()
                .getTaskByMatterId(matterId, viewType, pageIndex, pageSize)
                .map(new ResEntityNotNullFunction<>(new TaskListEntity()));
    }

    @Override
    public Observable<ResEntity<TaskListEntity>> queryTimingTaskList(String searchValue, int status, int pageIndex, int pageSize) {
        // All four values go into the body. A null searchValue becomes a JSON null property, and
        // the raw envelope is returned.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("searchValue", searchValue);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("pageIndex", pageIndex);
        jsonObject.addProperty("pageSize", pageSize);

        return getTaskService().queryTimingTaskList(RequestUtils.createJsonBody(jsonObject.toString()));
    }


    /**
     * Shared rule for the modify calls: effectRepeats is written only for tasks that have a repeat
     * option, so plain tasks never send the key. It changes the given object in place and returns
     * it for chaining.
     */
    private JsonObject jsonSetRepeat(JsonObject jsonObject, boolean hasRepeatOption, boolean effectRepeats) {
        if (hasRepeatOption) {
            jsonObject.addProperty("effectRepeats", effectRepeats);
        }
        return jsonObject;
    }

    /**
     * Converts the time editor's state into the timeSetting object. A null input returns an empty
     * object, never null, which is why callers can call toString on the result without a check.
     */
    public JsonObject getTaskTimeJson(TaskSetTimeEntity taskTime) {
        JsonObject jsonObject = new JsonObject();
        if (taskTime != null) {
            jsonObject.addProperty("dayType", taskTime.isAllDay ? 1 : 2);//全天还是时段 1 全天 2 时段
            jsonObject.addProperty("timeType", taskTime.timeType);//1 截止时间(dueTime) 2 开始时间 (startTime + endTime)
            Calendar c = Calendar.getInstance();
            // Only timeType 1 and 2 add times. Any other value leaves just dayType and timeType in
            // the object.
            switch (taskTime.timeType) {
                case 1:
                    // Millisecond precision is dropped before sending; for example 1500000000789
                    // becomes 1500000000000.
                    c.setTimeInMillis(taskTime.dueTime);
                    c.set(Calendar.MILLISECOND, 0);
                    jsonObject.addProperty("dueTime", c.getTimeInMillis());
                    break;
                case 2:
                    // For a range, the same Calendar is reused: it is set first to the start and
                    // then to the end, and each is cut to whole seconds.
                    c.setTimeInMillis(taskTime.startTime);
                    c.set(Calendar.MILLISECOND, 0);
                    jsonObject.addProperty("startTime", c.getTimeInMillis());

                    c.setTimeInMillis(taskTime.endTime);
                    c.set(Calendar.MILLISECOND, 0);
                    jsonObject.addProperty("endTime", c.getTimeInMillis());
                    break;
            }
        }
        return jsonObject;
    }

    /**
     * Builds the repeatSetting object. A null entity yields {"repeatRule":"none"}. Otherwise
     * repeatRule is always copied, and the custom and end fields are added by rule.
     */
    public JsonObject getTaskRepeatJson(TaskSetRepeatEntity taskSetRepeatEntity) {
        JsonObject jsonObject1 = new JsonObject();
        if (taskSetRepeatEntity == null) {
            jsonObject1.addProperty("repeatRule", "none");
        } else {
            jsonObject1.addProperty("repeatRule", taskSetRepeatEntity.repeatRule);
            // Only the custom rule carries customRepeatRule, and it is sent even when null.
            if (StringUtils.equals(taskSetRepeatEntity.repeatRule, "custom", false)) {
                jsonObject1.addProperty("customRepeatRule", taskSetRepeatEntity.customRepeatRule);
                // Weekday indexes go along only when the custom rule ends with "W" and the list is
                // non-empty. For example "1W" with [1,3] adds dayIndexList [1,3].
                if (taskSetRepeatEntity.customRepeatRule != null
                        && taskSetRepeatEntity.customRepeatRule.endsWith("W")) {
                    if (taskSetRepeatEntity.dayIndexList != null && taskSetRepeatEntity.dayIndexList.size() > 0) {
                        JsonArray jsonArray = new JsonArray();
                        for (Integer dayIndex : taskSetRepeatEntity.dayIndexList) {
                            jsonArray.add(dayIndex);
                        }
                        jsonObject1.add("dayIndexList", jsonArray);
                    }
                }
            }
            // End settings are added for every rule except "none". An endType that matches neither
            // branch is sent on its own without a date or count.
            if (!StringUtils.equals(taskSetRepeatEntity.repeatRule, "none", false)) {
                jsonObject1.addProperty("endType", taskSetRepeatEntity.endType);
                if (StringUtils.equals(taskSetRepeatEntity.endType, "end_by_day", false)) {
                    Calendar c = Calendar.getInstance();
                    // The end date is cut to whole seconds, the same way task times are in
                    // getTaskTimeJson.
                    c.setTimeInMillis(taskSetRepeatEntity.endByDate);
                    c.set(Calendar.MILLISECOND, 0);
                    jsonObject1.addProperty("endByDate", c.getTimeInMillis());
                } else if (StringUtils.equals(taskSetRepeatEntity.endType, "end_by_times", false)) {
                    // For example endType "end_by_times" with endByTimes 5 sends both fields.
                    jsonObject1.addProperty("endByTimes", taskSetRepeatEntity.endByTimes);
                }
            }
        }
        return jsonObject1;
    }

    /**
     * Splits reminders into two arrays: ruleTime for preset offsets and customTime for absolute
     * times. An empty array is left out, so a null or empty list yields {}.
     */
    public JsonObject getTaskRemindJson(List<TaskRemindEntity> taskRemindEntityList) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonArray customJsonArray = new JsonArray();
        if (taskRemindEntityList != null && taskRemindEntityList.size() > 0) {
            for (TaskRemindEntity remindEntity : taskRemindEntityList) {
                if (remindEntity != null) {
                    // Custom reminders are sent as a date string from DateUtils built from
                    // customAddMillis. Preset reminders are looked up in RemindMap by their
                    // beforeMillis value.
                    if (remindEntity.isCustomAddRemind) {
                        customJsonArray.add(DateUtils.getRequestDateFormat(remindEntity.customAddMillis));
                    } else {
                        jsonArray.add(TaskRemindUtils.RemindMap.get(Long.valueOf(remindEntity.beforeMillis)));
                    }
                }
            }
        }
        if (jsonArray.size() > 0) {
            jsonObject.add("ruleTime", jsonArray);
        }
        if (customJsonArray.size() > 0) {
            jsonObject.add("customTime", customJsonArray);
        }
        return jsonObject;
    }

    /**
     * Builds the shared body for the three calendar task queries. The view type is sent as
     * queryViewType, and the begin and end times become rangeFrom and rangeTo.
     */
    private String getCalendarTaskQueryPara(@Nullable ArrayList<String> matterIds,
                                            ArrayList<String> userIds,
                                            String defaultTimeRange,
                                            String beginTime,
                                            String endTime) {
        Map<String, Object> params = new HashMap<>();
        // matterIds is put as given, including null, unlike getTaskListParameters, which swaps
        // null for an empty list.
        params.put("matterIds", matterIds);
        params.put("userIds", userIds);
        params.put("queryViewType", defaultTimeRange);
        params.put("userIds", userIds);
        params.put("rangeFrom", beginTime);
        params.put("rangeTo", endTime);
        return JsonUtils.Gson2String(params);
    }
}
