/*
 * Stores and reads SearchEngineModel rows through a SearchEngineDao opened on the named database.
 * The two write methods take convertible items, turn them into models with ListConvertor, and pass
 * them to the DAO either synchronously or through its asynchronous call. Every method first checks
 * isServiceAvailable() and otherwise does nothing or returns null.
 */
package com.prinotra.alpha.db.dbservice;

import com.prinotra.alpha.db.dbdao.SearchEngineDao;
import com.prinotra.alpha.db.dbmodel.SearchEngineModel;
import com.prinotra.architecture.database.BaseRealmService;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.architecture.database.ListConvertor;

import io.realm.RealmResults;

import java.util.List;

public class SearchEngineDbService extends BaseRealmService<SearchEngineDao> {

    public SearchEngineDbService(String dbName) {
        super(new SearchEngineDao(dbName));
    }

    /**
     * Removes every SearchEngineModel row; nothing happens when the service is unavailable.
     */
    public void deleteAll() {
        if (isServiceAvailable()) {
            dao.delete(SearchEngineModel.class);
        }
    }

    public void insertOrUpdateAsyn(List<IConvertModel<SearchEngineModel>> list) {
        if (isServiceAvailable()) {
            // When convertList returns null the write is skipped rather than handing null to the
            // DAO.
            List<SearchEngineModel> datas = ListConvertor.convertList(list);
            if (datas != null) {
                dao.insertOrUpdateAsyn(datas);
            }
        }

    }

    public void insertOrUpdate(List<IConvertModel<SearchEngineModel>> list) {
        if (isServiceAvailable()) {
            List<SearchEngineModel> datas = ListConvertor.convertList(list);
            if (datas != null) {
                dao.insertOrUpdate(datas);
            }
        }

    }

    /**
     * Callers must handle a null return, which occurs when the service is unavailable.
     */
    public RealmResults<SearchEngineModel> queryAll() {
        if (isServiceAvailable()) {
            return dao.queryAll(SearchEngineModel.class);
        }
        return null;
    }
}
