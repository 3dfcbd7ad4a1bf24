/*
 * One approval feed entry, either a comment or a flow event, told apart by the feedType code. The
 * IntDef annotation restricts that field at compile time to the two constants below.
 */
package com.prinotra.alpha.module.approveold.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description 审批动态
 * 评论
 * 审批流程改变
 */
public class ApproveDynamicEntity {
    /**
     * 1:评论
     * 2:审批流程改变 通过 拒绝 修改 撤销
     */
    @IntDef({FEED_TYPE_TEXT, FEED_TYPE_FLOWEVENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FEED_TYPE {

    }

    public final static int FEED_TYPE_TEXT = 1;
    public final static int FEED_TYPE_FLOWEVENT = 2;

    private long approId;
    public String approveType;
    private long gmtModified;
    public @FEED_TYPE
    int feedType;//1:评论 2:审批流程
    public String content;//评论或者文案描述

    public long id;
    public String createUserId;
    public String createUserName;
    public String createUserPic;
    public long gmtCreate;

    //pass通过 refuse拒绝 modify修改
    public String action;

    /**
     * Any feedType other than 1, including an unset 0, counts as not a comment.
     */
    public boolean isComment() {
        return feedType == FEED_TYPE_TEXT;
    }
}
