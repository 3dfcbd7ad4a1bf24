/*
 * Plain search history entry used outside the database layer, which converts to its Realm row.
 */
package com.prinotra.alpha.module.document.model;

import com.prinotra.alpha.module.document.common.db.FileSearchHistoryDbModel;
import com.prinotra.architecture.database.IConvertModel;

import java.util.Objects;

public class FileSearchHistoryModel implements IConvertModel<FileSearchHistoryDbModel> {
    public String pkid;
    public String history;//历史
    public long datetime;//时间

    public FileSearchHistoryModel(String pkid, String history, long datetime) {
        this.pkid = pkid;
        this.history = history;
        this.datetime = datetime;
    }

    @Override
    public FileSearchHistoryDbModel convert2Model() {
        return new FileSearchHistoryDbModel(pkid, history, datetime);
    }


    /**
     * Equality and the hash code both use only pkid, so two entries with the same pkid but
     * different text or time count as the same entry in sets and lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FileSearchHistoryModel that = (FileSearchHistoryModel) o;
        return Objects.equals(pkid, that.pkid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pkid);
    }
}
