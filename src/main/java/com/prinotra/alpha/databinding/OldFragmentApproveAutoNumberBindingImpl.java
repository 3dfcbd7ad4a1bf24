/*
 * Concrete binding for the auto-number screen: it shows vm.projectCurrentNumber in the first text
 * view and wires the other two text views to the generate and save listeners. Clicks do not go
 * straight to the listeners. Each view gets a fixed callback object tagged with a source id, and
 * _internalCallbackOnClick reads the current listener at click time. The observable number field
 * is local field 0; its changes and setVm set dirty bits that executeBindings reads and clears
 * under the lock.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldFragmentApproveAutoNumberBindingImpl extends OldFragmentApproveAutoNumberBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    
    public OldFragmentApproveAutoNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: the root layout and three text views, with indexes 1 to 3 matching the
        // fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OldFragmentApproveAutoNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for vm.projectCurrentNumber.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        // Source id 1 selects the generate listener and 2 the save listener in
        // _internalCallbackOnClick; both callbacks exist before invalidateAll, so the first pass
        // can attach them.
        mCallback46 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the only bit the listener-attach mask tests, so the click
                // callbacks are attached only on a full invalidation.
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
        // The ids 124, 67 and 60 match the ids each setter passes to notifyPropertyChanged.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveAutoNumberVM) variable);
        }
        else if (67 == variableId) {
            setOnSaveCurrentNumberClick((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setOnGenerateNumberClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveAutoNumberVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in the 0x13 mask, so a new vm re-reads the number and re-registers its
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setOnSaveCurrentNumberClick(@Nullable android.view.View.OnClickListener OnSaveCurrentNumberClick) {
        this.mOnSaveCurrentNumberClick = OnSaveCurrentNumberClick;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this pass updates no view; the new
            // listener takes effect because the callback reads the field at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setOnGenerateNumberClick(@Nullable android.view.View.OnClickListener OnGenerateNumberClick) {
        this.mOnGenerateNumberClick = OnGenerateNumberClick;
        synchronized(this) {
            // Like 0x4, the 0x8 bit is outside every mask, and the generate listener is picked up
            // at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectCurrentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectCurrentNumber(androidx.databinding.ObservableField<java.lang.String> VmProjectCurrentNumber, int fieldId) {
        // fieldId 0 means the whole field changed; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in 0x13, so the number text is refreshed.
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
            // The copy and clear happen under the lock, so a change during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProjectCurrentNumberGet = null;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveAutoNumberVM vm = mVm;
        android.view.View.OnClickListener onSaveCurrentNumberClick = mOnSaveCurrentNumberClick;
        androidx.databinding.ObservableField<java.lang.String> vmProjectCurrentNumber = null;
        android.view.View.OnClickListener onGenerateNumberClick = mOnGenerateNumberClick;

        // Example: setVm gives 0x2, and 0x2 & 0x13 = 0x2, so the field is read; a save-listener
        // change gives 0x4 & 0x13 = 0, which skips it.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.projectCurrentNumber
                    vmProjectCurrentNumber = vm.projectCurrentNumber;
                }
                // Moves listening to the current vm's field, or drops it when the vm or field is
                // null.
                updateRegistration(0, vmProjectCurrentNumber);


                if (vmProjectCurrentNumber != null) {
                    // read vm.projectCurrentNumber.get()
                    vmProjectCurrentNumberGet = vmProjectCurrentNumber.get();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null vm or field shows null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmProjectCurrentNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback45);
            // The callback objects are final, so attaching them once on a full invalidation is
            // enough.
            this.mboundView3.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Both dispatchers are built once in the constructor and are shared with the views for the
     * life of this binding.
     */
    private final android.view.View.OnClickListener mCallback46;
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onGenerateNumberClick != null
        boolean onGenerateNumberClickJavaLangObjectNull = false;
        // onSaveCurrentNumberClick != null
        boolean onSaveCurrentNumberClickJavaLangObjectNull = false;
        // onGenerateNumberClick
        android.view.View.OnClickListener onGenerateNumberClick = mOnGenerateNumberClick;
        // onSaveCurrentNumberClick
        android.view.View.OnClickListener onSaveCurrentNumberClick = mOnSaveCurrentNumberClick;



        // sourceId is the 1 or 2 given when the callback was built; any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // is onGenerateNumberClick != null
                onGenerateNumberClickJavaLangObjectNull = (onGenerateNumberClick) != (null);

                // The listener was copied to a local first, so the null check and the call see the
                // same value even if the field changes meanwhile.
                if (onGenerateNumberClickJavaLangObjectNull) {
                    onGenerateNumberClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // is onSaveCurrentNumberClick != null
                onSaveCurrentNumberClickJavaLangObjectNull = (onSaveCurrentNumberClick) != (null);

                // A null save listener makes the click a no-op rather than throwing.
                if (onSaveCurrentNumberClickJavaLangObjectNull) {
                    onSaveCurrentNumberClick.onClick(callbackArg_0);
                }
                break;
            }
        } // switch
    }
}
