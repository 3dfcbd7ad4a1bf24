/*
 * Describes one project (matter) as it is parsed from JSON. It is also a selectable list item in
 * the UI. Several fields take their value from more than one JSON key through alternate names, so
 * different responses can fill the same object. Identity for equals and hashCode is the pkId
 * string alone, so two parsed copies of the same project count as equal whatever their other
 * fields hold. The selection flag is kept on the object, which lets a selection survive while the
 * same instance stays in a list.
 */
package com.prinotra.alpha.module.project.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class ProjectEntity implements Serializable, SelectableEntity, IICourtSelectableEntity {


    /**
     * allTask : 项目下的总任务数
     * unfinishTask : 项目下的未完成任务总数
     * isJoin : 我是否加入项目
     * matterType : 项目id类型
     * matterTypeName : 项目类型名称
     * matterNo : 编码
     */

    public String matterType;
    /**
     * Boxed Long times stay null when the response leaves them out, while the primitive int and
     * long fields fall back to 0.
     */
    public Long startMatterTime;
    public Long endMatterTime;
    public String myStar;
    public String logDescription;

    public int permission;

    public int isOpenOrPut;
    public List<String> matterReasonMessage;
    /**
     * Filled from "pkId", "id" or "matterId", so any of these responses can be used. The empty
     * default keeps equals and hashCode working for an object built without JSON.
     */
    @SerializedName(alternate = {"id", "matterId"}, value = "pkId")
    public String pkId = "";
    public List<?> clients;

    public List<TaskGroupEntity> taskGroupDOV2s;

    public Object expandMatters;
    public Integer matterLevel;
    public int childMatterTypeId;
    public String childrenMatterTypeName;
    public int allTask;
    public int unfinishTask;
    public int isJoin;

    public String startUserName;
    public MatterOwners matterDynamicContent;
    public String status;



    /**
     * Read from either "name" or "matterName".
     */
    @SerializedName(alternate = {"matterName"}, value = "name")
    public String name;

    public List<MatterOwners> members;

    public List<MatterOwners> matterOwners;

    public List<MatterOwners> matterSourceLawyer;

    public List<MatterOwners> undertakeLaywer;

    public List<ProcessEsEntities> processEsEntities;


    public List<MatterOwners> otherParty;

    public String matterNo;
    public String matterTypeName;
    public String statusName;

    public String caseProcess;
    public String caseProcessName;
    public String legalTypeName;
    //项目实时统计时长
    public long sumTime;
    public Long serviceStartRangeTime;
    public Long serviceEndRangeTime;

    //项目详情收支信息
    public FinanceDTO financeDTO;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ProjectEntity that = (ProjectEntity) o;
        // TextUtils.equals counts two null ids as equal, so two objects whose pkId was nulled by
        // parsing still match each other.
        return TextUtils.equals(pkId, that.pkId);
    }

    @Override
    public int hashCode() {
        // Hashes only pkId, matching equals, so sets and maps key a project by its id alone.
        return pkId == null ? 0 : pkId.hashCode();
    }

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean isSelected) {
        this.isItemSelected = isSelected;
    }

    /**
     * Selection state kept only on this object. It is reset only through the three methods above.
     */
    private boolean isItemSelected;

    @Override
    public void toggleItemSelect() {


        // Flips the current state, so two calls in a row return it to where it started.
        this.isItemSelected = !this.isItemSelected;

    }

    /**
     * Inner classes that are not static hold a hidden reference to the enclosing ProjectEntity
     * when built with new from within one.
     */
    public class ProcessEsEntities implements Serializable {
        public String court;
        public String legalType;
        public String courtTime;

        public String processCode;
        public String processName;
        public List<String> matterCaseNames;
        public List<String> caseCodes;
    }

    public class MatterOwners implements Serializable {
        /**
         * One holder type is shared by owners, members, lawyers, other parties and the dynamic
         * entry. The alternate keys let "userId" or "content", and "userName" or "taskName", fill
         * the same id and name fields.
         */
        @SerializedName(alternate = {"userId", "content"}, value = "ownerId")
        public String ownerId;
        @SerializedName(alternate = {"userName", "taskName"}, value = "ownerName")
        public String ownerName;
        /**
         * The field named ownerType is also filled from "userPic", so its meaning depends on which
         * list it came from.
         */
        @SerializedName(alternate = {"userPic"}, value = "ownerType")
        public String ownerType;
        public Long actionTime;
    }

    /**
     * Finance totals are primitive doubles and read as 0.0 when the response leaves them out.
     */
    public class FinanceDTO implements Serializable {
        public double contractTotal;
        public double invoiceTotal;
        public double incomeTotal;
        public double spendTotal;
        public double billTotal;
    }
}
