/*
 * Wraps a RepoEncryptionDao opened on the named database and checks isServiceAvailable() before
 * each read or write, so callers get a no-op or null instead of a database call.
 */
package com.prinotra.alpha.db.dbservice;

import com.prinotra.alpha.db.dbdao.RepoEncryptionDao;
import com.prinotra.alpha.db.dbmodel.RepoEncryptionDbModel;
import com.prinotra.architecture.database.BaseRealmService;

public class RepoEncryptionDbService extends BaseRealmService<RepoEncryptionDao> {
    public RepoEncryptionDbService(String dbName) {
        super(new RepoEncryptionDao(dbName));
    }

    public void insertOrUpdate(RepoEncryptionDbModel entity) {
        if (isServiceAvailable()) {
            dao.insertOrUpdate(entity);
        }
    }

    /**
     * Matches on the model's "repoId" field and returns the first hit; null comes back at least
     * whenever the service is unavailable.
     */
    public RepoEncryptionDbModel query(String repoID) {
        if (isServiceAvailable()) {
            return dao.queryFirst(RepoEncryptionDbModel.class, "repoId", repoID);
        }
        return null;
    }
}
