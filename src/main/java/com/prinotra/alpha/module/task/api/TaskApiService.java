/*
 * Describes, as a Retrofit interface, the HTTP calls behind the task features. These cover paged
 * task lists and searches, matter-scoped task and task-group queries, reminder and notice
 * settings, and creating, editing, finishing and deleting tasks. They also cover check items,
 * attachments, comments, subtasks, calendar feeds and safe-box moves. Each method is only a
 * request template: Retrofit builds the implementation, fills the annotated path, query, body or
 * multipart parts from the arguments, and parses the reply into a ResEntity wrapping the typed
 * payload. Most bodies are prebuilt okhttp RequestBody objects passed through unconverted, so
 * callers assemble the JSON themselves, while the two safe-box calls hand a HashMap to whichever
 * converter the Retrofit instance has. The interface holds no state of its own.
 */
package com.prinotra.alpha.module.task.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.main.model.MatterTaskGroupEntity;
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
import com.prinotra.alpha.module.task.model.TaskSetRemindEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskApiService {
    /**
     * @param id   上一个
     * @param name 当前处理人
     * @return
     */
    @GET("matterserver/api/v2/matters/attorney")
    Observable<ResEntity<List<AttendeeEntity>>> taskOwerListQuery(
            @Query("id") String id,
            @Query("name") String name
    );


    /**
     * @param stateType  (必要)(0进行中 1已完成)
     * @param assignTos  (可选)(处理人c_id，多个用逗号,分开)
     * @param attendType (可选)(关注标识：1：关注)
     * @param orderBy    (可选)(排序:dueTime截止时间 attachmentsCount附件数量 createTime创建时间)
     * @param type       (必要)(处理枚举，到时候给常量)
     * @param pageIndex
     */
    @GET("ilaw/api/v2/taskflow")
    Observable<ResEntity<TaskEntity>> taskListQuery(
            @Query("stateType") int stateType,
            @Query("assignTos") String assignTos,
            @Query("attentionType") int attendType,
            @Query("orderBy") String orderBy,
            @Query("type") int type,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * @param matterId
     * @param stateType
     * @param orderBy
     * @param type
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("ilaw/api/v2/taskflow")
    Observable<ResEntity<TaskEntity>> taskListQueryByMatterId(
            @Query("matterId") String matterId,
            @Query("stateType") int stateType,
            @Query("orderBy") String orderBy,
            @Query("type") int type,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * @param stateType
     * @param assignTos
     * @param attentionType
     * @param orderBy
     * @param type
     * @param startTime     yyyy-MM-dd HH:mm:ss
     * @param endTime
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("ilaw/api/v2/taskflow")
    Observable<ResEntity<TaskEntity>> taskListQueryByTime(
            @Query("stateType") int stateType,
            @Query("assignTos") String assignTos,
            @Query("attentionType") int attentionType,
            @Query("orderBy") String orderBy,
            @Query("type") int type,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * @param stateType     (可要)(0进行中 1已完成)
     * @param assignedByMe  (可要)(0分配给我的 1我分配的)
     * @param assignTos     (可选)(处理人c_id，多个用逗号,分开)
     * @param attentionType (可选)(关注标识：1：关注)
     * @param orderBy       (可选)(排序:dueTime截止时间 attachmentsCount附件数量 createTime创建时间)
     * @param type          (必要)(处理枚举，到时候给常量)
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("ilaw/api/v2/taskflow")
    Observable<ResEntity<TaskEntity>> taskListQueryForTime(
            @Query("stateType") int stateType,
            @Query("assignedByMe") int assignedByMe,
            @Query("assignTos") String assignTos,
            @Query("attentionType") int attentionType,
            @Query("orderBy") String orderBy,
            @Query("type") int type,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * @param queryTaskDto
     * @return
     */
    @POST("taskserver/api/v1/tasks/favoriteTasks")
    Observable<ResEntity<TaskListEntity>> queryAttentionTaskList(@Body RequestBody queryTaskDto);

    /**
     * @param queryTaskDto
     * @return
     */
    @POST("taskserver/api/v1/tasks/createdTasks")
    Observable<ResEntity<TaskListEntity>> queryCreatedTaskList(@Body RequestBody queryTaskDto);

    /**
     * @param queryTaskDto
     * @return
     */
    @POST("taskserver/api/v1/tasks/responsibleTasks")
    Observable<ResEntity<TaskListEntity>> queryResponsibleTasksList(@Body RequestBody queryTaskDto);

    /**
     * @param queryTaskDto
     * @return
     */
    @POST("taskserver/api/v1/tasks/responsibleTasksByTiming")
    Observable<ResEntity<TaskListEntity>> queryTimingTaskList(@Body RequestBody queryTaskDto);

    /**
     * 获取我未完成的 今日 任务
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("taskserver/api/v1/tasks/myUnfinishedTaskDueToday")
    Observable<ResEntity<TaskListEntity>> queryMyUnfinishedTaskDueToday(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * 根据项目 搜索任务
     *
     * @param assignTos
     * @param name
     * @param stateType
     * @param queryType 查询类型 1高级搜索查询任务 2首页搜索任务
     * @param matterId  项目id
     * @return
     */
    @GET("ilaw/api/v2/taskflow/queryMobileTask")
    Observable<ResEntity<TaskEntity>> taskQueryByName(
            @Query("assignTos") String assignTos,
            @Query("name") String name,
            @Query("stateType") int stateType,
            @Query("queryType") int queryType,
            @Query("matterId") String matterId);

    /**
     * @param assignTos
     * @param name
     * @param stateType
     * @param queryType
     * @return
     */
    @GET("ilaw/api/v2/taskflow/queryMobileTask")
    Observable<ResEntity<TaskEntity>> taskQueryByName(
            @Query("assignTos") String assignTos,
            @Query("name") String name,
            @Query("stateType") int stateType,
            @Query("queryType") int queryType
    );


    /**
     * 根据项目 跟搜索关键字 搜索项目中的任务
     *
     * @param name      关键字
     * @param stateType 状态 0未完成 1已完成
     * @param queryType 查询类型 1高级搜索查询任务 2首页搜索任务
     * @param matterId  项目id
     * @return
     */
    @GET("ilaw/api/v2/taskflow/queryMobileTask")
    Observable<ResEntity<TaskEntity>> taskQueryByNameFromMatter(
            @Query("name") String name,
            @Query("stateType") int stateType,
            @Query("queryType") int queryType,
            @Query("matterId") String matterId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * Same search endpoint as the overload above but without pageIndex and pageSize, so this
     * request carries no paging keys at all, and the reply still parses into a TaskEntity. The
     * four-argument call binds here, and the six-argument call binds to the paged form. The
     * four-argument taskQueryByName also targets this path, but its argument types run (String,
     * String, int, int) instead of (String, int, int, String), so mixing the two up is caught by
     * the compiler.
     */
    @GET("ilaw/api/v2/taskflow/queryMobileTask")
    Observable<ResEntity<TaskEntity>> taskQueryByNameFromMatter(
            @Query("name") String name,
            @Query("stateType") int stateType,
            @Query("queryType") int queryType,
            @Query("matterId") String matterId
    );


    //---------------------------------------------------------------------项目接口---------------------------------------------------
    /**
     * 根据项目id 获取任务组列表
     *
     * @param matterId
     * @return
     */
    @GET("ilaw/api/v2/flowmatter/flowbyMatterId")
    Observable<ResEntity<List<TaskGroupEntity>>> projectQueryTaskGroupList(@Query("matterId") String matterId);

    /**
     * 查询总任务项目分页列表
     *
     * @param word
     * @param status 状态 进行中(不传或者为0):0 已结束:1 按照更新时间排序 updateTime
     * @return
     */
    @GET("ilaw/api/v2/taskflow/getMatterListIncludeTaskGroup")
    Observable<ResEntity<MatterTaskGroupEntity>> matterTaskGroupQuery(
            @Query("word") String word,
            @Query("status") String status,
            @Query("taskGroupType") int taskGroupType,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 根据项目 , 任务组、关键字 分页查询任务列表
     *
     * @param matterId
     * @param stateType (可要)(0进行中 1已完成)
     * @param type
     * @return
     */
    @GET("ilaw/api/v2/taskflow/queryMatterTask")
    Observable<ResEntity<TaskEntity>> projectQueryTaskList(
            @Query("matterId") String matterId,
            @Query("stateType") int stateType,
            @Query("assignTos") String assignTos,
            @Query("type") int type,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);


    //---------------------------------------------------------------------配置---------------------------------------------------


    /**
     * 查询任务提醒配置
     *
     * @return
     */
    @GET("taskserver/api/v1/tasks/setting/remind")
    Observable<ResEntity<TaskUserSetRemind>> getUserSettingTaskRemind();


    /**
     * 更新任务通知 微信和钉钉
     *
     * @param isWeChatCorp true 微信 false钉钉
     * @return
     */
    @PUT("notice/api/v2/notices/config/{action}")
    Observable<ResEntity<Object>> putUpdateUserSettingTaskMediaRemind(@Path("action") boolean isWeChatCorp);

    /**
     * 添加任务 提醒配置
     *
     * @param dto
     * @return
     */
    @POST("taskserver/api/v1/tasks/setting/remind")
    Observable<ResEntity<TaskUserSetRemind>> addUserSettingTaskRemind(@Body RequestBody dto);

    /**
     * 更新任务 提醒配置
     *
     * @param dto
     * @return
     */
    @PUT("taskserver/api/v1/tasks/setting/remind")
    Observable<ResEntity<TaskUserSetRemind>> updateUserSettingTaskRemind(@Body RequestBody dto);

    /**
     * 获取任务通知 微信和钉钉
     *
     * @return
     */
    @GET("notice/api/v2/notices/config")
    Observable<ResEntity<Object>> getUpdateUserSettingTaskMediaRemind();

    //---------------------------------------------------------------------新增任务---------------------------------------------------


    /**
     * 新增任务
     *
     * @param dto
     * @return
     */
    @POST("taskserver/api/v1/tasks")
    Observable<ResEntity<TaskItemEntity>> createTask(@Body RequestBody dto);

    /**
     * 从仓库添加文档 走云文件接口
     *
     * @param repoUploadFileResult
     * @return
     */
    @POST("taskserver/api/v1/tasks/attachment/uploadFromRepo")
    Observable<ResEntity<JsonElement>> uploadFileFromRepo(@Body RequestBody repoUploadFileResult);


    //---------------------------------------------------------------------日历任务---------------------------------------------------

    @GET("taskserver/api/v1/tasks/newtasks")
    Observable<ResEntity<TaskListEntity>> newTasksCountQuery();

    /**
     * 日历面板查询负责任务
     */
    @POST("taskserver/api/v1/tasks/calendar/responsibleTasks")
    Observable<ResEntity<List<TaskItemEntity>>> getResponsibleTasks(@Body RequestBody calendarForTaskDto);

    /**
     * 日历面板查询关注任务
     */
    @POST("taskserver/api/v1/tasks/calendar/favoriteTasks")
    Observable<ResEntity<List<TaskItemEntity>>> getFavoriteTasks(@Body RequestBody calendarForTaskDto);

    /**
     * 日历面板查询创建任务
     */
    @POST("taskserver/api/v1/tasks/calendar/createdTasks")
    Observable<ResEntity<List<TaskItemEntity>>> getCreatedTasks(@Body RequestBody calendarForTaskDto);

    /**
     * 日历面板未清项目负责人对应的任务
     */
    @GET("taskserver/api/v1/tasks/calendar/matterTasks")
    Observable<ResEntity<List<TaskItemEntity>>> getMatterTasks(@Query("matterId") String matterId, @Query("rangeFrom") String rangeFrom, @Query("rangeTo") String rangeTo);

    /**
     * Takes no arguments, so every call sends the identical GET, and the reply's data is read as a
     * list of TaskProjectEntity. It shares that return type with the favorite- and attendee-based
     * lookups that follow, so any of them can feed code that consumes List<TaskProjectEntity>.
     */
    @GET("taskserver/api/v1/tasks/getMattersByMyCreatedTasks")
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyCreatedTasks();

    /**
     * Same shape as the created-tasks lookup above, against the favorite-tasks path: no query and
     * no body. Each subscription to the returned Observable issues a fresh HTTP call on a cloned
     * Call rather than replaying an earlier reply, so a screen that resubscribes triggers another
     * request.
     */
    @GET("taskserver/api/v1/tasks/getMattersByMyFavoriteTasks")
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyFavoriteTasks();

    /**
     * A bodiless GET on the attendee-based path, relative like its neighbours, so it resolves
     * under the base URL's path. The next method hits a similarly named route, but with a leading
     * slash and a POST body. Although both yield List<TaskProjectEntity>, they are separate
     * endpoints and not interchangeable.
     */
    @GET("taskserver/api/v1/tasks/getMattersByMyTaskAttendees")
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyTaskAttendees();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries, unlike the relative sibling routes. If the base URL has a path
     * prefix, this request leaves it out. The body is a RequestBody passed through unconverted, so
     * its content type and text are whatever the caller created it with.
     */
    @POST("/taskserver/api/v1/tasks/getMattersByTaskAttendees")
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByTaskAttendees(@Body RequestBody body);

    /**
     * The only filter is queryString. Passing null omits the key entirely, while an empty string
     * still sends the key with no value. Retrofit URL-encodes the value, so callers pass raw text;
     * text that is already encoded would be encoded a second time.
     */
    @GET("taskserver/api/v1/tasks/getMyMattersByTaskAttendees")
    Observable<ResEntity<List<TaskProjectEntity>>> getMyMattersByTaskAttendees(@Query("queryString") String queryString);


    //---------------------------------------------------------------------任务操作---------------------------------------------------

    /**
     * 修改任务
     *
     * @param taskId
     * @param basicInfoDTO
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/basicInfo")
    Observable<ResEntity<JsonElement>> updateTaskBasicProperty(@Path("taskId") String taskId, @Body RequestBody basicInfoDTO);

    /**
     * 查询附件列表
     *
     * @param taskId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("taskserver/api/v1/tasks/attachment/{taskId}")
    Observable<ResEntity<TaskFileListEntity>> taskAttachPageListQuery(@Path("taskId") String taskId,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);


    /**
     * 删除任务中的文件
     *
     * @param taskId
     * @return
     */
    @HTTP(method = "DELETE", hasBody = true, path = "taskserver/api/v1/tasks/attachment/{taskId}")
    Observable<ResEntity<JsonElement>> taskDocumentDelete(@Path("taskId") String taskId, @Body RequestBody dto);

    /**
     * 查询检查项
     */
    @GET("taskserver/api/v1/checkitem")
    Observable<ResEntity<List<CheckItemEntity>>> taskCheckItemQuery(@Query("taskId") String taskId);

    /**
     * Creates check items by POSTing the caller's RequestBody unchanged, with no check-item id in
     * the URL, unlike the edit and delete calls below. The reply is parsed as
     * List<CheckItemEntity>, so a request carrying several items gets them back together in one
     * list.
     */
    @POST("taskserver/api/v1/checkitem")
    Observable<ResEntity<List<CheckItemEntity>>> addTaskCheckItem(@Body RequestBody rbJsonArray);

    /**
     * Edits one check item addressed by checkItemId in the path, with the change carried in the
     * body, and a null id fails before anything is sent. The reply is a raw JsonElement, so
     * callers read whatever fields they need themselves. The status change has its own PUT on the
     * /state sub-path further down.
     */
    @PUT("taskserver/api/v1/checkitem/{checkItemId}")
    Observable<ResEntity<JsonElement>> editTaskCheckItem(@Path("checkItemId") String checkItemId, @Body RequestBody rbJsonObject);

    @HTTP(method = "DELETE", hasBody = false, path = "taskserver/api/v1/checkitem/{checkItemId}")
    Observable<ResEntity<JsonElement>> deleteTaskCheckItem(@Path("checkItemId") String checkItemId, @Query("taskId") String taskId, @Query("effectRepeats") boolean effectRepeats);

    /**
     * @param checkItemId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/checkitem/{checkItemId}/state")
    Observable<ResEntity<JsonElement>> updateTaskCheckItemStatus(@Path("checkItemId") String checkItemId, @Body RequestBody rbJsonObject);


    /**
     * <p>
     * type	File	yes	文件上传时为content；链接时为link
     * file	File	no	链接地址时该参数不存在，其他情况下为文件
     * url	string	no	文件链接下载地址或附件ID或任务ID(优先取type值从link或content获取)
     * 移动端跟PC端 0个文件时这结构：
     * repoId	string	yes	资料库id
     * uploadPath	string	yes	资料库路径则传完整路径（包括文件名）文件上传到指定目录
     * taskId	string	yes	任务ID
     */
    @Multipart
    @POST("taskserver/api/v1/tasks/attachment/uploadFromFile")
    Observable<ResEntity<JsonElement>> uploadFileFromLocal(@PartMap Map<String, RequestBody> uploadPath);

    /**
     * @param taskId
     * @param uploadPath 不带后缀 随机给的uuid
     * @return
     */
    @GET("taskserver/api/v1/tasks/attachment/uploadFromFile/link/{taskId}")
    Call<ResEntity<JsonElement>> getAttachmentShareLinkId(@Path("taskId") String taskId, @Query("uploadPath") String uploadPath);

    @PUT("taskserver/api/v1/tasks/{taskId}/finish")
    Observable<ResEntity<JsonElement>> finishTask(@Path("taskId") String taskId);

    /**
     * 重启任务
     *
     * @param taskId
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/restart")
    Observable<ResEntity<JsonElement>> restartTask(@Path("taskId") String taskId);

    /**
     * 修改项目
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/matter")
    Observable<ResEntity<JsonElement>> moveTask(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    /**
     * 修改处理人
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/attendee")
    Observable<ResEntity<JsonElement>> modifyTaskAttendee(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    /**
     * 变更任务时间
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/time")
    Observable<ResEntity<JsonElement>> modifyTaskTime(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    /**
     * 删除任务时间
     *
     * @param taskId
     * @param effectRepeats 表示仅该子任务：false 包括后续子任务：true
     * @return
     */
    @DELETE("taskserver/api/v1/tasks/{taskId}/time")
    Observable<ResEntity<JsonElement>> deleteTaskTime(@Path("taskId") String taskId, @Query("effectRepeats") boolean effectRepeats);

    /**
     * 修改工作类型
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/workType")
    Observable<ResEntity<JsonElement>> modifyTaskWorkType(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    /**
     * 修改任务所属组
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/taskGroup")
    Observable<ResEntity<JsonElement>> updateTaskGroup(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    @Deprecated
    @PUT("ilaw/api/v2/taskflow")
    Observable<ResEntity<JsonElement>> updateTaskGroup(@Body RequestBody rbJsonArray);

    /**
     * 判断是否有权限移动任务
     */
    @GET("ilaw/api/v2/task/{taskId}/hasRight")
    Observable<ResEntity<TaskMovingProjectBean>> taskHasRights(@Path("taskId") String taskId,
                                                               @Query("matterId") String matterId);

    /**
     * 删除任务（彻底删除）
     *
     * @param taskId
     * @return
     */
    @DELETE("taskserver/api/v1/tasks/{taskId}/clear")
    Observable<ResEntity<JsonElement>> thoroughDeletedTask(@Path("taskId") String taskId);


    //---------------------------------------------------------------------任务详情---------------------------------------------------
    //获取任务详情
    @GET("taskserver/api/v1/tasks/{taskId}")
    Observable<ResEntity<TaskItemEntity>> getTaskDetail(@Path("taskId") String taskId);


    /**
     * 复制任务
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @POST("taskserver/api/v1/tasks/{taskId}/copy")
    Observable<ResEntity<TaskItemEntity>> copyTask(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);


    /**
     * 添加任务重复
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/repeat")
    Observable<ResEntity<JsonElement>> addTaskRepeat(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    /**
     * 修改任务的重复规则
     *
     * @param taskId
     * @param rbJsonObject
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/repeatRule")
    Observable<ResEntity<JsonElement>> modifyTaskRepeat(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);

    /**
     * 已读任务提醒
     *
     * @param ids
     * @return
     */
    @PUT("ilaw/api/v2/taskflow/newTaskAfterReadingIs")
    Observable<ResEntity<JsonElement>> checkAllNewTask(@Query("ids") List<String> ids);

    /**
     * 添加 任务备注 (走的云文件接口)
     */
    @POST("taskserver/api/v1/tasks/comment")
    Observable<ResEntity<String>> addTaskComment(@Body RequestBody rbJsonObject);

    /**
     * 删除任务
     *
     * @param taskId
     * @return
     */
    @DELETE("taskserver/api/v1/tasks/{taskId}")
    Observable<ResEntity<JsonElement>> deleteTask(@Path("taskId") String taskId, @Query("effectRepeats") boolean effectRepeats);

    /**
     * 查询任务详情
     *
     * @param taskId
     * @return
     */
    @GET("task/api/v1/tasks/{taskId}")
    Observable<ResEntity<TaskItemEntity>> queryTaskDetail(@Path("taskId") String taskId);

    /**
     * 查询评论和动态
     *
     * @param pageIndex
     * @return
     */
    @GET("ilaw/api/v2/comment")
    Observable<ResEntity<CommentEntity>> commentListQuery(@Query("hostType") int hostType,
                                                          @Query("hostId") String hostId,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize);

    /**
     * 查询评论和动态
     *
     * @param pageIndex
     * @return
     */
    @GET("ilaw/api/v2/comment/queryCommentsAndDynamic")
    Observable<ResEntity<CommentEntity>> commentAndDynamicListQuery(@Query("hostType") int hostType,
                                                                    @Query("hostId") String hostId,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 添加任务关注
     *
     * @param rbJsonArray
     * @return
     */
    @POST("ilaw/api/v2/taskflow/attention")
    Observable<ResEntity<JsonElement>> taskAddStar(@Body RequestBody rbJsonArray);

    /**
     * 任务有权限查看项目安全柜
     *
     * @param matterId
     * @return
     */
    @GET("/matterserver/api/v2/matterSafeBox/queryPermission")
    Observable<ResEntity<Object>> queryIsLookSafeBoxPermission(@Query("matterId") String matterId,
                                                               @Query("type") String type);

    //---------------------------------------------------------------------负责人与保密---------------------------------------------------
    @GET("ilaw/api/v1/auth/get/members")
    Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTaskMembers();

    //---------------------------------------------------------------------新增任务检测项目---------------------------------------------------
    @GET("ilaw/api/v1/permissions/checkMatterDocumentReadWrite")
    Observable<ResEntity<Boolean>> checkProjectHasDocPermission(@Query("matterId") String matterId);


    /**
     * Removes a star with a bodiless DELETE keyed by one id in the path, whereas taskAddStar posts
     * a body to the collection path. The two calls take different inputs, so the add request's
     * body cannot be reused here; a single id string is needed, and a null one throws while the
     * request is being built.
     */
    @DELETE("ilaw/api/v2/taskflow/attention/{id}")
    Observable<ResEntity<JsonElement>> taskDeleteStar(@Path("id") String id);

    /**
     * POSTs the caller's body to the same ilaw taskflow path used for GET listing and for the
     * deprecated PUT. The reply is parsed as a single TaskGroupEntity, the element type that
     * projectQueryTaskGroupList returns in a list.
     */
    @POST("ilaw/api/v2/taskflow")
    Observable<ResEntity<TaskGroupEntity>> taskGroupCreate(
            @Body RequestBody rbJsonObject
    );

    //---------------------------------------------------------------------任务详情---------------------------------------------------
    @GET("taskserver/api/v1/tasks/{taskId}/remind")
    Observable<ResEntity<TaskSetRemindEntity>> queryTaskRemind(@Path("taskId") String taskId);

    /**
     * Writes to the same path that queryTaskRemind reads, but with POST and a caller-built body.
     * The reply comes back as a raw JsonElement rather than a TaskSetRemindEntity, so the typed
     * reminder object is only available through queryTaskRemind.
     */
    @POST("taskserver/api/v1/tasks/{taskId}/remind")
    Observable<ResEntity<JsonElement>> addTaskRemind(@Path("taskId") String taskId, @Body RequestBody rbJsonObject);


    //---------------------------------------------------------------------子任务---------------------------------------------------
    @GET("taskserver/api/v1/tasks/listTaskByParentId")
    Observable<ResEntity<TaskListWapper>> listTask(@Query("parentId") String parentId,
                                                   @Query("statusType") String statusType,
                                                   @Query("pageIndex") String pageIndex,
                                                   @Query("pageSize") String pageSize);

    /**
     * 恢复任务
     *
     * @param taskId
     * @return
     */
    @PUT("taskserver/api/v1/tasks/{taskId}/recover")
    Observable<ResEntity<JsonElement>> revertTask(@Path("taskId") String taskId, @Query("recoverParent") boolean recoverParent);


    /**
     * 云盘添加到保险柜
     *
     * @param params
     * @return
     */
    @POST("/taskserver/api/v1/tasks/attachment/addTaskFileToSafeBox")
    Observable<ResEntity<TaskFileListEntity>> addTaskFileToSafeBox(@Body HashMap<String, Object> params);

    /**
     * 云盘从保险柜删除
     *
     * @param params
     * @return
     */
    @POST("/taskserver/api/v1/tasks/attachment/removeTaskFileFormSafeBox")
    Observable<ResEntity<TaskFileListEntity>> removeTaskFileFormSafeBox(@Body HashMap<String, Object> params);

    /**
     * ics 同步
     *
     * @return
     */
    @GET("/taskserver/api/v1/tasks/synToLocalCalendar/json")
    Observable<ResEntity<List<TaskItemEntity>>> synToLocalCalendar();

    /**
     * 订阅邮箱地址
     *
     * @return
     */
    @POST("/taskserver/api/v1/tasks/subscribe/ics")
    Observable<ResEntity<String>> createSubscribeIcs();

    /**
     * 订阅邮箱地址
     *
     * @return
     */
    @GET("/taskserver/api/v1/tasks/subscribe/ics")
    Observable<ResEntity<String>> getSubscribeIcs();

    /**
     * 根据taskgroupId 获取taskgroup
     *
     * @param taskGroupId
     * @return
     */
    @GET("taskserver/api/v1/taskgroups/{taskGroupId}")
    Observable<ResEntity<TaskGroupInfoEntity>> getTaskGroupByTaskGroupId(@Path("taskGroupId") String taskGroupId);

    /**
     * 获取项目的简略信息
     *
     * @param matterId
     * @return
     */
    @GET("matterserver/api/v2/matters/simpleInfo/{matterId}")
    Observable<ResEntity<SimpleMatterInfoEntity>> getSimpleInfoByMatterId(@Path("matterId") String matterId);

    /**
     * 根据taskGroupId 分组并查询任务列表
     *
     * @param taskGroupId
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("taskserver/api/v1/tasks/getTasksByTaskGroupId")
    Observable<ResEntity<TaskListEntity>> getTasksByTaskGroupId(@Query("taskGroupId") String taskGroupId,
                                                                @Query("status") int status,
                                                                @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize);

    /**
     * @param matterId
     * @param stateType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("taskserver/api/v1/tasks/matterTasks/simpleInfo")
    Observable<ResEntity<TaskListEntity>> getTaskByMatterId(@Query("matterId") String matterId,
                                                            @Query("stateType") int stateType,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize);
}
