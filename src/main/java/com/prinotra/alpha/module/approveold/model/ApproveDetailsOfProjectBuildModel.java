/*
 * Models the project-setup variant of an approval detail as parsed by Gson. The nested "approDO"
 * object becomes a typed field, while matter data and six people or group lists are top-level
 * fields. Each list is routed through the custom deserializer named in its annotation.
 * getRealMatterId reads the matter id from the nested object first and falls back to the top-level
 * one.
 */
package com.prinotra.alpha.module.approveold.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.project.model.AttorneysBean;
import com.prinotra.alpha.module.project.model.ClientsBean;
import com.prinotra.alpha.module.project.model.GroupsBean;
import com.prinotra.alpha.module.project.model.LitigantsBean;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.other.ApproveGroupsJsonDeserializer;
import com.prinotra.alpha.module.project.other.ApproveProjectMemberJsonDeserializer;
import com.prinotra.alpha.module.project.other.AttorneyJsonDeserializer;
import com.prinotra.alpha.module.project.other.ClientsJsonDeserializer;
import com.prinotra.alpha.module.project.other.LitigantJsonDeserializer;

import java.util.List;

/**
 * Description  审批——立项 实体
 */
public class ApproveDetailsOfProjectBuildModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsDoProjectBuild approDo;

    @Override
    public OldApproveDetailsDoProjectBuild getApproDo() {
        return approDo;
    }

    public String matterId;//项目id
    public String matterName;
    public String matterTypeName;
    public String remark;
    public String lawField;

    /**
     * Returns the nested matterId unless the nested object is null or its id is null or empty;
     * then it returns the top-level matterId, which may itself be null. For example,
     * approDo.matterId "" with matterId "42" returns "42".
     */
    public String getRealMatterId() {
        if (approDo != null
                && !TextUtils.isEmpty(approDo.matterId)) {
            return approDo.matterId;
        }
        return matterId;
    }


    public long beginDate;//2016-12-12T12:11:10--->1481525470000--->文字 2016.12.12
    public long endDate;//2016-12-12T12:11:10--->1481525470000--->文字 2016.12.12
    public int matterType; //1=专项；2=非专项（专项和非专项本质是一样的，只是用户要用来过滤
    public int pMatterType;//1=专项；2=非专项（专项和非专项本质是一样的，只是用户要用来过滤
    public String pMatterTypeName;//所在专项类型
    @JsonAdapter(ClientsJsonDeserializer.class)
    public List<ClientsBean> clients;//委托人
    @JsonAdapter(LitigantJsonDeserializer.class)
    public List<LitigantsBean> litigants;//对方当事人
    /**
     * relevants reuses the same deserializer and element type as clients.
     */
    @JsonAdapter(ClientsJsonDeserializer.class)
    public List<ClientsBean> relevants;//相关人
    @JsonAdapter(AttorneyJsonDeserializer.class)
    public List<AttorneysBean> attorneys;//律师
    @JsonAdapter(ApproveGroupsJsonDeserializer.class)
    public List<GroupsBean> groups;//分所
    @JsonAdapter(ApproveProjectMemberJsonDeserializer.class)
    public List<MembersBean> members;//项目组包含的成员
}
