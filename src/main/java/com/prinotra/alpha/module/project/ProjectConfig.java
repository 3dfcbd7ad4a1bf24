/*
 * Constants for projects: integer flow-type codes checked by an IntDef, string identifiers for
 * extra field types checked by a StringDef, further field type names, and a length limit for text
 * input. convertToType maps a display name to a flow-type code by comparing it with string
 * resources.
 */
package com.prinotra.alpha.module.project;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.prinotra.alpha.R;
import com.prinotra.alpha.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description  项目配置项
 */
public class ProjectConfig {
    /**
     * 项目流转类型 涉案
     */
    public static final int PROJECT_TYPE_DISPUTE = 0;
    /**
     * 项目流转类型 非涉案
     */
    public static final int PROJECT_TYPE_UN_LITIGATION = 1;
    /**
     * 项目流转类型 常年顾问
     */
    public static final int PROJECT_TYPE_ANNUAL_ADVISOR = 2;

    /**
     * 项目流转类型 内部事务
     */
    public static final int PROJECT_TYPE_INTERNAL_AFFAIRS = 3;
    /**
     * 项目流转类型 未知类型
     */
    public static final int PROJECT_TYPE_UNKNOW = -1;

    /**
     * SOURCE retention means the annotation only guides lint and compile-time checks; any int can
     * still be passed at runtime.
     */
    @IntDef({PROJECT_TYPE_DISPUTE,
            PROJECT_TYPE_UN_LITIGATION,
            PROJECT_TYPE_ANNUAL_ADVISOR,
            PROJECT_TYPE_INTERNAL_AFFAIRS,
            PROJECT_TYPE_UNKNOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PROJECT_TYPE {
    }

    /**
     * Compares type with each of four string resources in order and returns the code of the first
     * match; any other string yields PROJECT_TYPE_UNKNOW. Results depend on the text
     * StringUtils.getString returns for those resources. For example, a type equal to the
     * project_type_annual_advisor string returns 2.
     */
    public static int convertToType(String type) {
        if (StringUtils.equals(type, StringUtils.getString(R.string.project_type_dispute), false)) {
            return PROJECT_TYPE_DISPUTE;
        } else if (StringUtils.equals(type, StringUtils.getString(R.string.project_type_un_litigation), false)) {
            return PROJECT_TYPE_UN_LITIGATION;
        } else if (StringUtils.equals(type, StringUtils.getString(R.string.project_type_annual_advisor), false)) {
            return PROJECT_TYPE_ANNUAL_ADVISOR;
        } else if (StringUtils.equals(type, StringUtils.getString(R.string.project_type_internal_affairs), false)) {
            return PROJECT_TYPE_INTERNAL_AFFAIRS;
        } else {
            return PROJECT_TYPE_UNKNOW;
        }
    }

    /**
     * 项目单文本输入框输入最大长度
     */
    public static final int PROJECT_NUMER_MAX_LENGTH = 100;

    /**
     * 项目 附加属性类型 文本框
     */
    public static final String PROJECT_FIELD_TEXT = "TextField";
    /**
     * 项目 附加属性类型 日期
     */
    public static final String PROJECT_FIELD_DATE = "DateField";
    /**
     * 项目 附加属性类型 级联
     */
    public static final String PROJECT_FIELD_RELATE_DEPARTMENT = "RelateDepartmentField";
    /**
     * 项目 附加属性类型 关联项目
     */
    public static final String PROJECT_FIELD_RELATE_MATTER = "RelateMatterField";
    /**
     * 项目 附加属性类型 单选
     */
    public static final String PROJECT_FIELD_SELECT = "SelectField";
    /**
     * 项目 附加属性类型 多选
     */
    public static final String PROJECT_FIELD_MULTI_SELECT = "MultiSelectField";

    /**
     * This annotation also has SOURCE retention, so values outside this set are not rejected at
     * runtime. PROJECT_FIELD_RELATE_MATTER holds the same string as FIELD_RELATE_MATTER below, so
     * a comparison cannot tell them apart.
     */
    @StringDef({

            PROJECT_FIELD_TEXT,
            PROJECT_FIELD_DATE,
            PROJECT_FIELD_RELATE_DEPARTMENT,
            PROJECT_FIELD_RELATE_MATTER,
            PROJECT_FIELD_SELECT,
            PROJECT_FIELD_MULTI_SELECT

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EXTRA_FIELD {

    }

    /**
     * 金额
     */
    public static final String FIELD_MONEY = "MoneyField";
    /**
     * 附件
     */
    public static final String FIELD_ATTACHMENT = "Attachment";
    /**
     * 关联客户
     */
    public static final String FIELD_RELATE_CLIENT = "RelateClientField";

    /**
     * 关联成员
     */
    public static final String FIELD_RELATE_MEMBER = "RelateMemberField";

    /**
     * 日期区间
     */
    public static final String FIELD_DATE_RANGE = "DateRangeField";
    /**
     * 多行文本
     */
    public static final String FIELD_TEXTAREA = "TextareaField";
    /**
     * 数字
     */
    public static final String FIELD_NUMBER = "NumberField";

    /**
     * 关联项目
     */
    public static final String FIELD_RELATE_MATTER = "RelateMatterField";
}
