/*
 * Holds a repo search response: the hits and their total count.
 */
package com.prinotra.alpha.document.fileimport.model;

import java.util.List;

public class RepoSearchModelJson {
    /**
     * 总数
     */
    public int total;

    public List<DocSearchModel> results;
}
