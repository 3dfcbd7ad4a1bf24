/*
 * Holds the body of one copy or move request, which the repository passes to
 * getSFileApiService().fileMove. The constructor fills the path-based fields: source and
 * destination repo ids, parent directories, entry name, and an operation of "copy" or "move". For
 * its id-based variant, the repository then sets sourceFileId, targetFileId and dirent_type
 * through the setters.
 */
package com.prinotra.alpha.document.fileimport.model.request;

/**
 * Description  文件管理请求body
 */

public class FileMove {

    /**
     * The repository sets this to "dir" or "file" only on its id-based path; on the path-based
     * body it stays null.
     */
    private String dirent_type;
    private String targetFileId;//目标文件夹id
    private String sourceFileId; //源文件id

    public String getDirent_type() {
        return dirent_type;
    }

    public void setDirent_type(String dirent_type) {
        this.dirent_type = dirent_type;
    }

    public String getTargetFileId() {
        return targetFileId;
    }

    public void setTargetFileId(String targetFileId) {
        this.targetFileId = targetFileId;
    }

    public String getSourceFileId() {
        return sourceFileId;
    }

    public void setSourceFileId(String sourceFileId) {
        this.sourceFileId = sourceFileId;
    }

    /**
     * string move: 移动文件 copy: 复制文件
     */
    private String operation;
    /**
     * 源资料库id
     */
    private String src_repo_id;
    /**
     * 源目录
     */
    private String src_parent_dir;
    /**
     * 源文件
     */
    private String src_dirent_name;
    /**
     * 目标资料库id
     */
    private String dst_repo_id;
    /**
     * 目标目录
     */
    private String dst_parent_dir;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSrc_repo_id() {
        return src_repo_id;
    }

    public void setSrc_repo_id(String src_repo_id) {
        this.src_repo_id = src_repo_id;
    }

    public String getSrc_parent_dir() {
        return src_parent_dir;
    }

    public void setSrc_parent_dir(String src_parent_dir) {
        this.src_parent_dir = src_parent_dir;
    }

    public String getSrc_dirent_name() {
        return src_dirent_name;
    }

    public void setSrc_dirent_name(String src_dirent_name) {
        this.src_dirent_name = src_dirent_name;
    }

    public String getDst_repo_id() {
        return dst_repo_id;
    }

    public void setDst_repo_id(String dst_repo_id) {
        this.dst_repo_id = dst_repo_id;
    }

    public String getDst_parent_dir() {
        return dst_parent_dir;
    }

    public void setDst_parent_dir(String dst_parent_dir) {
        this.dst_parent_dir = dst_parent_dir;
    }

    /**
     * This is the only constructor, so Java generates no no-argument one; dirent_type,
     * targetFileId and sourceFileId start null and are filled only through setters.
     */
    public FileMove(String src_repo_id, String src_parent_dir, String src_dirent_name, String dst_repo_id, String dst_parent_dir, String operation) {
        this.src_repo_id = src_repo_id;
        this.src_parent_dir = src_parent_dir;
        this.src_dirent_name = src_dirent_name;
        this.dst_repo_id = dst_repo_id;
        this.dst_parent_dir = dst_parent_dir;
        this.operation = operation;
    }


}
