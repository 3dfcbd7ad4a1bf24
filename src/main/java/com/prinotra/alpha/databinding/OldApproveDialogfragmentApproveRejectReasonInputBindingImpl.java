/*
 * Binds the reject-reason dialog to an ApproveRejectVM in both directions. The view model's
 * rejectReason text fills the EditText and a character counter, and text typed into the EditText
 * is written back into rejectReason through an inverse binding listener. btCancel and btChat take
 * their click listeners straight from the view model. setVm and changes to rejectReason only set
 * bits in mDirtyFlags and request a rebind, and executeBindings applies whatever those bits
 * select. Bit 0x1 is rejectReason, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldApproveDialogfragmentApproveRejectReasonInputBindingImpl extends OldApproveDialogfragmentApproveRejectReasonInputBinding  {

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
    /**
     * Counter text showing the reason's length out of 100; it is hidden while the reason is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed this listener. It copies the
        // current text into vm.rejectReason and does nothing when vm or rejectReason is null.
        // Setting the field fires onFieldChange for slot 0, which schedules a rebind that
        // refreshes the counter.
        @Override
        public void onChange() {
            // Inverse of vm.rejectReason.get()
            //         is vm.rejectReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm
            com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rejectReason
            androidx.databinding.ObservableField<java.lang.String> vmRejectReason = null;
            // vm.rejectReason != null
            boolean vmRejectReasonJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRejectReason = vm.rejectReason;

                vmRejectReasonJavaLangObjectNull = (vmRejectReason) != (null);
                if (vmRejectReasonJavaLangObjectNull) {

                    vmRejectReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public OldApproveDialogfragmentApproveRejectReasonInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 tagged views: index 0 is the root LinearLayout, 1 editText, 2
        // btCancel, 3 the counter and 4 btChat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldApproveDialogfragmentApproveRejectReasonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: slot 0, for rejectReason.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.btCancel.setTag(null);
        this.btChat.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, the only bit that installs the text watcher, so the watcher is attached
        // during the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested in executeBindings (0x7, 0x6,
                // 0x4) includes it.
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
        // Only id 124 is accepted; any other id returns false without touching the binding.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read rejectReason and both click listeners from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRejectReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRejectReason(androidx.databinding.ObservableField<java.lang.String> VmRejectReason, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false.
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
            // Taking a snapshot and clearing it under the lock keeps any change made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmRejectListener = null;
        android.view.View.OnClickListener vmDismissListener = null;
        // These defaults apply when vm or rejectReason is null: the length stays 0, so the counter
        // reads "0/100" and is hidden.
        java.lang.String vmRejectReasonGetLengthInteger10 = null;
        boolean vmRejectReasonGetLengthInteger100 = false;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM vm = mVm;
        java.lang.String vmRejectReasonGet = null;
        int vmRejectReasonGetLength = 0;
        int vmRejectReasonGetLengthInteger010OrVmRejectReasonGetLengthInteger100Value8Value = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRejectReason = null;

        if ((dirtyFlags & 0x7L) != 0) {
        
            if ((dirtyFlags & 0x7L) != 0) {

                        if (vm != null) {
                            // read vm.rejectReason
                            vmRejectReason = vm.rejectReason;
                        }
                        updateRegistration(0, vmRejectReason);


                        if (vmRejectReason != null) {
                            // read vm.rejectReason.get()
                            vmRejectReasonGet = vmRejectReason.get();
                        }


                        // A null string counts as length 0, the same as an empty one.
                        if (vmRejectReasonGet != null) {
                            // read vm.rejectReason.get().length()
                            vmRejectReasonGetLength = vmRejectReasonGet.length();
                        }
                        // read vm.rejectReason.get().length() + "/100"
                        vmRejectReasonGetLengthInteger10 = vmRejectReasonGetLength + "/100";


                        // read vm.rejectReason.get().length() > 0
                        vmRejectReasonGetLengthInteger100 = (vmRejectReasonGetLength > 0);
                // Example: a reason of "abc" gives length 3, counter text "3/100" and visibility 0
                // (View.VISIBLE). An empty or null reason gives "0/100" and 8 (View.GONE).
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmRejectReasonGetLengthInteger100) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read vm.rejectReason.get().length() > 0 ? 0 : 8
                        vmRejectReasonGetLengthInteger010OrVmRejectReasonGetLengthInteger100Value8Value = ((vmRejectReasonGetLengthInteger100) ? (0) : (8));
            }
            // Mask 0x6 leaves out rejectReason, so typing never rebinds the click listeners; they
            // change only with a new vm or a full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null vm leaves both listeners null, and those nulls are then set on both
                    // buttons.
                    if (vm != null) {
                        // read vm.dismissListener
                        vmDismissListener = vm.dismissListener;
                        // read vm.rejectListener
                        vmRejectListener = vm.rejectListener;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btCancel.setOnClickListener(vmDismissListener);
            this.btChat.setOnClickListener(vmRejectListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmRejectReasonGet);
            // The counter and its visibility are refreshed on every rejectReason change, including
            // each one written back by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRejectReasonGetLengthInteger10);
            this.mboundView3.setVisibility(vmRejectReasonGetLengthInteger010OrVmRejectReasonGetLengthInteger100Value8Value);
        }
        // Only a full invalidation reaches here, so the watcher is set on the first pass and again
        // only after invalidateAll. The three null callbacks leave the inverse listener as the
        // only hook.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rejectReason
        flag 1 (0x2L): vm
        flag 2 (0x3L): null
        flag 3 (0x4L): vm.rejectReason.get().length() > 0 ? 0 : 8
        flag 4 (0x5L): vm.rejectReason.get().length() > 0 ? 0 : 8
    flag mapping end*/
}
