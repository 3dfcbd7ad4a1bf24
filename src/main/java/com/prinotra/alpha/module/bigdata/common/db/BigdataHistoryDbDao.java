/*
 * Realm data access for search history records, with one database file per pair of db type and law
 * type. delete and insertOrUpdateAndRemoveMore5 each run in a single transaction on the inherited
 * realm and cancel it on any exception. Both do nothing when the realm is unavailable. Saving
 * writes the record, drops records whose keyword repeats the next newer one, then trims the store
 * to the five newest by datetime.
 */
package com.prinotra.alpha.module.bigdata.common.db;

import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.common.db.model.BigdataHistoryDbModel;
import com.prinotra.architecture.database.BaseRealmObjectDao;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

class BigdataHistoryDbDao extends BaseRealmObjectDao<BigdataHistoryDbModel> {

    /**
     * Filled with the db type and then the law type, so justice and x give
     * db_realm_bigdata_justice_history_x.realm.
     */
    private static final String DB_REALM_BIGDATA_HISTORY = "db_realm_bigdata_%s_history_%s.realm";


    BigdataHistoryDbDao(@BigdataConsts.BigdataDbType String bigdataDbType, String lawType) {
        // Schema version 1 with an empty migration; equals and the fixed hashCode make any two of
        // these migrations compare equal.
        super(String.format(DB_REALM_BIGDATA_HISTORY, bigdataDbType, lawType), 1, new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            }

            @Override
            public boolean equals(Object o) {
                return o instanceof RealmMigration;
            }

            @Override
            public int hashCode() {
                return -1087759419;
            }
        });
    }

    /**
     * 删除当前数据
     *
     * @param value
     */
    @Override
    public void delete(final BigdataHistoryDbModel value) {
        if (!isRealmAvailable()) {
            return;
        }
        try {
            realm.beginTransaction();
            // The value is first copied into the realm, inserted or updated by its id, so that
            // there is a managed object to delete.
            BigdataHistoryDbModel copyModel = realm.copyToRealmOrUpdate(value);
            copyModel.deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }
    }

    public void insertOrUpdateAndRemoveMore5(final BigdataHistoryDbModel m) {
        if (!isRealmAvailable()) {
            return;
        }
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(m);

            //按照时间降序排序
            RealmResults<BigdataHistoryDbModel> realmModelList = realm
                    .where(BigdataHistoryDbModel.class)
                    .sort("datetime", Sort.DESCENDING).findAll();

            List<BigdataHistoryDbModel> removeList = new ArrayList<>();
            // Compares neighbours in newest-first order, so only consecutive repeats are found and
            // the older one of each pair is removed; keywords a, a, b, a become a, b, a.
            for (int i = 0; i < realmModelList.size() - 1; i++) {
                BigdataHistoryDbModel left = realmModelList.get(i);
                BigdataHistoryDbModel right = realmModelList.get(i + 1);
                if (left != null && right != null && left.keyword.equals(right.keyword)) {
                    removeList.add(right);
                }
            }

            // Removals are collected first and done after the pass, so the indexed loop runs over
            // results that have not changed yet.
            for (BigdataHistoryDbModel bigdataHistoryDbModel : removeList) {
                bigdataHistoryDbModel.deleteFromRealm();
            }

             // Queried again so the size counts only the records left after the repeats were
             // removed.
             realmModelList = realm
                    .where(BigdataHistoryDbModel.class)
                    .sort("datetime", Sort.DESCENDING).findAll();
            if (realmModelList.size() > 5) {
                //只保留5个
                while (realmModelList.size() > 5) {
                    // Removing index 5 again and again drops everything past the fifth newest;
                    // eight records take three passes.
                    realmModelList.deleteFromRealm(5);
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }
    }
}
