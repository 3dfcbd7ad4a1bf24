/*
 * Binds one app-chooser list row, so that an AppChooseAdapterItemVM's observable icon and name
 * drive an ImageView and a TextView inside a LinearLayout. Setting the vm, or a change in either
 * observable, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the fields whose bit is set, re-registers listeners on them
 * and writes the values to the views. The registration slots passed to updateRegistration are the
 * same ids that onFieldChange switches on, so the two must change together.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemAppChooseBindingImpl extends AdapterItemAppChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterItemAppChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemAppChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots, used for vm.icon as slot 0 and
        // vm.name as slot 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies in both masks 0xd and 0xe, so the first
                // executeBindings after construction fills both views even while mVm is still
                // null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
        // 124: binding id of the "vm" variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseAdapterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseAdapterItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm re-reads icon and name and moves both
            // listeners onto the new vm's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the registration slots used in executeBindings: 0 for vm.icon,
                // 1 for vm.name.
                return onChangeVmIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Vmicon, int fieldId) {
        // ObservableField reports a value change with field id 0; returning true lets the base
        // class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> Vmname, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseAdapterItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIcon = null;
        android.graphics.drawable.Drawable vmIconGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (icon) | 0x4 (vm) | 0x8 (all); for example, a name-only change leaves
            // just 0x2, which fails this test and leaves the image untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.icon
                        vmIcon = vm.icon;
                    }
                    // Runs even when vm is null; a null observable drops the listener in slot 0,
                    // so an old vm's icon no longer triggers rebinds of this row.
                    updateRegistration(0, vmIcon);


                    if (vmIcon != null) {
                        // read vm.icon.get()
                        vmIconGet = vmIcon.get();
                    }
            }
            // 0xe is 0x2 (name) | 0x4 | 0x8, the name counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null vm or a null icon field, null is passed and the image is cleared.
            this.mboundView1.setImageDrawable(vmIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.icon
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
