/*
 * Pairs a keyword with a list of engine entities, and both stay null until assigned.
 */
package com.prinotra.alpha.entity.bean;

import java.util.List;

/**
 * 搜索历史: 关键字与所选搜索引擎
 */
public class SearchHistoryEntity {
    public String keyWord;
    public List<SearchEngineEntity> searchEngines;
}
