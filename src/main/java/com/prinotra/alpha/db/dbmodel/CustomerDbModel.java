/*
 * Realm record for a customer, keyed by pkid, that converts itself into a CustomerEntity.
 */
package com.prinotra.alpha.db.dbmodel;

import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.architecture.database.IConvertModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本地客户表
 */
public class CustomerDbModel extends RealmObject implements IConvertModel<CustomerEntity> {
    @PrimaryKey
    public String pkid;
    public String name;
    public String contactType;//C 公司, P 个人

    /**
     * Realm requires a public no-argument constructor to create instances when it reads records.
     */
    public CustomerDbModel() {
    }

    public CustomerDbModel(String pkid, String name, String contactType) {
        this.pkid = pkid;
        this.name = name;
        this.contactType = contactType;
    }

    @Override
    public CustomerEntity convert2Model() {
        // Copies pkid, name and contactType into a fresh entity. contactType is passed through
        // without any check.
        CustomerEntity entity = new CustomerEntity();
        entity.pkid = pkid;
        entity.name = name;
        entity.contactType = contactType;
        return entity;
    }
}
