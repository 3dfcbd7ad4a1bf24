/*
 * Connects a DecodeDBVM to the password-decode screen in both directions. The vm's two observable
 * Boolean fields, mIsCheck and mIsVisiblePwdError, are registered as local fields 0 and 1. Their
 * changes set dirty bits through onFieldChange, and executeBindings maps them to the clear icon's
 * and error text's visibility and to the title action's check status. Clicks on four views and
 * edits of the password field go through wrappers that call back into this class with an id. The
 * callback methods read mVm at that moment and forward to the matching vm method.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.ui.R;

public class ActivityDecodeDbBindingImpl extends ActivityDecodeDbBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener, com.prinotra.alpha.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included. Slots 7 to 9 hold views that have ids but no binding
        // expression; the id for titleContent comes from the ui library's R.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContent, 7);
        sViewsWithIds.put(com.prinotra.alpha.R.id.iv_lock_icon, 8);
        sViewsWithIds.put(com.prinotra.alpha.R.id.rl_pwd_manager_view, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback22;

    /**
     * executeBindings tests this with 0xd (0x1, 0x4, 0x8) for the check state and 0xe (0x2, 0x4,
     * 0x8) for the error state, so a field change refreshes only its own views.
     */
    private long mDirtyFlags = -1L;

    public ActivityDecodeDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDecodeDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: mIsCheck at 0 and mIsVisiblePwdError at 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.etDecodeDbPwd.setTag(null);
        this.ivClearPwdIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleAction.setTag(null);
        this.titleBack.setTag(null);
        this.tvFtPwd.setTag(null);
        this.tvPwdError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 5);
        // Wrapper ids match the cases in the callback methods: 1 back (cancel), 2 title action
        // (completeClick), 3 clear icon (clearPwd), 4 text watcher (inputPwd), 5 tvFtPwd (ftPwd).
        // They are built before invalidateAll so that the first rebind can attach them.
        mCallback21 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.prinotra.alpha.generated.callback.AfterTextChanged(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but the 0xd and 0xe masks both include it, so the first pass also
            // reads both fields and attaches the listeners.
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
        // 124 is the only variable id accepted; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.viewmodel.DecodeDBVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.DecodeDBVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 sits in both masks, so a new vm rereads and re-registers both fields. Listeners
            // are not reattached because they read mVm at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is only ever registered with vm.mIsCheck, which keeps this cast
                // consistent.
                return onChangeVmMIsCheck((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmMIsVisiblePwdError((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMIsCheck(ObservableField<java.lang.Boolean> VmMIsCheck, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; returning
        // true reports a change, and a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsVisiblePwdError(ObservableField<java.lang.Boolean> VmMIsVisiblePwdError, int fieldId) {
        if (fieldId == 0) {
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
            // Reads and clears under the lock, so a change that arrives during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.document.viewmodel.DecodeDBVM Vm = mVm;
        int vmMIsCheckGetIvClearPwdIconAndroidViewVISIBLEIvClearPwdIconAndroidViewINVISIBLE = 0;
        int vmMIsVisiblePwdErrorTvPwdErrorAndroidViewVISIBLETvPwdErrorAndroidViewINVISIBLE = 0;
        boolean vmMIsCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMIsCheck = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMIsVisiblePwdError = null;
        java.lang.Boolean vmMIsVisiblePwdErrorGet = null;
        java.lang.Boolean vmMIsCheckGet1 = null;

        // 0xf is the union of the four source bits.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.mIsCheck
                    vmMIsCheck = null;
                if (Vm != null) {
                    // read vm.mIsCheck
                    vmMIsCheck = Vm.mIsCheck;
                }
                // Moves the listener for local field 0 onto the current field, so the field of a
                // replaced vm no longer triggers rebinds; passing null drops the registration.
                updateRegistration(0, vmMIsCheck);


                // The safeUnbox that follows turns a null Boolean into false. A null vm or an
                // unset field therefore hides the icon and passes false to setCheckStatus.
                if (vmMIsCheck != null) {
                    // read vm.mIsCheck.get()
                    vmMIsCheckGet1 = vmMIsCheck.get();
                }
                // read safeUnbox(vm.mIsCheck.get())
                vmMIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsCheckGet1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmMIsCheckGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read vmMIsCheckGet ? View.VISIBLE : View.INVISIBLE
                vmMIsCheckGetIvClearPwdIconAndroidViewVISIBLEIvClearPwdIconAndroidViewINVISIBLE = ((vmMIsCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.mIsVisiblePwdError
                    vmMIsVisiblePwdError = null;
                if (Vm != null) {
                    // read vm.mIsVisiblePwdError
                    vmMIsVisiblePwdError = Vm.mIsVisiblePwdError;
                }
                // Same re-registration for local field 1; a null field or vm ends up hiding the
                // error text.
                updateRegistration(1, vmMIsVisiblePwdError);


                if (vmMIsVisiblePwdError != null) {
                    // read vm.mIsVisiblePwdError.get()
                    vmMIsVisiblePwdErrorGet = vmMIsVisiblePwdError.get();
                }
                // read safeUnbox(vm.mIsVisiblePwdError.get())
                boolean vmMIsVisiblePwdErrorGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsVisiblePwdErrorGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmMIsVisiblePwdErrorGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read vmMIsVisiblePwdErrorGet ? View.VISIBLE : View.INVISIBLE
                vmMIsVisiblePwdErrorTvPwdErrorAndroidViewVISIBLETvPwdErrorAndroidViewINVISIBLE = ((vmMIsVisiblePwdErrorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend on no vm value, so they are set only on a full invalidation.
            this.ivClearPwdIcon.setOnClickListener(mCallback21);
            this.titleAction.setOnClickListener(mCallback20);
            this.titleBack.setOnClickListener(mCallback19);
            this.tvFtPwd.setOnClickListener(mCallback23);
            // Only the after-change hook is installed; the before, on-change and inverse slots are
            // null, so the vm receives edits but never writes text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDecodeDbPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback22, (androidx.databinding.InverseBindingListener)null);
        }
        // Example: mIsCheck set to true gives dirtyFlags 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe
        // is zero, so only this block runs: it shows the icon and checks the action.
        if ((dirtyFlags & 0xdL) != 0) {
            // INVISIBLE rather than GONE keeps the icon's space, so neighbouring views keep their
            // positions.
            this.ivClearPwdIcon.setVisibility(vmMIsCheckGetIvClearPwdIconAndroidViewVISIBLEIvClearPwdIconAndroidViewINVISIBLE);
            // A static helper on DecodeDBVM applies the check state to the action view.
            com.prinotra.alpha.module.document.viewmodel.DecodeDBVM.setCheckStatus(this.titleAction, vmMIsCheckGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvPwdError.setVisibility(vmMIsVisiblePwdErrorTvPwdErrorAndroidViewVISIBLETvPwdErrorAndroidViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prinotra.alpha.module.document.viewmodel.DecodeDBVM Vm = mVm;



        // mVm was copied to a local above, so a concurrent setVm cannot swap it between the null
        // check and the call. With no vm, every click is ignored.
        switch(sourceId) {
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.ftPwd();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.clearPwd();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.cancel(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.completeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prinotra.alpha.module.document.viewmodel.DecodeDBVM Vm = mVm;


        // vm != null
        vmJavaLangObjectNull = (Vm) != (null);
        // The Editable is handed to the vm after each change; nothing happens while no vm is set.
        if (vmJavaLangObjectNull) {

            Vm.inputPwd(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mIsCheck
        flag 1 (0x2L): vm.mIsVisiblePwdError
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.mIsCheck ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): vm.mIsCheck ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): vm.mIsVisiblePwdError ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): vm.mIsVisiblePwdError ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
