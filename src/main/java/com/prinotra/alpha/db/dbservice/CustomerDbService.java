/*
 * Per-user store of customer records. The constructor opens an AlphaRealmDao named by formatting
 * DbConfig.DB_REALM_CUSTOMER with userId. Each method first checks isServiceAvailable(). When the
 * service is unavailable, the write does nothing and every query returns null, so callers must
 * handle null. Writes go through ListConvertor; reads return whatever the dao or its Realm
 * returns.
 */
package com.prinotra.alpha.db.dbservice;

import com.prinotra.alpha.constants.DbConfig;
import com.prinotra.alpha.db.dbdao.AlphaRealmDao;
import com.prinotra.alpha.db.dbmodel.CustomerDbModel;
import com.prinotra.architecture.database.BaseRealmService;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.architecture.database.ListConvertor;

import io.realm.RealmResults;

import java.util.List;

/**
 * 本地客户表, 每个登录用户一个文件
 */
public class CustomerDbService extends BaseRealmService<AlphaRealmDao<CustomerDbModel>> {

    public CustomerDbService(String userId) {
        super(new AlphaRealmDao<CustomerDbModel>(String.format(DbConfig.DB_REALM_CUSTOMER, userId)));
    }

    public void insertOrUpdateAsyn(List<IConvertModel<CustomerDbModel>> list) {
        if (isServiceAvailable()) {
            // Models are written only when the converter returns a non-null list.
            List<CustomerDbModel> datas = ListConvertor.convertList(list);
            if (datas != null) {
                dao.insertOrUpdateAsyn(datas);
            }
        }
    }

    public CustomerDbModel queryFirst(String field, String value) {
        if (isServiceAvailable()) {
            return dao.queryFirst(CustomerDbModel.class, field, value);
        }
        return null;
    }

    public RealmResults<CustomerDbModel> queryAll() {
        if (isServiceAvailable()) {
            return dao.queryAll(CustomerDbModel.class);
        }
        return null;
    }

    /**
     * 按客户类型(contactType)查询
     */
    public RealmResults<CustomerDbModel> queryByType(String type) {
        if (isServiceAvailable()) {
            return dao.query(CustomerDbModel.class, "contactType", type);
        }
        return null;
    }

    /**
     * field 包含 value
     */
    public RealmResults<CustomerDbModel> contains(String field, String value) {
        if (isServiceAvailable()) {
            // Unlike the other queries, this one builds the Realm query on dao.realm directly. It
            // matches records whose field includes value as a substring.
            return dao.realm.where(CustomerDbModel.class).contains(field, value).findAll();
        }
        return null;
    }
}
