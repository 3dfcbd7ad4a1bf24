/*
 * Binds a ConflictSearchViewModel to the conflict search layout. A waiting-text view takes its
 * text and visibility from two observables, and the included refresh/recycler template receives
 * the view model's refresh state object. Observables register in slots 0 to 2, and each change
 * sets one bit of mDirtyFlags; setVm sets 0x8 and invalidateAll sets 0x10, and both bits are
 * contained in every mask that executeBindings tests. The pass snapshots and clears the flags
 * under the lock, re-reads only the flagged values, writes them, and then runs the include's own
 * pass.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class FragmentConflictSearchBindingImpl extends FragmentConflictSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: the root is 0, the wait text is 1, the include is 2, and fcs_search_stv
        // is 3, found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {2},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcs_search_stv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConflictSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four view slots from the tree using sIncludes and sViewsWithIds, and
        // the private constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConflictSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots, matching cases 0 to 2 in onFieldChange;
        // slot 3 is found only by id, so it has no tag to clear below.
        super(bindingComponent, root, 3
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.fcsInclude);
        this.fcsWaitText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass reads and writes everything, replacing the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright, which is enough because 0x10 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        fcsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A change pending only in the include still counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fcsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is routed to setVm; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is in every read mask, so a new vm, or null, re-reads all values; with null the
     * text becomes null and the visibility flag false.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fcsInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each registered slot to its flag bit; returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWaitSearchStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWaitSearchStrIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFcsInclude((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWaitSearchStr(androidx.databinding.ObservableField<java.lang.String> VmWaitSearchStr, int fieldId) {
        // Only a BR._all notification sets the flag; any other field id returns false.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitSearchStrIsShow(androidx.databinding.ObservableBoolean VmWaitSearchStrIsShow, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 is outside the 0x1b mask, so a change in the include only matters through the
     * executeBindingsOn call at the end.
     */
    private boolean onChangeFcsInclude(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding FcsInclude, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that changes arriving mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVMGet = null;
        boolean vmWaitSearchStrIsShowGet = false;
        androidx.databinding.ObservableBoolean vmWaitSearchStrIsShow = null;
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictSearchViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmWaitSearchStr = null;
        java.lang.String vmWaitSearchStrGet = null;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1. For example, if only waitSearchStrIsShow changes,
        // dirtyFlags is 0x2, only the 0x1a block re-reads, and only visibility is re-applied while
        // the text is left as it was.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.waitSearchStr
                        vmWaitSearchStr = vm.getWaitSearchStr();
                    }
                    // Points slot 0 at the current observable, or clears it when null, so its next
                    // change reaches onFieldChange case 0.
                    updateRegistration(0, vmWaitSearchStr);


                    if (vmWaitSearchStr != null) {
                        // read vm.waitSearchStr.get()
                        vmWaitSearchStrGet = vmWaitSearchStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.waitSearchStrIsShow
                        vmWaitSearchStrIsShow = vm.getWaitSearchStrIsShow();
                    }
                    updateRegistration(1, vmWaitSearchStrIsShow);


                    if (vmWaitSearchStrIsShow != null) {
                        // read vm.waitSearchStrIsShow.get()
                        vmWaitSearchStrIsShowGet = vmWaitSearchStrIsShow.get();
                    }
            }
            // 0x18 matches only invalidation or a new vm; the refresh state object is read through
            // a plain getter with no registration.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStateRecyclerviewVM
                        vmRefreshStateRecyclerviewVMGet = vm.getRefreshStateRecyclerviewVM();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {

            this.fcsInclude.setVm(vmRefreshStateRecyclerviewVMGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcsWaitText, vmWaitSearchStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the boolean to AlphaViewBindAdapter.setVisibility; it is false when vm or the
            // observable is null.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.fcsWaitText, vmWaitSearchStrIsShowGet);
        }
        // Runs the include's pending work after its vm was set above.
        executeBindingsOn(fcsInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.waitSearchStr
        flag 1 (0x2L): vm.waitSearchStrIsShow
        flag 2 (0x4L): fcsInclude
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
