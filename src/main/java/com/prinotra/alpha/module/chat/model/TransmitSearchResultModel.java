/*
 * Pairs a group heading with its list of matching forward targets, both set once through the
 * constructor.
 */
package com.prinotra.alpha.module.chat.model;

import java.util.List;

/**
 * 转发搜索结果的一组: 标题(最近联系人/联系人/群组) + 匹配项
 */
public class TransmitSearchResultModel {
    public String title;
    public List<ChatTransmitUserModel> searchResult;

    public TransmitSearchResultModel(String title, List<ChatTransmitUserModel> searchResult) {
        this.title = title;
        this.searchResult = searchResult;
    }
}
