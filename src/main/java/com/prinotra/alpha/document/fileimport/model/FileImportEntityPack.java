/*
 * Groups the import entities of one selection with checks that apply to all of them: naming
 * permission, a valid name, whether the file already exists, and the PDF/doc and Excel flags.
 */
package com.prinotra.alpha.document.fileimport.model;

import com.prinotra.alpha.provider.util.FileUtils;

import java.io.Serializable;
import java.util.List;

public class FileImportEntityPack implements Serializable {
    public String fileType;
    public String fileName;
    public int contentType;
    /**
     * 是否有命名服务权限
     */
    public boolean hasPermission;
    /**
     * 是否名称合法
     */
    public boolean isFileNameValid;
    /**
     * 文件是否已经存在
     */
    public boolean isFileExists;
    public long fileSize;
    /**
     * 是否是pdf和doc类型的文件
     */
    public boolean isPDFOrDoc;


    /**
     * 文件列表
     */
    public List<FileImportEntity> fileImportEntityList;

    /**
     * Formats only fileSize on this object. The sizes in fileImportEntityList are not added up
     * here.
     */
    public String getFormatSize() {
        return FileUtils.bFormat(fileSize);
    }

    /**
     * 是否是excel
     */
    public boolean isExcel;
}
