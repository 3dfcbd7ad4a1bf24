/*
 * Binds the file import task screen to a FileImportTaskVM. The constructor maps the inflated views
 * into a five-slot array, keeps the root LinearLayout and two included bindings, and forces a
 * first full bind. setVm and invalidateAll set bits in mDirtyFlags under the lock and then request
 * a rebind. executeBindings takes those bits, reads the title and search bar view models from the
 * vm, hands them to the two children, and then runs the children's own bindings.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.document.BR;
import com.prinotra.ui.R;

public class ActivityFileImportTaskBindingImpl extends ActivityFileImportTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose two includes land in slots 1 and 2. The tab layout and view
        // pager found by id fill slots 3 and 4, which gives the five slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title", "layout_import_search_bar2"},
            new int[] {1, 2},
            new int[] {R.layout.template_bind_layout_title,
                com.prinotra.alpha.document.R.layout.layout_import_search_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.document.R.id.tab_layout, 3);
        sViewsWithIds.put(com.prinotra.alpha.document.R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView01;
    @NonNull
    private final com.prinotra.alpha.document.databinding.LayoutImportSearchBar2Binding mboundView02;

    public ActivityFileImportTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFileImportTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing here is observed directly, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[1];
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.prinotra.alpha.document.databinding.LayoutImportSearchBar2Binding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Setting the invalidate-all bit first means the first pass pushes view models to both
        // children even if setVm is never called, in which case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone passes the 0x3 checks in
                // executeBindings and so already covers a pending vm bit.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts, and the children
            // are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.FileImportTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.FileImportTaskVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the vm as changed; the actual rebind runs later, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing under the lock means a setVm that arrives mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.document.fileimport.vm.task.FileImportTaskVM Vm = mVm;
        com.prinotra.alpha.document.common.IDocSearchBarVM vmDocSearchBarVM = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;

        // For example, after setVm only 0x1 is set, and 0x1 & 0x3 is nonzero, so both child view
        // models are re-read. A null vm leaves both null, and the children get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Vm != null) {
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = Vm.getAlphaTitleVM();
                    // read vm.docSearchBarVM
                    vmDocSearchBarVM = Vm.getDocSearchBarVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setVm(vmAlphaTitleVM);
            this.mboundView02.setVm(vmDocSearchBarVM);
        }
        // The children run their pending bindings on every pass, even when no bit here was dirty.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
