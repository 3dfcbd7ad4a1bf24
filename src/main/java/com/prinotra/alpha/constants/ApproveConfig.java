/*
 * Shared constants for the approval feature: form field type names, numeric codes for flow state,
 * per-approver state, operation events, built-in approval types, list query tabs and invoice
 * kinds, plus string keys and request codes passed between screens. Each group of codes is paired
 * with an @IntDef, @LongDef or @StringDef annotation. These annotations have SOURCE retention, so
 * lint checks annotated parameters at build time but nothing is checked at runtime. A static
 * helper splits approval type numbers into built-in and custom. Three nested enums map server-side
 * keys to display labels through a linear search over their constants.
 */
package com.prinotra.alpha.constants;

import android.support.annotation.IntDef;
import android.support.annotation.LongDef;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static members and nested types, so no instance state is kept or shared here.
 */
public class ApproveConfig {

    /**
     * 审批附件字段
     */
    public static final String FIELD_ATTACHMENT = "Attachment";
    /**
     * 文本输入框字段
     */
    public static final String FIELD_TEXTAREA = "TextareaField";
    /**
     * 文本输入框字段
     */
    public static final String FIELD_TEXT = "TextField";
    /**
     * 数字输入框字段
     */
    public static final String FIELD_NUMBER = "NumberField";
    /**
     * 时间字段
     */
    public static final String FIELD_DATE = "DateField";
    /**
     * 开始结束时间字段
     */
    public static final String FIELD_DATE_RANGE = "DateRangeField";
    /**
     * 金额字段
     */
    public static final String FIELD_MONEY = "MoneyField";
    /**
     * 下拉字段
     */
    public static final String FIELD_SELECT = "SelectField";
    /**
     * 多选字段
     */
    public static final String FIELD_MULTI_SELECT = "MultiSelectField";
    /**
     * 关联客户
     */
    public static final String FIELD_RELATE_CLIENT = "RelateClientField";
    /**
     * 关联律所成员
     */
    public static final String FIELD_RELATE_MEMBER = "RelateMemberField";    // 关联律所成员
    /**
     * 关联部门
     */
    public static final String FIELD_RELATE_DEPARTMENT = "RelateDepartmentField";
    /**
     * 关联事项
     */
    public static final String FIELD_RELATE_MATTER = "RelateMatterField";   // 关联事项

    /**
     * 流程状态
     */
    public static final short FLOW_STATE_TODO = 1;//1：进行中
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_START = 0;//0：开始-未提交
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_PASS = 2;//2：通过
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_REJECT = 3;//3：拒绝
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_BAN = 4;//4：禁用-流程不存在或已删除等
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_RESTART = 5;//5：重启
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_REVOKE = 6;//6：撤销
    /**
     * 流程状态
     */
    public static final short FLOW_STATE_AUTO_PASS = 7;//7：自动审批通过

    @IntDef({FLOW_STATE_TODO, FLOW_STATE_START, FLOW_STATE_PASS, FLOW_STATE_REJECT, FLOW_STATE_BAN,
            FLOW_STATE_RESTART, FLOW_STATE_REVOKE, FLOW_STATE_AUTO_PASS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FLOW_STATE {

    }

    /**
     * 审批状态
     */
    public static final short APPRO_STATE_TODO = 0;//0：待审批
    /**
     * 审批状态
     */
    public static final short APPRO_STATE_PASS = 1;//1：通过
    /**
     * 审批状态
     */
    public static final short APPRO_STATE_REJECT = 2;//2：拒绝
    /**
     * 审批状态
     */
    public static final short APPRO_STATE_RESTART = 3;//3：重启
    /**
     * 审批状态
     */
    public static final short APPRO_STATE_REVOKE = 4;//4：撤销

    /**
     * Per-approver codes reuse the flow-state numbers with other meanings. 1 is FLOW_STATE_TODO
     * but APPRO_STATE_PASS, and 2 is FLOW_STATE_PASS but APPRO_STATE_REJECT. A value must
     * therefore be read under the annotation it was declared with. Both annotations are
     * source-only, so the compiler will not stop two plain shorts from being mixed up.
     */
    @IntDef({APPRO_STATE_TODO, APPRO_STATE_PASS, APPRO_STATE_REJECT, APPRO_STATE_RESTART, APPRO_STATE_REVOKE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVE_STATE {

    }


    @StringDef({EVENT_CREATE, EVENT_RESTART, EVENT_REJECT, EVENT_PASS, EVENT_CREJECT, EVENT_CPASS,
            EVENT_REVOKE, EVENT_COMMENT, EVENT_TRANSFER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OPERATE_TYPE {

    }

    public static final String EVENT_CREATE = "CREATE";//CREATE：创建
    public static final String EVENT_RESTART = "RESTART";// RESTART：修改提交
    public static final String EVENT_REJECT = "REJECT";// REJECT：拒绝
    public static final String EVENT_PASS = "PASS";// PASS：通过
    /**
     * CREJECT and CPASS are distinct strings from REJECT and PASS, so an equality test or switch
     * case for one will not match the other.
     */
    public static final String EVENT_CREJECT = "CREJECT";// CREJECT：承办拒绝
    public static final String EVENT_CPASS = "CPASS";// CPASS ：承办通过
    public static final String EVENT_REVOKE = "REVOKE";// REVOKE：撤销
    public static final String EVENT_COMMENT = "COMMENT";// COMMENT：评论
    public static final String EVENT_TRANSFER = "TRANSFER";// 转办

    public static final String APPROVAL_OPERATE_TYPE_COUNTERSIGN = "COUNTERSIGN";
    public static final String APPROVAL_OPERATE_TYPE_ORSIGN = "ORSIGN";


    /**
     * 审批 非自定义类型
     */
    public static final long APPROVE_TYPE_SEAL = 0;              //证照印章申请(用印、借用)
    public static final long APPROVE_TYPE_INVOICE = 1;           //开票申请
    public static final long APPROVE_TYPE_EXPENSE = 2;           //费用报销
    public static final long APPROVE_TYPE_PROJECT_FINISH = 3;    //结案申请
    public static final long APPROVE_TYPE_CONTRACT = 4;          //合同用印申请
    public static final long APPROVE_TYPE_PROJECT_BUILD = 5;     //创建项目申请
    public static final long APPROVE_TYPE_PROJECT_RESTART = 6;   //重启申请
    public static final long APPROVE_TYPE_PROJECT_EDIT = 7;      //项目修改
    public static final long APPROVE_TYPE_PROJECT_BUILD_PRE = 8;      //立项申请  oa自定义审批
    public static final long APPROVE_TYPE_PROJECT_UPDATE_PRE = 9;      //项目修改前置申请 oa自定义审批
    public static final long APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT = 10;      //项目立项审批结束后todo项目申请 oa自定义审批
    /**
     * From this value up to 16, isCustomApprove returns true, because it treats every type above
     * 10 as custom.
     */
    public static final long NEW_PROJECT_TYPE = 11;    //立项审批
    public static final long BATCH_CASE_APPROVAL = 12;    //批量立案申请
    public static final long APPROVE_TYPE_TASK_COMPLETE = 13;    //任务完成审批
    public static final long APPROVE_TYPE_ARCHIVE_APPROVAL = 14;  //档案取用
    public static final long APPROVE_TYPE_FILE_BORROW = 15;     //文件借阅
    public static final long APPROVE_TYPE_BATCH_APPROVAL = 16;     //审批批量


    @LongDef({APPROVE_TYPE_SEAL, APPROVE_TYPE_INVOICE, APPROVE_TYPE_EXPENSE, APPROVE_TYPE_PROJECT_FINISH,
            APPROVE_TYPE_CONTRACT, APPROVE_TYPE_PROJECT_BUILD, APPROVE_TYPE_PROJECT_RESTART,
            APPROVE_TYPE_PROJECT_EDIT, APPROVE_TYPE_PROJECT_BUILD_PRE, APPROVE_TYPE_PROJECT_UPDATE_PRE,
            APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT, NEW_PROJECT_TYPE, BATCH_CASE_APPROVAL, APPROVE_TYPE_TASK_COMPLETE,
            APPROVE_TYPE_ARCHIVE_APPROVAL, APPROVE_TYPE_FILE_BORROW, APPROVE_TYPE_BATCH_APPROVAL,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVE_TYPE {

    }

    /**
     * Marks where the custom range starts. isCustomApprove does not compare against it; that
     * method already answers true for anything above 10.
     */
    public static final long APPROVE_TYPE_CUSTOM = 1000;         //自定义审批 起始位置


    /**
     * 审批流程中额外的字段
     */
    public static final String FIELD_CONTRACT_PAYMENT_TYPES = "field_contract_payment_types";   //合同回款提醒
    public static final String FIELD_INCOME_RELATION = "field_income_relation";   //收款人
    public static final String FIELD_CONTRACT_ENTRUST_CLIENTS = "field_contract_entrust_clients";   //被委托人
    public static final String FIELD_INVOICE_TITLE = "field_invoice_title";   //发票抬头
    public static final String FIELD_TITLE = "field_title";
    public static final String FIELD_CONTENT = "TextContent";
    public static final String FIELD_CHECK_BOX = "field_check_box";


    /**
     * 是否是审批-自定义审批
     *
     * @param approveType
     * @return
     */
    public static boolean isCustomApprove(long approveType) {
        // Any type above 10 counts as custom. For example, 10 gives false, while 11
        // (NEW_PROJECT_TYPE), 16 (APPROVE_TYPE_BATCH_APPROVAL) and 1000 (APPROVE_TYPE_CUSTOM) all
        // give true, and zero or negative values give false. Adding another built-in type numbered
        // above 10 makes it count as custom here too.
        return approveType > APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT;
    }

    /**
     * 判断是否是支持的审批类型
     *
     * @param approveType
     * @return
     */
    public static boolean isApproveSupportType(@ApproveConfig.APPROVE_TYPE long approveType) {
        return true;
    }

    //请求码
    public static final int REQUEST_CODE_LOACL_FILE_UPLOAD = 20001;
    /**
     * The four request codes 20001–20004 are distinct values, so a result handler can branch on
     * which file, picture or income-relation request came back.
     */
    public static final int REQUEST_CODE_SEAFILE_FILE_UPLOAD = 20002;
    public static final int REQUEST_CODE_INCOME_RELATION_SELECT = 20003;
    public static final int REQUEST_CODE_LOACL_PIC_UPLOAD = 20004;


    /**
     * The two tabs not tied to an approval outcome, my applications (100) and copied to me (101),
     * are numbered apart from the 0–5 block used by the other tabs. Note that 0 means all, not
     * none.
     */
    public static final int APPROVE_QUERY_TYPE_MY_APPLY = 100;             // 我发起的
    public static final int APPROVE_QUERY_TYPE_COPY = 101;             // 抄送我的
    public static final int APPROVE_QUERY_TYPE_ALL = 0;             // 全部
    public static final int APPROVE_QUERY_TYPE_WAITFOR_APPROVE = 1; // 待我审批
    public static final int APPROVE_QUERY_TYPE_PASSED = 2;          // 我已处理的
    public static final int APPROVE_QUERY_TYPE_REJECT = 3;          // 拒绝我的
    public static final int APPROVE_QUERY_TYPE_OTHER = 4;           // 他人审批的
    public static final int APPROVE_QUERY_TYPE_FORWARD = 5;           // 转办我的

    @IntDef({
            APPROVE_QUERY_TYPE_MY_APPLY,
            APPROVE_QUERY_TYPE_COPY,
            APPROVE_QUERY_TYPE_ALL,
            APPROVE_QUERY_TYPE_WAITFOR_APPROVE,
            APPROVE_QUERY_TYPE_PASSED,
            APPROVE_QUERY_TYPE_REJECT,
            APPROVE_QUERY_TYPE_OTHER,
            APPROVE_QUERY_TYPE_FORWARD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVE_QUERY_TYPE {

    }

    /**
     * Invoice kinds are just 0 and 1, and they overlap numerically with APPROVE_QUERY_TYPE_ALL and
     * APPROVE_QUERY_TYPE_WAITFOR_APPROVE. Only the annotation tells them apart.
     */
    public static final int APPROVE_INVOICE_COMMON = 0;      // 普通发票
    public static final int APPROVE_INVOICE_PROFESSION = 1;  // 专业发票

    @IntDef({
            APPROVE_INVOICE_COMMON,
            APPROVE_INVOICE_PROFESSION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface INVOICE_TYPE {

    }

    /**
     * 通用key：
     */
    public static final String KEY_APPROVE_TYPE = "key_approve_type";         //审批类型  long
    /**
     * These are keys for values passed between screens, and the trailing comments say what each
     * one holds. KEY_REQUEST_CODE, KEY_SHOW_HOUR and KEY_RESULT_TIME use camel-case strings unlike
     * the rest, so a reader must use the constant rather than retype the text.
     */
    public static final String KEY_DATA = "key_data";                         //数据
    public static final String KEY_REQUEST_CODE = "requestCode";              //请求码
    public static final String KEY_NEED_PARAMS = "key_need_params";           //额外key 需要参数   肯和接口相关
    public static final String KEY_TYPE = "key_type";                         //类型标识
    public static final String KEY_SHOW_SEARCHBAR = "key_show_searchbar";         //是否展示搜索框
    public static final String KEY_SHOW_EDITTEXT = "key_show_edittext";         //是否展示输入框
    public static final String KEY_SINGLE_CHOICE = "key_single_choice";         //是否是单选
    public static final String KEY_SHOW_HOUR = "keyIsShowHourMinute";         //是否展示时分信息
    public static final String KEY_IS_NOT_NULL = "key_is_not_null";         //是否必填

    public static final String KEY_TITLE = "key_title";                       //标题
    public static final String KEY_SOURCE = "key_source";                     //数据来源

    public static final String KEY_RESULT_TIME = "selectTime";                //返回的时间key
    public static final String KEY_RESULT_FILE_MODEL = "key_result_file_model";     //返回的文件key
    public static final String KEY_SELECT_DATA = "key_select_data";        //选中的数据集合
    public static final String KEY_SELECT_DATA_BEAN = "key_select_data_bean";        //选中的数据实体

    /**
     * Upper bound used for the length of an approval comment.
     */
    public static final int APPROVE_COMMENT_MAX_LENGTH = 1000;

    /**
     * 增值税种类
     */
    public enum VatType {
        /**
         * Each constant pairs a lower-case server key with a display label, and getValueByKey
         * looks up by the key.
         */
        DOMESTIC("domestic", "境内6%"),
        SPECIAL("special", "特殊3%"),
        OVERSEAS("overseas", "境外0税率");

        private final String key;
        private final String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        VatType(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Scans the three constants in declaration order and returns the label of the first one
         * whose key equals the argument; for example, "special" gives "特殊3%". Matching is
         * case-sensitive. A null key or an unknown one such as "Special" returns "" rather than
         * null, because getKey() is never null and equals(null) is false.
         */
        public static String getValueByKey(String key) {
            for (VatType value : VatType.values()) {
                if (value.getKey().equals(key)) {
                    return value.getValue();
                }
            }
            return "";
        }
    }

    /**
     * 报销费用分类
     */
    public enum ReimburseType {
        /**
         * Same key-to-label shape as VatType, with two reimbursement categories.
         */
        MATTERFEE("matterFee", "办案费"),
        FIRMFEE("firmFee", "所务费");

        private final String key;
        private final String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        ReimburseType(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Works like VatType.getValueByKey: "firmFee" gives "所务费", while "firmfee", null or any
         * other unknown key gives "".
         */
        public static String getValueByKey(String key) {
            for (ReimburseType value : ReimburseType.values()) {
                if (value.getKey().equals(key)) {
                    return value.getValue();
                }
            }
            return "";
        }
    }

    /**
     * 可选的合同分期回款类型 type
     */
    public enum PaymentTypes {
        /**
         * The keys run 0–4 in declaration order, matching ordinal(). getValueByKey compares keys,
         * not ordinals, so reordering the constants keeps lookups correct.
         */
        TIMING_CHARGE(0, "一次性"),
        CONTRACT_OBJECT_RATIO_CHARGE(1, "分阶段"),
        HOUR_CHARGE(2, "风险"),
        SPLIT_TIME(3, "计时"),
        FREE(4, "免费");

        private final int key;
        private final String value;

        /**
         * The int field is boxed to Integer on return, which is why getValueByKey can call equals
         * on it.
         */
        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        PaymentTypes(int key, String value) {
            this.key = key;
            this.value = value;
        }

        public static String getValueByKey(int key) {
            for (PaymentTypes value : PaymentTypes.values()) {
                // getKey() returns a boxed Integer and the int argument is boxed for equals, so
                // the comparison is by value. For example, 3 gives "计时", and 5 or -1 falls through
                // to "".
                if (value.getKey().equals(key)) {
                    return value.getValue();
                }
            }
            return "";
        }
    }

    /**
     * 额外携带的字段
     */
    @StringDef({FIELD_CONTRACT_PAYMENT_TYPES,
            FIELD_INCOME_RELATION,
            FIELD_CONTRACT_ENTRUST_CLIENTS,
            FIELD_INVOICE_TITLE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EXTRA_FIELD {

    }
}
