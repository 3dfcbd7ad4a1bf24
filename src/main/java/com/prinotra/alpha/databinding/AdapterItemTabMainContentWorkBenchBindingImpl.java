/*
 * Implements the work-bench item binding: it maps the layout's four views, watches four observable
 * fields of WorkBenchItemViewModel, and writes their values into the views. Each bit in
 * mDirtyFlags marks one changed source: bits 0–3 for the observables, bit 4 for the view model
 * itself and bit 5 for a full refresh. setVm and the onChange handlers set bits and request a
 * rebind. executeBindings later takes and clears the bits under the instance lock, reads only the
 * dirty values and updates only the views that depend on them, while updateRegistration keeps the
 * listeners attached to the current view model's observables.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemTabMainContentWorkBenchBindingImpl extends AdapterItemTabMainContentWorkBenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public AdapterItemTabMainContentWorkBenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the bound views into an array that the private constructor reads by index: 0
        // root, 1 logo, 2 name text, 3 right icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemTabMainContentWorkBenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, matching localFieldId cases 0–3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been mapped.
        this.ivLogo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a first rebind, so the views get values even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone is enough because every branch mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains bit 5, so all four values are
                // read again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.WorkBenchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.WorkBenchItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 (0x10) is in every branch mask, so a new view model forces all four fields to
            // be read again and their registrations moved to its observables.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id, 124, that setVariable checks.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 visibility, 1
        // right icon, 2 icon, 3 name. Returning true asks the base class to schedule a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkBenchCanExperienceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkBenchCanExperienceVisibility(androidx.databinding.ObservableInt VmWorkBenchCanExperienceVisibility, int fieldId) {
        // Only fieldId 0, which means the whole observable changed, sets the dirty bit; the other
        // handlers follow the same pattern with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightIcon(androidx.databinding.ObservableField<java.lang.Integer> VmRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.databinding.ObservableInt VmIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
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
        androidx.databinding.ObservableInt vmWorkBenchCanExperienceVisibility = null;
        int vmWorkBenchCanExperienceVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmRightIcon = null;
        java.lang.Integer vmRightIconJavaLangObjectNull = null;
        com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.WorkBenchItemViewModel vm = mVm;
        androidx.databinding.ObservableInt vmIcon = null;
        int vmIconInt = 0;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        int vmRightIconInt = 0;
        java.lang.String vmNameGet = null;

        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the visibility observable changed, dirtyFlags is 0x1. That passes
            // 0x31 but fails 0x32, 0x34 and 0x38, so only this block and the setVisibility call at
            // the end run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.workBenchCanExperienceVisibility
                        vmWorkBenchCanExperienceVisibility = vm.workBenchCanExperienceVisibility;
                    }
                    // Called even when the value is null, so an observable from a previous view
                    // model stops being listened to in slot 0.
                    updateRegistration(0, vmWorkBenchCanExperienceVisibility);


                    if (vmWorkBenchCanExperienceVisibility != null) {
                        // read vm.workBenchCanExperienceVisibility.get()
                        vmWorkBenchCanExperienceVisibilityGet = vmWorkBenchCanExperienceVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.rightIcon
                        vmRightIcon = vm.rightIcon;
                    }
                    updateRegistration(1, vmRightIcon);


                    // safeUnbox below turns a null Integer into 0, so the image adapter still gets
                    // an int when vm or rightIcon is missing.
                    if (vmRightIcon != null) {
                        // read vm.rightIcon.get()
                        vmRightIconJavaLangObjectNull = vmRightIcon.get();
                    }


                    // read safeUnbox(vm.rightIcon.get())
                    vmRightIconInt = androidx.databinding.ViewDataBinding.safeUnbox(vmRightIconJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.icon
                        vmIcon = vm.icon;
                    }
                    // Slot 2 follows the icon observable of the current view model, or is released
                    // when there is none.
                    updateRegistration(2, vmIcon);


                    if (vmIcon != null) {
                        // read vm.icon.get()
                        vmIconInt = vmIcon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the int read from vm.icon, or 0 when the view model or its icon field is
            // null.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivLogo, vmIconInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text becomes null when vm, vm.name or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView3 is the right icon view; its image comes from rightIcon and its
            // visibility from workBenchCanExperienceVisibility.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, vmRightIconInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is passed straight to setVisibility as a View visibility constant; when it
            // is absent it stays 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(vmWorkBenchCanExperienceVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.workBenchCanExperienceVisibility
        flag 1 (0x2L): vm.rightIcon
        flag 2 (0x4L): vm.icon
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
