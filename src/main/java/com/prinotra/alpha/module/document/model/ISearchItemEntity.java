/*
 * Read-only view of one search result: two ids, title, content, icon, record time, count, message
 * id, type and keyword.
 */
package com.prinotra.alpha.module.document.model;

/**
 * 搜索 item
 */
public interface ISearchItemEntity {

    int classfyType();


    String getId();


    long getId2();


    CharSequence getTitle();


    CharSequence getContent();


    String getIcon();


    long getRecordTime();


    int getCount();


    String getMessageId();


    int type();


    CharSequence getKeyWord();
}
