/*
 * Serializable pairing of an int repository type with its display title, both filled by the
 * constructor.
 */
package com.prinotra.alpha.module.document.model;

import java.io.Serializable;

/**
 * 仓库分类实体
 */
public class RepoTypeEntity implements Serializable {

    public int repoType;//仓库类型
    public String title;//标题

    public RepoTypeEntity(int repoType, String title) {
        this.repoType = repoType;
        this.title = title;
    }
}
