/*
 * Shows the changed-type name from an AdapterApproveItemChangedOverviewVM in the row's single text
 * view. Its one observable field is registered at slot 0. A change to that field, a new view model
 * or a full invalidate each set one dirty bit. executeBindings re-reads the field and sets the
 * text when any bit is pending.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveItemChangedOverviewVM;

public class ApproveAdapterItemChangedOverviewBindingImpl extends ApproveAdapterItemChangedOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ApproveAdapterItemChangedOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterItemChangedOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the changedTypeName observable registered at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 field changed, 0x2 vm replaced and 0x4 full rebind; this replaces
                // the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // 124 is the binding id of vm
        if (124 == variableId) {
            // An object of another type fails the cast; other ids return false.
            setVm((AdapterApproveItemChangedOverviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterApproveItemChangedOverviewVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChangedTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChangedTypeName(ObservableField<String> VmChangedTypeName, int fieldId) {
        // Only fieldId 0, the whole-value change the ObservableField reports, marks the text
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        String vmChangedTypeNameGet = null;
        ObservableField<String> vmChangedTypeName = null;
        AdapterApproveItemChangedOverviewVM vm = mVm;

        // 0x7 covers all three bits, so any pending change re-reads the field and re-registers its
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm != null ? vm.changedTypeName : null
                    vmChangedTypeName = ((vm != null) ? vm.changedTypeName : null);
                    // A null vm registers null, removing the listener from any previously bound
                    // field.
                    updateRegistration(0, vmChangedTypeName);


                    if (vmChangedTypeName != null) {
                        // read vm.changedTypeName.get()
                        vmChangedTypeNameGet = vmChangedTypeName.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the view model or its field is null.
            TextViewBindingAdapter.setText(this.mboundView1, vmChangedTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
