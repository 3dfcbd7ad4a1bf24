/*
 * Service over one contact Realm file per userId, named by formatting DbConfig.DB_REALM_CONTACT
 * with it. Each method first checks isServiceAvailable. When that check fails, writes are skipped
 * and queries return null, so callers must handle null.
 */
package com.prinotra.alpha.db.dbservice;

import com.prinotra.alpha.constants.DbConfig;
import com.prinotra.alpha.db.dbdao.AlphaRealmDao;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.architecture.database.BaseRealmService;

import io.realm.Case;
import io.realm.RealmResults;

import java.util.List;

/**
 * 本地通讯录, 每个登录用户一个文件
 */
public class ContactDbService extends BaseRealmService<AlphaRealmDao<ContactDbModel>> {

    public ContactDbService(String userId) {
        super(new AlphaRealmDao<ContactDbModel>(String.format(DbConfig.DB_REALM_CONTACT, userId)));
    }

    public void insertOrUpdateAsyn(List<ContactDbModel> list) {
        if (isServiceAvailable()) {
            dao.insertOrUpdateAsyn(list);
        }
    }

    public ContactDbModel queryFirst(String field, String value) {
        if (isServiceAvailable()) {
            return dao.queryFirst(ContactDbModel.class, field, value);
        }
        return null;
    }

    public RealmResults<ContactDbModel> queryAll() {
        if (isServiceAvailable()) {
            return dao.queryAll(ContactDbModel.class);
        }
        return null;
    }

    /**
     * field1 包含 value1 或 field2 包含 value2
     */
    public RealmResults<ContactDbModel> contains(String field1, String value1, String field2, String value2, Case casing) {
        if (isServiceAvailable()) {
            // Queries the dao's realm directly for records where field1 contains value1 OR field2
            // contains value2. For example, with Case.INSENSITIVE, value1 "an" on name matches
            // "Anna" even if field2 does not match.
            return dao.realm.where(ContactDbModel.class)
                    .contains(field1, value1, casing)
                    .or()
                    .contains(field2, value2, casing)
                    .findAll();
        }
        return null;
    }
}
