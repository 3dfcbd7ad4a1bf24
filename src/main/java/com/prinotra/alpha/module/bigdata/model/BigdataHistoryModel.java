/*
 * One saved search entry, holding an id, a title, the query JSON and a millisecond timestamp,
 * which converts field for field into the database model used for storage.
 */
package com.prinotra.alpha.module.bigdata.model;

import com.prinotra.alpha.module.bigdata.common.db.model.BigdataHistoryDbModel;
import com.prinotra.architecture.database.IConvertModel;

import java.io.Serializable;
import java.util.UUID;

public class BigdataHistoryModel implements Serializable, IConvertModel<BigdataHistoryDbModel> {
    public String id;
    public String title;
    public String queryJson;
    public long datetime;


    public BigdataHistoryModel(String id, String title, String queryJson, long datetime) {
        this.id = id;
        this.title = title;
        this.queryJson = queryJson;
        this.datetime = datetime;
    }

    /**
     * Fills id with a random UUID and datetime with the current epoch time, so saving the same
     * title and query twice gives two distinct entries.
     */
    public BigdataHistoryModel(String title, String json) {
        this.id = UUID.randomUUID().toString();
        this.title = title;
        this.queryJson = json;
        this.datetime = System.currentTimeMillis();
    }

    @Override
    public BigdataHistoryDbModel convert2Model() {
        return new BigdataHistoryDbModel(
                id, title, queryJson, datetime);
    }
}
