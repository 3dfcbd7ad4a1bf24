/*
 * Service layer over FileTransferDao for the logged-in user's transfer records. Each query first
 * checks isServiceAvailable and returns null when that fails, so callers must handle null. Results
 * are Realm RealmResults. The lookups for unfinished tasks filter state against
 * TransferUtils.getUnfinishStates().
 */
package com.prinotra.alpha.module.document.transfer.db;

import com.prinotra.alpha.module.document.transfer.model.FileTransferDbModel;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.model.TransferUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.database.BaseRealmService;

import io.realm.RealmResults;

public class FileTransferDbService extends BaseRealmService<FileTransferDao> {


    public FileTransferDbService() {
        // The user id is read once, at construction, so the service stays bound to that user's
        // database file.
        super(new FileTransferDao(LoginInfoUtils.getLoginUserId()));
    }


    public RealmResults<FileTransferDbModel> queryAll() {
        if (isServiceAvailable()) {
            return dao.queryAll(FileTransferDbModel.class);
        }
        return null;
    }

    public void insertOrUpdateAsyn(TransferInfo model) {
        // The conversion runs before the availability check, so it happens even when nothing is
        // written.
        FileTransferDbModel data = new FileTransferDbModel(model);
        if (isServiceAvailable()) {
            dao.insertOrUpdate(data);
        }
    }


    /**
     * Matches records whose transferType equals any value in types.
     */
    public RealmResults<FileTransferDbModel> query(String types[]) {
        if (isServiceAvailable()) {
            return dao.in(FileTransferDbModel.class, "transferType", types);
        }
        return null;
    }

    /**
     * Returns records in the given repo and parent directory whose state is still unfinished.
     */
    public RealmResults<FileTransferDbModel> queryByParentDir(String repoId, String parent) {
        if (isServiceAvailable()) {
            return dao.realm
                    .where(FileTransferDbModel.class)
                    .equalTo("parentDir", parent)
                    .equalTo("repoId", repoId)
                    .in("state", TransferUtils.getUnfinishStates())
                    .findAll();
        }
        return null;
    }

    public void delete(String id) {
        if (isServiceAvailable()) {
            dao.delete(FileTransferDbModel.class, "id", id);
        }
    }


    public RealmResults<FileTransferDbModel> query(String id) {
        if (isServiceAvailable()) {
            return dao.query(FileTransferDbModel.class, "id", id);
        }
        return null;
    }

    public RealmResults<FileTransferDbModel> queryUnfinishByTaskId(String taskId) {
        if (isServiceAvailable()) {
            return dao.realm
                    .where(FileTransferDbModel.class)
                    .equalTo("taskId", taskId)
                    .in("state", TransferUtils.getUnfinishStates())
                    .findAll();
        }
        return null;
    }

    /**
     * Reaches the DAO without isServiceAvailable and narrows the long count to int.
     */
    public int queryCount() {
        return (int) dao.queryCount();
    }

    /**
     * Counts records whose transferType equals type.
     */
    public int queryCount(String type) {
        return (int) dao.queryCount("transferType", type);
    }
}
