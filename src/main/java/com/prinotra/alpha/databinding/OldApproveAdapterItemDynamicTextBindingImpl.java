/*
 * Binds one row's view model to a three-view row: a linear layout root, an image for the flow icon
 * and a text view for the combined content/time string. Setting the view model, or a change in
 * either observable field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the lock and refreshes only the views whose bits were set. The
 * two observable fields are registered as local fields 0 and 1, so onFieldChange routes their
 * notifications back to the matching bit.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;

public class OldApproveAdapterItemDynamicTextBindingImpl extends OldApproveAdapterItemDynamicTextBinding {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public OldApproveAdapterItemDynamicTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 bound views into the array by index; both
        // static tables are null, so there are no included layouts and no views held only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OldApproveAdapterItemDynamicTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the registrations with ids 0 and
        // 1 made in executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, which lies inside both masks 0xd and 0xe, so a full invalidation
            // refreshes both the icon and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the all-ones starting value, means the views still lag
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the id for vm, the same id passed to notifyPropertyChanged; any other id returns
        // false and binds nothing.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is flag 2 and lies in both 0xd and 0xe, so a new view model re-reads and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is only ever registered with vm.dynamicFlowIcon in
                // executeBindings, which is what makes this cast hold.
                return onChangeVmDynamicFlowIcon((ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeVmDynamicContentTimeCombination((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmDynamicFlowIcon(ObservableField<java.lang.Integer> VmDynamicFlowIcon, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField.set notifies;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies in 0xd but not in 0xe, so only the icon is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDynamicContentTimeCombination(ObservableField<java.lang.String> VmDynamicContentTimeCombination, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 lies in 0xe but not in 0xd, so only the text is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen under the lock, so a change that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmDynamicFlowIcon = null;
        int vmDynamicFlowIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmDynamicContentTimeCombination = null;
        java.lang.String vmDynamicContentTimeCombinationGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an icon change leaves dirtyFlags = 0x1; 0x1 & 0xd = 0x1, so this block
            // runs, while 0x1 & 0xe = 0 skips the text block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.dynamicFlowIcon
                    vmDynamicFlowIcon = null;
                    if (vm != null) {
                        // read vm.dynamicFlowIcon
                        vmDynamicFlowIcon = vm.dynamicFlowIcon;
                    }
                    // Moves the listener onto the current field, or drops it when the field is
                    // null, so a replaced view model's field no longer marks this binding dirty.
                    updateRegistration(0, vmDynamicFlowIcon);


                    // safeUnbox yields 0 for a null Integer, so an empty field still passes a
                    // plain int.
                    if (vmDynamicFlowIcon != null) {
                        // read vm.dynamicFlowIcon.get()
                        vmDynamicFlowIconGet = ViewDataBinding.safeUnbox(vmDynamicFlowIcon.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.dynamicContentTimeCombination
                    vmDynamicContentTimeCombination = null;
                    if (vm != null) {
                        // read vm.dynamicContentTimeCombination
                        vmDynamicContentTimeCombination = vm.dynamicContentTimeCombination;
                    }
                    updateRegistration(1, vmDynamicContentTimeCombination);


                    // With a null view model or field, the text stays null and is passed to
                    // setText as null.
                    if (vmDynamicContentTimeCombination != null) {
                        // read vm.dynamicContentTimeCombination.get()
                        vmDynamicContentTimeCombinationGet = vmDynamicContentTimeCombination.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read step, so the icon is written only in a pass that
            // re-read it.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView1, vmDynamicFlowIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmDynamicContentTimeCombinationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dynamicFlowIcon
        flag 1 (0x2L): vm.dynamicContentTimeCombination
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
