/*
 * Concrete binding for articles_title that holds only the root LinearLayout and has no variables
 * or observed fields. Its dirty bit 0x1 is set at construction and by invalidateAll, and
 * executeBindings just clears it because there is nothing to bind.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticlesTitleBindingImpl extends ArticlesTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts fully dirty so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public ArticlesTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // One slot, the root; there are no includes or views found by id, hence the null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    private ArticlesTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root.
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
