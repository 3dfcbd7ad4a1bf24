/*
 * Binds a ConflictContactDetailVM to a header of two text views and a recycler view. Each of the
 * three observed view model fields gets a dirty bit: 0x1 for the target name, 0x2 for the target
 * time and 0x4 for operator visibility. 0x8 marks a new vm and 0x10 a full refresh.
 * executeBindings moves listeners and updates only the views whose mask holds a set bit. The
 * operator adapter is a plain field, so it is rebound only on the vm or full-refresh bits.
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
public class OldConflictDetailContactHeaderBindingImpl extends OldConflictDetailContactHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public OldConflictDetailContactHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OldConflictDetailContactHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching local ids 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so a full refresh updates all four bindings.
                mDirtyFlags = 0x10L;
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
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 2 with the BR._all field id are taken. Id 2 sets 1L << 2 = 0x4, which only
        // the 0x1c mask contains, so just the visibility is applied again.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM vm = mVm;
        // The fields are read from vm on every pass, but listeners are moved only when a matching
        // bit is set.
        androidx.databinding.ObservableField<String> vmTargetName = vm != null ? vm.targetName : null;
        // 0x19 is the name bit 0x1 plus the vm bit 0x8 plus the full-refresh bit 0x10. 0x1a and
        // 0x1c swap in the time and visibility bits.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, vmTargetName);
        }
        androidx.databinding.ObservableField<String> vmTargetTime = vm != null ? vm.targetTime : null;
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, vmTargetTime);
        }
        androidx.databinding.ObservableBoolean vmHeaderOperatorVisible = vm != null ? vm.headerOperatorVisible : null;
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, vmHeaderOperatorVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null vm or field passes null text, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTargetName != null ? vmTargetName.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTargetTime != null ? vmTargetTime.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility is false when vm or the field is null.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, (vmHeaderOperatorVisible != null && vmHeaderOperatorVisible.get()));
        }
        // 0x18 holds only the vm and full-refresh bits, so changes to the three observed fields
        // never rebind the list.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null vm passes a null adapter, and no item decoration is given.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView3, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vm != null ? vm.operatorAdapter : null, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
