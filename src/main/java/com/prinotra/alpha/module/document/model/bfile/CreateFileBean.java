/*
 * Data holder pairing a file's metadata with a stack of path items; it only stores and returns
 * values through getters and setters.
 */
package com.prinotra.alpha.module.document.model.bfile;

import java.util.List;

public class CreateFileBean {

    /**
     * Inside this class the simple name Metadata resolves to the nested CreateFileBean.Metadata,
     * not the package-level Metadata class, and the field shares that name.
     */
    private Metadata Metadata;
    private List<PathItem> PathStack;


    public Metadata getMetadata() {
        return Metadata;
    }

    public void setMetadata(Metadata Metadata) {
        this.Metadata = Metadata;
    }

    public List<PathItem> getPathStack() {
        return PathStack;
    }

    /**
     * The given list reference is stored as is, and a null stays null.
     */
    public void setPathStack(List<PathItem> PathStack) {
        this.PathStack = PathStack;
    }

    /**
     * One entry in the path stack, with an int Id, a Name and an int FileType.
     */
    public static class PathItem {
        private int Id;
        private String Name;
        private int FileType;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getFileType() {
            return FileType;
        }

        public void setFileType(int fileType) {
            FileType = fileType;
        }
    }


    /**
     * Id here is a String, unlike the int Id of PathItem.
     */
    public static class Metadata {
        private String Id;
        private String FileId;
        private String ParentFileId;
        private long FileSize;
        private String FileName;
        private int FileType;
        private long CreateTime;
        private long LastModifyTime;
        private int VersionId;
        private String UserId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getFileId() {
            return FileId;
        }

        public void setFileId(String fileId) {
            FileId = fileId;
        }

        public long getFileSize() {
            return FileSize;
        }
    }
}
