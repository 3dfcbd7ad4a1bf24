/*
 * Plain holder for one chat's non-paged search result: the chat's id, name and picture, plus its
 * matching search items.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import com.prinotra.alpha.module.document.model.ISearchItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description  非分页的聊天搜索结果实体
 */
public class ChatSearchResultEntity implements Serializable {
    public String chatId;
    public String chatName;
    public String chatPic;
    /**
     * Left null by both constructors. ChatHistoryFlatVM uses the size of this list as the match
     * count in its subtitle.
     */
    public List<ISearchItemEntity> items;

    public ChatSearchResultEntity(String chatId) {
        this.chatId = chatId;
    }

    public ChatSearchResultEntity() {
    }
}
