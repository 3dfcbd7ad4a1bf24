/*
 * Binds the "none" grid item layout, whose only bound view is its SquareRelativeLayout root. No
 * expression in this layout reads vm: setVm only stores it, onFieldChange watches no observables,
 * and executeBindings only clears the pending flags, so a rebind changes no view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkbenchAdapterGridItemNoneBindingImpl extends WorkbenchAdapterGridItemNoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because there are no included layouts or id-only views to look up.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.alpha.view.SquareRelativeLayout mboundView0;

    public WorkbenchAdapterGridItemNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the length of the bindings array, which holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WorkbenchAdapterGridItemNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing is registered with updateRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.prinotra.alpha.view.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id used for vm; any other id is reported back as false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM Vm) {
        // No dirty bit is set and no rebind is requested, because no view depends on vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the only work, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
