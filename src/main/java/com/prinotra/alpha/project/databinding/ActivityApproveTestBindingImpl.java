/*
 * Concrete binding for activity_approve_test: it finds the root LinearLayout and the TextView with
 * id text in one pass over the view tree, then keeps a dirty flag for pending work. The layout
 * declares no variables or observed fields, so the overrides only set, clear or report that flag.
 */
package com.prinotra.alpha.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.project.R;

public class ActivityApproveTestBindingImpl extends ActivityApproveTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts view id R.id.text in slot 1 of the bindings array; slot 0 is always the root.
        sViewsWithIds.put(R.id.text, 1);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public ActivityApproveTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array that mapBindings fills: index 0 the root, index 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityApproveTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // Starts with all bits set; invalidateAll just below narrows it to the single bit 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are found, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since the layout holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
