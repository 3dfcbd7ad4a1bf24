/*
 * Maps the views of the refresh-list layout and does nothing more. It has no variables and
 * observes no fields, so executeBindings only clears the dirty flags. The root SmartRefreshLayout
 * is taken from binding slot 0, while the state layout and RecyclerView are located by their view
 * ids.
 */
package com.prinotra.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateBindRefreshReyclerview1BindingImpl extends TemplateBindRefreshReyclerview1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table sends R.id.alphaStateLayout to slot 1 and R.id.recyclerView to slot 2. Slot
        // 0 is the root, which is cast to SmartRefreshLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinotra.ui.R.id.alphaStateLayout, 1);
        sViewsWithIds.put(com.prinotra.ui.R.id.recyclerView, 2);
    }

    public TemplateBindRefreshReyclerview1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateBindRefreshReyclerview1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinotra.loading.AlphaStateLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Only the root's tag is cleared, because the other two views were located by id.
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only marks that a pass is pending; no expression reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
