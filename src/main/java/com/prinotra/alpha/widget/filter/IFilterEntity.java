/*
 * Contract letting an item say whether it matches a filter type code.
 */
package com.prinotra.alpha.widget.filter;

/**
 * Description  常用过滤类的基接口：所有的过滤项目都需要实现改方法
 *
 */
public interface IFilterEntity {
    boolean isFilter(int filterType);
}
