/*
 * Keeps a list row's icon, name text, and badge text with its visibility in step with a
 * WorkBenchItemVM's observables. setVm and the four onChange handlers set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears those bits,
 * rereads only the observables whose bits are set, re-registers listeners on them, and writes the
 * results to the views. The constructor ends with invalidateAll so the first pass fills every
 * view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkbenchAdapterItemBindingImpl extends WorkbenchAdapterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the icon, mboundView2 the name, and mboundView3 both the badge number and
     * its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public WorkbenchAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, indices 0 to 3 being the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkbenchAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, ids 0 to 3, matching the onFieldChange cases and the
        // updateRegistration calls.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on it returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit; every mask in executeBindings contains it, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x20L;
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
        // 124 is the variable id for vm; other ids are ignored and return false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks vm as replaced. It is in every mask, so the next pass rereads all four
            // observables and moves the registrations to the new vm's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots here are 0 for the name, 1 for the badge number, 2 for the icon and 3 for the
        // badge visibility, matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkBenchItemName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmWorkBenchBadgeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWorkBenchIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmWorkBenchBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkBenchItemName(androidx.databinding.ObservableField<java.lang.CharSequence> VmWorkBenchItemName, int fieldId) {
        // Field id 0 signals that the whole observable changed; setting bit 0x1 and returning true
        // lets the base class schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkBenchBadgeNum(androidx.databinding.ObservableField<java.lang.String> VmWorkBenchBadgeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkBenchIcon(androidx.databinding.ObservableInt VmWorkBenchIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkBenchBadgeVisibility(androidx.databinding.ObservableInt VmWorkBenchBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes made while views are written set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorkBenchBadgeNumGet = null;
        com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM vm = mVm;
        int vmWorkBenchIconGetDrawableId = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmWorkBenchItemName = null;
        androidx.databinding.ObservableInt vmWorkBenchBadgeVisibility = null;
        java.lang.CharSequence vmWorkBenchItemNameGet = null;
        androidx.databinding.ObservableInt vmWorkBenchIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmWorkBenchBadgeNum = null;
        int vmWorkBenchBadgeVisibilityGet = 0;

        // 0x3f covers all six flag bits; with none set, no observable is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the name bit 0x1 plus vm 0x10 and invalidate 0x20. If only the badge
            // visibility changed, dirtyFlags is 0x8: only the 0x38 block and setVisibility run,
            // and the name, number and icon keep their current values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchItemName
                        vmWorkBenchItemName = vm.workBenchItemName;
                    }
                    // Watches the current name observable in slot 0; when vm is null, null is
                    // passed and the slot watches nothing.
                    updateRegistration(0, vmWorkBenchItemName);


                    if (vmWorkBenchItemName != null) {
                        // read vm.workBenchItemName.get()
                        vmWorkBenchItemNameGet = vmWorkBenchItemName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchBadgeNum
                        vmWorkBenchBadgeNum = vm.workBenchBadgeNum;
                    }
                    updateRegistration(1, vmWorkBenchBadgeNum);


                    if (vmWorkBenchBadgeNum != null) {
                        // read vm.workBenchBadgeNum.get()
                        vmWorkBenchBadgeNumGet = vmWorkBenchBadgeNum.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchIcon
                        vmWorkBenchIcon = vm.workBenchIcon;
                    }
                    updateRegistration(2, vmWorkBenchIcon);


                    // Without vm or the observable, the drawable id stays at 0.
                    if (vmWorkBenchIcon != null) {
                        // read vm.workBenchIcon.get()
                        vmWorkBenchIconGetDrawableId = vmWorkBenchIcon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchBadgeVisibility
                        vmWorkBenchBadgeVisibility = vm.workBenchBadgeVisibility;
                    }
                    updateRegistration(3, vmWorkBenchBadgeVisibility);


                    // Defaults to 0, which is View.VISIBLE, when the observable is missing.
                    if (vmWorkBenchBadgeVisibility != null) {
                        // read vm.workBenchBadgeVisibility.get()
                        vmWorkBenchBadgeVisibilityGet = vmWorkBenchBadgeVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Each write is gated by the same mask as its read, so only views whose inputs changed
            // are touched.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView1, vmWorkBenchIconGetDrawableId);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWorkBenchItemNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWorkBenchBadgeNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView3's text follows bit 0x2 and its visibility bit 0x8, so each is updated on
            // its own.
            this.mboundView3.setVisibility(vmWorkBenchBadgeVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.workBenchItemName
        flag 1 (0x2L): vm.workBenchBadgeNum
        flag 2 (0x4L): vm.workBenchIcon
        flag 3 (0x8L): vm.workBenchBadgeVisibility
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
