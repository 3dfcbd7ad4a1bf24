/*
 * Carries the search conditions that fileSearch posts as its request body. The constructor copies
 * each argument into a public field as given.
 */
package com.prinotra.alpha.document.http.request;

import java.util.List;

/**
 * 文档检索条件
 */
public class SearchFile {
    public String q;
    public int page;
    public int per_page;
    public String search_repo;
    public String search_path;
    public String search_ftypes;
    /**
     * The caller's list reference is stored, not copied, so later changes to that list appear in
     * this request.
     */
    public List<String> ftype;
    public String input_fexts;
    public String shared_from;
    public String not_shared_from;
    public String obj_type;        // dir file
    /**
     * This is boxed, so it can be null, unlike page and per_page, which are primitives and always
     * hold a number.
     */
    public Boolean with_permission;
    public String permission;

    public SearchFile(String q, int page, int per_page, String search_repo, String search_path,
                      String search_ftypes, List<String> ftype, String input_fexts, String shared_from,
                      String not_shared_from, String obj_type, Boolean with_permission, String permission) {
        this.q = q;
        this.page = page;
        this.per_page = per_page;
        this.search_repo = search_repo;
        this.search_path = search_path;
        this.search_ftypes = search_ftypes;
        this.ftype = ftype;
        this.input_fexts = input_fexts;
        this.shared_from = shared_from;
        this.not_shared_from = not_shared_from;
        this.obj_type = obj_type;
        this.with_permission = with_permission;
        this.permission = permission;
    }
}
