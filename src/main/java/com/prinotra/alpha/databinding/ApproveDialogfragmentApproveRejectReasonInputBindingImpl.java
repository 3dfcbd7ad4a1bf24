/*
 * Connects the reject-reason dialog to an ApproveRejectVM in both directions. Text typed into
 * editText flows through an InverseBindingListener into vm.rejectReason. Changes to rejectReason
 * flow back into editText and into a counter TextView that shows the length out of 100 and is
 * visible only when the text is non-empty. The vm's dismissListener and rejectListener are
 * attached to btCancel and btChat. mDirtyFlags uses bit 0x1 for rejectReason, 0x2 for a new view
 * model and 0x4 for a full refresh, and executeBindings applies only the parts whose bits are set.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ApproveDialogfragmentApproveRejectReasonInputBindingImpl extends ApproveDialogfragmentApproveRejectReasonInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the counter TextView, which the base class does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Runs from the text watcher installed in executeBindings whenever editText's text changes,
     * and copies the text into vm.rejectReason; the text is dropped when vm or rejectReason is
     * null.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rejectReason.get()
            //         is vm.rejectReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vm.rejectReason != null
            boolean vmRejectReasonJavaLangObjectNull = false;
            // vm
            com.prinotra.alpha.module.approve.viewmodel.ApproveRejectVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rejectReason
            androidx.databinding.ObservableField<java.lang.String> vmRejectReason = null;



            // Both null checks matter because the watcher can fire before a view model is set, or
            // when the view model has no rejectReason.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRejectReason = vm.rejectReason;

                vmRejectReasonJavaLangObjectNull = (vmRejectReason) != (null);
                if (vmRejectReasonJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so onFieldChange sets bit 0x1 and the
                    // next pass rewrites editText and the counter from the new value.
                    vmRejectReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ApproveDialogfragmentApproveRejectReasonInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: root 0, editText 1, btCancel 2, counter 3, btChat 4, as the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApproveDialogfragmentApproveRejectReasonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for rejectReason.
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
        // Marks everything dirty so the first pass fills the views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x7 and 0x6, so a full refresh rebinds the text, the
                // counter and the listeners, and it is the only bit that installs the text
                // watcher.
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
        // Only id 124 maps to setVm; any other id is rejected with false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.ApproveRejectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveRejectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns the text and listener blocks but not the watcher setup, so the
            // watcher installed at construction stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is rejectReason as registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRejectReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRejectReason(androidx.databinding.ObservableField<java.lang.String> VmRejectReason, int fieldId) {
        // Field id 0 is the whole-value change ObservableField sends from set(); it sets bit 0x1,
        // which only the 0x7 text block tests.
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
        // Bits are copied and cleared under the lock, so edits arriving during a pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmRejectReasonJavaLangStringLength0 = 0;
        java.lang.String vmRejectReasonJavaLangString = null;
        com.prinotra.alpha.module.approve.viewmodel.ApproveRejectVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRejectReason = null;
        android.view.View.OnClickListener vmDismissListener = null;
        java.lang.String vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangString0 = null;
        android.view.View.OnClickListener vmRejectListener = null;
        boolean vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0 = false;
        int vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null vm, rejectReason stays null and the registration in slot 0 is
                // pointed at null.
                if (vm != null) {
                    // read vm.rejectReason
                    vmRejectReason = vm.rejectReason;
                }
            updateRegistration(0, vmRejectReason);


                if (vmRejectReason != null) {
                    // read vm.rejectReason.get()
                    vmRejectReasonJavaLangString = vmRejectReason.get();
                }


                // A null reason counts as length 0. Example: "late" gives length 4, the counter
                // "4/100" and VISIBLE; null or "" gives "0/100" and GONE.
                if (vmRejectReasonJavaLangString != null) {
                    // read vm.rejectReason.get().length()
                    vmRejectReasonJavaLangStringLength0 = vmRejectReasonJavaLangString.length();
                }




                // read vm.rejectReason.get().length() + "/100"
                vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangString0 = ((vmRejectReasonJavaLangStringLength0) + ("/100"));


                // read vm.rejectReason.get().length() > 0
                vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0 = (vmRejectReasonJavaLangStringLength0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.rejectReason.get().length() > 0 ? View.VISIBLE : View.GONE
                vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0ViewVISIBLEViewGONE = ((vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are read only for a view-model change or a full refresh, since a rejectReason
        // edit (bit 0x1) cannot change them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.dismissListener
                    vmDismissListener = vm.dismissListener;
                    // read vm.rejectListener
                    vmRejectListener = vm.rejectListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null vm leaves both listeners null, which clears any click handling on the two
            // buttons.
            this.btCancel.setOnClickListener(vmDismissListener);
            this.btChat.setOnClickListener(vmRejectListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // editText is written back from the model as well, keeping it in step when the text is
            // changed in the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmRejectReasonJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangString0);
            this.mboundView3.setVisibility(vmRejectReasonJavaLangStringLengthVmRejectReasonJavaLangStringLength0ViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit installs the watcher, so it is attached once and then reused;
        // the three null callbacks mean only the inverse listener receives changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
