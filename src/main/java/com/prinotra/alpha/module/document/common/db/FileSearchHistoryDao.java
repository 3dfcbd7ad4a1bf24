/*
 * Stores file search history in a per-organization Realm file as a short list with no repeated
 * search text. Each write runs in one transaction that is rolled back on any exception, and both
 * writes return silently when the base DAO reports the Realm unavailable.
 * insertOrUpdateAndRemoveMore20 drops earlier entries with the same text, writes the new one, then
 * trims everything past the 20 newest by datetime.
 */
package com.prinotra.alpha.module.document.common.db;

import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.database.BaseRealmObjectDao;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class FileSearchHistoryDao extends BaseRealmObjectDao<FileSearchHistoryDbModel> {

    public FileSearchHistoryDao(String organizationId) {
        // The organization id goes into the file name, so each organization gets its own database;
        // the schema version is 0 and the migration does nothing.
        super(String.format("db_realm_file_search_history_%s.realm", organizationId),
                0,
                new RealmMigration() {
                    @Override
                    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                    }

                    // Any two migration instances compare equal and share one fixed hash code, so
                    // equal instances always hash alike.
                    @Override
                    public boolean equals(Object obj) {
                        return obj instanceof RealmMigration;
                    }

                    @Override
                    public int hashCode() {
                        return 341821407;
                    }
                });
    }

    @Override
    public void delete(FileSearchHistoryDbModel clazz) {
        if (!isRealmAvailable()) {
            return;
        }
        try {
            realm.beginTransaction();
            // The caller's object is copied in first to get a managed row matched by pkid, which
            // can then be deleted; if no row had that pkid, it is inserted and removed in the same
            // transaction, leaving nothing behind.
            realm.copyToRealmOrUpdate(clazz).deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }
    }

    public void insertOrUpdateAndRemoveMore20(FileSearchHistoryDbModel clazz) {
        if (!isRealmAvailable()) {
            return;
        }
        if (clazz == null) {
            return;
        }
        try {
            realm.beginTransaction();
            RealmResults<FileSearchHistoryDbModel> allHis = realm.where(FileSearchHistoryDbModel.class)
                    .sort(FileSearchHistoryDbModel.DATETIME_FIELD, Sort.DESCENDING).findAll();
            List<FileSearchHistoryDbModel> deleteModels = new ArrayList<>();
            for (FileSearchHistoryDbModel fileSearchHistoryDbModel : allHis) {
                if (fileSearchHistoryDbModel != null
                        && StringUtils.equals(clazz.realmGet$history(),
                        fileSearchHistoryDbModel.realmGet$history(), true)) {
                    deleteModels.add(fileSearchHistoryDbModel);
                }
            }
            // Rows are removed only after the scan of the results has finished.
            for (FileSearchHistoryDbModel fileSearchHistoryDbModel : deleteModels) {
                fileSearchHistoryDbModel.deleteFromRealm();
            }
            realm.copyToRealmOrUpdate(clazz);
            allHis = realm.where(FileSearchHistoryDbModel.class)
                    .sort(FileSearchHistoryDbModel.DATETIME_FIELD, Sort.DESCENDING).findAll();
            // Results are newest first, so index 20 is always the oldest surplus row; with 22 rows
            // this loop deletes twice and leaves 20.
            while (allHis.size() > 20) {
                allHis.deleteFromRealm(20);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }
    }
}
