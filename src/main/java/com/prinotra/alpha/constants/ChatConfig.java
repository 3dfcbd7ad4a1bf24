/*
 * Chat constants: session type codes, with robot sessions numbered in a block below a boundary
 * value; message type strings for timer reminders and @-mentions; group name and description
 * length limits; and finance card types. The two lists are built once and shared by every reader.
 */
package com.prinotra.alpha.constants;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * Description 聊天常量 int
 */
public class ChatConfig {
    public static final int TYPE_SESSION_COMMON = 0x01;    // 普通联系人聊天

    /**
     * Negative, so it can never collide with the positive common and robot session codes.
     */
    public static final int TYPE_ALL = -100;
    /**
     * 机器人type
     */
    public static final int TYPE_ROBOT_ALPHA = 0x64;            // alpha助手
    public static final int TYPE_ROBOT_APPROVE = 0x65;          // 审批机器人
    public static final int TYPE_ROBOT_ORANGE = 0x66;           // 待办机器人(Orange 计时计费)
    public static final int TYPE_ROBOT_AT_ME = 0x67;            // 与我相关
    public static final int TYPE_ROBOT_END = 0xC8;           // 机器人type的临界值


    @IntDef({TYPE_SESSION_COMMON,TYPE_ROBOT_ALPHA, TYPE_ROBOT_APPROVE, TYPE_ROBOT_ORANGE, TYPE_ROBOT_END, TYPE_ALL, TYPE_ROBOT_AT_ME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CHAT_SESSION_TYPE {

    }


    //=========================消息类型====================================
    public static final String ORANGE_PRE_TYPE = "pre";              //计时提醒
    public static final String ORANGE_LATEST_TYPE = "latest";            //计时停止
    public static final String ORANGE_AFTER_TYPE = "after";             //计时开始
    public static final String ORANGE_AROUND_TYPE = "around";            //计时周围
    public static final String ORANGE_TASK_REMINDER_TYPE = "TASK_REMINDER";  //任务提醒

    //=========================任务消息类型====================================
    public static final String TASK_REPLY_AT = "TASK_REPLY_AT";  // 任务回复@
    public static final String APPRO_COMMENT_AT = "APPRO_COMMENT_AT";  // 审批回复@

    /**
     * Arrays.asList returns a fixed-size list backed by an array. add or remove throws
     * UnsupportedOperationException, while set would change this shared constant for every reader.
     * Lookups with contains are exact and case-sensitive.
     */
    public static final List<String> AT_ME_MESSAGES = Arrays.asList(
            TASK_REPLY_AT,
            APPRO_COMMENT_AT
    );


    //=========================群组信息常量====================================
    public static final int GROUP_NAME_MAX_LENGTH = 50;                    // 群组姓名最长长度
    /**
     * Maximum length of a group description, next to the 50 allowed for a group name.
     */
    public static final int GROUP_DESC_MAX_LENGTH = 140;

    //=========================文件卡片消息类型====================================
    public static final String FINANCE_TYPE_CONTRACT = "contract";
    public static final String FINANCE_TYPE_INVOICE = "invoice";
    public static final String FINANCE_TYPE_INCOME = "income";  // 收款
    public static final String FINANCE_TYPE_BILL = "bill";  // 发票
    /**
     * A fixed-size Arrays.asList list like AT_ME_MESSAGES. FINANCE_TYPE_INVOICE and
     * FINANCE_TYPE_BILL are separate strings, so contains matches only the exact one given.
     */
    public static final List<String> FINANCES = Arrays.asList(
            FINANCE_TYPE_CONTRACT,
            FINANCE_TYPE_INVOICE,
            FINANCE_TYPE_INCOME,
            FINANCE_TYPE_BILL
    );

}
