/*
 * Connects a ProjectDetailInfoItemVM to the client list and to an included basic-info layout whose
 * binding is nested in this one. setVm sets a dirty bit and schedules a pass. executeBindings then
 * reads vm.projectClientAdapter1, binds it to clientRecyclerview, hands the same vm to the nested
 * binding and runs the nested pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the nested binding, so the two act as one unit.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class ProjectDetailItemClientLayoutBindingImpl extends ProjectDetailItemClientLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the three-slot bindings array. setIncludes on slot 0, the root,
        // places the adapter_item_project_basic_info_layout include in bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_item_project_basic_info_layout"},
            new int[] {2},
            new int[] {R.layout.adapter_item_project_basic_info_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProjectDetailItemClientLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProjectDetailItemClientLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setContainedBinding below fills with the nested
        // binding.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.prinotra.alpha.databinding.AdapterItemProjectBasicInfoLayoutBinding) bindings[2]
        );
        this.clientRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.projectBasicInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in the 0x6 mask of executeBindings, so a full invalidation rebinds adapter
            // and vm; the nested binding is invalidated too so its own views refresh.
            mDirtyFlags = 0x4L;
        }
        projectBasicInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the nested one still has dirty bits.
        if (projectBasicInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id 124 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner.
        projectBasicInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectBasicInfoLayout((com.prinotra.alpha.databinding.AdapterItemProjectBasicInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole binding changed
    private boolean onChangeProjectBasicInfoLayout(com.prinotra.alpha.databinding.AdapterItemProjectBasicInfoLayoutBinding ProjectBasicInfoLayout, int fieldId) {
        // A change from the nested binding sets bit 0 only, which lies outside the 0x6 mask, so
        // the pass skips the adapter and just runs executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM vm = mVm;
        com.prinotra.alpha.module.project.view.adapters.ProjectClientAdapter projectClientAdapter = null;

        // 0x6 is bit 1 (vm replaced) or bit 2 (invalidate all). Example: after setVm the flags are
        // 0x2, and 0x2 & 0x6 is non-zero, so the adapter is re-read; with a null vm it stays null
        // and null is bound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.projectClientAdapter1
                    projectClientAdapter = vm.projectClientAdapter1;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindAdapter.recyclerViewBind(this.clientRecyclerview, LayoutManagers.linear(), projectClientAdapter, (ItemDecorationFactory) null);
            // Set before executeBindingsOn, so the nested pass sees the new vm in the same pass.
            this.projectBasicInfoLayout.setVm(vm);
        }
        executeBindingsOn(projectBasicInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectBasicInfoLayout
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
