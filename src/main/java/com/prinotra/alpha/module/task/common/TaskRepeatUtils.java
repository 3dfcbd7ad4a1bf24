/*
 * Turns task repeat settings between their stored codes and the text and choice lists shown to the
 * user. A TaskSetRepeatEntity carries a repeatRule code. For custom rules it also carries a
 * customRepeatRule string of the form count-dash-unit code, such as 2-W, plus weekday indexes 1 to
 * 7. The methods fill the entity's name from string resources and append end-condition text. The
 * two LinkedHashMaps hold the unit and weekday tables, and their insertion order sets the order of
 * the unit list, the weekday list and every joined weekday name built here. convertEntity,
 * getRepeatStr and getCustomRepeatName write the display name back into the entity they are given.
 */
package com.prinotra.alpha.module.task.common;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.model.TaskRepeatWeekdaysEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 任务重复规则工具
 * <p>
 * 重复规则：none 表示不重复，
 * every_day 表示每天，every_week 表示每周，every_month 表示每月，every_year 表示每年，
 * every_workday 表示每周一到周五，custom 表示自定义重复
 * <p>
 * 自定义重复：D表示天W表示周M表示月Y表示年 例如2-W表示两周
 */

public class TaskRepeatUtils {

    /**
     * Upper bound for the count choices: getTaskRepeatCountList yields the strings 1 through 99.
     */
    private static final int REPEAT_COUNT_MAX = 99;

    /**
     * 重复规则
     */
    @StringDef({REPEAT_RULE_NONE, REPEAT_RULE_EVERY_DAY, REPEAT_RULE_EVERY_WEEK,
            REPEAT_RULE_EVERY_MONTH, REPEAT_RULE_EVERY_YEAR, REPEAT_RULE_EVERY_WORKDAY,
            REPEAT_RULE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepeatRule {
    }

    /**
     * Stored values of repeatRule. Only custom makes convertEntity read customRepeatRule; none is
     * passed through untouched everywhere.
     */
    public static final String REPEAT_RULE_NONE = "none";
    public static final String REPEAT_RULE_EVERY_DAY = "every_day";
    public static final String REPEAT_RULE_EVERY_WEEK = "every_week";
    public static final String REPEAT_RULE_EVERY_MONTH = "every_month";
    public static final String REPEAT_RULE_EVERY_YEAR = "every_year";
    public static final String REPEAT_RULE_EVERY_WORKDAY = "every_workday";
    public static final String REPEAT_RULE_CUSTOM = "custom";

    /***
     * 结束条件
     * **/
    @StringDef({REPEAT_END_INFINITE, REPEAT_END_BY_DAY, REPEAT_END_BY_TIMES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepeatEndType {
    }

    /**
     * endType values read by getRepeatEndStr and isRepeatChanged. end_by_day pairs with the
     * endByDate field and end_by_times with endByTimes.
     */
    public static final String REPEAT_END_INFINITE = "unlimited";
    public static final String REPEAT_END_BY_DAY = "end_by_day";
    public static final String REPEAT_END_BY_TIMES = "end_by_times";

    /**
     * 重复周期类型D表示天W表示周M表示月Y表示年 例如2-W表示两周
     */
    @StringDef({REPEAT_CYCLE_DAY, REPEAT_CYCLE_WEEK, REPEAT_CYCLE_MONTH,
            REPEAT_CYCLE_YEAR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskRepeatUnit {
    }

    /**
     * Unit codes that form the part after the dash in customRepeatRule, so 3-M reads as every
     * three months.
     */
    public static final String REPEAT_CYCLE_DAY = "D";
    public static final String REPEAT_CYCLE_WEEK = "W";
    public static final String REPEAT_CYCLE_MONTH = "M";
    public static final String REPEAT_CYCLE_YEAR = "Y";

    /**
     * 重复周期单位对应map
     */
    public static final Map<String, String> customRepeatMap = new LinkedHashMap<String, String>() {
        {
            // Keys are the unit names shown to the user and values are the codes. The unit
            // constants are compile-time constants, so they already hold their values when this
            // initializer runs, even though they are declared further down. Insertion order 天, 周,
            // 月, 年 is the order getCustomRepeatUnit returns.
            put(REPEAT_UNIT_DAY, REPEAT_CYCLE_DAY);
            put(REPEAT_UNIT_WEEK, REPEAT_CYCLE_WEEK);
            put(REPEAT_UNIT_MONTH, REPEAT_CYCLE_MONTH);
            put(REPEAT_UNIT_YEAR, REPEAT_CYCLE_YEAR);
        }
    };

    /**
     * 周几对应map
     */
    public static final Map<String, Integer> customRepeatWeekdaysMap = new LinkedHashMap<String, Integer>() {
        {
            // Monday comes first. Every loop over these keys emits weekday names Monday through
            // Sunday, whatever order the input had.
            put(REPEAT_WEEK_DESC_MONDAY, REPEAT_WEEK_UNIT_MONDAY);
            put(REPEAT_WEEK_DESC_TUESDAY, REPEAT_WEEK_UNIT_TUESDAY);
            put(REPEAT_WEEK_DESC_WEDNESDAY, REPEAT_WEEK_UNIT_WEDNESDAY);
            put(REPEAT_WEEK_DESC_THURSDAY, REPEAT_WEEK_UNIT_THURSDAY);
            put(REPEAT_WEEK_DESC_FRIDAY, REPEAT_WEEK_UNIT_FRIDAY);
            put(REPEAT_WEEK_DESC_SATURDAY, REPEAT_WEEK_UNIT_SATURDAY);
            put(REPEAT_WEEK_DESC_SUNDAY, REPEAT_WEEK_UNIT_SUNDAY);
        }
    };

    /**
     * 周几对应
     */
    @IntDef({REPEAT_WEEK_UNIT_MONDAY, REPEAT_WEEK_UNIT_TUESDAY, REPEAT_WEEK_UNIT_WEDNESDAY,
            REPEAT_WEEK_UNIT_THURSDAY, REPEAT_WEEK_UNIT_FRIDAY, REPEAT_WEEK_UNIT_SATURDAY,
            REPEAT_WEEK_UNIT_SUNDAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WeekDayUnit {
    }

    /**
     * Weekday indexes kept in dayIndexList count Monday as 1 and Sunday as 7, unlike
     * java.util.Calendar, where Sunday is 1.
     */
    public static final int REPEAT_WEEK_UNIT_MONDAY = 1;
    public static final int REPEAT_WEEK_UNIT_TUESDAY = 2;
    public static final int REPEAT_WEEK_UNIT_WEDNESDAY = 3;
    public static final int REPEAT_WEEK_UNIT_THURSDAY = 4;
    public static final int REPEAT_WEEK_UNIT_FRIDAY = 5;
    public static final int REPEAT_WEEK_UNIT_SATURDAY = 6;
    public static final int REPEAT_WEEK_UNIT_SUNDAY = 7;

    /**
     * 周几的描述语言
     */
    @StringDef({REPEAT_WEEK_DESC_MONDAY, REPEAT_WEEK_DESC_TUESDAY, REPEAT_WEEK_DESC_WEDNESDAY,
            REPEAT_WEEK_DESC_THURSDAY, REPEAT_WEEK_DESC_FRIDAY, REPEAT_WEEK_DESC_SATURDAY,
            REPEAT_WEEK_DESC_SUNDAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WeekDayName {
    }

    /**
     * Display names that are also the map keys, and the names matched in getRepeatWeekdaysDesc and
     * initWeekdaysData.
     */
    public static final String REPEAT_WEEK_DESC_MONDAY = "周一";
    public static final String REPEAT_WEEK_DESC_TUESDAY = "周二";
    public static final String REPEAT_WEEK_DESC_WEDNESDAY = "周三";
    public static final String REPEAT_WEEK_DESC_THURSDAY = "周四";
    public static final String REPEAT_WEEK_DESC_FRIDAY = "周五";
    public static final String REPEAT_WEEK_DESC_SATURDAY = "周六";
    public static final String REPEAT_WEEK_DESC_SUNDAY = "周日";

    /**
     * Unit names shown to the user. They are the keys of customRepeatMap and the second argument
     * to the task_every string in getCustomRepeatName.
     */
    public static final String REPEAT_UNIT_WEEK = "周";
    public static final String REPEAT_UNIT_MONTH = "月";
    public static final String REPEAT_UNIT_YEAR = "年";
    public static final String REPEAT_UNIT_DAY = "天";

    /**
     * 转实体
     *
     * @param context
     * @param taskSetRepeatEntity
     */
    public static TaskSetRepeatEntity convertEntity(Context context, TaskSetRepeatEntity taskSetRepeatEntity) {
        // A null entity is returned as is, and a none rule keeps whatever name it already has.
        if (taskSetRepeatEntity == null) {
            return taskSetRepeatEntity;
        }
        if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_NONE, false)) {
            return taskSetRepeatEntity;
        }
        // Preset rules take a fixed resource string, and custom builds its name from
        // customRepeatRule. A rule matching none of the branches leaves name untouched. Either way
        // the same object comes back, changed in place.
        if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_EVERY_DAY, false)) {
            taskSetRepeatEntity.name = context.getString(R.string.task_every_day);
        } else if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_EVERY_WEEK, false)) {
            taskSetRepeatEntity.name = context.getString(R.string.task_every_week);
        } else if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_EVERY_MONTH, false)) {
            taskSetRepeatEntity.name = context.getString(R.string.task_every_month);
        } else if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_EVERY_YEAR, false)) {
            taskSetRepeatEntity.name = context.getString(R.string.task_every_year);
        } else if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_EVERY_WORKDAY, false)) {
            taskSetRepeatEntity.name = context.getString(R.string.task_every_workday);
        } else if (StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_CUSTOM, false)) {
            taskSetRepeatEntity.name = getCustomRepeatName(context, taskSetRepeatEntity);
        }
        return taskSetRepeatEntity;
    }

    /**
     * Returns the five preset rules in the fixed order day, week, month, year, workday. The
     * current setting is appended when it is neither none nor reported equal to a preset by the
     * entity's equals. The entry added is the result of clone(), not the caller's object.
     */
    public static List<TaskSetRepeatEntity> initData(Context context, TaskSetRepeatEntity taskSetRepeatEntity) {
        List<TaskSetRepeatEntity> list = new ArrayList<>();
        TaskSetRepeatEntity everyDayEntity = new TaskSetRepeatEntity();
        everyDayEntity.name = context.getString(R.string.task_every_day);
        everyDayEntity.repeatRule = REPEAT_RULE_EVERY_DAY;

        TaskSetRepeatEntity everyWeekEntity = new TaskSetRepeatEntity();
        everyWeekEntity.name = context.getString(R.string.task_every_week);
        everyWeekEntity.repeatRule = REPEAT_RULE_EVERY_WEEK;

        TaskSetRepeatEntity everyMonthEntity = new TaskSetRepeatEntity();
        everyMonthEntity.name = context.getString(R.string.task_every_month);
        everyMonthEntity.repeatRule = REPEAT_RULE_EVERY_MONTH;

        TaskSetRepeatEntity everyYearEntity = new TaskSetRepeatEntity();
        everyYearEntity.name = context.getString(R.string.task_every_year);
        everyYearEntity.repeatRule = REPEAT_RULE_EVERY_YEAR;

        TaskSetRepeatEntity everyWorkDayEntity = new TaskSetRepeatEntity();
        everyWorkDayEntity.name = context.getString(R.string.task_every_workday);
        everyWorkDayEntity.repeatRule = REPEAT_RULE_EVERY_WORKDAY;

        list.add(everyDayEntity);
        list.add(everyWeekEntity);
        list.add(everyMonthEntity);
        list.add(everyYearEntity);
        list.add(everyWorkDayEntity);

        //添加自定义的
        if (taskSetRepeatEntity != null
                && !list.contains(taskSetRepeatEntity)
                && !StringUtils.equals(taskSetRepeatEntity.repeatRule, REPEAT_RULE_NONE, false)) {
            // A null or none setting adds nothing, so the list then holds only the five presets.
            list.add(taskSetRepeatEntity.clone());
        }
        return list;
    }

    /**
     * Builds one entry per weekday, Monday to Sunday, with unit set to its index 1 to 7. An entry
     * is selected only when DateUtils.getWeekOfDateFromZ(dueTime) returns exactly its name. So at
     * most one entry is selected, and none if that string matches no name.
     */
    public static List<TaskRepeatWeekdaysEntity> initWeekdaysData(long dueTime) {
        List<TaskRepeatWeekdaysEntity> list = new ArrayList<>();
        Set<String> weekdaysNameSet = customRepeatWeekdaysMap.keySet();
        for (String weekdaysName : weekdaysNameSet) {
            TaskRepeatWeekdaysEntity taskRepeatWeekdaysEntity = new TaskRepeatWeekdaysEntity();
            taskRepeatWeekdaysEntity.name = weekdaysName;
            taskRepeatWeekdaysEntity.unit = customRepeatWeekdaysMap.get(weekdaysName);
            taskRepeatWeekdaysEntity.setItemSelect(
                    StringUtils.equals(DateUtils.getWeekOfDateFromZ(dueTime), weekdaysName, false));
            list.add(taskRepeatWeekdaysEntity);
        }
        return list;
    }

    /**
     * 获取自定义重复规则
     * <p>
     * 天:1-D = "每天"；|  2-D = "每2天"
     * 周:1-W = "每周"； |  2-W = "每2周"
     * 月:1-M = "每月"； |   2-M = "每2月"
     * 年:1-Y = "每年"； |  2-Y = "每2年"
     *
     * @param repeatCount
     * @param unitName
     * @return
     */
    public static String getCustomRepeatRule(@NonNull String repeatCount,
                                             @NonNull String unitName) {
        // Maps the user-facing unit name to its code and joins it to the count; count 2 with 周
        // gives 2-W.
        String uint = customRepeatMap.get(unitName);
        return String.format("%s-%s", String.valueOf(repeatCount), uint);
    }

    /**
     * 根据自定义重复规则获取对应重复的显示名称
     *
     * @param context
     * @param taskSetRepeatEntity
     * @return
     */
    public static String getCustomRepeatName(Context context,
                                             TaskSetRepeatEntity taskSetRepeatEntity) {

        // A null entity gives an empty string. An empty rule, or one without a dash, returns the
        // existing name unchanged.
        if (taskSetRepeatEntity == null) {
            return "";
        }
        String customRepeatRule = taskSetRepeatEntity.customRepeatRule;
        if (StringUtils.isEmpty(customRepeatRule)) {
            return taskSetRepeatEntity.name;
        }
        // For 2-W the parts are 2 and W; only the first two parts are ever read.
        String[] taskCustomRepeatInfo = customRepeatRule.split("-");
        if (taskCustomRepeatInfo.length <= 1) {
            return taskSetRepeatEntity.name;
        }
        // Looks up the unit name from the code: W finds 周, and name becomes the task_every string
        // filled with 2 and 周. A code not in the map leaves name as it was.
        Set<String> repeatsNameSet = customRepeatMap.keySet();
        for (String repeatName : repeatsNameSet) {
            if (StringUtils.equals(customRepeatMap.get(repeatName), taskCustomRepeatInfo[1], false)) {
                taskSetRepeatEntity.name = context.getString(R.string.task_every,
                        taskCustomRepeatInfo[0],
                        repeatName);
                break;
            }
        }

        // 判断是否是自定义重复周几
        if (REPEAT_CYCLE_WEEK.equals(taskCustomRepeatInfo[1])
                && taskSetRepeatEntity.dayIndexList != null
                && taskSetRepeatEntity.dayIndexList.size() > 0) {
            // For weekly rules with chosen days, appends 的 and then each chosen weekday in
            // Monday-first order, each followed by 、. For example, dayIndexList [5, 1] gives the
            // name plus 的周一、周五 once the last 、 is removed.
            StringBuilder taskCustomRepeatWeekName = new StringBuilder(taskSetRepeatEntity.name);
            taskCustomRepeatWeekName.append("的");
            Set<String> repeatWeekdayNameSet = customRepeatWeekdaysMap.keySet();
            for (String repeatWeekdayName : repeatWeekdayNameSet) {
                if (taskSetRepeatEntity.dayIndexList.contains(customRepeatWeekdaysMap.get(repeatWeekdayName))) {
                    taskCustomRepeatWeekName.append(repeatWeekdayName).append("、");
                }
            }
            // Drops the trailing separator left by the loop.
            taskCustomRepeatWeekName.deleteCharAt(taskCustomRepeatWeekName.length() - 1);
            taskSetRepeatEntity.name = taskCustomRepeatWeekName.toString();
        }
        // The returned text is also stored in the entity's name field.
        return taskSetRepeatEntity.name;
    }

    /**
     * 根据自定义的周，按照固定周排序
     * 任务时间默认重复周几、多选
     * 将在 周五、周六 重复
     *
     * @param ruleData
     * @return
     */
    public static String getRepeatWeekdaysDesc(List<TaskRepeatWeekdaysEntity> ruleData) {
        // Null or empty input gives an empty string.
        if (ruleData == null || ruleData.size() == 0) {
            return "";
        }
        StringBuilder taskCustomWeekdaysName = new StringBuilder("将在");
        taskCustomWeekdaysName.append(" ");
        Set<String> repeatWeekdayNameSet = customRepeatWeekdaysMap.keySet();
        // The outer loop over the fixed weekday order sorts the output whatever the input order,
        // so entries named 周六 then 周五 give 将在 周五、周六 重复. A null entry, or one whose name matches no
        // weekday, is skipped. An entry listed twice is appended twice.
        for (String repeatWeekdayName : repeatWeekdayNameSet) {
            for (TaskRepeatWeekdaysEntity taskRepeatWeekdaysEntity : ruleData) {
                if (taskRepeatWeekdaysEntity != null
                        && StringUtils.equals(repeatWeekdayName, taskRepeatWeekdaysEntity.name, false)) {
                    taskCustomWeekdaysName.append(repeatWeekdayName).append("、");
                }
            }
        }
        // Removes the last 、 before the closing 重复 is added.
        taskCustomWeekdaysName.deleteCharAt(taskCustomWeekdaysName.length() - 1);
        taskCustomWeekdaysName.append(" ").append("重复");
        return taskCustomWeekdaysName.toString();
    }

    /**
     * 获取重复次数列表
     *
     * @return
     */
    public static List<String> getTaskRepeatCountList() {
        // Builds the strings 1 through REPEAT_COUNT_MAX in ascending order.
        List<String> taskRepeatCountList = new ArrayList<>();
        for (Integer count = 1; count <= REPEAT_COUNT_MAX; count++) {
            taskRepeatCountList.add(count.toString());
        }
        return taskRepeatCountList;
    }

    /**
     * 获取自定义重复周期单位
     *
     * @return
     */
    public static List<String> getCustomRepeatUnit() {
        // Returns the unit names in map insertion order: 天, 周, 月, 年.
        List<String> taskCustomRepeatUnitList = new ArrayList<>();
        Set<String> unitSet = customRepeatMap.keySet();
        taskCustomRepeatUnitList.addAll(unitSet);
        return taskCustomRepeatUnitList;
    }

    /**
     * 获取重复描述
     *
     * @param repeat
     * @return
     */
    public static String getRepeatStr(Context mContext, TaskSetRepeatEntity repeat) {
        // Null and none give an empty string. Otherwise task_repeat_desc is filled with the rule
        // name and the end text, and convertEntity rewrites repeat.name on the way.
        if (repeat == null) {
            return "";
        }
        if (StringUtils.equals(repeat.repeatRule, REPEAT_RULE_NONE, false)) {
            return "";
        }
        return mContext.getString(R.string.task_repeat_desc,
                convertEntity(mContext, repeat).name,
                getRepeatEndStr(mContext, repeat));
    }

    public static String getRepeatEndStr(Context mContext, TaskSetRepeatEntity repeat) {
        // Chooses the end text by endType. Unlimited takes a fixed string, end_by_day formats
        // endByDate through DateUtils, and end_by_times inserts endByTimes. A null or unknown type
        // gives an empty string.
        if (repeat == null) return "";
        String repeatEndType = repeat.endType;
        if (StringUtils.equals(repeatEndType, REPEAT_END_INFINITE, false)) {
            return mContext.getString(R.string.task_repeat_infinite);
        } else if (StringUtils.equals(repeatEndType, REPEAT_END_BY_DAY, false)) {
            return mContext.getString(R.string.task_repeat_time_desc,
                    DateUtils.getCommonDateFormat6(true, repeat.endByDate));
        } else if (StringUtils.equals(repeatEndType, REPEAT_END_BY_TIMES, false)) {
            return mContext.getString(R.string.task_repeat_count_desc, repeat.endByTimes);
        }
        return "";
    }

    /**
     * 任务重复设置是否改变
     *
     * @param oldRepeat
     * @param newRepeat
     * @return
     */

    public static boolean isRepeatChanged(TaskSetRepeatEntity oldRepeat, TaskSetRepeatEntity newRepeat) {
        // If either side is null, nothing counts as changed. Two none rules are equal whatever
        // their other fields hold.
        if (oldRepeat == null || newRepeat == null) return false;
        if (StringUtils.equals(oldRepeat.repeatRule, newRepeat.repeatRule, false)
                && StringUtils.equals(newRepeat.repeatRule, REPEAT_RULE_NONE, false)) {
            return false;
        }
        // Different rule codes are a change. Past this point both rules share the same code and it
        // is not none.
        if (!StringUtils.equals(oldRepeat.repeatRule, newRepeat.repeatRule, false)) {
            return true;
        }
        // For custom rules the count-unit string must match, and for weekly ones the chosen days
        // too.
        if (StringUtils.equals(oldRepeat.repeatRule, REPEAT_RULE_CUSTOM, false)) {
            if (!StringUtils.equals(oldRepeat.customRepeatRule, newRepeat.customRepeatRule, false)) {
                return true;
            }
            // 自定义规则格式为 "次数-单位"，按周重复时还需比较周几
            if (oldRepeat.customRepeatRule != null
                    && oldRepeat.customRepeatRule.endsWith("-" + TaskRepeatUtils.REPEAT_CYCLE_WEEK)) {
                // Days are compared only when both lists are non-null. Equal sizes with every new
                // index found in the old list count as unchanged, so [1, 3] against [3, 1] is no
                // change.
                if (oldRepeat.dayIndexList != null && newRepeat.dayIndexList != null) {
                    if (oldRepeat.dayIndexList.size() != newRepeat.dayIndexList.size()) {
                        return true;
                    }
                    boolean repeat = false;

                    for (Integer newDayIndex : newRepeat.dayIndexList) {
                        if (!oldRepeat.dayIndexList.contains(newDayIndex)) {
                            repeat = true;
                            break;
                        }
                    }
                    if (repeat) {
                        return true;
                    }
                }
            }
        }
        // Once the rule itself matches, the end condition is checked; a different endType is a
        // change.
        if (!StringUtils.equals(oldRepeat.endType, newRepeat.endType, false)) {
            return true;
        }

        // Only the field belonging to the shared end type is compared. An unlimited or unknown
        // type with equal codes means no change.
        if (StringUtils.equals(oldRepeat.endType, REPEAT_END_BY_DAY, false)) {
            return oldRepeat.endByDate != newRepeat.endByDate;
        } else if (StringUtils.equals(oldRepeat.endType, REPEAT_END_BY_TIMES, false)) {

            return !StringUtils.equals(oldRepeat.endByTimes, newRepeat.endByTimes, false);
        }
        return false;
    }

}
