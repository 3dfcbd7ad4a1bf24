/*
 * Abstract base for project-related approval details. It adds project identity, classification and
 * dates to the wrapper fields, along with lists of parties, contracts, processes, members, groups
 * and attorneys. Each list is read through its own JsonAdapter deserializer rather than Gson's
 * default list handling. The document batch is sent as a JSON string, which a private deserializer
 * parses into DocumentBatchDetailEntity. Subclasses supply getApproDo with their own approDO type.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.project.model.AttorneysBean;
import com.prinotra.alpha.module.project.model.ClientsBean;
import com.prinotra.alpha.module.project.model.GroupsBean;
import com.prinotra.alpha.module.project.model.LitigantsBean;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.other.ApproveGroupsJsonDeserializer;
import com.prinotra.alpha.module.project.other.ApproveProjectMemberJsonDeserializer;
import com.prinotra.alpha.module.project.other.AttorneyJsonDeserializer;
import com.prinotra.alpha.module.project.other.ClientsJsonDeserializer;
import com.prinotra.alpha.module.project.other.ContractJsonDeserializer;
import com.prinotra.alpha.module.project.other.LitigantsJsonDeserializer;
import com.prinotra.alpha.module.project.other.ProcessJsonDeserializer;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.json.IntegerTypeAdapter;
import com.prinotra.json.LongTypeAdapter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stays abstract because getApproDo is left to each concrete approval type.
 */
public abstract class ApproveDetailsOfProjectModel extends ApproveDetailsWrapEntity {
    public String belong; // 项目备注
    public String matterNo; // 项目号
    public String lawField; // 法律领域
    public String remark; // 项目备注
    public String level;
    /**
     * These numeric fields use the Integer and Long type adapters; as primitives they hold 0 when
     * the key is absent.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    public int pMatterType;//父项目类型
    public String pMatterTypeName;//父项目名称
    @JsonAdapter(LongTypeAdapter.class)
    public long beginDate; // 立案时间 时间戳
    @JsonAdapter(LongTypeAdapter.class)
    public long endDate;//结案时间

    /**
     * Litigants use their own deserializer, while clients and relevants share
     * ClientsJsonDeserializer.
     */
    @JsonAdapter(LitigantsJsonDeserializer.class)
    public List<LitigantsBean> litigants;//己方当事人
    @JsonAdapter(ClientsJsonDeserializer.class)
    public List<ClientsBean> clients;//对方方当事人
    @JsonAdapter(ContractJsonDeserializer.class)
    public List<ContractDetailsEntity> contracts;//合同
    @JsonAdapter(ProcessJsonDeserializer.class)
    public List<ProjectProcessesEntity> process;
    @JsonAdapter(ClientsJsonDeserializer.class)
    public List<ClientsBean> relevants; //相关方
    /**
     * Members and groups use approval-specific deserializers from the project module.
     */
    @JsonAdapter(ApproveProjectMemberJsonDeserializer.class)
    public List<MembersBean> members;//相关人员
    @JsonAdapter(ApproveGroupsJsonDeserializer.class)
    public List<GroupsBean> groups;//项目组
    /**
     * Both attorney lists share AttorneyJsonDeserializer.
     */
    @JsonAdapter(AttorneyJsonDeserializer.class)
    public List<AttorneysBean> undertakeAttorneys;//承办律师
    @JsonAdapter(AttorneyJsonDeserializer.class)
    public List<AttorneysBean> attorneys;//律所律师

    /*************************************************
     * 代替json body 使用
     ***************************************************/
    @JsonAdapter(DocumentBatchJsonDeserializer.class)
    public DocumentBatchDetailEntity documentBatch;//制作文件一览表

    /**
     * Reads the element as a string and parses it a second time with JsonUtils.Gson2Bean; a JSON
     * object value does not support getAsString.
     */
    private static class DocumentBatchJsonDeserializer implements JsonDeserializer<DocumentBatchDetailEntity> {
        @Override
        public DocumentBatchDetailEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return JsonUtils.Gson2Bean(json.getAsString(), DocumentBatchDetailEntity.class);
        }
    }
}
