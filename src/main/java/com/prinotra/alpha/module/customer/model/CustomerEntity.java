/*
 * Customer row model used in lists, pickers and search results, and also the payload carried by
 * UpdateCustomerEvent after a save or delete. It implements the suspension-header interface by
 * grouping on name with "#" as the fallback header. It converts itself to a CustomerDbModel for
 * local storage and is Serializable so it can travel in intent extras. Identity is the server
 * pkid, falling back to name for entries that have none.
 */
package com.prinotra.alpha.module.customer.model;

import android.text.TextUtils;

import com.prinotra.alpha.db.dbmodel.CustomerDbModel;
import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * Description  客户(列表、选择、搜索)
 */
public class CustomerEntity extends SimpleSelectableEntity
        implements ISuspensionInterface, IConvertModel<CustomerDbModel>, Serializable {
    public String pkid;
    public String name;
    public String contactType;//C 公司, P 个人
    public String sex;
    public String selfDefinedCustomerPhone;//自定义客户的电话
    public FieldResult fieldResult;//全局搜索命中的字段
    public String suspensionTag;
    private boolean disabledSelected;//已选中且不可取消

    public CustomerEntity() {
    }

    public CustomerEntity(String pkid, String contactType, String name, String sex) {
        this.pkid = pkid;
        this.contactType = contactType;
        this.name = name;
        this.sex = sex;
    }

    public boolean isDisabledSelected() {
        return disabledSelected;
    }

    public void setDisabledSelected(boolean disabledSelected) {
        this.disabledSelected = disabledSelected;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // A null or empty tag falls back to "#", so entries without a computed tag gather under
        // one header.
        return TextUtils.isEmpty(suspensionTag) ? "#" : suspensionTag;
    }

    @Override
    public String getTargetField() {
        return name;
    }

    @Override
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }

    @Override
    public CustomerDbModel convert2Model() {
        // Copies only pkid, name and contactType; sex, phone, fieldResult and selection state are
        // not stored.
        return new CustomerDbModel(pkid, name, contactType);
    }

    /**
     * 同一客户: pkid 相同; 自定义客户没有 pkid, 按名称比较
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerEntity)) return false;
        CustomerEntity that = (CustomerEntity) o;
        // Two entries without pkid compare by name; one with a pkid and one without are never
        // equal, since null differs from any non-null pkid.
        if (pkid == null && that.pkid == null) {
            return TextUtils.equals(name, that.name);
        }
        return TextUtils.equals(pkid, that.pkid);
    }

    @Override
    public int hashCode() {
        // Hashes the same key equals uses: pkid when present, else name, else 0, so equal entries
        // hash alike in sets and maps.
        return pkid != null ? pkid.hashCode() : (name != null ? name.hashCode() : 0);
    }

    /**
     * 全局搜索返回的客户字段
     */
    public static class FieldResult implements Serializable {
        public String contactName;
        public String contactType;
        public String sex;
    }
}
