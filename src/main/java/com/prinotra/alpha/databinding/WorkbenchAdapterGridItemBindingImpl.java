/*
 * Keeps a grid cell's views in step with the observables of a WorkBenchItemVM: a name text, an
 * icon image, a badge text with its visibility, and a right-side image with its visibility. setVm
 * and the six onChange handlers only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, rereads just the observables whose
 * bits are set, moves listener registrations to them, and then writes the values to the views.
 * invalidateAll, called at the end of the constructor, marks every binding so the first pass fills
 * every view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkbenchAdapterGridItemBindingImpl extends WorkbenchAdapterGridItemBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * only by id, so mapBindings locates every view through its binding tag alone.
     */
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
     * mboundView2 carries the badge number and its visibility, and mboundView3 the right icon and
     * its visibility; the name and main icon views are the inherited tvName and wbImage1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public WorkbenchAdapterGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the array mapBindings fills, indices 0 to 4 being the views cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkbenchAdapterGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, one for each id 0 to 5 used by
        // updateRegistration and onFieldChange; bindings[4] and bindings[1] become the inherited
        // tvName and wbImage1.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.wbImage1.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit; every mask in executeBindings includes it, so the
                // next pass rereads and rewrites every view, even while vm is still null.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a recorded change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 124 is the variable id this binding uses for vm; any other id is ignored and reported as
        // false, so the caller knows it was not taken.
        boolean variableSet = true;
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
            // 0x40 marks the whole vm as changed. Every mask in executeBindings includes it, so
            // swapping or nulling vm makes the next pass reread all six observables and
            // re-register on the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
        // matches the observable registered in that slot; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkBenchBadgeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWorkBenchCanExperienceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmWorkBenchIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmWorkBenchBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmWorkBenchItemName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkBenchBadgeNum(androidx.databinding.ObservableField<java.lang.String> VmWorkBenchBadgeNum, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField and
        // ObservableInt send when set. The handler then sets bit 0x1 and returns true so the base
        // class schedules a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2 so only the right image's visibility is refreshed.
     */
    private boolean onChangeVmWorkBenchCanExperienceVisibility(androidx.databinding.ObservableInt VmWorkBenchCanExperienceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting bit 0x4 so only the right image's drawable is refreshed.
     */
    private boolean onChangeVmRightIcon(androidx.databinding.ObservableField<java.lang.Integer> VmRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkBenchIcon(androidx.databinding.ObservableInt VmWorkBenchIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkBenchBadgeVisibility(androidx.databinding.ObservableInt VmWorkBenchBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkBenchItemName(androidx.databinding.ObservableField<java.lang.CharSequence> VmWorkBenchItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmWorkBenchBadgeNum1 = null;
        int vmWorkBenchCanExperienceVisibility = 0;
        int vmRightIconGetDrawableId = 0;
        int vmWorkBenchIconGetDrawableId = 0;
        androidx.databinding.ObservableInt vmWorkBenchIcon = null;
        int vmWorkBenchBadgeVisibility = 0;
        androidx.databinding.ObservableInt vmWorkBenchBadgeVisibility1 = null;
        java.lang.Integer vmRightIconGet = null;
        java.lang.CharSequence vmWorkBenchItemNameGet = null;
        androidx.databinding.ObservableInt vmWorkBenchCanExperienceVisibility1 = null;
        com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmRightIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmWorkBenchItemName1 = null;
        java.lang.String vmWorkBenchBadgeNumGet = null;

        // 0xff covers all eight flag bits; when none is set, nothing is read and every view write
        // below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the badge-number bit 0x1 plus vm 0x40 and invalidate 0x80. If only the badge
            // number was set, dirtyFlags is 0x1: this block and its setText run, while 0xc2, 0xc4
            // and the other masks give 0 and those views are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchBadgeNum
                        vmWorkBenchBadgeNum1 = vm.workBenchBadgeNum;
                    }
                    // Registers a listener on the current badge-number observable in slot 0 so its
                    // later changes reach onFieldChange case 0; with no vm, null is passed, which
                    // leaves slot 0 watching nothing.
                    updateRegistration(0, vmWorkBenchBadgeNum1);


                    if (vmWorkBenchBadgeNum1 != null) {
                        // read vm.workBenchBadgeNum.get()
                        vmWorkBenchBadgeNumGet = vmWorkBenchBadgeNum1.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchCanExperienceVisibility
                        vmWorkBenchCanExperienceVisibility1 = vm.workBenchCanExperienceVisibility;
                    }
                    updateRegistration(1, vmWorkBenchCanExperienceVisibility1);


                    if (vmWorkBenchCanExperienceVisibility1 != null) {
                        // read vm.workBenchCanExperienceVisibility.get()
                        vmWorkBenchCanExperienceVisibility = vmWorkBenchCanExperienceVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.rightIcon
                        vmRightIcon = vm.rightIcon;
                    }
                    updateRegistration(2, vmRightIcon);


                    if (vmRightIcon != null) {
                        // read vm.rightIcon.get()
                        vmRightIconGet = vmRightIcon.get();
                    }


                    // read safeUnbox(vm.rightIcon.get())
                    vmRightIconGetDrawableId = androidx.databinding.ViewDataBinding.safeUnbox(vmRightIconGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchIcon
                        vmWorkBenchIcon = vm.workBenchIcon;
                    }
                    updateRegistration(3, vmWorkBenchIcon);


                    // With no vm or no observable, the drawable id keeps its default of 0.
                    if (vmWorkBenchIcon != null) {
                        // read vm.workBenchIcon.get()
                        vmWorkBenchIconGetDrawableId = vmWorkBenchIcon.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchBadgeVisibility
                        vmWorkBenchBadgeVisibility1 = vm.workBenchBadgeVisibility;
                    }
                    updateRegistration(4, vmWorkBenchBadgeVisibility1);


                    // Visibility defaults to 0 when the observable is missing, and 0 is
                    // View.VISIBLE.
                    if (vmWorkBenchBadgeVisibility1 != null) {
                        // read vm.workBenchBadgeVisibility.get()
                        vmWorkBenchBadgeVisibility = vmWorkBenchBadgeVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchItemName
                        vmWorkBenchItemName1 = vm.workBenchItemName;
                    }
                    updateRegistration(5, vmWorkBenchItemName1);


                    if (vmWorkBenchItemName1 != null) {
                        // read vm.workBenchItemName.get()
                        vmWorkBenchItemNameGet = vmWorkBenchItemName1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // Views are written only after all reads, each under the same mask that gated its
            // read, so a view is touched only when one of its inputs changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWorkBenchBadgeNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView2 takes its text from bit 0x1 and its visibility from bit 0x10, and each
            // is written on its own.
            this.mboundView2.setVisibility(vmWorkBenchBadgeVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, vmRightIconGetDrawableId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView3.setVisibility(vmWorkBenchCanExperienceVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmWorkBenchItemNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.wbImage1, vmWorkBenchIconGetDrawableId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.workBenchBadgeNum
        flag 1 (0x2L): vm.workBenchCanExperienceVisibility
        flag 2 (0x4L): vm.rightIcon
        flag 3 (0x8L): vm.workBenchIcon
        flag 4 (0x10L): vm.workBenchBadgeVisibility
        flag 5 (0x20L): vm.workBenchItemName
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
