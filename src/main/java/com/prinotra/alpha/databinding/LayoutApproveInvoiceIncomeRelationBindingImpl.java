/*
 * Attaches the layout's single adapter variable to its RecyclerView with a linear layout manager.
 * Views are mapped once in the constructor. setInvoiceRelationAdapter sets dirty bit 0x1 and
 * requests a rebind, and executeBindings clears the flags and rebinds the list when that bit or
 * the full-refresh bit 0x2 is set. No observables are registered, so onFieldChange never asks for
 * a rebind.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class LayoutApproveInvoiceIncomeRelationBindingImpl extends LayoutApproveInvoiceIncomeRelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views by id into fixed binding slots: title at 2, add at 3, hint at 4; slots 0 and
        // 1 hold the container and the list, as the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
    }

    // views

    @NonNull
    private final android.widget.LinearLayout containerLayout;

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which the single mask 0x3 in executeBindings includes, so the
            // list is rebound even if no adapter was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public LayoutApproveInvoiceIncomeRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutApproveInvoiceIncomeRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The container and list have no field in the base class, so they are kept privately here.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only one variable id is known; any other id returns false.
        if (27 == variableId) {
            setInvoiceRelationAdapter((InvoiceRelationAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvoiceRelationAdapter(@Nullable InvoiceRelationAdapter InvoiceRelationAdapter) {
        this.mInvoiceRelationAdapter = InvoiceRelationAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter invoiceRelationAdapter = mInvoiceRelationAdapter;

        // Example: if no adapter was set before the first pass, the constructor's invalidateAll
        // leaves 0x2 and the list is bound with a null adapter. A later setInvoiceRelationAdapter
        // leaves 0x1 and binds again with the adapter. Each pass passes a new
        // LayoutManagers.linear() and no item decoration.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, LayoutManagers.linear(), invoiceRelationAdapter, (ItemDecorationFactory) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceRelationAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
