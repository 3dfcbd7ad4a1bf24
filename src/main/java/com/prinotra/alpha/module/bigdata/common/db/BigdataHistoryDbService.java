/*
 * Service layer over BigdataHistoryDbDao that converts between BigdataHistoryModel and the Realm
 * record. Each call first checks isServiceAvailable. Reads return at most five records, newest
 * first. Saves go through the DAO's insert-and-trim, and deletes remove either one record or every
 * record in the file.
 */
package com.prinotra.alpha.module.bigdata.common.db;

import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.common.db.model.BigdataHistoryDbModel;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.architecture.database.BaseRealmService;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class BigdataHistoryDbService extends BaseRealmService<BigdataHistoryDbDao> {
    private static final String DATETIME_FIELD = "datetime";

    public BigdataHistoryDbService(@BigdataConsts.BigdataDbType String bigdataDbType, String lawType) {
        super(new BigdataHistoryDbDao(bigdataDbType,lawType));
    }

    /**
     * 获取前5条
     *
     * @return
     */
    public List<BigdataHistoryModel> queryTop5() {
        if (isServiceAvailable()) {
            // Sorted by datetime descending so the first entries are the newest.
            List<BigdataHistoryDbModel> dbModels = dao.queryAll(BigdataHistoryDbModel.class)
                    .sort(DATETIME_FIELD, Sort.DESCENDING);
            if (dbModels != null) {
                //只保留5条数据
                if (dbModels.size() > 5) {
                    // Caps the result at five on its own, so eight stored records still yield only
                    // the first five.
                    dbModels = dbModels.subList(0, 5);
                }
                List<BigdataHistoryModel> historyModelList = new ArrayList<>(dbModels.size());
                for (BigdataHistoryDbModel histroyServerModel : dbModels) {
                    if (histroyServerModel != null) {
                        historyModelList.add(histroyServerModel.convert2Model());
                    }
                }
                return historyModelList;
            }
        }
        // Returns null rather than an empty list when the service is unavailable or the query
        // gives null, so callers must check for it.
        return null;
    }

    /**
     * 插入或更新
     * 异常自动取消事物
     *
     * @param historyModel
     */
    public void save(BigdataHistoryModel historyModel) {
        if (historyModel == null) return;
        if (isServiceAvailable()) {
            // This convert2Model goes the other way from BigdataHistoryDbModel.convert2Model and
            // produces the Realm record.
            BigdataHistoryDbModel dbModel = historyModel.convert2Model();
            dao.insertOrUpdateAndRemoveMore5(dbModel);
        }
    }

    public void delete(BigdataHistoryModel historyModel) {
        if (historyModel == null) return;
        if (isServiceAvailable()) {
            BigdataHistoryDbModel dbModel = historyModel.convert2Model();
            // The DAO finds the record to delete through its primary key id, so the model only
            // needs a matching id.
            dao.delete(dbModel);
        }
    }

    public void deleteAll(){
        if (isServiceAvailable()){
            // Clears every history record in this file for the db type and law type pair.
            dao.delete(BigdataHistoryDbModel.class);
        }
    }
}
