/*
 * Keeps one approval list row in sync with an AdapterApproveCustomerVM. The customer name goes
 * into approveCustomerNameTv, and an image view shows an icon resource whose visibility follows a
 * boolean. Changes are recorded as bits in mDirtyFlags by setVm, invalidateAll or the listeners on
 * the three observables, and requestRebind later runs executeBindings. That pass takes and clears
 * the bits, then reads and writes only what they select. Every access to mDirtyFlags is under the
 * instance lock, so a bit set during a pass is kept for the next pass rather than lost.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveCustomerVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;

public class OldApproveAdapterItemCustomerBindingImpl extends OldApproveAdapterItemCustomerBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the three views
     * purely by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final LinearLayout mboundView0;

    /**
     * This is the icon view, bindings[2]; both its drawable and its visibility come from Vm.
     */
    @NonNull
    private final ImageView mboundView2;

    /* flag mapping
        flag 0 (0x1L): Vm.isShowInterestConflictIcon
        flag 1 (0x2L): Vm.approveCustomerName
        flag 2 (0x4L): Vm.interestConflictIcon
        flag 3 (0x8L): Vm
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): Vm.isShowInterestConflictIcon is false
        flag 6 (0x40L): Vm.isShowInterestConflictIcon is true
    */
    private long mDirtyFlags = -1L;

    public OldApproveAdapterItemCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tells mapBindings to collect three tagged views, indices 0 to 2, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private OldApproveAdapterItemCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // This 3 is the number of observable slots: 0 isShowInterestConflictIcon, 1
        // approveCustomerName, 2 interestConflictIcon. They match the ids used by
        // updateRegistration and onFieldChange, and bindings[1] is passed up as the name TextView.
        super(bindingComponent, root, 3

            , (TextView) bindings[1]
        );

        // The tags served only to locate the views in mapBindings and are reset to null afterward.
        approveCustomerNameTv.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10 and schedules a first
        // pass. With Vm still null, that pass sets the name to null and makes the icon GONE.
        invalidateAll();


    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because every mask tested in executeBindings includes
            // 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again whenever a change bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; any other id returns false and changes nothing. A
        // value that is not an AdapterApproveCustomerVM throws ClassCastException here.
        if (124 == variableId) {
            setVm((AdapterApproveCustomerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterApproveCustomerVM Vm) {
        mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new Vm re-reads all three observables and moves
            // each listener onto the new Vm's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowInterestConflictIcon((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmApproveCustomerName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmInterestConflictIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowInterestConflictIcon(ObservableBoolean VmIsShowInterestConflictIcon, int fieldId) {
        // An observable's set() notifies with field id 0, so only that id marks bit 0x1. Returning
        // true makes the base class request a rebind, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveCustomerName(ObservableField<String> VmApproveCustomerName, int fieldId) {
        // The same rule applies to the name field, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInterestConflictIcon(ObservableInt VmInterestConflictIcon, int fieldId) {
        // The same rule applies to the icon resource, using bit 0x4.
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
        // The flags are snapshotted and cleared under the lock, so a bit a listener sets after
        // this point stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int interestConflictIconRes = 0;
        ObservableBoolean VmIsShowInterestConflictIcon = null;
        boolean showInterestConflictIcon = false;
        int interestConflictIconVisibility = 0;
        ObservableField<String> VmApproveCustomerName = null;
        String approveCustomerName = null;
        AdapterApproveCustomerVM Vm = mVm;
        ObservableInt VmInterestConflictIcon = null;

        // 0x1f is the union of bits 0x1 to 0x10, so nothing is read when the snapshot is empty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 (full rebind), 0x8 (new Vm) and 0x1 (boolean changed). For example, a
            // name-only change gives 0x2, which skips this block and the visibility write below.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read Vm.isShowInterestConflictIcon
                    VmIsShowInterestConflictIcon = (Vm != null) ? Vm.isShowInterestConflictIcon : null;
                    // Slot 0 is pointed at the current observable; when Vm is null it receives
                    // null, which drops the earlier listener.
                    updateRegistration(0, VmIsShowInterestConflictIcon);
                    // read Vm.isShowInterestConflictIcon.get()
                    showInterestConflictIcon = VmIsShowInterestConflictIcon != null ? VmIsShowInterestConflictIcon.get() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(showInterestConflictIcon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read Vm.isShowInterestConflictIcon ? View.VISIBLE : View.GONE
                    interestConflictIconVisibility = (showInterestConflictIcon) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x1a is 0x10, 0x8 and 0x2; a null Vm or field leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read Vm.approveCustomerName
                    VmApproveCustomerName = (Vm != null) ? Vm.approveCustomerName : null;
                    updateRegistration(1, VmApproveCustomerName);

                    // read Vm.approveCustomerName.get()
                    approveCustomerName = VmApproveCustomerName != null ? VmApproveCustomerName.get() : null;
            }
            // 0x1c is 0x10, 0x8 and 0x4; a null Vm or field leaves the resource id at 0.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read Vm.interestConflictIcon
                    VmInterestConflictIcon = (Vm != null) ? Vm.interestConflictIcon : null;
                    updateRegistration(2, VmInterestConflictIcon);

                    // read Vm.interestConflictIcon.get()
                    interestConflictIconRes = VmInterestConflictIcon != null ? VmInterestConflictIcon.get() : 0;
            }
        }
        // Each view write uses the same mask as its read, so a default value is applied only when
        // that value was actually recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.approveCustomerNameTv, approveCustomerName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindAdapter.setImageDrawable(this.mboundView2, interestConflictIconRes);
        }
        // The 0x19 mask here matches the boolean read, so visibility is set only in passes that
        // recalculated it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(interestConflictIconVisibility);
        }
    }
}
