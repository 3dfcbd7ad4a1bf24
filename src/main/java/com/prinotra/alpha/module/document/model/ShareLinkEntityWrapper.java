/*
 * Response holding a result code, a message and a list of share link records.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

/**
 * 仓库分享内部链接
 */
public class ShareLinkEntityWrapper {
    public String resultCode;
    public String resultMess;
    public List<ShareLinkEntity> shareLinkList;


    /**
     * Flat record for each link: the repo and path of the shared object, whether it is a
     * directory, expiry state and time, password, creation time and usage counters.
     */
    public static class ShareLinkEntity {
        public String objName;
        public String userName;
        public String shareLinkId;
        public String repoId;
        public String shareType;
        public boolean dir;
        public String repoName;
        public String officeShareLink;
        public boolean expired;//是否过期
        public long expireTime;
        public String password;
        public String path;
        public long gmtCreate;
        public int openNum;//资源被访问的次数
        public int useNum;//剩余分享次数
    }
}
