/*
 * Realm access for LogDbModel records. It passes the base class a file-name pattern, schema
 * version 1 and a migration with no steps. It overrides queryAll to return the records newest
 * first.
 */
package com.prinotra.alpha.module.other.common;

import com.prinotra.alpha.module.other.model.LogDbModel;
import com.prinotra.architecture.database.BaseRealmObjectDao;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmResults;
import io.realm.Sort;

public class LogDao extends BaseRealmObjectDao<LogDbModel> {

    public LogDao() {
        super("db_realm_log_%s.realm", 1, new RealmMigration() {

            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            }

            // Makes separately created migration objects compare equal, with a fixed hashCode to
            // match, so configurations built by different LogDao instances compare equal.
            @Override
            public boolean equals(Object o) {
                return o instanceof RealmMigration;
            }

            @Override
            public int hashCode() {
                return -1916303045;
            }
        });
    }

    @Override
    public RealmResults<LogDbModel> queryAll(Class<LogDbModel> clazz) {
        // Callers get null rather than results when the Realm cannot be used.
        if (!isRealmAvailable()) {
            return null;
        }
        // Sorted on the "time" field in descending order, so the newest entry comes first.
        return realm.where(clazz).sort("time", Sort.DESCENDING).findAll();
    }
}
