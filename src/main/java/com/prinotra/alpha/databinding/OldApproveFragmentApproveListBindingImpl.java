/*
 * Binds an ApproveListVM to a root linear layout that includes a refresh/recycler template,
 * passing vm.refreshStateRecyclerviewVM down as the included binding's vm. It registers no
 * observables itself (zero local fields and an empty onFieldChange), so it rebinds only when setVm
 * or invalidateAll sets a bit. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are all forwarded to the included binding, which keeps the two in step.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class OldApproveFragmentApproveListBindingImpl extends OldApproveFragmentApproveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 2 bound views; the entry at index 0 (the root) says the included
        // template's binding is stored at bindings index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {1},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView01;

    public OldApproveFragmentApproveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bindings: the root layout at index 0 and the included template's binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding never calls updateRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[1];
        // Marks this binding as the child's container, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) lies inside the 0x3 mask, so the first pass pushes the vm down even
                // when it is null.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty bits, so it has to be invalidated as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so flushing this binding also
        // flushes the include.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in the same 0x3 mask, so a new vm re-reads and pushes its refresh view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's bindings observe LiveData against the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no local fields, every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveListVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null vm leaves the value null, so the include is handed null.
                if (vm != null) {
                    // read vm.refreshStateRecyclerviewVM
                    vmRefreshStateRecyclerviewVM = vm.refreshStateRecyclerviewVM;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting the child's vm marks the child dirty; the executeBindingsOn call right after
            // applies it in the same pass.
            this.mboundView01.setVm(vmRefreshStateRecyclerviewVM);
        }
        // Runs on every pass, so changes pending inside the include are applied even when this
        // binding had no bits set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
