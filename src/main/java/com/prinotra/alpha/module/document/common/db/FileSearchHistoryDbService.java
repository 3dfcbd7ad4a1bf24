/*
 * Wraps the search history DAO for one organization and converts between plain models and Realm
 * rows at its edges. Reads return up to the 20 newest entries. save and delete pass converted rows
 * to the DAO, and deleteAll passes the model class. Each method does nothing, or returns null,
 * when the base service reports itself unavailable.
 */
package com.prinotra.alpha.module.document.common.db;

import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.architecture.database.BaseRealmService;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class FileSearchHistoryDbService extends BaseRealmService<FileSearchHistoryDao> {
    public FileSearchHistoryDbService(String organizationId) {
        super(new FileSearchHistoryDao(organizationId));
    }

    /**
     * Returns null rather than an empty list when the service is unavailable or the query gives
     * null; with 25 stored rows the sorted list is cut to its first 20, and null rows are skipped
     * during conversion.
     */
    public List<FileSearchHistoryModel> queryTop20() {
        if (!isServiceAvailable()) {
            return null;
        }
        List<FileSearchHistoryDbModel> all = dao.queryAll(FileSearchHistoryDbModel.class)
                .sort(FileSearchHistoryDbModel.DATETIME_FIELD, Sort.DESCENDING);
        if (all == null) {
            return null;
        }
        if (all.size() > 20) {
            all = all.subList(0, 20);
        }
        List<FileSearchHistoryModel> result = new ArrayList<>(all.size());
        for (FileSearchHistoryDbModel fileSearchHistoryDbModel : all) {
            if (fileSearchHistoryDbModel != null) {
                result.add(fileSearchHistoryDbModel.convert2Model());
            }
        }
        return result;
    }

    /**
     * 如果历史记录已经存在,从新插入
     * 过量删除
     *
     * @param fileSearchHistoryModel
     */
    public void save(FileSearchHistoryModel fileSearchHistoryModel) {
        if (fileSearchHistoryModel == null) {
            return;
        }
        if (!isServiceAvailable()) {
            return;
        }
        // The DAO removes rows with the same search text and trims to 20, so callers need not
        // check for duplicates first.
        FileSearchHistoryDbModel fileSearchHistoryDbModel = fileSearchHistoryModel.convert2Model();
        dao.insertOrUpdateAndRemoveMore20(fileSearchHistoryDbModel);
    }

    public void delete(FileSearchHistoryModel fileSearchHistoryModel) {
        if (fileSearchHistoryModel == null) {
            return;
        }
        if (!isServiceAvailable()) {
            return;
        }
        dao.delete(fileSearchHistoryModel.convert2Model());
    }

    public void deleteAll() {
        if (!isServiceAvailable()) {
            return;
        }
        dao.delete(FileSearchHistoryDbModel.class);
    }
}
