/*
 * Search response holding repository and file or folder matches with their counts, plus an
 * officeAdminAccount value.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

/**
 * Description 文件搜索
 */
public class DocSearchResultModel {

    public String officeAdminAccount;
    public int repoCount;
    public int fileDirCount;
    public List<RepoSearchModel> repoList;
    public List<SFileSearchEntity> fileDirList;

}
