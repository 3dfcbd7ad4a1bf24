/*
 * Realm record that pairs a repoId with a millisecond value. The primary key allows at most one
 * record per repoId.
 */
package com.prinotra.alpha.db.dbmodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 加密资料库: 资料库 id 与最近一次解密的时间
 */
public class RepoEncryptionDbModel extends RealmObject {
    @PrimaryKey
    public String repoId;
    public long decryptMillisecond;

    public RepoEncryptionDbModel() {
    }

    public RepoEncryptionDbModel(String repoId, long decryptMillisecond) {
        this.repoId = repoId;
        this.decryptMillisecond = decryptMillisecond;
    }
}
