/*
 * Holds shared constants: string keys for cached flags, dates and close counts, two action strings
 * for a workbench widget, and int request codes for the project screen flows. Names and string
 * values do not always match. For example, GUIDE_CLOSED_LAST_TIME_COUNT holds
 * "GUIDE_LAST_CLOSED_TIME_COUNT", so trace stored data by the string value.
 */
package com.prinotra.alpha.provider.util;

/**
 * Every member is a public static final compile-time constant, so Java inlines its value into the
 * code that uses it. Any class that refers to a value must be recompiled after that value changes.
 */
public class Constants {
    /**
     * 引导页(上次)关闭的时间
     */
    public static final String GUIDE_LAST_CLOSED_DATE = "GUIDE_LAST_CLOSED_DATE";

    /**
     * 工作台（上次）关闭次数
     */
    public static final String GUIDE_CLOSED_LAST_TIME_COUNT_WORKBENCHES = "GUIDE_CLOSED_LAST_TIME_COUNT_WORKBENCHES";
    /**
     * 工作台（上次）关闭时间
     */
    public static final String GUIDE_LAST_CLOSED_DATE_WORKBENCHES = "GUIDE_LAST_CLOSED_DATE_WORKBENCHES";

    /**
     * 我的任务(上次)关闭次数
     */
    public static final String GUIDE_CLOSED_LAST_TIME_COUNT_TASK = "GUIDE_CLOSED_LAST_TIME_COUNT_TASK";
    /**
     * 我的任务(上次)关闭时间
     */
    public static final String GUIDE_LAST_CLOSED_DATE_TASK = "GUIDE_LAST_CLOSED_DATE_TASK";

    /**
     * 我的（上次）关闭次数
     */
    public static final String GUIDE_CLOSED_LAST_TIME_COUNT_MINE = "GUIDE_CLOSED_LAST_TIME_COUNT_MINE";
    /**
     * 我的(上次)关闭时间
     */
    public static final String GUIDE_LAST_CLOSED_DATE_MINE = "GUIDE_LAST_CLOSED_DATE_MINE";

    /**
     * 最后一次关闭的时间
     */
    public static final String GUIDE_CLOSED_LAST_TIME_COUNT = "GUIDE_LAST_CLOSED_TIME_COUNT";
    /**
     * 是否预约过
     */
    public static final String IS_APPOINTMENT = "already_made_an_appointment";

    /**
     * Changing any key string moves where readers and writers look, so data saved under the old
     * string would no longer be found.
     */
    public static final String IS_WITHE_ACCOUNT = "is_withe_account";

    public static final String PROJECT_SCREEN_LIST = "project_screen_list";

    public static final String PROJECT_LIST_ORDER = "project_list_order";

    /**
     * 是否已经显示过第一次打开首页的提示信息
     */
    public static final String IS_HAS_SHOWN_FIRST_OPEN_BOTTOM_HINT = "hasShownFirstOpenBottomHint";

    /**
     * 同意过法律声明
     */
    public static final String ACCEPT_PRIVACY = "new_accept_privacy";

    /**
     * 是否是引导页大数据
     */
    public static final String IS_GUIDE_BIG_DATA = "IS_GUIDE_BIG_DATA";

    /**
     * 从工作台小部件跳转过来的值
     */
    public static final String UPDATA_STATUS_FROM_WIDGET_ADD = "com.prinotra.alpha.UPDATA_STATUS_FROM_WIDGET_ADD";
    /**
     * 停止添加工作
     */
    public static final String UPDATA_STATUS_FROM_WIDGET_STOP = "prinotra.alpha.UPDATA_STATUS_FROM_WIDGET_STOP";

    /**
     * Request codes run from 8892 to 8897 and must stay distinct. A screen can then tell which
     * flow a returned result belongs to.
     */
    public static final int PROJECT_SCREEN_REQUEST_CODE = 8892;
    public static final int PROJECT_SCREEN_OWNER_PEOPLE_REQUEST_CODE = 8893;
    public static final int PROJECT_SCREEN_MATTER_SOURCE_LAWYER_REQUEST_CODE = 8894;
    public static final int PROJECT_SCREEN_UNDERTAKE_LAWYER_REQUEST_CODE = 8895;
    public static final int PROJECT_SCREEN_REPLENISH_INFO_MEMBERS = 8896;
    public static final int PROJECT_DETAIL_ADD_MEMBER_REQUEST_CODE = 8897;
}
