/*
 * Declares adapter footers as data-binding views: add one directly or inflate it from a layout
 * into a RecyclerView, remove by binding, position or all, and read by position or count.
 */
package com.prinotra.architecture.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public interface IICourtFooterAdapter {

    /**
     * 添加FOOTER
     */
    <VDB extends ViewDataBinding> VDB addFooter(VDB view);

    <VDB extends ViewDataBinding> VDB addFooter(int layoutresId, RecyclerView parent);

    <VDB extends ViewDataBinding> void removeFooter(VDB view);

    void removeFooter(int position);

    void removeAllFooter();

    ViewDataBinding getFooter(int position);

    int getFooterCount();
}
