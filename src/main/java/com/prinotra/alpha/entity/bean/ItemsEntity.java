package com.prinotra.alpha.entity.bean;

/**
 * 工作台条目: itemType 见 MainNaviUtils, -1 为分割线; unDoneCount 为角标数
 */
public class ItemsEntity {
    public int itemType;
    public long unDoneCount;

    public ItemsEntity(int itemType) {
        this.itemType = itemType;
    }
}
