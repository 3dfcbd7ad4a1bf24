/*
 * Holds the numeric codes for the old approval module: approval types 0 to 7, approval states 0 to
 * 4, list query tabs, flow step states 0 to 7, invoice kinds, feed event names and the comment
 * length limit. The type and state codes are the same numbers that the approval API's approTypes
 * and status parameters use. Marker annotations that exist only in source group the codes by kind,
 * and two static helpers map and check approval type codes.
 */
package com.prinotra.alpha.module.approveold.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description  旧版审批配置
 */

public class ApproveConfig {

    /**
     * 印章
     */
    public static final short APPROVE_TYPE_SEAL = 0;

    /**
     * 开发票
     */
    public static final short APPROVE_TYPE_INVOICE = 1;
    /**
     * 费用申请
     */
    public static final short APPROVE_TYPE_EXPENSE = 2;
    /**
     * 结项申请
     */
    public static final short APPROVE_TYPE_PROJECT_FINISH = 3;

    /**
     * 合同
     */
    public static final short APPROVE_TYPE_CONTRACT = 4;

    /**
     * 项目立项
     */
    public static final short APPROVE_TYPE_PROJECT_BUILD = 5;

    /**
     * 项目重启
     */
    public static final short APPROVE_TYPE_PROJECT_RESTART = 6;
    /**
     * 项目变更
     */
    public static final short APPROVE_TYPE_PROJECT_EDIT = 7;

    /**
     * 待审批
     */
    public static final short APPRO_STATE_TODO = 0;
    /**
     * 通过
     */
    public static final short APPRO_STATE_PASS = 1;
    /**
     * 拒绝
     */
    public static final short APPRO_STATE_REJECT = 2;
    /**
     * 重新编辑
     */
    public static final short APPRO_STATE_RESTART = 3;
    /**
     * 撤回
     */
    public static final short APPRO_STATE_REVOKE = 4;

    /**
     * This annotation is kept only in source and declares no elements, so nothing of it remains at
     * runtime; it names the int APPROVE_QUERY_TYPE_* codes below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVE_QUERY_TYPE {
    }


    /**
     * 我发起的
     */
    public static final int APPROVE_QUERY_TYPE_MY_APPLY = 0;
    /**
     * 待我审批的
     */
    public static final int APPROVE_QUERY_TYPE_WAITFOR_APPROVE = 1;
    /**
     * 通过
     */
    public static final int APPROVE_QUERY_TYPE_PASSED = 2;
    /**
     * 已拒绝
     */
    public static final int APPROVE_QUERY_TYPE_REJECT = 3;

    //流程状态（未开始0 待审批1 通过2 撤销/拒绝3 禁用4 重启5 撤回6  自动通过7）
    public static final short FLOW_STATE_START = 0;
    public static final short FLOW_STATE_TODO = 1;
    /**
     * A passed step is 2 here, whereas a passed approval is APPRO_STATE_PASS 1, so flow state
     * codes and approval state codes must not be mixed.
     */
    public static final short FLOW_STATE_PASS = 2;
    public static final short FLOW_STATE_REJECT = 3;
    public static final short FLOW_STATE_BAN = 4;
    public static final short FLOW_STATE_RESTART = 5;
    public static final short FLOW_STATE_REVOKE = 6;
    public static final short FLOW_STATE_AUTO_PASS = 7;

    /**
     * 审批评论最大字数限制
     */
    public static final int APPROVE_COMMENT_MAX_LENGTH = 1000;


    /**
     * 创建流程事件分类常量
     */
    // 创建任务
    public static final String EVENT_CREATE = "CREATE";
    // 重新发起任务
    public static final String EVENT_RESTART = "RESTART";
    // 点评任务
    public static final String EVENT_COMMENT = "COMMENT";

    // 通过任务
    public static final String EVENT_PASS = "PASS";
    // 拒绝任务
    public static final String EVENT_REJECT = "REJECT";
    // 取消通过任务
    public static final String EVENT_CPASS = "CPASS";
    // 取消拒绝任务
    public static final String EVENT_CREJECT = "CREJECT";

    // 转交任务
    public static final String EVENT_TRANSFER = "TRANSFER";

    // 撤回任务
    public static final String EVENT_REVOKE = "REVOKE";

    /**
     * Like the other markers here, this is kept only in source and has no elements; APPROVE_TYPE,
     * APPROVE_STATE and FLOW_STATE group the short codes above by kind.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVE_TYPE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVE_STATE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FLOW_STATE {
    }


    /**
     * 普通开票
     */
    public static final int APPROVE_INVOICE_COMMON = 0;
    /**
     * 专用发票
     */
    public static final int APPROVE_INVOICE_PROFESSION = 1;

    /**
     * Groups APPROVE_INVOICE_COMMON 0 and APPROVE_INVOICE_PROFESSION 1; since it is kept only in
     * source, nothing is checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface INVOICE_TYPE {
    }


    /**
     * 转换审批类型
     *
     * @param approveType
     * @return
     */
    public static int covert2ApproveType(int approveType) {
        // Each supported code maps to itself, for example 5 returns APPROVE_TYPE_PROJECT_BUILD 5;
        // the short constants widen to int in the case labels.
        switch (approveType) {
            case ApproveConfig.APPROVE_TYPE_SEAL:
                return APPROVE_TYPE_SEAL;
            case ApproveConfig.APPROVE_TYPE_INVOICE:
                return APPROVE_TYPE_INVOICE;
            case ApproveConfig.APPROVE_TYPE_EXPENSE:
                return APPROVE_TYPE_EXPENSE;
            case ApproveConfig.APPROVE_TYPE_CONTRACT:
                return APPROVE_TYPE_CONTRACT;
            case ApproveConfig.APPROVE_TYPE_PROJECT_BUILD:
                return APPROVE_TYPE_PROJECT_BUILD;
            case ApproveConfig.APPROVE_TYPE_PROJECT_FINISH:
                return APPROVE_TYPE_PROJECT_FINISH;
            case ApproveConfig.APPROVE_TYPE_PROJECT_EDIT:
                return APPROVE_TYPE_PROJECT_EDIT;
            case ApproveConfig.APPROVE_TYPE_PROJECT_RESTART:
                return APPROVE_TYPE_PROJECT_RESTART;
            // Any other value, such as 8 or -1, returns 0, the same code as APPROVE_TYPE_SEAL, so
            // callers cannot tell it from a seal without calling isApproveSupportType first.
            default:
                return 0;
        }
    }

    /**
     * 是否是审批业务支持的类型
     *
     * @param approveType
     * @return
     */
    public static boolean isApproveSupportType(int approveType) {
        // True only for the eight type codes 0 to 7; any other int, negatives included, gives
        // false.
        return approveType == APPROVE_TYPE_SEAL
                || approveType == APPROVE_TYPE_INVOICE
                || approveType == APPROVE_TYPE_EXPENSE
                || approveType == APPROVE_TYPE_CONTRACT
                || approveType == APPROVE_TYPE_PROJECT_BUILD
                || approveType == APPROVE_TYPE_PROJECT_FINISH
                || approveType == APPROVE_TYPE_PROJECT_RESTART
                || approveType == APPROVE_TYPE_PROJECT_EDIT;
    }
}
