/*
 * Binds a group header row, whose single TextView shows the file name from the
 * FileTransferListItemVM set through setVm. vm.fileName is the only observable watched, registered
 * under slot 0. Its change handler, setVm and invalidateAll each set one of three dirty bits,
 * which executeBindings takes and clears under the lock before re-reading the name. The mask 0x7
 * covers all three bits, so any of these events rewrites the text.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterItemDocProgressGroupBindingImpl extends AdapterItemDocProgressGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;

    public AdapterItemDocProgressGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the LinearLayout root at slot 0 and the TextView at slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemDocProgressGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched observables, matching the single slot used for vm.fileName.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The 0x7 mask in executeBindings includes it, so
                // the first pass after construction sets the text.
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
        // 124: id of the vm variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new model; it falls inside 0x7, so the name is re-read from the new
            // model and slot 0 is re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFileName(androidx.databinding.ObservableField<java.lang.String> VmFileName, int fieldId) {
        // Only whole-object changes (BR._all) to the name observable set bit 0x1; any other field
        // id returns false.
        if (fieldId == com.prinotra.alpha.BR._all) {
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
        java.lang.String vmFileName0 = null;
        androidx.databinding.ObservableField<java.lang.String> vmFileName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, vmFileName stays null, slot 0 is registered with null, and
                // the text below is set to null.
                if (vm != null) {
                    // read vm::fileName
                    vmFileName = vm.fileName;
                }
                updateRegistration(0, vmFileName);


                // read vm.fileName
                vmFileName0 = (vmFileName != null) ? vmFileName.get() : null;
        }
        // This uses the same mask as the read above, so the text is written whenever the value has
        // been re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFileName0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fileName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
