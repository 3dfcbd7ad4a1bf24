/*
 * Builds and converts the reminder options offered for a task, keyed by how long before the task's
 * time a reminder fires. RemindMap links each preset offset in milliseconds to the string key
 * exchanged as a preference, and its insertion order sets the order of every list built by looping
 * over it. The initRemindList and getRemindList variants turn flags, saved preferences or stored
 * strings into TaskRemindEntity lists. getTaskSetRemindEntity and getRemindValueByKey turn
 * selections back into key strings, and the two getRemindDesc overloads supply localized labels.
 * Labels are read through the BaseApplication context, and those overloads return empty strings
 * when it is null.
 */
package com.prinotra.alpha.module.task.common;

import android.content.Context;
import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetRemindEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description  任务提醒时间工具类, 根据是否全天显示不同的提醒时间
 */
public class TaskRemindUtils {
    private static final int ONE_WEEK_DAYS = 7;
    /**
     * Sentinel for the "no reminder" choice; it is not a key of RemindMap, so looking it up there
     * yields null.
     */
    private static final int REMIND_NO_NOTICE = -2;    //不提醒
    /**
     * Minus one stands for a reminder at the due or start moment itself, distinct from zero and
     * from every positive offset.
     */
    private static final long REMIND_EXPIRE = -1;       //到期
    private static final long REMIND_TEN_MINUTES = TimeUnit.MINUTES.toMillis(10);    //10分钟前
    private static final long REMIND_THIRTY_MINUTES = TimeUnit.MINUTES.toMillis(30); //30分钟前
    private static final long REMIND_ONE_HOUR = TimeUnit.HOURS.toMillis(1);    //1小时前
    /**
     * Zero offset, paired in RemindMap with the same-day 9 AM key.
     */
    private static final long REMIND_THE_SAME_DAY = 0;    //当天 9:00
    private static final long REMIND_ONE_DAY = TimeUnit.DAYS.toMillis(1);    //1天前 9:00
    private static final long REMIND_TWO_DAY = TimeUnit.DAYS.toMillis(2);    //2天前 9:00
    private static final long REMIND_ONE_WEEK = TimeUnit.DAYS.toMillis(ONE_WEEK_DAYS);    //1周前 9:00
    private static final long REMIND_TWO_WEEK = TimeUnit.DAYS.toMillis(2 * ONE_WEEK_DAYS);    //2周前 9:00

    /**
     * The LinkedHashMap keeps insertion order from the expire sentinel up to two weeks, and the
     * keySet loops below emit options in that order. A lookup with a primitive long boxes it to
     * Long, so any beforeMillis not listed here returns null.
     */
    public static final Map<Long, String> RemindMap = new LinkedHashMap<Long, String>() {
        {
            put(REMIND_EXPIRE, "0MB");
            put(REMIND_TEN_MINUTES, "10MB");
            put(REMIND_THIRTY_MINUTES, "30MB");
            put(REMIND_ONE_HOUR, "1HB");
            put(REMIND_THE_SAME_DAY, "0DB_9AM");
            put(REMIND_ONE_DAY, "1DB_9AM");
            put(REMIND_TWO_DAY, "2DB_9AM");
            put(REMIND_ONE_WEEK, "1WB_9AM");
            put(REMIND_TWO_WEEK, "2WB_9AM");
        }
    };

    /**
     * Maps group keys to their Chinese display labels; as a HashMap its iteration order is not
     * defined.
     */
    public static final Map<String, String> groupNames = new HashMap<String, String>() {
        {
            put("today", "今天");
            put("future", "未来");
            put("coming_soon", "即将进行");
            put("not_specify_time", "未指定时间");
        }
    };

    /**
     * Returns the selectable presets without a "no reminder" row: nine for a timed task and five
     * for an all-day one, each labelled with start or expire wording according to
     * isHappenedByStartAndEndTime.
     */
    public static List<TaskRemindEntity> initRemindList(boolean isAllDay, boolean isHappenedByStartAndEndTime) {
        List<TaskRemindEntity> list = new ArrayList<>();
        // All-day tasks get only the day and week offsets.
        if (!isAllDay) {
            list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_EXPIRE));
            list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_TEN_MINUTES));
            list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_THIRTY_MINUTES));
            list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_ONE_HOUR));
        }
        list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_THE_SAME_DAY));
        list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_ONE_DAY));
        list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_TWO_DAY));
        list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_ONE_WEEK));
        list.add(getCommonRemindEntity(isHappenedByStartAndEndTime, REMIND_TWO_WEEK));
        return list;
    }

    /**
     * 获取提醒列表,默认提醒列表采用，远端拿到的数据
     *
     * @param isAllDay
     * @param taskUserSetRemind
     * @return
     */
    public static List<TaskRemindEntity> initRemindList(boolean isAllDay, TaskUserSetRemind taskUserSetRemind) {
        List<TaskRemindEntity> list = new ArrayList<>();
        // A null preference gives an empty list rather than the default options.
        if (taskUserSetRemind == null) {
            return list;
        }
        // The "no reminder" row leads the list. Null is passed because its key is absent from
        // RemindMap and could never match, so the next lines set its selection instead.
        TaskRemindEntity remindEntity = getCommonRemindEntity(REMIND_NO_NOTICE, null);
        // Despite its name, this holds whichever saved list matches isAllDay.
        List<String> allDayTaskReminderTime;
        if (isAllDay) {
            allDayTaskReminderTime = taskUserSetRemind.allDayTaskReminderTime;
        } else {
            allDayTaskReminderTime = taskUserSetRemind.notAllDayTaskReminderTime;
        }
        // Selected exactly when no reminder is saved for this kind of task.
        remindEntity.setItemSelect(allDayTaskReminderTime == null || allDayTaskReminderTime.isEmpty());
        list.add(remindEntity);

        if (!isAllDay) {
            // Each row is preselected when its RemindMap key occurs in the saved list, and its
            // label uses the neutral start/end wording.
            list.add(getCommonRemindEntity(REMIND_EXPIRE, allDayTaskReminderTime));
            list.add(getCommonRemindEntity(REMIND_TEN_MINUTES, allDayTaskReminderTime));
            list.add(getCommonRemindEntity(REMIND_THIRTY_MINUTES, allDayTaskReminderTime));
            list.add(getCommonRemindEntity(REMIND_ONE_HOUR, allDayTaskReminderTime));
        }
        list.add(getCommonRemindEntity(REMIND_THE_SAME_DAY, allDayTaskReminderTime));
        list.add(getCommonRemindEntity(REMIND_ONE_DAY, allDayTaskReminderTime));
        list.add(getCommonRemindEntity(REMIND_TWO_DAY, allDayTaskReminderTime));
        list.add(getCommonRemindEntity(REMIND_ONE_WEEK, allDayTaskReminderTime));
        list.add(getCommonRemindEntity(REMIND_TWO_WEEK, allDayTaskReminderTime));
        return list;
    }

    /**
     * @param isAllDay                          是否是全天任务,非全天任务只保留自定义提醒
     * @param hideShortReminds                  是否隐藏短提醒,主要针对全天任务的,到期,10分钟前,30分钟前,1小时前
     * @param isHappenedByStartAndEndTime       是否有开始结束时间,
     * @param beforeSelectedTaskRemindEntityList
     * @return
     */
    public static ArrayList<TaskRemindEntity> convertRemindList(boolean isAllDay,
                                                                boolean hideShortReminds,
                                                                boolean isHappenedByStartAndEndTime,
                                                                List<TaskRemindEntity> beforeSelectedTaskRemindEntityList) {
        // Rebuilds a previous selection after the all-day or timed mode changes. Presets are kept
        // only for all-day tasks and are recreated so their labels follow
        // isHappenedByStartAndEndTime. Custom entries pass through unchanged and end up after all
        // presets.
        ArrayList<TaskRemindEntity> defRemindEntities = new ArrayList<>();
        ArrayList<TaskRemindEntity> customRemindEntities = new ArrayList<>();
        if (beforeSelectedTaskRemindEntityList != null
                && beforeSelectedTaskRemindEntityList.size() > 0) {
            for (TaskRemindEntity o : beforeSelectedTaskRemindEntityList) {
                if (o == null) {
                    continue;
                }
                if (o.isCustomAddRemind) {
                    customRemindEntities.add(o);
                    continue;
                }
                // A preset survives only when isAllDay is true and it is not one of the four short
                // offsets while hideShortReminds is set. All-day with hiding on turns [10 min, 1
                // day, custom] into [1 day, custom], and with isAllDay false only [custom]
                // remains.
                if (isAllDay && !(hideShortReminds
                        && (o.beforeMillis == REMIND_EXPIRE
                        || o.beforeMillis == REMIND_TEN_MINUTES
                        || o.beforeMillis == REMIND_THIRTY_MINUTES
                        || o.beforeMillis == REMIND_ONE_HOUR))) {
                    defRemindEntities.add(getCommonRemindEntity(isHappenedByStartAndEndTime, o.beforeMillis));
                }
            }
        }
        // Custom entries are appended in their original order after the presets.
        defRemindEntities.addAll(customRemindEntities);
        return defRemindEntities;
    }

    /**
     * 根据提醒时间获取提醒列表
     *
     * @param entity
     * @return
     */
    public static ArrayList<TaskRemindEntity> getRemindList(boolean isHappenedByStartAndEndTime, TaskSetRemindEntity entity) {
        ArrayList<TaskRemindEntity> sortedEntityList = new ArrayList<>();
        // A null entity yields an empty list.
        if (entity != null) {
            List<String> ruleTime = entity.ruleTime;
            List<String> customTime = entity.customTime;
            if (ruleTime != null && ruleTime.size() > 0) {
                // Looping over RemindMap first puts presets in map order, whatever order ruleTime
                // stores them in. A key repeated in ruleTime adds its entry once per occurrence.
                for (long mapLong : RemindMap.keySet()) {
                    for (String selectStr : ruleTime) {
                        if (StringUtils.equals(RemindMap.get(mapLong), selectStr, false)) {
                            sortedEntityList.add(getCommonRemindEntity(isHappenedByStartAndEndTime, mapLong));
                        }
                    }
                }
            }
            if (customTime != null && customTime.size() > 0) {
                for (String customAddMillis : customTime) {
                    // Custom times arrive as date strings, are parsed to millis by DateUtils and
                    // follow the presets in stored order.
                    sortedEntityList.add(getCustomAddRemindEntity(isHappenedByStartAndEndTime, DateUtils.getResponseDateFormat(customAddMillis)));
                }
            }
        }
        return sortedEntityList;
    }

    /**
     * 根据提醒时间获取提醒列表
     *
     * @param isHappenedByStartAndEndTime
     * @param isAllDay
     * @param oldselectList
     * @param taskUserSetRemind
     * @return
     */
    public static ArrayList<TaskRemindEntity> getRemindList(boolean isHappenedByStartAndEndTime,
                                                            boolean isAllDay,
                                                            ArrayList<TaskRemindEntity> oldselectList,
                                                            TaskUserSetRemind taskUserSetRemind) {
        if (taskUserSetRemind == null) {
            // Without preferences the caller's list comes back as the same object, possibly null.
            return oldselectList;
        }
        // Merges the saved preference keys for the task's mode with the entries already selected,
        // ordering presets by RemindMap and keeping leftovers from oldselectList at the end.
        ArrayList<TaskRemindEntity> sortedSelectList = new ArrayList<>();
        List<String> allDayReminds = taskUserSetRemind.allDayTaskReminderTime;
        List<String> notAllDayReminds = taskUserSetRemind.notAllDayTaskReminderTime;
        // If the mode's preference list is null or empty, no ordering pass runs and the result is
        // just oldselectList's entries in their own order.
        if (isAllDay) {
            if (allDayReminds != null && allDayReminds.size() > 0) {
                // With preferences [1DB_9AM] and old [10 min], the pass adds 10 min at its map
                // slot and then 1 day, and the final loop adds nothing more.
                for (long mapLong : RemindMap.keySet()) {
                    for (String selectStr : allDayReminds) {
                        TaskRemindEntity remindEntity = getCommonRemindEntity(isHappenedByStartAndEndTime, mapLong);
                        // An offset already in oldselectList, as judged by
                        // TaskRemindEntity.equals, is added once and the inner loop stops.
                        // Otherwise it is added once for each preference string equal to its key.
                        if (oldselectList != null && oldselectList.contains(remindEntity)) {
                            sortedSelectList.add(remindEntity);
                            break;
                        }
                        if (StringUtils.equals(RemindMap.get(mapLong), selectStr, false)) {
                            sortedSelectList.add(remindEntity);
                        }
                    }
                }
            }
        } else {
            // Same pass for timed tasks, driven by the not-all-day preference keys.
            if (notAllDayReminds != null && notAllDayReminds.size() > 0) {
                for (long mapLong : RemindMap.keySet()) {
                    for (String selectStr : notAllDayReminds) {
                        TaskRemindEntity remindEntity = getCommonRemindEntity(isHappenedByStartAndEndTime, mapLong);
                        if (oldselectList != null && oldselectList.contains(remindEntity)) {
                            sortedSelectList.add(remindEntity);
                            break;
                        }
                        if (StringUtils.equals(RemindMap.get(mapLong), selectStr, false)) {
                            sortedSelectList.add(getCommonRemindEntity(isHappenedByStartAndEndTime, mapLong));
                        }
                    }
                }
            }
        }

        // Old entries not yet present, such as custom ones, are appended in their original order.
        if (oldselectList != null && oldselectList.size() > 0) {
            for (TaskRemindEntity entity : oldselectList) {
                if (!sortedSelectList.contains(entity)) {
                    sortedSelectList.add(entity);
                }
            }
        }
        return sortedSelectList;
    }


    /**
     * 获取用户偏好设置所需json对象
     *
     * @param selectItems
     * @return
     */
    public static TaskSetRemindEntity getTaskSetRemindEntity(List<TaskRemindEntity> selectItems) {
        // Returns null for a null or empty selection. Otherwise it returns a preference object in
        // which presets become RemindMap keys and custom entries become request-format date
        // strings, each list in selection order.
        if (selectItems != null && selectItems.size() > 0) {
            TaskSetRemindEntity remindEntity = new TaskSetRemindEntity();
            List<String> remindDefList = new ArrayList<>();
            List<String> remindCustomList = new ArrayList<>();
            for (TaskRemindEntity remindEntity1 : selectItems) {
                if (remindEntity1 == null) {
                    continue;
                }
                if (remindEntity1.isCustomAddRemind) {
                    remindCustomList.add(DateUtils.getRequestDateFormat(remindEntity1.customAddMillis));
                } else {
                    // An offset absent from RemindMap, such as REMIND_NO_NOTICE, adds a null key.
                    remindDefList.add(RemindMap.get(remindEntity1.beforeMillis));
                }
            }
            remindEntity.ruleTime = remindDefList;
            remindEntity.customTime = remindCustomList;
            return remindEntity;
        }
        return null;
    }

    /**
     * Preset entry labelled with start or expire wording; it is created unselected and not custom.
     */
    private static TaskRemindEntity getCommonRemindEntity(boolean isHappenedByStartAndEndTime, long beforeMillis) {
        return new TaskRemindEntity(getRemindDesc(isHappenedByStartAndEndTime, false, beforeMillis), false, beforeMillis);
    }

    /**
     * Preset entry with the neutral start/end label, marked selected when remindItemStr contains
     * this offset's RemindMap key. Null strings are skipped, so a missing key, as for
     * REMIND_NO_NOTICE, never matches.
     */
    private static TaskRemindEntity getCommonRemindEntity(long beforeMillis, List<String> remindItemStr) {
        TaskRemindEntity remindEntity = new TaskRemindEntity(getRemindDesc(beforeMillis), false, beforeMillis);
        if (remindItemStr != null) {
            String requestKey = RemindMap.get(beforeMillis);
            for (String remind : remindItemStr) {
                if (remind != null && remind.equals(requestKey)) {
                    remindEntity.setItemSelect(true);
                    break;
                }
            }
        }
        return remindEntity;
    }

    /**
     * Here the millis value is an absolute time, so it is labelled with a formatted date rather
     * than as an offset.
     */
    public static TaskRemindEntity getCustomAddRemindEntity(boolean isHappenedByStartAndEndTime, long customAddMillis) {
        return new TaskRemindEntity(getRemindDesc(isHappenedByStartAndEndTime, true, customAddMillis), true, customAddMillis);
    }

    /**
     * Returns an empty string when no application context exists or when beforeMillis matches no
     * preset.
     */
    private static String getRemindDesc(boolean isHappenedByStartAndEndTime, boolean isCustomAdd, long beforeMillis) {
        Context context = BaseApplication.getApplication();
        if (context == null) {
            return "";
        }
        // The custom check runs first because a custom timestamp is not an offset; a value of 0
        // would otherwise get the same-day label.
        if (isCustomAdd) {
            return DateUtils.getCommonDateFormat6(false, beforeMillis);
        } else if (beforeMillis == REMIND_EXPIRE) {
            return isHappenedByStartAndEndTime ? context.getString(R.string.task_expire_in_time) : context.getString(R.string.task_start_in_time);
        } else if (beforeMillis == REMIND_TEN_MINUTES
                || beforeMillis == REMIND_THIRTY_MINUTES) {
            // 600000 ms gives 10 and 1800000 ms gives 30 for the formatted text.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(beforeMillis);
            return isHappenedByStartAndEndTime ?
                    context.getString(R.string.task_expire_before_minute, minutes) : context.getString(R.string.task_start_before_minute, minutes);
        } else if (beforeMillis == REMIND_ONE_HOUR) {
            long hours = TimeUnit.MILLISECONDS.toHours(beforeMillis);
            return isHappenedByStartAndEndTime ?
                    context.getString(R.string.task_expire_before_hour, hours) : context.getString(R.string.task_start_before_hour, hours);
        } else if (beforeMillis == REMIND_THE_SAME_DAY) {
            return isHappenedByStartAndEndTime ?
                    context.getString(R.string.task_expire_same_day) : context.getString(R.string.task_start_same_day);
        } else if (beforeMillis == REMIND_ONE_DAY
                || beforeMillis == REMIND_TWO_DAY) {
            long days = TimeUnit.MILLISECONDS.toDays(beforeMillis);
            return isHappenedByStartAndEndTime ?
                    context.getString(R.string.task_expire_before_day, days) : context.getString(R.string.task_start_before_day, days);
        } else if (beforeMillis == REMIND_ONE_WEEK
                || beforeMillis == REMIND_TWO_WEEK) {
            // Weeks come from whole days: two weeks is 14 days, and 14 / 7 = 2.
            long weeks = TimeUnit.MILLISECONDS.toDays(beforeMillis) / ONE_WEEK_DAYS;
            return isHappenedByStartAndEndTime ?
                    context.getString(R.string.task_expire_before_week, weeks) : context.getString(R.string.task_start_before_week, weeks);
        }
        return "";
    }

    /**
     * Neutral start/end wording that, unlike the overload above, also labels REMIND_NO_NOTICE and
     * has no custom case. An unknown offset or a missing context gives an empty string.
     */
    private static String getRemindDesc(long beforeMillis) {
        Context context = BaseApplication.getApplication();
        if (context == null) {
            return "";
        }
        // The int sentinel widens to long for this comparison, so -2 matches.
        if (beforeMillis == REMIND_NO_NOTICE) {
            return context.getString(R.string.task_not_remind);
        } else if (beforeMillis == REMIND_EXPIRE) {
            return context.getString(R.string.task_start_end_in_time);
        } else if (beforeMillis == REMIND_TEN_MINUTES
                || beforeMillis == REMIND_THIRTY_MINUTES) {
            long minutes = TimeUnit.MILLISECONDS.toMinutes(beforeMillis);
            return context.getString(R.string.task_start_end_before_minute, minutes);
        } else if (beforeMillis == REMIND_ONE_HOUR) {
            long hours = TimeUnit.MILLISECONDS.toHours(beforeMillis);
            return context.getString(R.string.task_start_end_before_hour, hours);
        } else if (beforeMillis == REMIND_THE_SAME_DAY) {
            return context.getString(R.string.task_start_end_same_day);
        } else if (beforeMillis == REMIND_ONE_DAY
                || beforeMillis == REMIND_TWO_DAY) {
            long days = TimeUnit.MILLISECONDS.toDays(beforeMillis);
            return context.getString(R.string.task_start_end_before_day, days);
        } else if (beforeMillis == REMIND_ONE_WEEK
                || beforeMillis == REMIND_TWO_WEEK) {
            long weeks = TimeUnit.MILLISECONDS.toDays(beforeMillis) / ONE_WEEK_DAYS;
            return context.getString(R.string.task_start_end_before_week, weeks);
        }
        return "";
    }

    /**
     * 获取提醒的key集合
     *
     * @param selectitems
     * @return
     */
    public static List<String> getRemindValueByKey(List<TaskRemindEntity> selectitems) {
        ArrayList<String> result = new ArrayList<>();
        // Expects a non-null list of non-null entities; only selected ones contribute their
        // RemindMap key, in list order.
        for (TaskRemindEntity remind : selectitems) {
            if (remind.isItemSelected()) {
                result.add(RemindMap.get(remind.beforeMillis));
            }
        }
        return result;
    }


    /**
     * Reverse lookup from a preference key to its neutral label. TextUtils.equals tolerates null,
     * and an unknown key returns an empty string.
     */
    public static String getNameByValue(String keyName) {
        for (long mapLong : RemindMap.keySet()) {
            if (TextUtils.equals(RemindMap.get(mapLong), keyName)) {
                return getRemindDesc(mapLong);
            }
        }
        return "";
    }

    /**
     * 获取创建者
     *
     * @return
     */
    public static AttendeeEntity getTaskSelfMember() {
        // Without a logged-in user, the attendee comes back with its fields at their defaults.
        AttendeeEntity attendeeEntity = new AttendeeEntity();
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        if (loginUserInfo != null) {
            attendeeEntity.userName = loginUserInfo.getName();
            attendeeEntity.userId = loginUserInfo.getUserId();
            attendeeEntity.pic = loginUserInfo.getPic();
        }
        return attendeeEntity;
    }

    /**
     * 更新提醒描述
     *
     * @param remindList
     */
    public static String updateTaskRemind(List<TaskRemindEntity> remindList) {
        String remindText = null;
        if (remindList != null && remindList.size() > 0) {
            StringBuilder remindstartbuff = new StringBuilder();
            // Separators are placed by index, so a null entry adds no name but still gets its "、".
            // Names A and B fill task_remind_desc with "A、B".
            for (int i = 0; i < remindList.size(); i++) {
                TaskRemindEntity remindEntity = remindList.get(i);
                if (remindEntity != null) {
                    remindstartbuff.append(remindEntity.name);
                }
                if (i < remindList.size() - 1) {
                    remindstartbuff.append("、");
                }
            }
            remindText = String.format(BaseApplication.getApplication().getString(R.string.task_remind_desc), remindstartbuff.toString());
        } else {
            // A null or empty list gives the plain "no reminder" text.
            remindText = BaseApplication.getApplication().getString(R.string.task_not_remind);
        }
        return remindText;
    }
}
