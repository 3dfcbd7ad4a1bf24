/*
 * Lets a decoration be built from the RecyclerView it will be added to; RecyclerViewBindAdapter
 * calls create during binding.
 */
package com.prinotra.architecture.mvvm.viewadapter.reyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Package com.prinotra.architecture.mvvm.viewadapter.reyclerview
 * @Description: 创建RecyclerView.ItemDecoration抽象
 */
public interface ItemDecorationFactory {
    RecyclerView.ItemDecoration create(RecyclerView recyclerView);
}
