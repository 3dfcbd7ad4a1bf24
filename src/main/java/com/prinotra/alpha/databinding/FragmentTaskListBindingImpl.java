/*
 * Binds a TaskListFragmentViewModel to a root LinearLayout that wraps an included
 * refresh-and-RecyclerView template. Its one output is vm.getAlphaRefreshStateRecyclerviewVM(),
 * passed to the include's setVm. Bit 0x1 records a new vm and 0x2 records a full rebind.
 * executeBindings copies and clears them, updates the include if either bit is set, and then runs
 * the include's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach the include as well.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
public class FragmentTaskListBindingImpl extends FragmentTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root LinearLayout and index 1 is the included binding placed inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"template_bind_refresh_reyclerview"}, new int[] {1}, new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView01;

    public FragmentTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 over their all-ones initial value, so the first pass reaches the
        // include even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask checked in executeBindings, so overwriting a
                // pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Also marks the include fully dirty, so a full rebind refreshes its views too.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if only the include has work, because this binding's pass also executes it.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Other ids return false and leave the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel vm = mVm;
        // For example, setVm sets 0x1 and 0x1 & 0x3 is nonzero, so the include gets the new child
        // VM, or null when vm is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setVm(vm != null ? vm.getAlphaRefreshStateRecyclerviewVM() : null);
        }
        // Placed after setVm on the include, so the child VM is shown in this same pass.
        executeBindingsOn(this.mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
