/*
 * Binds a ConflictContactDetailVM to the conflict contact detail layout. It gives the vm's title
 * view model to the included title template, and sets up the RecyclerView with a linear layout
 * manager and vm.itemAdapter. No observable fields are watched, so only setVm or invalidateAll
 * trigger a rebind. In every case the included title binding is invalidated, given the lifecycle
 * owner and executed along with this binding.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class OldActivityConflictContactDetailBindingImpl extends OldActivityConflictContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RecyclerView mboundView1;

    static {
        // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView and 2 is the included
        // title binding placed in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"template_bind_layout_title"}, new int[]{2}, new int[]{R.layout.template_bind_layout_title});
        // Null because this layout has no views that are found only by id.
        sViewsWithIds = null;
    }

    public OldActivityConflictContactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OldActivityConflictContactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
        );
        // Index 2 is where sIncludes placed the title template's binding.
        this.mboundView0 = (TemplateBindLayoutTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidate bit; together with the vm bit 0x1 it forms the 0x3
                // mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included title binding still has work to do.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 124 is the same one setVm notifies; any other id returns false, and a non-null value
        // of the wrong type throws ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to ViewDataBinding in TemplateBindLayoutTitleBinding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setVm during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM vm = mVm;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictContactDetailAdapter vmItemAdapter = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves both values null, and the title template and RecyclerView then
                // receive null.
                if (vm != null) {
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = vm.getAlphaTitleVM();
                    // read vm.itemAdapter
                    vmItemAdapter = vm.itemAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vmAlphaTitleVM);
            // LayoutManagers.linear() is called and a null decoration factory is passed on every
            // pass that sees bit 0x1 or 0x2.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView1, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmItemAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
        }
        // Executes the title template's pending work in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
