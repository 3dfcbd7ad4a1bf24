/*
 * Lets mixed items, such as grouped search results, report an integer type.
 */
package com.prinotra.alpha.module.chat.model;

/**
 * 带类型的对象(搜索结果分组等)
 */
public interface ITypeObject {
    int getType();
}
