package com.prinotra.alpha.module.task.source;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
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
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

import retrofit2.http.Query;

/**
 * All calls are asynchronous Observables except the two custom repeat list getters, which return
 * lists directly.
 */
public interface TaskSource {
    /**
     * 任务关注列表接口
     *
     * @param keyword   查询的名字
     * @param isDone    任务标签显示[已完成/进行中/已删除](范围是isDone非空才有效)
     * @param matterIds 查询的所属项目ID，可不传
     * @param status    优先级 0低 1中 2高 3无
     * @param type      1今天 2七天 3全部(默认)
     */
    Observable<TaskListEntity> queryAttentionTaskList(@Nullable String keyword,
                                                      @Nullable Boolean isDone,
                                                      @Nullable List<String> matterIds,
                                                      List<String> memberIds,
                                                      int type,
                                                      int status,
                                                      int pageSize);

    /**
     * 任务列表接口
     *
     * @param type      1—Calendar event ,
     *                  2—我负责的（默认） responsible,
     *                  3—我指派的、我起草的 assign,
     *                  4—我代表的 represent,
     *                  5—项目 task
     * @param keyword   查询的名字
     * @param isDone    任务标签显示[已完成/进行中/已删除](范围是isDone非空才有效)
     * @param matterIds 查询的所属项目ID，可不传
     * @param pageIndex 页码
     * @param status    优先级 0低 1中 2高 3无
     */
    Observable<TaskListEntity> queryTaskList(int type,
                                             @Nullable String keyword,
                                             @Nullable Boolean isDone,
                                             @Nullable List<String> matterIds,
                                             List<String> memberIds,
                                             int pageIndex,
                                             int status,
                                             int pageSize);

    /**
     * 我负责的任务列表接口
     *
     * @param keyword   查询的名字
     * @param isDone    任务标签显示[已完成/进行中/已删除](范围是isDone非空才有效)
     * @param matterIds 查询的所属项目ID，可不传
     * @param status    优先级 0低 1中 2高 3无
     * @param type      1—Calendar event ,
     *                  2—我负责的（默认） responsible,
     *                  3—我指派的、我起草的 assign,
     *                  4—我代表的 represent,
     *                  5—项目 task
     * @param pageSize  每页个数
     */
    Observable<TaskListEntity> queryResponsibleTasksList(@Nullable String keyword,
                                                         @Nullable Boolean isDone,
                                                         @Nullable List<String> matterIds,
                                                         List<String> memberIds,
                                                         int type,
                                                         int status,
                                                         int pageSize);

    /**
     * 我创建的任务列表接口
     *
     * @param matterIds 查询的所属项目ID，可不传
     * @param status    优先级 0低 1中 2高 3无
     * @param type      1—Calendar event ,
     *                  2—我负责的（默认） responsible,
     *                  3—我指派的、我起草的 assign,
     *                  4—我代表的 represent,
     *                  5—项目 task
     * @param pageSize  每页个数
     */
    Observable<TaskListEntity> queryCreatedTaskList(String keyword,
                                                    Boolean isDone,
                                                    @Nullable List<String> matterIds,
                                                    List<String> memberIds,
                                                    int type,
                                                    int status,
                                                    int pageSize);

    /**
     * 我今天到期的未完成任务
     *
     * @param pageIndex 页码
     * @param pageSize  每页个数
     */
    Observable<TaskListEntity> queryMyUnfinishedTaskDueToday(int pageIndex, int pageSize);

    /**
     * 查询按距离天数区间查询任务
     *
     * @param type        1 关注 2 根据时间 3 我负责的  4 我代表的
     * @param status      -1 全部 1 待完成 2 已完成 3 已删除
     * @param matterId    文件夹id
     * @param startTime   开始日期 2018-07-09  可为空字符串
     * @param endTime     结束日期 2018-07-09  可为空字符串
     * @param currentPage 当前页
     * @param pageSize    每页显示的个数
     * @param orderType   1:默认文件夹|关注|根据时间 2：按照负责类型 3：按照最新修改
     */
    Observable<TaskEntity> taskListQueryByTime(int type,
                                               String keyword,
                                               int status,
                                               String matterId,
                                               int currentPage,
                                               String startTime,
                                               String endTime,
                                               int orderType,
                                               int pageSize);

    /**
     * 查询按不同时间区间查询任务
     *
     * @param type        1表示所有关注 2表示根据日期 3表示我负责的  4表示我代表的
     * @param status      -1 全部 1 待完成 2 已完成 3 已删除
     * @param matterId    文件夹id
     * @param currentPage 当前页
     * @param pageSize    展示的数量
     * @param orderType   1表示默认或关注或根据时间进行任务查询 2按照负责类型进行查询 3:按照最新修改
     * @param currentTime 时间区间
     */
    Observable<TaskEntity> taskListQueryForTime(int type,
                                                int status,
                                                String keyword,
                                                int currentPage,
                                                String matterId,
                                                int orderType,
                                                int currentTime,
                                                int pageSize);

    /**
     * 任务查询
     *
     * @param type        0 私人文件夹 1.已删除列表
     * @param keyword     搜索关键字
     * @param status      -1表示全部 1表示待完成任务  2表示已完成任务 3表示已删除任务
     * @param matterId    文件夹id
     * @param currentPage 当前页
     * @param pageSize    每页匹配个数
     * @param orderType   1:默认文件夹|关注|根据时间 2：按照负责类型 3：按照最新修改
     */
    Observable<TaskEntity> taskListQuery(int type, String keyword, int status, String matterId, int currentPage, int pageSize, int orderType);

    /**
     * 按文件夹查询任务列表
     *
     * @param matterId    文件夹id
     * @param type        类型
     * @param keyword     搜索关键字
     * @param status      任务状态-1 -> 全部状态；0 -> 没完成与已完成；1 -> 没完成；2 -> 已完成；3 -> 已删除
     * @param currentPage 页码
     * @param pageSize    每页显示的个数
     */
    Observable<TaskEntity> taskListQueryByMatterId(String matterId, int type, String keyword, int status, int currentPage, int pageSize);

    /**
     * 搜索关键字查询任务
     *
     * @param matterId  文件夹id
     * @param pageIndex 页码
     * @param pageSize  每页显示的个数
     * @param keyword   关键字
     */
    Observable<TaskEntity> taskQueryByNameFromMatter(String matterId, int pageIndex, int pageSize, String keyword);

    /**
     * 搜索关键字查询任务
     *
     * @param matterId  文件夹id
     * @param pageIndex 页码
     * @param pageSize  每页显示的个数
     * @param keyword   关键字
     * @param type      类型
     * @param status    任务状态
     */
    Observable<ResEntity<TaskEntity>> taskQueryByNameFromMatter(String matterId, int pageIndex, int pageSize, String keyword, int type, int status);

    /**
     * 搜索我负责的 或者 我指派的...
     *
     * @param name
     * @param matterId
     * @param pageSize
     * @param type     1、是我负责的   2、我是代表人  3、我创建的,4表示全部任务
     */
    Observable<TaskEntity> taskQueryByName(String name, String matterId, int pageSize, int type);

    /**
     * 搜索关键字 分组 查询任务
     *
     * @param name
     * @param matterId
     * @param pageSize
     * @param type      1、是我负责的   2、我是代表人  3、我创建的
     * @param groupId   通过分组id匹配
     */
    Observable<TaskEntity> taskQueryByName(String name, String matterId, int pageSize, int type, String groupId);


    /**
     * 通过项目id查询项目下的分组
     *
     * @param projectId
     */
    Observable<List<TaskGroupEntity>> projectQueryTaskGroupList(String projectId);

    /**
     * 查询项目下的任务列表
     *
     * @param projectId 项目id
     * @param type      类型
     * @param keyword   关键字
     * @param status    任务状态
     * @param pageIndex 页码
     * @param pageSize  每页个数
     */
    Observable<TaskEntity> projectQueryTaskList(String projectId, int type, String keyword, int status, int pageIndex, int pageSize);

    /**
     * 新建任务分组
     */
    Observable<TaskGroupEntity> taskGroupCreate(String name, String projectId, String toGroupId, int pageSize, int pageNum, int type);


    /**
     * 通过分组id查询分组下的所有任务
     *
     * @param id       分组id
     * @param type     类型
     * @param pageNum  页码
     * @param pageSize 每页个数
     */
    Observable<TaskListEntity> getTasksByTaskGroupId(String id, int type, int pageNum, int pageSize);

    /**
     * 通过项目id查询项目下的任务
     *
     * @param matterId  项目id
     * @param type      类型
     * @param pageIndex 页码
     * @param pageSize  每页个数
     */
    Observable<TaskListEntity> getTaskByMatterId(String matterId, int type, int pageIndex, int pageSize);

    /**
     * 查询任务负责人列表
     */
    Observable<List<AttendeeEntity>> taskOwerListQuery(String projectId, String groupTaskId);

    /**
     * 根据分组id查询分组信息
     *
     * @param taskGroupId 分组id
     */
    Observable<TaskGroupInfoEntity> getTaskGroupByTaskGroupId(String taskGroupId);

    /**
     * 查询项目下的任务分组
     *
     * @param type 0 根据时间(默认) 1 根据状态 2根据负责人员  字符串
     */
    Observable<MatterTaskGroupEntity> matterTaskGroupQuery(String id, String type, int status, int pageIndex, int pageSize);


    /**
     * 任务创建DSL查询
     *
     * @param matterId 文件夹id
     */
    Observable<ResEntity<List<TaskItemEntity>>> getCreatedTasks(ArrayList<String> matterId, ArrayList<String> ownerId, String zeroTime, String nineTime, String query);

    /**
     * 收藏
     *
     * @param start 任务开始时间
     * @param end   任务结束时间
     */
    Observable<ResEntity<List<TaskItemEntity>>> getFavoriteTasks(ArrayList<String> matterId, ArrayList<String> ownerId, String start, String end, String query);

    /**
     * 负责的
     *
     * @param start 任务开始时间
     * @param end   任务结束时间
     */
    Observable<ResEntity<List<TaskItemEntity>>> getResponsibleTasks(ArrayList<String> matterIds,
                                                                    ArrayList<String> ownerId, String end, String start, String query);

    /**
     * 项目下的任务
     *
     * @param matterId 项目id
     */
    Observable<ResEntity<List<TaskItemEntity>>> getMatterTasks(String matterId, String start, String end);

    /**
     * 关注任务
     *
     * @param id 任务id
     */
    Observable<ResEntity<JsonElement>> taskAddStar(String id);

    /**
     * 取消关注任务
     *
     * @param id 任务id
     */
    Observable<ResEntity<JsonElement>> taskDeleteStar(String id);

    /**
     * 任务列表查询
     *
     * @param matterId 文件夹id
     */
    Observable<ResEntity<TaskListWapper>> listTask(String type, String matterId);

    /**
     * 重新开始任务
     *
     * @param id 任务id
     */
    Observable<ResEntity<JsonElement>> restartTask(String id);

    /**
     * 还原删除
     *
     * @param id 任务id
     */
    Observable<ResEntity<JsonElement>> revertTask(String id, boolean resetState);


    /**
     * 彻底删除任务
     *
     * @param id 任务id
     */
    Observable<ResEntity<JsonElement>> thoroughDeletedTask(String id);

    /**
     * 查询任务详情与权限(包括管理权限和编辑权限)
     *
     * @param id 任务id
     */
    Observable<ResEntity<TaskItemEntity>> getTaskDetailWithRight(String id);


    /**
     * 创建任务
     *
     * @param title           任务名称
     * @param matterId        项目id
     * @param parentId        父级任务ID
     * @param projectTaskId   任务分组ID （主项目拥有）
     * @param name            任务描述
     * @param setTimeEntity   时间模型
     * @param repeatEntity    重复模型
     * @param remindEntity    提醒模型
     * @param attendeeEntitys 参与者(从项目中取参与人)
     */
    Observable<ResEntity<TaskItemEntity>> createTask(String title,
                                                     String matterId,
                                                     String parentId,
                                                     String projectTaskId,
                                                     String name,
                                                     TaskSetTimeEntity setTimeEntity,
                                                     TaskSetRepeatEntity repeatEntity,
                                                     List<TaskRemindEntity> remindEntity,
                                                     List<AttendeeEntity> attendeeEntitys);


    /**
     * 任务完成
     *
     * @param id 任务id
     */
    Observable<ResEntity<JsonElement>> finishTask(String id);

    /**
     * 修改任务名称
     *
     * @param taskId     任务id
     * @param taskName   任务名
     * @param needSync   是否同步到日历
     * @param syncToChat 是否同步到聊天会话
     */
    Observable<ResEntity<JsonElement>> updateTaskName(String taskId, String taskName, boolean needSync, boolean syncToChat);

    /**
     * 修改任务描述
     *
     * @param taskId
     * @param description 任务内容
     */
    Observable<ResEntity<JsonElement>> updateTaskDesc(String taskId, String description, boolean needSync, boolean syncToChat);

    /**
     * 修改时间
     *
     * @param taskId
     * @param startTime 时间模型
     */
    Observable<ResEntity<JsonElement>> modifyTaskTime(String taskId, TaskSetTimeEntity startTime, boolean needSync, boolean syncToChat);

    /**
     * 修改任务工作类型
     *
     * @param taskId
     * @param workType 工作类型
     */
    Observable<ResEntity<JsonElement>> modifyTaskWorkType(String taskId, String workType, boolean needSync, boolean syncToChat);

    /**
     * 修改任务重复
     *
     * @param taskId
     * @param repeatEntity
     */
    Observable<ResEntity<JsonElement>> modifyTaskRepeat(String taskId, TaskSetRepeatEntity repeatEntity);

    /**
     * 添加任务重复
     *
     * @param taskId
     * @param repeatEntity
     */
    Observable<ResEntity<JsonElement>> addTaskRepeat(String taskId, TaskSetRepeatEntity repeatEntity);

    /**
     * 获得repeat规则中的自定义规则中 count集合
     */
    List<String> getCustomRepeatCountList();

    /**
     * 获得repeat规则中的自定义规则中 单位集合
     */
    List<String> getCustomRepeatCycleUnitList();


    /**
     * 删除任务
     *
     * @param taskId
     * @param needSync
     * @param syncToChat
     */
    Observable<ResEntity<JsonElement>> deleteTask(String taskId, boolean needSync, boolean syncToChat);


    /**
     * 修改添加删除任务负责人
     *
     * @param taskId
     * @param attendeeEntityList 任务负责人
     */
    Observable<ResEntity<JsonElement>> modifyTaskAttendee(String taskId, List<AttendeeEntity> attendeeEntityList, boolean needSync, boolean syncToChat);


    /**
     * 更新任务的提醒
     *
     * @param taskId
     * @param taskRemindList
     * @param needSync
     * @param syncToChat
     */
    Observable<ResEntity<JsonElement>> addTaskRemind(String taskId, List<TaskRemindEntity> taskRemindList, boolean needSync, boolean syncToChat);


    /**
     * 获得任务的提醒
     *
     * @param taskId
     */
    Observable<ResEntity<TaskSetRemindEntity>> getTaskRemind(String taskId);

    /**
     * 获得个人用户的通用化提醒配置
     */
    Observable<ResEntity<TaskUserSetRemind>> getCommonUserSetRemind();


    /**
     * 关联任务到项目
     *
     * @param taskId
     * @param matterId
     * @param groupId
     * @param needSync
     * @param syncToChat
     * @param moveChildren 是否需要移动子任务 true --需要
     */
    Observable<ResEntity<JsonElement>> moveTask(String taskId, String matterId, String groupId, boolean needSync, boolean syncToChat, boolean moveChildren);

    /**
     * 修改任务分组
     *
     * @param taskId
     * @param groupId
     * @param needSync
     */
    Observable<ResEntity<JsonElement>> updateTaskGroup(String taskId, String groupId, boolean needSync);


    /**
     * 查询可以拉取的自己所在里的里面的项目
     * 操作人所在项目的本人负责的任务才会查出来
     */
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyTasks(int type);


    /**
     * 查询自己参与的任务 拉取到我的任务 负责人
     * 操作人所在项目的本人负责的任务才会查出来
     */
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyTaskAttendees();


    /**
     * 查询自己关注的任务 拉取到我的任务负责人
     * 操作人所在项目的本人负责的任务才会查出来
     */
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyFavoriteTasks();

    /**
     * 查询自己创建的的任务 拉取到我的任务负责人
     * 操作人所在项目的本人负责的任务才会查出来
     */
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByMyCreatedTasks();

    /**
     * 查询本人所在项目下的指定人 所在的项目
     */
    Observable<ResEntity<List<TaskProjectEntity>>> getMattersByTaskAttendees(List<String> ownerUserIds);

    /**
     * 复制任务
     *
     * @param title              任务名称
     * @param attachId           源任务id
     * @param attachUrl          附件文件Id
     * @param description        任务描述
     * @param parentTaskId       父级任务ID
     * @param setTimeEntity      时间模型
     * @param projectTaskId      任务分组
     * @param copyChild          是否复制子任务
     * @param subTaskItemEntitys 子任务
     */

    Observable<ResEntity<TaskItemEntity>> copyTask(String title,
                                                   String attachId,
                                                   String attachUrl,
                                                   String description,
                                                   String parentTaskId,
                                                   TaskSetTimeEntity setTimeEntity,
                                                   String projectTaskId,
                                                   boolean copyChild,
                                                   List<TaskItemEntity> subTaskItemEntitys);

    /**
     * 清空提醒时间
     *
     * @param id
     * @param needSync
     * @param syncToChat
     */
    Observable<ResEntity<JsonElement>> clearTaskTime(String id, boolean needSync, boolean syncToChat);

    /**
     * 从云文档选择器里面选择文档加到任务上
     *
     * @param taskId       任务id
     * @param libraryId    资料库id
     * @param needSync     同步日历
     * @param syncToChat   同步聊天室
     * @param attachEntity 文件信息
     */
    Observable<ResEntity<JsonElement>> uploadFileFromRepo(String taskId, String libraryId, boolean needSync, boolean syncToChat, List<FolderDocumentEntity> attachEntity);

    /**
     * 从本地文件选择加到任务上 或者评论里面
     *
     * @param taskId     任务id
     * @param uploadInfo
     * @param needSync
     * @param syncToChat
     * @param parts
     */
    Observable<ResEntity<JsonElement>> uploadFileFromLocal(String taskId, String uploadInfo, boolean needSync, boolean syncToChat, Map<String, RequestBody> parts);

    /**
     * 任务权限(查看负责人, 关联项目等权限)
     *
     * @param id
     * @param currentUserId
     */
    Observable<ResEntity<Object>> queryIsLookSafeBoxPermission(String id, String currentUserId);

    /**
     * 任务权限 仅 普通项目
     *
     * @param taskId
     * @param taskGroupId
     */
    Observable<ResEntity<TaskMovingProjectBean>> taskHasRights(String taskId, String taskGroupId);

    /**
     * 添加评论(支持@成员/文件及暂未实现的@文档)
     *
     * @param taskId
     * @param content
     * @param fileIds
     */
    Observable<ResEntity<String>> addTaskComment(String taskId, String content, ArrayList<String> fileIds);

    /**
     * 任务.新增任务至任务文件柜
     *
     * @param stringObjectHashMap
     */
    Observable<ResEntity<TaskFileListEntity>> addTaskFileToSafeBox(HashMap<String, Object> stringObjectHashMap);

    /**
     * 任务，从安全箱里删除任务文件
     *
     * @param stringObjectHashMap
     */
    Observable<ResEntity<TaskFileListEntity>> removeTaskFileFormSafeBox(HashMap<String, Object> stringObjectHashMap);

    /**
     * 任务文件柜列表
     *
     * @param taskId
     * @param currentPage
     * @param pageSize
     */
    Observable<ResEntity<TaskFileListEntity>> taskAttachPageListQuery(String taskId, int currentPage, int pageSize);


    /**
     * 任务移动至项目
     *
     * @param taskId
     * @param projectTaskId
     */
    Observable<ResEntity<JsonElement>> updateTaskInGroup(String taskId,
                                                         String projectTaskId,
                                                         boolean isMoving,
                                                         boolean isPropagation);


    /**
     * 创建专属订阅URL
     */
    Observable<String> createSubscribeIcs();

    /**
     * 获取专属订阅URL
     */
    Observable<String> getSubscribeIcs();

    /**
     * 删除任务附件文档
     *
     * @param taskId     任务id
     * @param needSync
     * @param syncToChat
     */
    Observable<ResEntity<JsonElement>> taskDocumentDelete(String taskId,
                                                          String repoId,
                                                          String filePath,
                                                          boolean needSync,
                                                          boolean syncToChat);


    /**
     * 任务评论
     *
     * @param source 0 任务 1 审批
     * @param taskId
     * @param pageIndex
     * @param pageSize
     */
    Observable<CommentEntity> commentListQuery(int source,
                                               String taskId,
                                               int pageIndex,
                                               int pageSize);

    /**
     * 任务检查列表
     *
     * @param taskId
     */
    Observable<ResEntity<List<CheckItemEntity>>> taskCheckItemQuery(String taskId);

    /**
     * 创建检查项
     *
     * @param taskId
     * @param itemName
     */
    Observable<ResEntity<List<CheckItemEntity>>> addTaskCheckItem(String taskId,
                                                                  List<String> itemName,
                                                                  boolean needSync,
                                                                  boolean syncToChat);

    /**
     * 修改检查项状态
     *
     * @param taskId
     * @param checkId
     * @param status
     */
    Observable<ResEntity<JsonElement>> updateTaskCheckItemStatus(String taskId,
                                                                 String checkId,
                                                                 boolean status);

    /**
     * 修改检查项名字
     *
     * @param sourceId
     * @param id
     * @param name
     * @param needSync
     * @param syncToChat
     */
    Observable<ResEntity<JsonElement>> editTaskCheckItem(String sourceId, String id, String name, boolean needSync, boolean syncToChat);


    /**
     * 删除检查项
     *
     * @param taskId
     * @param ids
     * @param needSync
     * @param syncToChat
     */
    Observable<ResEntity<JsonElement>> deleteTaskCheckItem(String taskId, String ids, boolean needSync, boolean syncToChat);

    /**
     * 检查该项目是否有拉取云文档的权限
     */
    Observable<ResEntity<Boolean>> checkProjectHasDocPermission(String socialId);

    /**
     * 查询当前用户在当前事务所是否有总管理员或者文档管理员权限
     * 1.总管理
     * 2.文档管理员
     */
    Observable<ResEntity<Object>> getOrPutUpdateUserSettingTaskRemind(boolean isAdmin, String officeId);

    /**
     * 更新个人任务提醒
     */
    Observable<ResEntity<TaskUserSetRemind>> updateUserSettingTaskRemind(boolean status, @Nullable List<String> dayTimes, @Nullable List<String> notAllDayTimes);

    /**
     * 全勤模式下查询权限
     */
    Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTaskMembers();


    /**
     * 查询相关任务未读数量
     */
    Observable<ResEntity<JsonElement>> checkAllNewTask(@Query("ids") List<String> ids);

    /**
     * 查询任务所属项目及创建人
     */
    Observable<SimpleMatterInfoEntity> getSimpleInfoByMatterId(String matterId);

    /**
     * 同步数据到本地日历
     */
    Observable<List<TaskItemEntity>> synToLocalCalendar();

    /**
     * 检查是否有新的任务出现
     */
    Observable<List<String>> newTasksCountQuery();

    /**
     * 搜索证件文档文件，暂时依照 keyword 匹配证件类文档名称
     *
     * @param socialId 证件所属社会成员 ID
     */
    Observable<FolderDocumentEntity> getSeaFileDetails(String socialId, String fileName, String keyword);

    /**
     * 定时任务接口
     *
     * @param projectTaskId 文档的fileID
     * @param timerType     1表示只执行一次,泛指截止时间；2定时天执行;3定时周执行；4定时月执行
     * @param pageSize      页大小
     * @param currentPage   分页下标
     */
    Observable<ResEntity<TaskListEntity>> queryTimingTaskList(String projectTaskId,
                                                              int timerType,
                                                              int pageSize,
                                                              int currentPage);
}
