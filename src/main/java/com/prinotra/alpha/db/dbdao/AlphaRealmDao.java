/*
 * Generic Realm dao that opens a file named by the caller at schema version 0 with a migration
 * that does nothing. Its equals and hashCode make every such migration compare equal, so separate
 * dao instances for one file build matching configurations. queryFirst and delete first check
 * isRealmAvailable and return null or nothing when it is false.
 */
package com.prinotra.alpha.db.dbdao;

import com.prinotra.architecture.database.BaseRealmObjectDao;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObject;

/**
 * 按文件名打开一个 Realm 文件的通用 dao, 版本 0, 需要迁移时删库重建
 */
public class AlphaRealmDao<T extends RealmObject> extends BaseRealmObjectDao<T> {

    public AlphaRealmDao(String realmFileName) {
        super(realmFileName, 0, new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            }

            // 同一文件的多个 dao 配置相同
            @Override
            public boolean equals(Object obj) {
                return obj instanceof RealmMigration;
            }

            @Override
            public int hashCode() {
                return 0;
            }
        });
    }

    /**
     * field 等于 value 的第一条, 没有或数据库不可用时返回 null
     */
    public T queryFirst(Class<T> clazz, String field, String value) {
        if (!isRealmAvailable()) {
            return null;
        }
        return realm.where(clazz).equalTo(field, value).findFirst();
    }

    /**
     * 按主键找到已存的那一条再删除
     */
    @Override
    public void delete(T t) {
        if (!isRealmAvailable()) {
            return;
        }
        try {
            realm.beginTransaction();
            // copyToRealmOrUpdate yields the managed copy keyed by t's primary key, which is then
            // deleted. Any failure cancels the transaction and is swallowed.
            realm.copyToRealmOrUpdate(t).deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
        }
    }
}
