/*
 * Realm record keyed by name with a checkedTime long, so each name is stored at most once.
 */
package com.prinotra.alpha.db.dbmodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 搜索引擎: 名称与勾选时间
 */
public class SearchEngineModel extends RealmObject {
    @PrimaryKey
    public String name;
    public long checkedTime;

    public SearchEngineModel() {
    }

    public SearchEngineModel(String name, long checkedTime) {
        this.name = name;
        this.checkedTime = checkedTime;
    }
}
