/*
 * Holds the paging and filter values for the repository query, and is sent as the body of
 * documentRootQueryObservable2. The constructor stores each argument as given, with no checks or
 * defaults.
 */
package com.prinotra.alpha.document.fileimport.model.request;

/**
 * 导入目标：资料库分页查询条件
 */
public class RepoQueryRequest {
    public int page;
    public int per_page;
    public String not_shared_from;
    public String shared_from;
    public String type;
    /**
     * This is a primitive, so it always holds true or false and can never be left unset.
     */
    public boolean encrypted;
    public String permission;

    public RepoQueryRequest(int page, int per_page, String not_shared_from, String shared_from,
                            String type, boolean encrypted, String permission) {
        this.page = page;
        this.per_page = per_page;
        this.not_shared_from = not_shared_from;
        this.shared_from = shared_from;
        this.type = type;
        this.encrypted = encrypted;
        this.permission = permission;
    }
}
