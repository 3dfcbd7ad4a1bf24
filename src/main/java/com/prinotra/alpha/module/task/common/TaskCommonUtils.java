/*
 * Holds the task module's int constants, each group paired with a source-retained @IntDef
 * annotation, plus static helpers. getStartTimeParam builds a timer entry from a task and the
 * logged-in user. syntoLocalCalendar fetches tasks from TaskRepository, clears the app calendar
 * through LocalCalendar and re-adds one event per task with its reminders. The remaining helpers
 * turn entity lists into id lists or comma-joined strings and test whether a filter is in its
 * default state. Nothing here keeps state.
 */
package com.prinotra.alpha.module.task.common;

import android.content.Context;
import android.support.annotation.IntDef;
import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskProjectEntity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;

import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskCommonUtils {

    public static final int STATE_NORMAL = 0;//未完成
    public static final int STATE_FINISH = 1;//完成
    @IntDef({
            STATE_NORMAL,
            STATE_FINISH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskState {
    }

    public static final int CHECK_ITEM_NORMAL = 0;//查检项正常
    public static final int CHECK_ITEM_FINISHED = 1;//检查项完成
    @IntDef({
            CHECK_ITEM_NORMAL,
            CHECK_ITEM_FINISHED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckItemState {
    }

    public static final int EDIT_REPEAT_MODIFY_STATUS = 1;//修改状态触发重复修改提示框
    public static final int EDIT_REPEAT_NAME = 2;//编辑标题触发重复修改提示框
    public static final int EDIT_REPEAT_ATTENDEES = 3;//编辑成员触发重复修改提示框
    public static final int EDIT_REPEAT_PROJECT = 4;//编辑项目触发重复修改提示框
    public static final int EDIT_REPEAT_TASK_GROUP = 5;//编辑标题分组触发重复修改提示框
    public static final int EDIT_REPEAT_WORK_TYPE = 6;//编辑工作类型触发重复修改提示框
    public static final int EDIT_REPEAT_TIME = 7;//编辑时间触发重复修改提示框
    public static final int EDIT_REPEAT_REPEAT = 8;//编辑重复触发重复修改提示框
    public static final int EDIT_REPEAT_REMIND = 9;//编辑提醒触发重复修改提示框
    public static final int EDIT_REPEAT_DESC = 10;//编辑描述触发重复修改提示框
    public static final int EDIT_REPEAT_EDIT_CHECK_ITEM = 11;//编辑检查项触发重复修改提示框
    public static final int EDIT_REPEAT_ADD_CHECK_ITEM = 12;//添加检查项触发重复修改提示框
    public static final int EDIT_REPEAT_DELETE_CHECK_ITEM = 13;//删除检查项触发重复修改提示框
    public static final int EDIT_REPEAT_ADD_ATTACHMENT = 14;//添加附件触发重复修改提示框
    public static final int EDIT_REPEAT_DELETE_ATTACHMENT = 15;//删除附件触发重复修改提示框
    public static final int EDIT_REPEAT_DELETE_TASK = 16;//删除任务触发重复修改提示框
    public static final int EDIT_REPEAT_CHILD_TASK = 17;//添加子任务触发重复修改提示框

    /*
    * 编辑使重复规则失效的状态标示
    * 1-使重复规则失效
    * 0-一直继续重复
    * */
    public static final int EFFECT_REPEAT_TRUE = 1;
    public static final int EFFECT_REPEAT_FALSE = 0;
    @IntDef({
            EFFECT_REPEAT_TRUE,
            EFFECT_REPEAT_FALSE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EffectRepeat {
    }

    /*任务有效标示
    * 1-任务有效
    * 0-任务被删除
    * */
    public static final int VALID_NORAML = 1;
    public static final int VALID_DELETE = 0;
    @IntDef({
            VALID_NORAML,
            VALID_DELETE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskValid {
    }

    /*编辑重复校验的item标示
   * 1-修改状态触发重复修改提示框
   * 2-编辑标题触发重复修改提示框
   * 3-编辑成员触发重复修改提示框
   * 4-编辑项目触发重复修改提示框
   * 5-编辑标题分组触发重复修改提示框
   * 6-编辑工作类型触发重复修改提示框
   * 7-编辑时间触发重复修改提示框
   * 8-编辑重复触发重复修改提示框
   * 9-编辑提醒触发重复修改提示框
   * 10-编辑描述触发重复修改提示框
   * 11-编辑检查项触发重复修改提示框
   * 12-添加检查项触发重复修改提示框
   * 13-删除检查项触发重复修改提示框
   * 14-添加附件触发重复修改提示框
   * 15-删除附件触发重复修改提示框
   * 16-删除任务触发重复修改提示框
   * 17-添加子任务触发重复修改提示框
   * */
    @IntDef({
            EDIT_REPEAT_MODIFY_STATUS,
            EDIT_REPEAT_NAME,
            EDIT_REPEAT_ATTENDEES,
            EDIT_REPEAT_PROJECT,
            EDIT_REPEAT_TASK_GROUP,
            EDIT_REPEAT_WORK_TYPE,
            EDIT_REPEAT_TIME,
            EDIT_REPEAT_REPEAT,
            EDIT_REPEAT_REMIND,
            EDIT_REPEAT_DESC,
            EDIT_REPEAT_EDIT_CHECK_ITEM,
            EDIT_REPEAT_ADD_CHECK_ITEM,
            EDIT_REPEAT_DELETE_CHECK_ITEM,
            EDIT_REPEAT_ADD_ATTACHMENT,
            EDIT_REPEAT_DELETE_ATTACHMENT,
            EDIT_REPEAT_DELETE_TASK,
            EDIT_REPEAT_CHILD_TASK
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EditRepeatItem {
    }


    /*搬迁任务附件判断标识
   * 1-搬迁
   * 0-不搬迁
   * */
    public static final int MOVE_ATTACHMENT_YES = 1;
    public static final int MOVE_ATTACHMENT_NO = 0;
    @IntDef({
            MOVE_ATTACHMENT_YES,
            MOVE_ATTACHMENT_NO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MoveWithAttachment {
    }


    /**
     * 创建一条timer
     *
     * @return 计时条目
     */
    public static TimeEntity.ItemEntity getStartTimeParam(TaskItemEntity task) {
        // Always returns a new item; when task or the login user is null its fields stay at their
        // defaults. Otherwise task id and name fill the task and entry names, workDate and
        // startTime both take the current time, and the creator is the logged-in user.
        TimeEntity.ItemEntity item = new TimeEntity.ItemEntity();
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        if (task != null && userInfo != null) {
            item.taskPkId = task.id;
            item.taskName = task.name;
            item.name = task.name;
            item.workDate = DateUtils.millis();
            item.createUserId = userInfo.getUserId();
            item.username = userInfo.getName();
            item.startTime = DateUtils.millis();

            // Matter id and name are copied only when the compatibility matter id is non-empty;
            // workTypeId is copied either way.
            String matterId = task.getCompatibilityMatterId();
            if (!TextUtils.isEmpty(task.getCompatibilityMatterId())) {
                item.matterPkId = matterId;
                item.matterName = task.getCompatibilityMatterName();
            }
            item.workTypeId = task.getCompatibilityWorkTypeId();
        }
        return item;
    }

    /**
     * 同步到本地日历
     *
     * @param context
     */
    public static void syntoLocalCalendar(final Context context) {
        // Runs the task list from TaskRepository.synToLocalCalendar() through map, so the calendar
        // work happens inside apply on whichever thread that observable emits on; subscribe()
        // starts it without handling the result.
        TaskRepository.getInstance()
                .synToLocalCalendar()
                .map(new Function<List<TaskItemEntity>, Boolean>() {
                    @Override
                    public Boolean apply(List<TaskItemEntity> items) {
                        // Clearing the app calendar first makes each run replace earlier events
                        // instead of adding duplicates, and checkAndAddCalendarAccount creates the
                        // calendar on first use; a failure here is printed and the tasks are still
                        // added.
                        try {
                            //先删除所有,再添加
                            LocalCalendar.deleteAccountAllCalenderEvents(context, LocalCalendar.checkAndAddCalendarAccount(context));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each task is handled in its own try block, so an exception on one is
                        // printed and the loop moves on; null entries are skipped.
                        for (TaskItemEntity item : items) {
                            if (item == null) continue;
                            try {
                                // Start or end times of 0 fall back to dueTime, and these values
                                // are written back into the task objects themselves.
                                if (item.startTime == 0)
                                    item.startTime = item.dueTime;
                                if (item.endTime == 0)
                                    item.endTime = item.dueTime;
                                // All-day tasks get start moved to the UTC midnight of its day and
                                // end to the next day's UTC midnight, so a task starting and
                                // ending on one day spans exactly 24 hours.
                                if (item.dayType == 1/*1-全天  0-不是*/) {
                                    item.startTime = LocalCalendar.formatAllDayTime(item.startTime, false);
                                    item.endTime = LocalCalendar.formatAllDayTime(item.endTime, true);
                                }
                                ArrayList<Integer> reminderList = new ArrayList<>();
                                if (item.remindTime != null) {
                                    // Each reminder time becomes minutes before the event start,
                                    // truncated toward zero by the int cast; a timed task starting
                                    // 10:00 with a reminder at 09:30 gives 1,800,000 / 60,000 =
                                    // 30. For all-day tasks getReminderDistanceTime measures from
                                    // its day anchor and may return null, and that reminder is
                                    // then dropped.
                                    for (long rTime : item.remindTime) {
                                        if (item.dayType == 1) {
                                            Long timeDistance = LocalCalendar.getReminderDistanceTime(item.startTime, rTime);
                                            if (timeDistance != null) {
                                                int minuteDistance = (int) (timeDistance / TimeUnit.MINUTES.toMillis(1));
                                                reminderList.add(minuteDistance);
                                            }
                                        } else {
                                            int minuteDistance = (int) ((item.startTime - rTime) / TimeUnit.MINUTES.toMillis(1));
                                            reminderList.add(minuteDistance);
                                        }
                                    }
                                }
                                // A null detail becomes empty before the project line is appended;
                                // with no matterId the personal-task label is used, and with a
                                // matterId but an empty matterName nothing is appended.
                                String description = item.detail == null ? "" : item.detail;
                                if (TextUtils.isEmpty(item.matterId)) {
                                    description += ("\n来自项目：" + StringUtils.getString(R.string.task_personal_task));
                                } else if (!TextUtils.isEmpty(item.matterName)) {
                                    description += ("\n来自项目：" + item.matterName);
                                }
                                // Start, end and minutes are the values computed above; the
                                // all-day flag follows dayType == 1.
                                LocalCalendar.addCalendarEvent(
                                        context,
                                        item.name,
                                        description,
                                        item.startTime,
                                        item.endTime,
                                        item.dayType == 1,
                                        reminderList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                }).subscribe();
    }

    /**
     * 将集合中的值拼接成字符串 逗号分隔
     * @param list
     * @return 类似于 “1,2,3,4”
     */
    public static String array2StringSplitByDot(List<String> list) {
        // Null or empty lists give an empty string. Otherwise a comma goes before each id once the
        // builder is non-empty, so ["1","2","3"] gives "1,2,3"; an empty first id adds nothing, so
        // ["","2"] gives "2", and a null id is appended as the text null.
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder();
        for (String id : list) {
            //注意：字符串处理逻辑
            if (stringBuffer.length() > 0) {
                stringBuffer.append("," + id);
            } else {
                //第一次拼接
                stringBuffer.append(id);
            }
        }
        return stringBuffer.toString();
    }


    /**
     * 得到任务实体中的项目id
     *
     * @param list
     * @return
     */
    public static ArrayList<String> getMatterIds(List<TaskProjectEntity> list) {
        // Returns an empty list for null or empty input and copies pkId from each entry in order;
        // unlike getIdsFromTaskProjectEntityList it does not skip null entries.
        ArrayList<String> strings = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return strings;
        }
        for (TaskProjectEntity entity : list) {
            strings.add(entity.pkId);
        }
        return strings;
    }

    /**
     * 得到任务实体中的项目用户id
     *
     * @param list
     * @return
     */
    public static ArrayList<String> getUserIds(List<AttendeeEntity> list) {
        // Same shape as getMatterIds for members: empty list on null or empty input, userId of
        // each entry in order, no null-entry check.
        ArrayList<String> strings = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return strings;
        }
        for (AttendeeEntity entity : list) {
            strings.add(entity.userId);
        }
        return strings;
    }

    /**
     * 得到attendeeId的实体id集合
     *
     * @param list
     * @return
     */
    public static ArrayList<String> getIdsFromAttendeeEntityList(List<AttendeeEntity> list) {
        // Returns null rather than an empty list when list is null, and skips null entries, so the
        // result can be shorter than the input.
        if (list == null) {
            return null;
        }
        ArrayList<String> strings = new ArrayList<>(list.size());
        for (AttendeeEntity attendeeEntity : list) {
            if (attendeeEntity != null) {
                strings.add(attendeeEntity.userId);
            }
        }
        return strings;
    }
    /**
     * 得到item中的id
     */
    public static ArrayList<String> getIdsFromTaskProjectEntityList(List<TaskProjectEntity> list) {
        // Same rules as getIdsFromAttendeeEntityList, copying pkId instead of userId.
        if (list == null) {
            return null;
        }
        ArrayList<String> strings = new ArrayList<>(list.size());
        for (TaskProjectEntity attendeeEntity : list) {
            if (attendeeEntity != null) {
                strings.add(attendeeEntity.pkId);
            }
        }
        return strings;
    }
    /**
     * 判断筛选是否为初始状态
     *
     * @param filterDropEntity
     * @return
     */
    public static boolean isDefaultUserProperty(TaskPropertyEntity filterDropEntity) {
        // True only when taskStateType and the nested filterDropEntity.stateType are both 1,
        // members holds exactly one entry whose userId equals that of
        // TaskRemindUtils.getTaskSelfMember(), and projectEntities is empty. The && chain stops at
        // the first false test, so members.get(0) is read only after the size check passes.
        return (filterDropEntity.taskStateType == 1) &&
                (filterDropEntity.filterDropEntity.stateType == 1) &&
                (filterDropEntity.members.size() == 1) &&
                (TaskRemindUtils.getTaskSelfMember().userId.equals(filterDropEntity.members.get(0).userId)) &&
                (filterDropEntity.projectEntities.size() == 0);
    }
}
