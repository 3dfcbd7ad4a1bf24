/*
 * Binds a LinearLayout row with a TextView and an ImageView to a TaskSelectTimeAdapterViewModel.
 * The text shows vm.name, and the image is visible only when vm.isSelected holds true. Setting the
 * view model, or a change in either observable, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the bits, then re-reads and applies only the affected
 * observable. Each observable is re-registered whenever its block runs, so replacing the view
 * model moves the listeners to the new one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskNoticeSelectTimeBindingImpl extends ItemTaskNoticeSelectTimeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three views are reached through their binding slots, so neither includes nor id
        // lookups are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemTaskNoticeSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout, 1 the TextView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskNoticeSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for vm.name and one for vm.isSelected.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, so it alone re-applies the text and the visibility.
                mDirtyFlags = 0x8L;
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
        // Only id 124 is accepted and passed to setVm; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel Vm) {
        // Bit 0x4 lies in both masks. With a null view model, the text is set to null and the
        // image becomes GONE.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.name and slot 1 is vm.isSelected, matching the updateRegistration calls.
        // fieldId 0 is the whole-value change that set() sends.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        // Bit 0x1 makes only the text re-apply.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSelected, int fieldId) {
        // Bit 0x2 makes only the visibility re-apply.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSelectedGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSelected = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.Boolean vmIsSelectedGetValue = null;
        com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel vm = mVm;

        // 0xd covers the name, vm and invalidate bits. For example, if only isSelected changed,
        // dirtyFlags is 0x2: this block is skipped and the text keeps its value.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    // The slot-0 listener is moved to the current vm.name, or dropped when it is
                    // null.
                    updateRegistration(0, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
        }
        // 0xe covers the isSelected, vm and invalidate bits. safeUnbox turns a null Boolean into
        // false, so null or FALSE gives View.GONE and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.isSelected
                        vmIsSelected = vm.isSelected;
                    }
                    // The slot-1 listener is moved to the current vm.isSelected, or dropped when
                    // it is null.
                    updateRegistration(1, vmIsSelected);


                    if (vmIsSelected != null) {
                        // read vm.isSelected.get()
                        vmIsSelectedGetValue = vmIsSelected.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isSelected.get())
                    boolean viewDataBindingSafeUnboxVmIsSelectedGetValue = ViewDataBinding.safeUnbox(vmIsSelectedGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewDataBindingSafeUnboxVmIsSelectedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isSelected.get()) ? View.VISIBLE : View.GONE
                    vmIsSelectedGetValueViewVISIBLEViewGONE = ((viewDataBindingSafeUnboxVmIsSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when the name, the view model or everything was marked dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs only when isSelected, the view model or everything was marked dirty.
            this.mboundView2.setVisibility(vmIsSelectedGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.isSelected
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
