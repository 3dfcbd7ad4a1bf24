/*
 * Binds one row of the transmit confirm dialog list. A TextView shows the receiver's name and is
 * shown or hidden by whether vm.itemCount equals 1, while the ImageView iv_logo is found by id and
 * handed to the superclass. The observable vm.receiveUsersEntity sits in slot 0 (bit 0x1) and
 * vm.itemCount in slot 1 (bit 0x2); a new vm sets 0x4 and a full invalidate 0x8. Setters and
 * onFieldChange set bits and request a rebind, and executeBindings clears them under the lock and
 * updates only the views whose masks match.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
public class AdapterItemTransmitConfirmDialogBindingImpl extends AdapterItemTransmitConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_logo is located by its id, so this map lets mapBindings place it at index 1 of the
        // three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterItemTransmitConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemTransmitConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is receiveUsersEntity and slot 1 is itemCount.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogAdapterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts slots 0 and 1 with a BR._all notification only; other ids return false without
        // changing the flags.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogAdapterVM vm = mVm;
        androidx.databinding.ObservableField<com.prinotra.alpha.module.chat.model.ChatTransmitUserModel> vmReceiveUsersEntity = vm != null ? vm.receiveUsersEntity : null;
        // 0xd combines invalidate, vm and the receiveUsersEntity bit; 0xe does the same for
        // itemCount.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, vmReceiveUsersEntity);
        }
        androidx.databinding.ObservableInt vmItemCount = vm != null ? vm.itemCount : null;
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, vmItemCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the ObservableField is registered, not the model it holds. The name is
            // therefore re-read only when the field is set again, the vm changes or on invalidate.
            // A null field or value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmReceiveUsersEntity != null && vmReceiveUsersEntity.get() != null ? vmReceiveUsersEntity.get().name : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: vm.itemCount.set(3) sets 0x2, so only this branch runs, and it passes
            // false. With a count of 1 it passes true, and a null vm or field passes false.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmItemCount != null && vmItemCount.get() == 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
