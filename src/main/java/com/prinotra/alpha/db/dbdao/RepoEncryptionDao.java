/*
 * Dao for RepoEncryptionDbModel records, opening the Realm file named by formatting
 * DbConfig.DB_REALM_REPO_ENCRYPTION with dbName.
 */
package com.prinotra.alpha.db.dbdao;

import com.prinotra.alpha.constants.DbConfig;
import com.prinotra.alpha.db.dbmodel.RepoEncryptionDbModel;

/**
 * 加密资料库的解密记录
 */
public class RepoEncryptionDao extends AlphaRealmDao<RepoEncryptionDbModel> {

    public RepoEncryptionDao(String dbName) {
        super(String.format(DbConfig.DB_REALM_REPO_ENCRYPTION, dbName));
    }
}
