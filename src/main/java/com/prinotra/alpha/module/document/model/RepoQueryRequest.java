/*
 * Mutable parameter bag for a repository list query: page and page size, shared-from filters,
 * type, encryption flag, sort key and direction, and a name-exclusion filter that only a setter
 * can fill. The three constructors fill different subsets of these fields, and every field they
 * skip keeps its Java default. encrypted is a boxed Boolean, so it can stay null, unlike the
 * primitive desc.
 */
package com.prinotra.alpha.module.document.model;

public class RepoQueryRequest {
    private int page;
    private int per_page;
    private String not_shared_from;
    private String shared_from;
    private String nameNotContains;
    private String type;
    /**
     * Stays null unless the eight-argument constructor or setEncrypted supplies a value; the
     * primitive argument in that constructor is autoboxed to TRUE or FALSE.
     */
    private Boolean encrypted;
    private String order_by;
    private boolean desc;

    public RepoQueryRequest() {

    }

    /**
     * Full form; nameNotContains is not a parameter here and stays null until its setter is
     * called.
     */
    public RepoQueryRequest(int page,
                            int per_page,
                            String not_shared_from,
                            String shared_from,
                            String type,
                            boolean encrypted,
                            String order_by,
                            boolean desc
    ) {
        this.page = page;
        this.per_page = per_page;
        this.not_shared_from = not_shared_from;
        this.shared_from = shared_from;
        this.type = type;
        this.encrypted = encrypted;
        this.order_by = order_by;
        this.desc = desc;
    }

    /**
     * Same as the full form without encrypted, which is set to null explicitly.
     */
    public RepoQueryRequest(int page, int per_page, String not_shared_from, String shared_from, String type, String order_by, boolean desc) {
        this.page = page;
        this.per_page = per_page;
        this.not_shared_from = not_shared_from;
        this.shared_from = shared_from;
        this.type = type;
        this.encrypted = null;
        this.order_by = order_by;
        this.desc = desc;
    }

    /**
     * Leaves order_by null and desc false, because neither is a parameter.
     */
    public RepoQueryRequest(int page, int per_page, String not_shared_from, String shared_from, String type) {
        this.page = page;
        this.per_page = per_page;
        this.not_shared_from = not_shared_from;
        this.shared_from = shared_from;
        this.type = type;
        this.encrypted = null;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getNot_shared_from() {
        return not_shared_from;
    }

    public void setNot_shared_from(String not_shared_from) {
        this.not_shared_from = not_shared_from;
    }

    public String getShared_from() {
        return shared_from;
    }

    public void setShared_from(String shared_from) {
        this.shared_from = shared_from;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getEncrypted() {
        return encrypted;
    }

    public void setEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
    }

    public String getNameNotContains() {
        return nameNotContains;
    }

    public void setNameNotContains(String nameNotContains) {
        this.nameNotContains = nameNotContains;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    /**
     * Returns false unless it is set, since desc is a primitive boolean.
     */
    public boolean getDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }
}
