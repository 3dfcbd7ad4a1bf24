/*
 * Plain holder for a file picked in document management, with its path, repo and linked file id;
 * toString prints every field except fileId.
 */
package com.prinotra.alpha.provider.model;

/**
 * @description 文档管理：文件上传使用
 */
public class CaseUploadForDocumentEntry {
    //视图---展示数据使用
    //选中的文件名
    public String fileName;
    //文档管理路径
    public String pathName;
    //所属事务所
    public String repo;


    //关联的文件Id
    public String fileId;

    @Override
    public String toString() {
        return "CaseUploadForDocumentEntry{" +
                "fileName='" + fileName + '\'' +
                ", pathName='" + pathName + '\'' +
                ", repo='" + repo + '\'' +
                '}';
    }
}
