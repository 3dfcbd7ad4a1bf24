/*
 * Realm record of one log line with its time, plus unused spare columns.
 */
package com.prinotra.alpha.module.other.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class LogDbModel extends RealmObject {
    public String log;
    public long time;

    public LogDbModel(String log, long time) {
        this.log = log;
        this.time = time;
    }

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public LogDbModel() {
    }

    /////////// 预留字段 /////////////////
    public long ext_int_2;
    public long ext_int_3;
    public String ext_log_1;
    public String ext_log_2;
    public String ext_log_3;

}
