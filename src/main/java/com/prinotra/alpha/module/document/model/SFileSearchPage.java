/*
 * One page of full-text search hits, with a more-pages flag and a total count.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

/**
 * 文档服务器全文检索结果
 */
public class SFileSearchPage {
    public List<SFileSearchEntity> results;
    public boolean has_more;
    public int total;
}
