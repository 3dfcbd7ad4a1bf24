/*
 * Groups one category of search results with a header label and a footer label, all supplied by
 * the constructor.
 */
package com.prinotra.alpha.entity.bean;

import com.prinotra.alpha.module.document.model.ISearchItemEntity;

import java.util.List;

/**
 * 一组搜索结果: 标题、"查看更多"与结果列表
 */
public class SearchPolymerizationEntity {
    public int classfyType;
    public String headerTitle;
    public String footerTitle;
    /**
     * The wildcard type accepts a list of any ISearchItemEntity subtype, but nothing except null
     * can be added to it through this field.
     */
    public List<? extends ISearchItemEntity> data;

    public SearchPolymerizationEntity(int classfyType, String headerTitle, String footerTitle, List<? extends ISearchItemEntity> data) {
        this.classfyType = classfyType;
        this.headerTitle = headerTitle;
        this.footerTitle = footerTitle;
        this.data = data;
    }
}
