/*
 * Holds one client's detail: the ContactBean record itself, the members who can be picked as the
 * owning person, the owner choices and a collected flag. ContactBean keeps single values plus
 * labelled lists of ItemBean, each a tag and value pair, and a list of LiaisonBean links to other
 * clients. Every nested type is Serializable too, which Java serialization of the outer bean needs
 * for its non-null fields.
 */
package com.prinotra.alpha.module.contacts;

import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.project.model.MembersBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  客户详情(查看、新建、编辑共用)
 */
public class ContactDeatilBean implements Serializable {
    public ContactBean contact;
    public List<MembersBean> members;//可选为所属个人的成员
    public List<SelectGroupBean> owners;//客户所属(部门或个人)
    public boolean collected;//是否已收藏

    public ContactBean getContact() {
        return contact;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public static class ContactBean implements Serializable {
        public String pkid;
        public String name;
        public String contactType;//C 公司, P 个人
        public String sex;
        public String abbr;//简称
        public String contactOwner;//所属个人id, 为空则属于部门
        public String impression;//印象
        public String crtUserName;
        public long crtTime;
        /**
         * Each list starts empty, so a ContactBean made with new for a blank form can be added to
         * straight away, and a list is null only if something later assigns null to it.
         */
        public List<ItemBean> oldnames = new ArrayList<>();//曾用名
        public List<ItemBean> phones = new ArrayList<>();
        public List<ItemBean> emails = new ArrayList<>();
        public List<ItemBean> addresses = new ArrayList<>();
        public List<ItemBean> enterprises = new ArrayList<>();//所在单位
        public List<ItemBean> papers = new ArrayList<>();//证件
        public List<ItemBean> ims = new ArrayList<>();
        public List<ItemBean> dates = new ArrayList<>();//重要日期
        public List<LiaisonBean> liaisons = new ArrayList<>();//联络人

        public String getContactType() {
            return contactType;
        }

        public String getContactOwner() {
            return contactOwner;
        }
    }

    /**
     * 一条带标签的信息, 如 手机: 138...
     */
    public static class ItemBean implements Serializable {
        public String tag;
        public String value;

        /**
         * Leaves tag and value null, while the two-argument form fills both.
         */
        public ItemBean() {
        }

        public ItemBean(String tag, String value) {
            this.tag = tag;
            this.value = value;
        }
    }

    /**
     * 联络人: 另一位客户及其关系
     */
    public static class LiaisonBean implements Serializable {
        /**
         * pkid, name and contactType describe the linked client, and relation holds its tie to
         * this one.
         */
        public String pkid;
        public String name;
        public String contactType;
        public String relation;
    }
}
