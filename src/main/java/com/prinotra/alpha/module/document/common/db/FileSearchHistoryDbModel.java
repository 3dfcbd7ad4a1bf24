/*
 * Realm row for one search history entry, keyed by pkid and ordered by datetime. Its accessors
 * implement Realm's proxy interface, and it converts to the plain FileSearchHistoryModel used
 * outside the database layer.
 */
package com.prinotra.alpha.module.document.common.db;

import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.architecture.database.IConvertModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_prinotra_alpha_module_document_common_db_FileSearchHistoryDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FileSearchHistoryDbModel extends RealmObject implements IConvertModel<FileSearchHistoryModel>,
        com_prinotra_alpha_module_document_common_db_FileSearchHistoryDbModelRealmProxyInterface {
    /**
     * Must match the datetime field's name, because the DAO and the service sort on this string to
     * order entries newest first.
     */
    public static final String DATETIME_FIELD = "datetime";

    @PrimaryKey
    public String pkid;
    public String history;//历史
    public long datetime;//时间

    /**
     * Values go through the realmSet$ accessors rather than straight into the fields, and the
     * object context is injected first when this instance is a Realm proxy.
     */
    public FileSearchHistoryDbModel(String pkid, String history, long datetime) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pkid(pkid);
        realmSet$history(history);
        realmSet$datetime(datetime);
    }

    public FileSearchHistoryDbModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all three values into a new plain model, so callers get data that is separate from
     * the Realm row.
     */
    @Override
    public FileSearchHistoryModel convert2Model() {
        return new FileSearchHistoryModel(realmGet$pkid(), realmGet$history(), realmGet$datetime());
    }

    @Override
    public long realmGet$datetime() {
        return datetime;
    }

    @Override
    public String realmGet$history() {
        return history;
    }

    @Override
    public String realmGet$pkid() {
        return pkid;
    }

    @Override
    public void realmSet$datetime(long datetime) {
        this.datetime = datetime;
    }

    @Override
    public void realmSet$history(String history) {
        this.history = history;
    }

    @Override
    public void realmSet$pkid(String pkid) {
        this.pkid = pkid;
    }
}
