package com.prinotra.alpha.module.document.model;

import java.util.ArrayList;

/**
 * Parameters of a chosen destination repository and folder, plus the folders already checked.
 */
public interface ISeaFileSelectParams {

    //仓库id
    String getDstRepoId();

    //仓库 类型
    int getRepoType();

    //仓库名称
    String getRepoName();

    //路径 id
    String getFolderId();

    //仓库路径
    String getDstRepoDirPath();

    //已勾选的文件夹
    ArrayList<FolderDocumentEntity> getSelectedFolderDocuments();
}
