/*
 * Binds one relation row of an approval form to an InvoiceRelationItemVM. Four read-only TextViews
 * show payer name, income date, income value and remaining relation value. The EditText
 * edCurrValue shows and edits currValue, and currValueEnable switches it on or off. Setting vm, or
 * changing any of its six observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values and pushes
 * them to the views. Text typed into edCurrValue travels back through
 * edCurrValueandroidTextAttrChanged into vm.currValue, which in turn marks flag 0x10 and rebinds
 * the same text.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class LayoutApproveRelationItemBindingImpl extends LayoutApproveRelationItemBinding {

    /**
     * Both lookup tables are null: mapBindings needs no included layouts and no id-only views to
     * find the six bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.payerName, refreshed whenever the 0xc4 mask matches.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows vm.incomeDate, refreshed whenever the 0xc2 mask matches.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.incomeValue, refreshed whenever the 0xc1 mask matches.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows vm.relationValueLeft, refreshed whenever the 0xc8 mask matches.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Reverse path for edCurrValue, installed as the change callback of the text watcher attached
     * on a full rebind. If vm or vm.currValue is null when the text changes, the edit is dropped
     * and stored nowhere.
     */
    private InverseBindingListener edCurrValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.currValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCurrValue);
            // localize variables for thread safety
            // vm.currValue != null
            boolean vmCurrValueJavaLangObjectNull = false;
            // vm
            com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationItemVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currValue
            androidx.databinding.ObservableField<java.lang.String> vmCurrValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCurrValue = vm.getCurrValue();

                vmCurrValueJavaLangObjectNull = (vmCurrValue) != (null);
                if (vmCurrValueJavaLangObjectNull) {

                    // set notifies observers with field id 0, so onChangeVmCurrValue marks 0x10
                    // and the new text is bound back to edCurrValue on the next pass.
                    vmCurrValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns six views indexed by their binding tag: bindings[0] is
     * the root LinearLayout, 1 to 4 the TextViews and 5 the EditText.
     */
    public LayoutApproveRelationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutApproveRelationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observables the binding can watch, matching local field ids 0 to
        // 5 in onFieldChange; the EditText goes to the superclass, which exposes it as
        // edCurrValue.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            );
        // Tags served only to locate views during mapping and are cleared once each view is held;
        // setRootTag then ties this binding to root.
        this.edCurrValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows it
        // to 0x80 and schedules the first bind, which therefore updates every view and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 alone forces a full bind because every mask tested in executeBindings includes it,
        // e.g. 0xd0 = 0x80 | 0x40 | 0x10.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted and routed to setVm; any other id leaves state
        // untouched and returns false so the caller knows it does not apply here.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationItemVM Vm) {
        // Flag 0x40 makes every vm-derived value be re-read on the next bind, since each mask in
        // executeBindings also contains 0x40; notifyPropertyChanged informs listeners of this
        // binding, and requestRebind schedules the work.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; a true result
        // means a bit was set and a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIncomeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIncomeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPayerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRelationValueLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrValueEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIncomeValue(androidx.databinding.ObservableField<java.lang.String> VmIncomeValue, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change; any other id is
        // ignored and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIncomeDate(androidx.databinding.ObservableField<java.lang.String> VmIncomeDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPayerName(androidx.databinding.ObservableField<java.lang.String> VmPayerName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRelationValueLeft(androidx.databinding.ObservableField<java.lang.String> VmRelationValueLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrValue(androidx.databinding.ObservableField<java.lang.String> VmCurrValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrValueEnable(androidx.databinding.ObservableBoolean VmCurrValueEnable, int fieldId) {
        // ObservableBoolean follows the same rule: only field id 0 marks 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCurrValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmIncomeValue = null;
        androidx.databinding.ObservableBoolean vmCurrValueEnable = null;
        boolean vmCurrValueEnableGet = false;
        java.lang.String vmPayerNameGet = null;
        java.lang.String vmCurrValueGet = null;
        java.lang.String vmIncomeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRelationValueLeft = null;
        // All locals start as null or false, so with vm null every TextView gets null text and
        // edCurrValue is disabled.
        com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationItemVM vm = mVm;
        java.lang.String vmRelationValueLeftGet = null;
        java.lang.String vmIncomeDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmIncomeDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmPayerName = null;

        // 0xff covers all eight flags; each block below runs only when its own field bit, the vm
        // bit 0x40 or the full-rebind bit 0x80 is set. Example: a change to payerName alone sets
        // 0x4, so only the 0xc4 block runs and only mboundView1 is updated.
        if ((dirtyFlags & 0xffL) != 0) {


                if((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.currValue
                            vmCurrValue = vm.getCurrValue();
                        }
                        // updateRegistration moves the listener on slot 4 to the current field
                        // object, or drops it when null, so replacing vm stops updates from the
                        // old vm's field.
                        updateRegistration(4, vmCurrValue);


                        if (vmCurrValue != null) {
                            // read vm.currValue.get()
                            vmCurrValueGet = vmCurrValue.get();
                        }
                }
                if((dirtyFlags & 0xe0L) != 0) {

                        if (vm != null) {
                            // read vm.currValueEnable
                            vmCurrValueEnable = vm.getCurrValueEnable();
                        }
                        // Slot 5 watches currValueEnable; with vm or the field null the EditText
                        // ends up disabled.
                        updateRegistration(5, vmCurrValueEnable);


                        if (vmCurrValueEnable != null) {
                            // read vm.currValueEnable.get()
                            vmCurrValueEnableGet = vmCurrValueEnable.get();
                        }
                }


                // 0xc1 = 0x80 | 0x40 | 0x1, the incomeValue bit plus the vm and full-rebind bits.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.incomeValue
                            vmIncomeValue = vm.getIncomeValue();
                        }
                        updateRegistration(0, vmIncomeValue);


                        if (vmIncomeValue != null) {
                            // read vm.incomeValue.get()
                            vmIncomeValueGet = vmIncomeValue.get();
                        }
                }
                // 0xc8 pairs relationValueLeft (0x8) with the vm and full-rebind bits.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vm != null) {
                            // read vm.relationValueLeft
                            vmRelationValueLeft = vm.getRelationValueLeft();
                        }
                        updateRegistration(3, vmRelationValueLeft);


                        if (vmRelationValueLeft != null) {
                            // read vm.relationValueLeft.get()
                            vmRelationValueLeftGet = vmRelationValueLeft.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.incomeDate
                            vmIncomeDate = vm.getIncomeDate();
                        }
                        updateRegistration(1, vmIncomeDate);


                        if (vmIncomeDate != null) {
                            // read vm.incomeDate.get()
                            vmIncomeDateGet = vmIncomeDate.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.payerName
                            vmPayerName = vm.getPayerName();
                        }
                        updateRegistration(2, vmPayerName);


                        if (vmPayerName != null) {
                            // read vm.payerName.get()
                            vmPayerNameGet = vmPayerName.get();
                        }
                }
        }
        // View writes test the same masks as the reads above, so a view is touched only when its
        // value was just recomputed; otherwise a default null would overwrite valid text.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCurrValue, vmCurrValueGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.edCurrValue.setEnabled(vmCurrValueEnableGet);
        }
        // The text watcher is attached only on a full rebind (0x80), not on vm changes; its
        // listener reads mVm at change time, so it follows later setVm calls without being
        // reinstalled.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCurrValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCurrValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPayerNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmIncomeDateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmIncomeValueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRelationValueLeftGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.incomeValue
        flag 1 (0x2L): vm.incomeDate
        flag 2 (0x4L): vm.payerName
        flag 3 (0x8L): vm.relationValueLeft
        flag 4 (0x10L): vm.currValue
        flag 5 (0x20L): vm.currValueEnable
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
