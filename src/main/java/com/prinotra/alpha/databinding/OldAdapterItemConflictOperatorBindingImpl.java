/*
 * Implements the conflict operator row by binding the inherited mVm to an ImageView and a TextView
 * under a LinearLayout root. setVm, or setVariable with id 124, stores the VM and marks bit 0x4.
 * The two ObservableField callbacks mark 0x1 for the picture URL and 0x2 for the name.
 * executeBindings swaps out the flags under the lock, re-registers watchers on both fields and
 * updates only the views whose masks match, so a name change never reloads the image.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldAdapterItemConflictOperatorBindingImpl extends OldAdapterItemConflictOperatorBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OldAdapterItemConflictOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 views into an array indexed 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OldAdapterItemConflictOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for operatorPicUrl and 1 for operatorName.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with flag 0x8 makes the first pass bind both views, with nulls if no VM has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it matches both the picture mask 0xd and the name mask
            // 0xe.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Generic entry used by code that only knows the variable id; 124 maps to vm and the cast
        // assumes the value is a ConflictDetailOperatorItemVM or null.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // OR-ing keeps any pending field bits, so the earlier changes are still applied in the
            // same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        // Calls the base requestRebind to queue executeBindings, so several setters in a row can
        // be handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the picture URL field and slot 1 the name field; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmOperatorPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmOperatorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOperatorPicUrl(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // fieldId 0 means the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the picture as stale; for example, flags 0x1 give 0x1 & 0xd = 0x1, so
                // the image is reloaded, and 0x1 & 0xe = 0, so the text is kept.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOperatorName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the name as stale; a pass with flags 0x2 sets the text and skips
                // loadUserImage.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting inside one lock keeps a concurrent setter from having its bit
        // cleared before it is seen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOperatorPicUrlGet = null;
        java.lang.String vmOperatorNameGet = null;
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmOperatorPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmOperatorName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x1, 0x4 or 0x8. If vm is null, vmOperatorPicUrl stays null and the
            // registration below removes any watcher from an older field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.operatorPicUrl
                        vmOperatorPicUrl = vm.operatorPicUrl;
                    }
                updateRegistration(0, vmOperatorPicUrl);


                if (vmOperatorPicUrl != null) {
                    // read vm.operatorPicUrl.get()
                    vmOperatorPicUrlGet = vmOperatorPicUrl.get();
                }
            }
            // Runs for 0x2, 0x4 or 0x8. For example, after setVm the flags are 0x4, so both this
            // block and the one above run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.operatorName
                        vmOperatorName = vm.operatorName;
                    }
                updateRegistration(1, vmOperatorName);


                if (vmOperatorName != null) {
                    // read vm.operatorName.get()
                    vmOperatorNameGet = vmOperatorName.get();
                }
            }
        }
        // The push uses the same mask as the read, so the image is set only from a value read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mboundView1, vmOperatorPicUrlGet);
        }
        // The text is updated only when a name-related bit is set; null is passed through when the
        // VM or its field is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOperatorNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.operatorPicUrl
        flag 1 (0x2L): vm.operatorName
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
