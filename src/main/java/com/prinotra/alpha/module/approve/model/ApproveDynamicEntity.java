/*
 * Holds one entry of an approval's activity feed as parsed from JSON, either a plain-text comment
 * or a flow event, with feedType telling them apart. The long fields go through LongTypeAdapter,
 * and isComment is the only derived check.
 */
package com.prinotra.alpha.module.approve.model;

import androidx.annotation.IntDef;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.LongTypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description  审批动态实体
 * 包含事务动态 and 个人评论
 */

public class ApproveDynamicEntity {
    public static final int FEED_TYPE_TEXT = 1; //纯文本
    public static final int FEED_TYPE_FLOWEVENT = 2;//流程事件
    @IntDef({
            FEED_TYPE_TEXT,
            FEED_TYPE_FLOWEVENT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FEED_TYPE {
    }

    /**
     * Parsed through LongTypeAdapter, as are the other long fields below, instead of by Gson's
     * default number handling.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long id;

    @JsonAdapter(LongTypeAdapter.class)
    public long gmtCreate;

    @JsonAdapter(LongTypeAdapter.class)
    private long gmtModified;

    @JsonAdapter(LongTypeAdapter.class)
    private long approId;

    /**
     * {@link FEED_TYPE}
     * 1 纯文本
     * 2 流程事件
     */
    public int feedType;

    public String createUserId;
    public String createUserName;
    public String createUserPic;
    public String approveType;
    public String action;
    public String content;

    /**
     * 是否是个人评论
     */
    public boolean isComment() {
        // Only feedType 1 counts as a comment; 2 or any other value, such as 0 when the field is
        // absent, gives false.
        return FEED_TYPE_TEXT == feedType;
    }
}
