/*
 * Gson wrapper for a repo search reply: the matched repos plus a total.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

public class RepoSearchModelJson {
    public List<RepoSearchModel> results;//搜索到的仓库
    public int total;
}
