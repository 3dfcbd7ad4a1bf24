/*
 * One page of server results, together with the paging numbers used to decide whether to ask for
 * another.
 */
package com.prinotra.alpha.provider.http.httpmodel;

import java.util.ArrayList;

/**
 * 分页数据: 当前页数据 items, 页码从 1 开始
 */
public class ItemPageEntity<T> {
    public ArrayList<T> items;
    public int pageIndex;
    public int pageSize;
    public int totalCount;

    /**
     * 服务器是否还有下一页
     */
    public boolean hasMoreHttpData() {
        // Example: pageIndex 2, pageSize 20 and totalCount 45 give 40 < 45, so more remains; an
        // empty page always stops paging.
        return items != null && !items.isEmpty() && pageIndex * pageSize < totalCount;
    }
}
