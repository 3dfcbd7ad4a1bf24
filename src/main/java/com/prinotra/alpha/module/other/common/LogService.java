/*
 * Wraps LogDao. Each call first checks isServiceAvailable and returns null otherwise, so callers
 * must handle null from both queryAll and insert.
 */
package com.prinotra.alpha.module.other.common;

import com.prinotra.alpha.module.other.model.LogDbModel;
import com.prinotra.architecture.database.BaseRealmService;

import io.realm.RealmResults;

public class LogService extends BaseRealmService<LogDao> {


    public LogService() {
        super(new LogDao());
    }


    public RealmResults<LogDbModel> queryAll() {
        if (isServiceAvailable()) {
            return dao.queryAll(LogDbModel.class);
        }
        return null;
    }

    /**
     * Returns whatever the DAO's insert returns, or null when the service is unavailable.
     */
    public LogDbModel insert(LogDbModel model) {
        if (isServiceAvailable()) {
            return dao.insert(model);
        }
        return null;
    }


}
