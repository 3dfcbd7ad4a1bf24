/*
 * Adapts one approval-assistant chat message to the list, filter and approval views. Each view
 * getter reads the nested approval details in approDO, and approType picks which field or label it
 * shows. Many getters check approDO for null first and fall back to an empty string, null or
 * false. getApproveType turns a missing approDO into type 0, so callers treat it like a real
 * type-0 approval. The IM message is kept only for its time and to be handed back through
 * getIMMessage.
 */
package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ChatConfig;
import com.prinotra.alpha.module.approve.model.IApproveEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.filter.IFilterEntity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 审批助手
 * 审批消息
 */
public class ApproveHelperMsgEntity implements IFilterEntity, IAlphaSepcialNews, IApproveEntity {
    public String content;
    /**
     * Nested approval details; while null, most getters return their empty fallbacks.
     */
    public ApproDOBean approDO;
    public String pic;
    public String operator;
    public String id;
    public String type;
    /**
     * Source message; getTime returns 0 while it is null.
     */
    public IMMessage imMessage;
    /**
     * Read flag returned by IS_READ(); it starts at 1.
     */
    public int IS_READ = 1;

    @Override
    public String getActionUserPic() {
        // Shows the initiator's picture only when someone other than the logged-in user started
        // the approval; the user's own approvals, or a message with no details, use the message's
        // own pic.
        if (approDO != null && !TextUtils.equals(LoginInfoUtils.getLoginUserId(), approDO.startUserId)) {
            return approDO.startUserPic;
        }
        return pic;
    }

    @Override
    public String getActionTitleDesc() {
        return content;
    }

    @Override
    public boolean isShowActionTitleDescArrow() {
        // The arrow is shown exactly when approval details are present.
        return approDO != null;
    }

    @Override
    public String getActionTarget() {
        return getApproveTypeName();
    }

    @Override
    public String getActionTargetExt() {
        if (approDO == null) {
            return "";
        }
        // For type 0, an empty outlook falls back to docType: outlook "" with docType set returns
        // docType. Any other type returns outlook even when it is empty.
        if (getApproveType() == 0
                && TextUtils.isEmpty(approDO.outlook)) {
            return approDO.docType;
        }
        return approDO.outlook;
    }

    @Override
    public String getActionFrom() {
        if (approDO == null) {
            return "";
        }
        // Types 7, 9, 10 and any unlisted type reach the final else and return an empty string,
        // although getApproveTypeName still names 7, 9 and 10.
        long approveType = getApproveType();
        if (approveType == 0) {
            return approDO.sealType;
        } else if (approveType == 1) {
            return approDO.matterName;
        } else if (approveType == 2) {
            // Only the first expense detail's matter name is used; a null or empty list, or a null
            // first entry, gives an empty string.
            if (approDO.expenseDetails != null
                    && !approDO.expenseDetails.isEmpty()) {
                ApproDOBean.ExpenseDetailBean expenseDetailBean = approDO.expenseDetails.get(0);
                if (expenseDetailBean != null) {
                    return expenseDetailBean.matterName;
                }
            }
            return "";
        } else if (approveType == 4
                || approveType == 13) {
            return approDO.matterName;
        } else if (approveType == 5
                || approveType == 8) {
            return getMatterTypeStr(approDO);
        } else if (approveType == 6) {
            return approDO.reason;
        } else if (approveType == 14) {
            return approDO.pMatterTypeName;
        } else if (approveType == 15) {
            return approDO.pMatterTypeName;
        } else if (approveType == 16) {
            return approDO.pMatterTypeName;
        } else if (approveType == 3) {
            return getMatterTypeStr(approDO);
        } else {
            return "";
        }
    }


    /**
     * Prefers the server's matterTypeName; when it is empty, matterType 0, 1 or 2 picks a fixed
     * label and any other value, e.g. 3, gets the fallback label.
     */
    private String getMatterTypeStr(ApproDOBean approDO) {
        if (!TextUtils.isEmpty(approDO.matterTypeName)) {
            return approDO.matterTypeName;
        }
        switch (approDO.matterType) {
            //类型分三种:	0-争议解决	1-非诉专项	2-常年顾问
            case 0:
                return "争议解决";
            case 1:
                return "非诉专项";
            case 2:
                return "常年顾问";
            default:
                return "其他";
        }
    }


    @Override
    public int getActionFromIcon() {
        // Returns 0 as "no icon" whenever isShowActionFromIcon is false.
        return isShowActionFromIcon() ? R.mipmap.project : 0;
    }

    @Override
    public boolean isShowActionFromIcon() {
        // Types 0, 3, 5 and 6 hide the icon; since a null approDO reads as type 0, missing details
        // hide it too.
        long approveType = getApproveType();
        return !(approveType == 0
                || approveType == 5
                || approveType == 3
                || approveType == 6);
    }

    @Override
    public int getActionTargetExtIcon() {
        return 0;
    }

    @Override
    public IMMessage getIMMessage() {
        return imMessage;
    }

    @Override
    public long getTime() {
        return imMessage != null ? imMessage.getTime() : 0;
    }

    @Override
    public boolean isFilter(int type) {
        // Returns true for any filter type.
        return true;
    }

    @Override
    public long getApproveType() {
        // A missing approDO maps to 0, the same value as a real type-0 approval.
        return approDO == null ? 0 : approDO.approType;
    }

    @Override
    public String getApproveTypeName() {
        if (approDO == null) {
            return "";
        }
        long approveType = getApproveType();
        if (approveType == 0) {
            return StringUtils.getString(R.string.approve_type_seal);
        } else if (approveType == 1) {
            return StringUtils.getString(R.string.approve_type_invoice);
        } else if (approveType == 2) {
            return StringUtils.getString(R.string.approve_type_expense);
        } else if (approveType == 4) {
            return StringUtils.getString(R.string.approve_type_contract);
        } else if (approveType == 5) {
            return StringUtils.getString(R.string.approve_type_project_build);
        } else if (approveType == 3) {
            return StringUtils.getString(R.string.approve_type_project_finish);
        } else if (approveType == 6) {
            return StringUtils.getString(R.string.approve_type_project_restart);
        } else if (approveType == 7) {
            return StringUtils.getString(R.string.approve_type_project_edit);
        } else if (approveType == 9) {
            return StringUtils.getString(R.string.approve_type_project_edit_pre);
        } else if (approveType == 10) {
            return StringUtils.getString(R.string.approve_type_pre_todo_project);
        } else if (approveType == 8) {
            return StringUtils.getString(R.string.approve_type_project_pre);
        } else if (approveType == 13) {
            return StringUtils.getString(R.string.approve_type_task_complete);
        } else if (approveType == 14) {
            return StringUtils.getString(R.string.approve_type_archive_approval);
        } else if (approveType == 15) {
            return StringUtils.getString(R.string.approve_type_file_borrow);
        } else if (approveType == 16) {
            return StringUtils.getString(R.string.approve_type_batch_approval);
        } else {
            // Any type without a resource string, e.g. 11 or 12, gets this fixed custom-approval
            // label.
            return "自定义审批";
        }
    }

    @Override
    public int IS_READ() {
        return IS_READ;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getAtContent() {
        // Gives null when approval details are missing, as a missing comment would.
        return approDO == null ? null : approDO.comment;
    }

    @Override
    public int getHelperType() {
        return ChatConfig.TYPE_ROBOT_APPROVE;
    }

    /**
     * Approval payload carried by the message; the outer entity's getters read different fields of
     * it depending on approType.
     */
    public static class ApproDOBean {

        public String remark;
        //0印章3结案(项目完成)4新建合同5新建项目10预立项13任务完成14档案
        //1发票、16批量
        //15文件外借2费用审批6项目重启8立项审批9项目修改申请
        public long approType;
        public String matterName;
        public int id;
        public String outlook;
        public String startUserId;
        public String startUserPic;
        public int status;
        public String comment;
        public int pMatterType;
        public String pMatterTypeName;


        //印章
        public String docType;
        /**
         * Shown by getActionFrom for type-0 approvals.
         */
        public String sealType;


        //类型分三种:	0-争议解决	1-非诉专项	2-常年顾问
        public String matterTypeName;
        public int matterType;

        //费用审批
        public List<ExpenseDetailBean> expenseDetails;
        /**
         * Shown by getActionFrom for type 6.
         */
        public String reason;


        public static class ExpenseDetailBean {
            public String id;
            public String matterName;
            public String remark;
        }
    }
}
