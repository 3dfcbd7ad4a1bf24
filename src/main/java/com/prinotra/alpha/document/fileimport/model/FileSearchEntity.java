/*
 * Carries the parameters of one file search request: the keyword, repo type or repo id, the page,
 * permission, folder path and a folders-only flag.
 */
package com.prinotra.alpha.document.fileimport.model;

public class FileSearchEntity {


    public String keyWord;

    /**
     * 范围 搜索的类型
     */
    public String searchRepoType;


    /**
     * 搜索指定的仓库 id
     */
    public String repoId;

    /**
     * 页数 第几页
     */
    public int pageIndex;

    /**
     * 每页展示的个数
     */
    public int pageSize;

    /**
     * 权限
     */
    public String permission;

    /**
     * 目录 搜索的目录路径
     */
    public String searchPath;

    /**
     * 是否只搜索文件夹
     */
    public boolean onlySearchFolder;


    public FileSearchEntity() {
    }

    /**
     * The parameters come in a different order from the fields: repoId comes after searchPath,
     * just before onlySearchFolder, so callers must pass them in this order to avoid swapping the
     * two strings.
     */
    public FileSearchEntity(String keyWord, String searchRepoType, int pageIndex, int pageSize, String permission, String searchPath, String repoId, boolean onlySearchFolder) {
        this.keyWord = keyWord;
        this.searchRepoType = searchRepoType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.permission = permission;
        this.searchPath = searchPath;
        this.repoId = repoId;
        this.onlySearchFolder = onlySearchFolder;
    }
}
