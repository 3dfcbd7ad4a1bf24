/*
 * Dao for SearchEngineModel records, in the Realm file named by formatting
 * DbConfig.DB_REALM_SEARCH_ENGINE with dbName.
 */
package com.prinotra.alpha.db.dbdao;

import com.prinotra.alpha.constants.DbConfig;
import com.prinotra.alpha.db.dbmodel.SearchEngineModel;

/**
 * 已选搜索引擎
 */
public class SearchEngineDao extends AlphaRealmDao<SearchEngineModel> {

    public SearchEngineDao(String dbName) {
        super(String.format(DbConfig.DB_REALM_SEARCH_ENGINE, dbName));
    }
}
