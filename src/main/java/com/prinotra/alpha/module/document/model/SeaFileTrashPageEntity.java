/*
 * Generic page of trash entries, with a scan status and a next-page flag.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

/**
 * 文档回收站 分页
 */
public class SeaFileTrashPageEntity<T> {
    public List<T> data;
    public String scan_stat;
    public boolean more;//下一页是否还有数据
}
