/*
 * Plain serializable record of one project process, holding its legal and process identifiers, a
 * price string, the proxy party, and lists of case codes, parties and extra fields. Every nested
 * type also implements Serializable, so the whole tree can be written into an Intent extra.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description  项目程序 (审级/流转)
 */
public class ProjectProcessesEntity implements Serializable {
    public String id;
    public String legalName;
    public int legalType;
    public String processName;
    public String processCode;
    public String priceStr;
    public ProxyPartyBean proxyParty;
    public List<CaseCodesBean> caseCodes;
    public List<PositionBean> position;
    public List<ExtraBean> extra;

    /**
     * 代理方
     */
    public static class ProxyPartyBean implements Serializable {
        public String partyCode;
        public String partyName;
        public boolean beCustomer;
    }

    /**
     * 案由
     */
    public static class CaseCodesBean implements Serializable {
        public String code;
        public String name;
        public String crowdedName;
    }

    /**
     * 当事人
     */
    public static class PositionBean implements Serializable {
        public String partyCode;
        public String partyName;
        public String contactPkid;
        public String contactName;
        public String contactType;
    }

    /**
     * 扩展字段: 法官, 书记员, 时间等
     */
    public static class ExtraBean implements Serializable {
        public String name;
        public String type;
        /**
         * Each value pairs a text with an optional phone. ProjecTacceptanceActivity shows this
         * list under the bean's name after receiving the ExtraBean through its launch extra.
         */
        public List<ValuesBean> values;

        public static class ValuesBean implements Serializable {
            public String text;
            public String phone;
        }
    }
}
