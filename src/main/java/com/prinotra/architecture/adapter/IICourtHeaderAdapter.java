/*
 * Declares adapter headers the same way as footers: bindings added directly or inflated into a
 * RecyclerView, removed singly or all at once, and read by position or count.
 */
package com.prinotra.architecture.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public interface IICourtHeaderAdapter {

    /**
     * 添加头
     */
    <VDB extends ViewDataBinding> VDB addHeader(VDB view);

    <VDB extends ViewDataBinding> VDB addHeader(int layoutresId, RecyclerView parent);


    <VDB extends ViewDataBinding> void removeHeader(VDB view);

    void removeHeader(int position);

    void removeAllHeader();

    ViewDataBinding getHeader(int position);

    int getHeaderCount();
}
