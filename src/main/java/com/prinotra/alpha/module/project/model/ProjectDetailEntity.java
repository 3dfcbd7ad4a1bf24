/*
 * Serializable project detail: identity, type, status, time and date fields plus lists of the
 * people tied to the project. Judges, clerks, arbitrators and secretaries use separate nested
 * beans of the same name-and-phone shape. Every list is null unless filled.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description  项目详情
 */
public class ProjectDetailEntity implements Serializable {
    public String pkId;
    public String name;
    public String matterNo;
    /**
     * 父项目类型 0:争议解决 1:非诉专项 2:常年顾问 3:所内事务
     */
    public int matterType;
    public String matterTypeName;
    /**
     * Child type id and name sit beside the parent type fields above.
     */
    public int childMatterTypeId;
    public String childMatterTypeName;
    public String status;
    public String preStatus;
    public String myStar;
    /**
     * Kept as a long, like the begin and end dates below.
     */
    public long sumTime;
    public long beginDate;
    public long endDate;
    public String lawField;
    public String remark;
    public boolean isRequired;

    /**
     * clients and relevants share ClientsBean, and attorneys and undertakeAttorneys share
     * AttorneysBean.
     */
    public List<ClientsBean> clients;
    public List<LitigantsBean> litigants;
    public List<ClientsBean> relevants;
    public List<GroupsBean> groups;
    public List<AttorneysBean> attorneys;
    public List<AttorneysBean> undertakeAttorneys;
    public List<OriginatingAttorneyBean> originatingAttorneys;
    public List<MembersBean> members;
    public List<JudgeBean> judges;
    public List<ClerkBean> clerks;
    public List<ArbitratorBean> arbitrators;
    public List<SecretarieBean> secretaries;

    /**
     * 负责律师
     */
    public static class OriginatingAttorneyBean implements Serializable {
        /**
         * Every field of the responsible attorney, the type included, is a String.
         */
        public String attorneyPkid;
        public String attorneyName;
        public String attorneyPic;
        public String attorneyType;
    }

    /**
     * 法官
     */
    public static class JudgeBean implements Serializable {
        /**
         * Name and phone only; the three beans that follow have the same two fields.
         */
        public String name;
        public String phone;
    }

    /**
     * 书记员
     */
    public static class ClerkBean implements Serializable {
        public String name;
        public String phone;
    }

    /**
     * 仲裁员
     */
    public static class ArbitratorBean implements Serializable {
        public String name;
        public String phone;
    }

    /**
     * 仲裁秘书
     */
    public static class SecretarieBean implements Serializable {
        public String name;
        public String phone;
    }
}
