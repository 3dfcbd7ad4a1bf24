/*
 * Realm DAO for transfer records that opens one database file per user and adds count queries on
 * top of the base DAO.
 */
package com.prinotra.alpha.module.document.transfer.db;

import com.prinotra.alpha.module.document.transfer.model.FileTransferDbModel;
import com.prinotra.architecture.database.BaseRealmObjectDao;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class FileTransferDao extends BaseRealmObjectDao<FileTransferDbModel> {


    public FileTransferDao(String userId) {
        // For userId "42" the file is db_realm_file_transfer_log_42.realm, and a null userId gives
        // db_realm_file_transfer_log_null.realm. The schema version is 0 and the migration does
        // nothing.
        super(String.format("db_realm_file_transfer_log_%s.realm", userId), 0, new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            }

            // equals accepts any RealmMigration and hashCode is constant, so separate instances of
            // this migration compare equal.
            @Override
            public boolean equals(Object object) {
                return object instanceof RealmMigration;
            }

            @Override
            public int hashCode() {
                return 1051177164;
            }
        });
    }

    public long queryCount(String field, String value) {
        return realm.where(FileTransferDbModel.class)
                .equalTo(field, value)
                .count();
    }

    public long queryCount() {
        return realm.where(FileTransferDbModel.class)
                .count();
    }
}
