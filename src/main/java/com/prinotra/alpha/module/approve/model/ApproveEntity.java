/*
 * Describes one approval request as read from JSON: its type code, linked matter, applicant,
 * status, flow nodes and revoke rule. It extends PrinoTraSimpleSelectableEntity and implements
 * IApproveEntity, whose getApproveTypeName maps known type codes to localized strings and
 * otherwise falls back to the server-supplied approTypeName. It is Serializable, so every field it
 * holds must be serializable too; ApproveFlowEntity and its FlowUser are.
 */
package com.prinotra.alpha.module.approve.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.PrinoTraSimpleSelectableEntity;
import com.prinotra.json.BooleanTypeAdapter;
import com.prinotra.json.LongTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApproveEntity extends PrinoTraSimpleSelectableEntity implements IApproveEntity, Serializable {

    @JsonAdapter(LongTypeAdapter.class)
    public long id;

    /**
     * 审批类型
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long approType;
    /**
     * 关联事务
     */
    public String matterId;
    public String matterName;
    public String matterNo;

    /**
     * The JSON key "status" fills this field, because the wire name differs from the field name.
     */
    @SerializedName(value = "status")
    public int approveStatus;

    @JsonAdapter(LongTypeAdapter.class)
    public long createDate;

    /**
     * The JSON key "flowsDto" holds the list of flow nodes; this stays null when the key is
     * absent.
     */
    @SerializedName(value = "flowsDto")
    public List<ApproveFlowEntity> flows;


    /**
     * 表单详情
     */
    public String outlook;

    /**
     * 审批事由
     */
    public String remark;
    /**
     * 申请人名字
     */
    public String startUserName;
    public String startUserPic;
    public String startUserId;

    public String officeId;

    /**
     * 冲突关键字
     */
    public String conflictKeywords;

    /**
     * Parsed by BooleanTypeAdapter rather than by Gson's default boolean handling.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean finished;

    @JsonAdapter(LongTypeAdapter.class)
    public long modifyDate;

    /**
     * 全局单号
     */
    @Nullable
    public String flowTaskId;
    /**
     * 码后撤回标识
     * 0不允许撤销
     * 1允许撤回
     */
    public int revokeType;

    private String fillCodeUserId;

    public String matterType;

    public String matterStatus;
    /**
     * May be null, as annotated, so check it before iterating.
     */
    @Nullable
    public ArrayList<String> batchMatterIdList;

    public String docTypeId;


    /**
     * Returns the raw code for IApproveEntity; getApproveTypeName reads the code through this
     * method, so a subclass that overrides it also changes the name lookup.
     */
    @Override
    public long getApproveType() {
        return approType;
    }

    /**
     * Always false here; a subclass can override it.
     */
    public boolean isCancelableWhenFinished() {
        return false;
    }

    /**
     * Compares the code against each ApproveConfig constant in turn and returns the first matching
     * string resource. For example, a code equal to APPROVE_TYPE_INVOICE returns the text of
     * approve_type_invoice. A code that matches none of them returns approTypeName, or an empty
     * string when that is null, so the fallback never returns null.
     */
    @Override
    public String getApproveTypeName() {
        // This local shadows the field; reading through the getter keeps subclass overrides in
        // effect.
        long approType = getApproveType();
        if (approType == ApproveConfig.APPROVE_TYPE_SEAL) {
            return StringUtils.getString(R.string.approve_type_seal);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_INVOICE) {
            return StringUtils.getString(R.string.approve_type_invoice);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_EXPENSE) {
            return StringUtils.getString(R.string.approve_type_expense);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_CONTRACT) {
            return StringUtils.getString(R.string.approve_type_contract);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD) {
            return StringUtils.getString(R.string.approve_type_project_build);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_FINISH) {
            return StringUtils.getString(R.string.approve_type_project_finish);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_RESTART) {
            return StringUtils.getString(R.string.approve_type_project_restart);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_EDIT) {
            return StringUtils.getString(R.string.approve_type_project_edit);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD_PRE) {
            return StringUtils.getString(R.string.approve_type_project_pre);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_UPDATE_PRE) {
            return StringUtils.getString(R.string.approve_type_project_edit_pre);
        }

        if (approType == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT) {
            return StringUtils.getString(R.string.approve_type_pre_todo_project);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL) {
            return StringUtils.getString(R.string.approve_type_archive_approval);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_FILE_BORROW) {
            return StringUtils.getString(R.string.approve_type_file_borrow);
        }
        if (approType == ApproveConfig.APPROVE_TYPE_BATCH_APPROVAL) {
            return StringUtils.getString(R.string.approve_type_batch_approval);
        }
        return approTypeName == null ? "" : approTypeName;
    }

    /**
     * Name sent by the server; it is used only when the type code matches none of the known
     * constants.
     */
    public String approTypeName;
}
