/*
 * Binds a ProjectClientItemVM to a list row whose LinearLayout root holds a client-name TextView
 * and a right-arrow ImageView. Setting the view model, or any of its three observable fields
 * changing, ORs a bit into mDirtyFlags and leads to a rebind request. executeBindings then takes
 * and clears those bits under the lock, re-reads only the values whose bits are set, moves
 * listener registrations to the current observables, and pushes the values to the views.
 * onFieldChange is the route by which a registered observable's change reaches those bits.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterProjectClientItemLayoutBindingImpl extends AdapterProjectClientItemLayoutBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by id alone; mapBindings finds all three views through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterProjectClientItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 is the name TextView and 2 is the
        // arrow ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterProjectClientItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, which must match the localFieldId cases 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Each captured view's tag is cleared so that it no longer carries the tag used to locate
        // it during mapping.
        this.clientNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrowIv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is the "null" flag, and each mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains it, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because the dirty bits are also written from the observable callbacks
        // and from setVm.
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
        // 124 is the same id that setVm reports through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm flag and it is in all three masks, so a new view model re-reads every
            // field and moves all three registrations to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 for the line
        // count, 1 for arrow visibility, 2 for the name). A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClientnameLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmRightArrowVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClientnameLines(androidx.databinding.ObservableField<java.lang.Integer> VmClientnameLines, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField reports on set, counts;
        // other property ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightArrowVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmRightArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientName(androidx.databinding.ObservableField<java.lang.String> VmClientName, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change arriving
            // mid-bind sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmClientnameLines1 = null;
        com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM vm = mVm;
        java.lang.Boolean vmRightArrowVisible1 = null;
        boolean vmRightArrowVisibleBoolean = false;
        java.lang.String vmClientName1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmClientnameLines = null;
        int vmClientnameLines1Int = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRightArrowVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmClientName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (line count) plus 0x8 (vm) plus 0x10 (full). If only the name changed,
            // the flags are 0x4, so this block and the arrow block are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.clientnameLines
                        vmClientnameLines = vm.clientnameLines;
                    }
                    // With a null vm this registers null in slot 0, so no line-count observable
                    // stays attached.
                    updateRegistration(0, vmClientnameLines);


                    // A null vm or a null field leaves vmClientnameLines1 null, and safeUnbox
                    // turns that into 0, so setMaxLines receives 0.
                    if (vmClientnameLines != null) {
                        // read vm.clientnameLines.get()
                        vmClientnameLines1 = vmClientnameLines.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clientnameLines.get())
                    vmClientnameLines1Int = androidx.databinding.ViewDataBinding.safeUnbox(vmClientnameLines1);
            }
            // 0x1a is the arrow-visible flag 0x2 with vm and full; a null Boolean unboxes to
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.rightArrowVisible
                        vmRightArrowVisible = vm.rightArrowVisible;
                    }
                    updateRegistration(1, vmRightArrowVisible);


                    if (vmRightArrowVisible != null) {
                        // read vm.rightArrowVisible.get()
                        vmRightArrowVisible1 = vmRightArrowVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rightArrowVisible.get())
                    vmRightArrowVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmRightArrowVisible1);
            }
            // 0x1c is the name flag 0x4 with vm and full; a null vm leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.clientName
                        vmClientName = vm.clientName;
                    }
                    updateRegistration(2, vmClientName);


                    if (vmClientName != null) {
                        // read vm.clientName.get()
                        vmClientName1 = vmClientName.get();
                    }
            }
        }
        // The same masks decide which views are written, so each view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.clientNameTv.setMaxLines(vmClientnameLines1Int);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clientNameTv.setText(vmClientName1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The unboxed boolean, false when absent, is handed to
            // AlphaViewBindAdapter.setVisibility for the arrow image.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.rightArrowIv, vmRightArrowVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.clientnameLines
        flag 1 (0x2L): vm.rightArrowVisible
        flag 2 (0x4L): vm.clientName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
