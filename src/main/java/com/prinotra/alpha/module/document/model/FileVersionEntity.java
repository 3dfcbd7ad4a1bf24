/*
 * Holds one history version of a file as parsed from the server, with the committing user's email
 * and name nested in UserInfo.
 */
package com.prinotra.alpha.module.document.model;

import java.io.Serializable;

/**
 * 文件历史版本
 */
public class FileVersionEntity implements Serializable {
    public String id;        // 版本(提交)id
    public String rev_file_id;
    public long rev_file_size;
    public int version;
    public long ctime;       // 秒
    public UserInfo user_info;
    public String bFileId;   // 文件预览用的 bFileId, 可为空

    public static class UserInfo implements Serializable {
        public String email;
        public String name;
    }
}
