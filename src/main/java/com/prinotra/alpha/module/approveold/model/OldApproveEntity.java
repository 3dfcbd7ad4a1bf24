/*
 * Base record shared by every approval summary and detail type, filled by Gson. Besides plain
 * fields, it answers three questions. Whether the logged-in user must enter a number is true when
 * their id matches fillCodeUserId. The display name comes from the numeric approType. Whether the
 * approval can be cancelled once finished is false here and overridden by some subclasses.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.PrinoTraSimpleSelectableEntity;
import com.prinotra.json.BooleanTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Description 审核 父类
 */
public class OldApproveEntity extends PrinoTraSimpleSelectableEntity implements IApproveEntity, Serializable {

    public long id;
    public String officeId;//officeId	是	String	案号
    public String startUserId;
    public int approType;
    /**
     * Private with no setter; read only by isNeedInputProgramNumber.
     */
    private String fillCodeUserId;
    public String startUserName;
    public String startUserPic;
    public long createDate;//2016-12-12T12:11:10--->1481525470000--->文字 2016.12.12
    public long modifyDate;//2016-12-12T12:11:10--->1481525470000--->文字 2016.12.12
    public String matterId;//项目id
    public String matterName;
    public int matterType; //1=专项；2=非专项（专项和非专项本质是一样的，只是用户要用来过滤
    public String matterTypeName;
    public String remark;
    @SerializedName(value = "status")
    public int approveStatus;//20=通过 30=拒绝 31=已撤销 1=审核中 34 =需补充信息
    public String outlook;//outlook 「备注」发票和销项功能都有
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean finished;//是否连环审批 true false
    /**
     * Separate from the flows list on ApproveDetailsWrapEntity; the two are filled from different
     * JSON levels.
     */
    public List<ApproveFlowEntity> flows;

    public long preApproId;//	preAppId	否	long	前审核ID：当connectedApproval为true时（主要前端使用）

    /**
     * 是否需要输入自动编号
     */
    public boolean isNeedInputProgramNumber() {
        // Compares against the current login id at call time, so a kept object can give a
        // different answer after the logged-in user changes.
        return StringUtils.equalsIgnoreCase(fillCodeUserId, LoginInfoUtils.getLoginUserId(), false);
    }

    @Override
    public int getApproveType() {
        return approType;
    }

    @Override
    public String getApproveTypeName() {
        // Codes 0 to 7 map to string resources in this order: seal, invoice, expense, project
        // finish, contract, project build, project restart and project edit. Any other code, e.g.
        // 8 or -1, yields an empty string rather than null.
        int approveType = getApproveType();
        switch (approveType) {
            case 0://用印申请
                return StringUtils.getString(R.string.approve_type_seal);
            case 1://发票申请
                return StringUtils.getString(R.string.approve_type_invoice);
            case 2://报销申请
                return StringUtils.getString(R.string.approve_type_expense);
            case 3://销项申请
                return StringUtils.getString(R.string.approve_type_project_finish);
            case 4://合同审核
                return StringUtils.getString(R.string.approve_type_contract);
            case 5://项目立项申请
                return StringUtils.getString(R.string.approve_type_project_build);
            case 6://项目重启申请
                return StringUtils.getString(R.string.approve_type_project_restart);
            case 7://项目变更申请
                return StringUtils.getString(R.string.approve_type_project_edit);
            default:
                return "";
        }
    }

    /**
     * The base default is false; the expense, invoice and seal detail subclasses return true.
     */
    public boolean isCancelableWhenFinished() {
        return false;
    }

}
