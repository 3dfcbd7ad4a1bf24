/*
 * Integer codes for timing type, anomaly status, approval state, self-visibility and operation
 * type. Each group except the last has an IntDef annotation, so lint can flag ints that fall
 * outside that group's values.
 */
package com.prinotra.alpha.module.timing.common;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 计时模块常量
 */

public class TimeConsts {
    /**
     * 计时类型
     */
    public static final int TIME_TYPE_PERSONAL = 1;
    public static final int TIME_TYPE_PROJECT = 2;
    public static final int TIME_TYPE_DETAIL = 3;

    /**
     * With SOURCE retention the annotation exists only for compile-time checks and is dropped from
     * the class files.
     */
    @IntDef({TIME_TYPE_PERSONAL, TIME_TYPE_PROJECT, TIME_TYPE_DETAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TIME_TYPE {
    }

    /**
     * 1正常，0异常
     */
    public static final int TIME_STATUS_ANOMALY = 0;
    public static final int TIME_STATUS_NORMAL = 1;

    /**
     * No Retention is given, so the Java default CLASS retention applies, unlike TIME_TYPE.
     */
    @IntDef({TIME_STATUS_ANOMALY, TIME_STATUS_NORMAL})
    public @interface TIME_STATUS {
    }

    /**
     * 1通过，0未通过
     */
    public static final int TIME_APPROVE_STATE_NO = 0;
    public static final int TIME_APPROVE_STATE_YES = 1;

    @IntDef({TIME_APPROVE_STATE_NO, TIME_APPROVE_STATE_YES})
    public @interface TIME_APPROVE_STATE {
    }

    //是否显示自己的计时
    public static final int VISIBLE_SHOW_MYSELF_TIME = 1;//显示
    public static final int VISIBLE_HIDE_MYSELF_TIME = 2;//隐藏
    /**
     * Shares the value 1 with VISIBLE_SHOW_MYSELF_TIME, so the two cannot be told apart at
     * runtime.
     */
    public static final int VISIBLE_GONE_MYSELF_TIME_TYPE = 1;

    @IntDef({VISIBLE_SHOW_MYSELF_TIME, VISIBLE_HIDE_MYSELF_TIME, VISIBLE_GONE_MYSELF_TIME_TYPE})
    public @interface VISIBLE_MYSELF_TIME {
    }

    /**
     * Operation-type codes, with no IntDef grouping them.
     */
    public static final int BATCH_OPERATION_TIME_TYPE=2;//批量
    public static final int APPROVE_TIME_TYPE=3;//审批
}
