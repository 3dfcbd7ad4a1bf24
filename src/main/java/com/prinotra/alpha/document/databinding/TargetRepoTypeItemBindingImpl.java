/*
 * Keeps the single TextView of target_repo_type_item in step with a TargetRepoTypeItemVM. The
 * model's mRepoTypeName becomes the text, and mRepoIconId, an observable Drawable, becomes the
 * start drawable. setVm, invalidateAll and the two observables' change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the lock,
 * re-reads the values whose bits are set, re-points the two listener slots and writes to the view.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.BR;

public class TargetRepoTypeItemBindingImpl extends TargetRepoTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView repoTypeView;

    public TargetRepoTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the LinearLayout root and index 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TargetRepoTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repoTypeView = (TextView) bindings[1];
        this.repoTypeView.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first pass writes both values even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is in both field masks (0xd and 0xe), so this one bit
            // forces both values to be rewritten.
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
        // Only BR.vm is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new or null model causes both observables to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name and slot 1 the icon, matching the updateRegistration calls; any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmMRepoTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmMRepoIconId((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMRepoTypeName(androidx.databinding.ObservableField<java.lang.String> VmMRepoTypeName, int fieldId) {
        // Only BR._all, reported when the observable's own value changes, marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMRepoIconId(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMRepoIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Snapshot and clear happen in one locked step, so changes during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmMRepoTypeName = null;
        java.lang.String vmMRepoTypeNameGet = null;
        com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeItemVM vm = mVm;
        android.graphics.drawable.Drawable vmMRepoIconIdGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmMRepoIconId = null;

        // Example: a new name alone gives 0x1. Mask 0xd (0x1|0x4|0x8) matches but 0xe does not, so
        // only setText runs and the drawable stays.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.mRepoTypeName
                    vmMRepoTypeName = vm.mRepoTypeName;
                }
                // A null here, when the model or field is null, just drops slot 0's old listener.
                updateRegistration(0, vmMRepoTypeName);


                if (vmMRepoTypeName != null) {
                    // read vm.mRepoTypeName.get()
                    vmMRepoTypeNameGet = vmMRepoTypeName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.mRepoIconId
                    vmMRepoIconId = vm.mRepoIconId;
                }
                updateRegistration(1, vmMRepoIconId);


                // Stays null when the model or field is null, and that null is then passed to
                // setDrawableStart.
                if (vmMRepoIconId != null) {
                    // read vm.mRepoIconId.get()
                    vmMRepoIconIdGet = vmMRepoIconId.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.repoTypeView, vmMRepoIconIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both writes target repoTypeView, but each has its own mask, so the text and the
            // drawable update independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repoTypeView, vmMRepoTypeNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mRepoTypeName
        flag 1 (0x2L): vm.mRepoIconId
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag mapping end*/
}
