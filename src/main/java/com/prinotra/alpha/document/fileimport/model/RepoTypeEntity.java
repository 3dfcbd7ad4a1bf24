package com.prinotra.alpha.document.fileimport.model;

import com.prinotra.alpha.document.R;

/**
 * Represents a whole repo type as a list row, built from a type number and a display name, with no
 * description and no starred or folder state.
 */
public class RepoTypeEntity implements ITargetListItem{

    public int repoType;
    public String repoName;

    public RepoTypeEntity() {
    }

    public RepoTypeEntity(int repoType, String repoName) {
        this.repoName = repoName;
        this.repoType = repoType;
    }

    @Override
    public String getName() {
        // Returns "" instead of null, so a type built with the no-arg constructor still yields a
        // non-null name.
        return repoName == null ? "" : repoName;
    }

    @Override
    public int getIcon() {
        return R.mipmap.ic_document;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public boolean isDir() {
        return false;
    }

    @Override
    public boolean isStarred() {
        return false;
    }
}
