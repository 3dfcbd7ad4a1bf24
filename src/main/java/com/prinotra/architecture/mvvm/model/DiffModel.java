package com.prinotra.architecture.mvvm.model;

/**
 * @Package com.prinotra.architecture.mvvm.model
 * @Description: 用于RecyclerView数据比较页面刷新
 */
public interface DiffModel<T> {
    /**
     * Both checks take only the new item; the receiver is the other side compared.
     */
    boolean areItemsTheSame(T newItem);//是否同一个item

    boolean areContentsTheSame(T newItem);//内容是否相同
}
