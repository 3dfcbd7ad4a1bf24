/*
 * Response that adds a folder id and a document-server repo id to the inherited ResEntity fields.
 */
package com.prinotra.alpha.module.document.model;

import com.prinotra.alpha.provider.model.ResEntity;

public class RepoIdResEntity extends ResEntity<String> {
    public String folderId;//文件夹id
    public String seaFileRepoId;//文档服务器的仓库id
}
