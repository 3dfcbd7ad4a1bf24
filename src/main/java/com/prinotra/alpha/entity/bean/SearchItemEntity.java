/*
 * A search result row whose getters return its public fields unchanged. The constructors fill only
 * title, content and keyWord, plus either type or icon. The remaining fields (ids, record time,
 * count, message id, classfyType) keep their defaults of 0 or null until assigned directly.
 */
package com.prinotra.alpha.entity.bean;

import com.prinotra.alpha.module.document.model.ISearchItemEntity;

/**
 * 统一的搜索结果条目
 */
public class SearchItemEntity implements ISearchItemEntity {
    public int classfyType;
    public String id;
    public long id2;
    /**
     * Title, content and keyWord are typed CharSequence, so styled text can be stored and returned
     * as is, not only plain strings.
     */
    public CharSequence title;
    public CharSequence content;
    public String icon;
    public long recordTime;
    public int count;
    public String messageId;
    public int type;
    public CharSequence keyWord;

    /**
     * Sets type and leaves icon null, while the String-icon constructor leaves type at 0.
     */
    public SearchItemEntity(CharSequence title, CharSequence content, int type, CharSequence keyWord) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.keyWord = keyWord;
    }

    /**
     * @我的 条目: icon 为通知类型(SearchItemAdapter 据此选图标)
     */
    public SearchItemEntity(CharSequence title, CharSequence content, String icon, CharSequence keyWord) {
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.keyWord = keyWord;
    }

    /**
     * classfyType() and type() keep non-getter names but simply return their fields.
     */
    @Override
    public int classfyType() {
        return classfyType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public long getId2() {
        return id2;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public long getRecordTime() {
        return recordTime;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public CharSequence getKeyWord() {
        return keyWord;
    }
}
