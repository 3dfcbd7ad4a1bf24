/*
 * Holds one page of search hits with the total count and whether more pages follow.
 */
package com.prinotra.alpha.document.fileimport.model;

import java.util.List;

public class PageSearchModel {
    public List<DocSearchModel> results;

    public int total;

    public boolean has_more;
}
