/*
 * Realm record for one search history entry, keyed by id and indexed on datetime, which the DAO
 * and service sort on. convert2Model copies all four fields into a BigdataHistoryModel.
 */
package com.prinotra.alpha.module.bigdata.common.db.model;

import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.architecture.database.IConvertModel;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class BigdataHistoryDbModel extends RealmObject implements IConvertModel<BigdataHistoryModel> {
    /**
     * Saving a record whose id already exists overwrites it instead of adding a new one.
     */
    @PrimaryKey
    public String id;
    public String keyword;
    public String queryJson;
    @Index
    public long datetime;

    public BigdataHistoryDbModel() {
    }

    public BigdataHistoryDbModel(String id, String keyword, String queryJson, long datetime) {
        this.id = id;
        this.keyword = keyword;
        this.queryJson = queryJson;
        this.datetime = datetime;
    }

    @Override
    public BigdataHistoryModel convert2Model() {
        return new BigdataHistoryModel(id, keyword, queryJson, datetime);
    }
}
