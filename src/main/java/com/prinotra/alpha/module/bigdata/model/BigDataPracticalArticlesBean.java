/*
 * Holds one column record read by fastjson. Each @JSONField annotation binds a field to the JSON
 * key with the same spelling. Fields typed as Object keep whatever structure fastjson builds for
 * that key, so callers must check the runtime type before casting. The bean only stores values: no
 * setter checks or defaults its argument, and every field stays null until it is set.
 */
package com.prinotra.alpha.module.bigdata.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BigDataPracticalArticlesBean {
    @JSONField(name = "about")
    private Object about;

    /**
     * Integer rather than int, so an unset total reads as null instead of zero, and unboxing it
     * without a null check throws NullPointerException.
     */
    @JSONField(name = "columnArticleTotal")
    private Integer columnArticleTotal;

    @JSONField(name = "columnName")
    private String columnName;

    /**
     * Typed as Object rather than a number, so the count stays in whatever form the parser
     * produced for it.
     */
    @JSONField(name = "hotArticleCount")
    private Object hotArticleCount;

    @JSONField(name = "hotArticleList")
    private Object hotArticleList;

    @JSONField(name = "icon")
    private String icon;

    /**
     * The accessors for this field are named setHot and getHot rather than after the field, so
     * code that reads or writes the flag must use those names.
     */
    @JSONField(name = "isHot")
    private Boolean isHot;

    @JSONField(name = "links")
    private Object links;

    @JSONField(name = "qrPath")
    private Object qrPath;

    @JSONField(name = "query")
    private Object query;

    @JSONField(name = "slogan")
    private String slogan;

    @JSONField(name = "wechatBiz")
    private String wechatBiz;

    public void setAbout(Object about) {
        this.about = about;
    }

    public Object getAbout() {
        return about;
    }

    public void setColumnArticleTotal(Integer columnArticleTotal) {
        this.columnArticleTotal = columnArticleTotal;
    }

    public Integer getColumnArticleTotal() {
        return columnArticleTotal;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setHotArticleCount(Object hotArticleCount) {
        this.hotArticleCount = hotArticleCount;
    }

    public Object getHotArticleCount() {
        return hotArticleCount;
    }

    public void setHotArticleList(Object hotArticleList) {
        this.hotArticleList = hotArticleList;
    }

    public Object getHotArticleList() {
        return hotArticleList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setHot(Boolean isHot) {
        this.isHot = isHot;
    }

    /**
     * May return null, which callers must treat apart from false.
     */
    public Boolean getHot() {
        return isHot;
    }

    public void setLinks(Object links) {
        this.links = links;
    }

    public Object getLinks() {
        return links;
    }

    public void setQrPath(Object qrPath) {
        this.qrPath = qrPath;
    }

    public Object getQrPath() {
        return qrPath;
    }

    public void setQuery(Object query) {
        this.query = query;
    }

    public Object getQuery() {
        return query;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setWechatBiz(String wechatBiz) {
        this.wechatBiz = wechatBiz;
    }

    public String getWechatBiz() {
        return wechatBiz;
    }
}
