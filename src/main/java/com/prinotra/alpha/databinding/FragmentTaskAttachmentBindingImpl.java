/*
 * Binds a fragment layout whose FrameLayout root holds one included recycler-view template, and
 * hands that template the view model's recyclerviewProvider. setVm sets flag 0x1 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock, pushes the provider into
 * the included binding and runs that binding's pending work in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included binding, so the two behave
 * as one unit.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskAttachmentViewModel;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public class FragmentTaskAttachmentBindingImpl extends FragmentTaskAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: slot 0 is the root, and the template included inside it is
        // bound into slot 1, which matches the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {1},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TemplateBindRefreshReyclerviewBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public FragmentTaskAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTaskAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this binding registers no observables of its own,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TemplateBindRefreshReyclerviewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit (0x2) is set, and it still meets the 0x3 test in
                // executeBindings, so the provider is pushed again.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views are rebound even when the
        // provider has not changed.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is known here; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (124 == variableId) {
            setVm((TaskAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskAttachmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setVm that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlphaRefreshStateRecyclerviewVM vmRecyclerviewProvider = null;
        TaskAttachmentViewModel Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the provider stays null, and null is handed to the
                // included binding.
                if (Vm != null) {
                    // read Vm.recyclerviewProvider
                    vmRecyclerviewProvider = Vm.recyclerviewProvider;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vmRecyclerviewProvider);
        }
        // This runs the included binding's pending bindings now, so the template reflects the new
        // provider in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
