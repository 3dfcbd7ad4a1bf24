/*
 * Binds one approval-flow user row to an AdapterApproveFlowUserVM through four observables: a
 * status icon int, a time string, a spanned user name and an icon string. Each observable is
 * registered in its own slot, and its change sets one dirty bit. executeBindings then redoes only
 * the reads and view updates whose mask overlaps the pending bits. The last text view takes two of
 * these values, a start drawable from the status icon and text from the time, under separate
 * masks.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApproveUserAdapterItemBindingImpl extends ApproveUserAdapterItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ApproveUserAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the icon at 1, the name at 2 and the status-time text
        // at 3, with no includes or id-only views, which is why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveUserAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate views during mapping.
        this.ivContactIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so this one bit forces a
                // full bind; there are no nested bindings to invalidate.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, the dirty bits alone decide whether work is pending.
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
        // Only id 124 sets the model; other ids return false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowUserVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four masks, so a new model reads and registers every observable
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 status icon, 1
        // time, 2 name, 3 icon.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlowStatuIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmFlowTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeVmUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlowStatuIcon(androidx.databinding.ObservableInt VmFlowStatuIcon, int fieldId) {
        // Only a whole-value change, field id 0, marks the bit and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowTimeFormat(androidx.databinding.ObservableField<java.lang.String> VmFlowTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<android.text.Spanned> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserIcon(androidx.databinding.ObservableField<java.lang.String> VmUserIcon, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during this pass mark
            // bits for the next one.
            mDirtyFlags = 0;
        }
        int VmFlowStatuIconGet = 0;
        java.lang.String VmFlowTimeFormatGet = null;
        android.text.Spanned VmUserNameGet = null;
        com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowUserVM Vm = mVm;
        androidx.databinding.ObservableInt VmFlowStatuIcon = null;
        androidx.databinding.ObservableField<java.lang.String> VmUserIcon = null;
        java.lang.String VmUserIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmFlowTimeFormat = null;
        androidx.databinding.ObservableField<android.text.Spanned> VmUserName = null;

        // Example: a new user name alone leaves dirtyFlags at 0x4, so only the 0x34 read and the
        // setText on tvContactName run, and the icon, time and status are left alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Vm != null) {
                    // read Vm.flowStatuIcon
                    VmFlowStatuIcon = Vm.flowStatuIcon;
                }
                // With no model the observable is null here, which removes the slot's old
                // listener, and the value stays 0.
                updateRegistration(0, VmFlowStatuIcon);


                if (VmFlowStatuIcon != null) {
                    // read Vm.flowStatuIcon.get()
                    VmFlowStatuIconGet = VmFlowStatuIcon.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (Vm != null) {
                    // read Vm.userIcon
                    VmUserIcon = Vm.userIcon;
                }
                updateRegistration(3, VmUserIcon);


                // With no model or observable the icon string stays null and is passed on as null.
                if (VmUserIcon != null) {
                    // read Vm.userIcon.get()
                    VmUserIconGet = VmUserIcon.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (Vm != null) {
                    // read Vm.flowTimeFormat
                    VmFlowTimeFormat = Vm.flowTimeFormat;
                }
                updateRegistration(1, VmFlowTimeFormat);


                if (VmFlowTimeFormat != null) {
                    // read Vm.flowTimeFormat.get()
                    VmFlowTimeFormatGet = VmFlowTimeFormat.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (Vm != null) {
                    // read Vm.userName
                    VmUserName = Vm.userName;
                }
                updateRegistration(2, VmUserName);


                if (VmUserName != null) {
                    // read Vm.userName.get()
                    VmUserNameGet = VmUserName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image is loaded only on an icon or model change, not when the name, time or
            // status changes.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivContactIcon, VmUserIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Status icon and time both target mboundView3 but under different masks, so a time
            // change does not apply the drawable again.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableStart(this.mboundView3, VmFlowStatuIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmFlowTimeFormatGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, VmUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flowStatuIcon
        flag 1 (0x2L): vm.flowTimeFormat
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): vm.userIcon
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
