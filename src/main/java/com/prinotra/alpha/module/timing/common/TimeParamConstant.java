package com.prinotra.alpha.module.timing.common;

/**
 * 计时接口参数相关配置
 */
public class TimeParamConstant {
    /**
     * 计时id
     */
    public static final String PARAM_TIME_PKID = "pkId";
    /**
     * 任务id
     */
    public static final String PARAM_TASK_PKID = "taskPkId";
    /**
     * 客户端id
     */
    public static final String PARAM_CLIENT_ID = "clientId";
    /**
     * 创建人id
     */
    public static final String PARAM_CREATE_USER_ID = "createUserId";
    /**
     * 使用时长
     */
    public static final String PARAM_USE_TIME = "useTime";
    /**
     * 计时开始时间
     */
    public static final String PARAM_START_TIME = "startTime";
    /**
     * 计时结束时间
     */
    public static final String PARAM_END_TIME = "endTime";
    /**
     * 计时状态
     */
    public static final String PARAM_STATE = "state";

    /**
     * 计时名称
     */
    public static final String PARAM_NAME = "name";

    /**
     * 项目id
     */
    public static final String PARAM_MATTER_PKID = "matterPkId";

    /**
     * 项目名称
     */
    public static final String PARAM_MATTER_NAME = "matterName";

    /**
     * 工作类型id
     */
    public static final String PARAM_WORK_TYPE_ID = "workTypeId";

    /**
     * 工作类型名称
     */
    public static final String PARAM_WORK_TYPE_NAME = "workTypeName";

    /**
     * 计时日期
     */
    public static final String PARAM_WORK_DATE = "workDate";

    /**
     * 计时创建时间
     */
    public static final String PARAM_CREATE_TIME = "createTime";

    /**
     * 自己计时总条数
     */
    public static final String PARAM_TIMING_COUNT = "timingCount";
}
