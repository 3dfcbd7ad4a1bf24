/*
 * Realm record for a contact, keyed by userId, that converts itself into a GroupContactBean for
 * use outside the database.
 */
package com.prinotra.alpha.db.dbmodel;

import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.architecture.database.IConvertModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本地通讯录联系人
 */
public class ContactDbModel extends RealmObject implements IConvertModel<GroupContactBean> {
    @PrimaryKey
    public String userId;
    public String accid;//云信账号
    public String name;
    public String nameCharacter;//姓名拼音首字母
    public String pic;
    public String phone;
    public int type;

    /**
     * These accessors return the fields as stored. accid and phone have no accessor and are read
     * directly.
     */
    public String realmGet$userId() {
        return userId;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$nameCharacter() {
        return nameCharacter;
    }

    public String realmGet$pic() {
        return pic;
    }

    public int realmGet$type() {
        return type;
    }

    @Override
    public GroupContactBean convert2Model() {
        // Copies all seven fields into a new bean, so later changes to the bean do not touch this
        // record.
        GroupContactBean bean = new GroupContactBean();
        bean.userId = userId;
        bean.accid = accid;
        bean.name = name;
        bean.nameCharacter = nameCharacter;
        bean.pic = pic;
        bean.phone = phone;
        bean.type = type;
        return bean;
    }
}
