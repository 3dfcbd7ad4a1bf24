/*
 * Concrete binding for fragment_project_list that passes the view model's refresh-recycler-view
 * model into the included template binding. mDirtyFlags uses two bits: 0x1 means setVm stored a
 * new vm, and 0x2 means a full invalidation. executeBindings copies and clears these bits under
 * the lock, pushes the nested model if either bit is set, and then runs the child's pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner all cascade to the
 * included binding, so parent and child stay in step.
 */
package com.prinotra.alpha.document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.BR;
public class FragmentProjectListBindingImpl extends FragmentProjectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots. Slot 0 is the root LinearLayout, which includes
        // template_bind_refresh_reyclerview into slot 1, and the private constructor casts slot 1
        // to the template binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"template_bind_refresh_reyclerview"}, new int[] {1}, new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Makes this binding the container of the included one, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.recyclerView);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but invalidateAll overwrites it with 0x2, and that bit
        // makes the first executeBindings push the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM Vm) {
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
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, because the local field count passed up is 0. So no
     * change notification can dirty this binding.
     */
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
        com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM vm = mVm;
        // The mask 0x3 covers both bits. If vm is null, null is passed down, which clears the
        // template's model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setVm(vm != null ? vm.getAlphaRefreshStateRecyclerviewVM() : null);
        }
        executeBindingsOn(this.recyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
