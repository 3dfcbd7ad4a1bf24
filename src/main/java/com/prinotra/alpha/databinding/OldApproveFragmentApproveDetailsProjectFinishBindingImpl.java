/*
 * Drives the finished-project details layout, where six string values from
 * ApproveDetailsForProjectFinishVM each fill one text view and decide whether the row around it is
 * shown. Those values are processing results, bill money, received money, should-be-paid money,
 * invoice money and remark. Each is an ObservableField registered under its own local field id, 0
 * to 5, whose change handler sets one dirty bit; setVm and invalidateAll set broader bits.
 * executeBindings snapshots and clears the bits, recomputes only the sections whose mask matches,
 * then applies text and visibility to each row and text pair. A value that StringUtils.isEmpty
 * reports empty hides its row with GONE, and any other value shows it.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldApproveFragmentApproveDetailsProjectFinishBindingImpl extends OldApproveFragmentApproveDetailsProjectFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings works only from the tagged
        // views in slots 0 to 12.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the invoiceMoney text; its row is mboundView9, which is hidden when that text is
     * reported empty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Row that holds the remark; shown or hidden together with the text in mboundView12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Receives the remark through TextViewBindingAdapter.setText, so it must be usable as a
     * TextView.
     */
    @NonNull
    private final com.prinotra.alpha.view.patterntextview.PatternTextView mboundView12;
    /**
     * Processing-results text; its row mboundView1 toggles with it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row for bill money, whose text goes to mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row for received money, whose text goes to mboundView6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row for should-be-paid money, whose text goes to mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public OldApproveFragmentApproveDetailsProjectFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root scroll view at 0 and the twelve bound views at 1 to 12, cast
        // one by one in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsProjectFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed ObservableField; the indices 0 to 5 used by
        // updateRegistration and onFieldChange must stay below this count.
        super(bindingComponent, root, 6
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            );
        // Each tag served only to let mapBindings find the view, so all of them are cleared to
        // null here.
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves the bits at 0x80, which sits inside every section mask, so the first pass reads
        // and shows all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone forces a full refresh, because each of the six section masks,
                // from 0xc1 to 0xe0, includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own bits decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 maps to setVm; any other id returns false and nothing changes.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every section mask, so a new view model makes the next pass re-read
            // and re-register all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so each case must match the
        // registration order in executeBindings: 0 shouldBePaidMoney, 1 invoiceMoney, 2
        // processingResults, 3 billMoney, 4 remark, 5 receivedMoney. Reordering one side without
        // the other would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShouldBePaidMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInvoiceMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProcessingResults((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBillMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmReceivedMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which asks the base class to schedule a rebind, only when
     * fieldId equals BR._all; any other field id is ignored and returns false.
     */
    private boolean onChangeVmShouldBePaidMoney(androidx.databinding.ObservableField<java.lang.String> VmShouldBePaidMoney, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for invoiceMoney with bit 0x2; on the next pass only the section masked by 0xc2
     * runs, unless other bits are also set.
     */
    private boolean onChangeVmInvoiceMoney(androidx.databinding.ObservableField<java.lang.String> VmInvoiceMoney, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which only the 0xc4 section picks up.
     */
    private boolean onChangeVmProcessingResults(androidx.databinding.ObservableField<java.lang.String> VmProcessingResults, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, read by the 0xc8 section.
     */
    private boolean onChangeVmBillMoney(androidx.databinding.ObservableField<java.lang.String> VmBillMoney, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, read by the 0xd0 section.
     */
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, read by the 0xe0 section.
     */
    private boolean onChangeVmReceivedMoney(androidx.databinding.ObservableField<java.lang.String> VmReceivedMoney, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInvoiceMoneyGetValue = null;
        java.lang.String vmShouldBePaidMoneyGetValue = null;
        int vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValueVISIBLEGONE = 0;
        java.lang.String vmBillMoneyGetValue = null;
        java.lang.String vmReceivedMoneyGetValue = null;
        int vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValueVISIBLEGONE = 0;
        int vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValueVISIBLEGONE = 0;
        int vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValueVISIBLEGONE = 0;
        java.lang.String vmProcessingResultsGetValue = null;
        // Read once into a local, so every section in this pass works from the same view model
        // even if setVm runs meanwhile.
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM vm = mVm;
        int vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValueVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceMoney = null;
        java.lang.String vmRemarkGetValue = null;
        int vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValueVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmShouldBePaidMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmProcessingResults = null;
        androidx.databinding.ObservableField<java.lang.String> vmBillMoney = null;
        java.lang.Boolean vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmReceivedMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;
        java.lang.Boolean vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValue = null;
        java.lang.Boolean vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValue = null;
        java.lang.Boolean vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValue = null;
        java.lang.Boolean vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValue = null;
        java.lang.Boolean vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValue = null;

        // 0xff covers bits 0 to 7, the six field bits plus the view-model and full-refresh bits;
        // the higher bits are only set on the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 | 0x40 | 0x1: a full refresh, a new view model, or a
            // shouldBePaidMoney change. For example, an invoiceMoney change alone leaves
            // dirtyFlags at 0x2, and 0x2 & 0xc1 is 0, so this section is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With vm null the field stays null, and the registration below then clears
                    // slot 0, so an old view model's field stops triggering rebinds.
                    if (vm != null) {
                        // read vm.shouldBePaidMoney
                        vmShouldBePaidMoney = vm.shouldBePaidMoney;
                    }
                    // Re-registering on each matching pass moves the listener to whichever
                    // ObservableField the current vm holds; index 0 routes its changes to
                    // onChangeVmShouldBePaidMoney.
                    updateRegistration(0, vmShouldBePaidMoney);


                    // A null field leaves the text null, and the visibility then follows whatever
                    // StringUtils.isEmpty returns for null.
                    if (vmShouldBePaidMoney != null) {
                        // read vm.shouldBePaidMoney.get()
                        vmShouldBePaidMoneyGetValue = vmShouldBePaidMoney.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.shouldBePaidMoney.get())
                    vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValue = com.prinotra.alpha.utils.StringUtils.isEmpty(vmShouldBePaidMoneyGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.shouldBePaidMoney.get()) ? View.GONE : View.VISIBLE
                vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValueVISIBLEGONE = ((vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            // 0xc2 is 0x80 | 0x40 | 0x2, the invoiceMoney bit.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceMoney
                        vmInvoiceMoney = vm.invoiceMoney;
                    }
                    // Index 1 routes this field's changes to onChangeVmInvoiceMoney.
                    updateRegistration(1, vmInvoiceMoney);


                    if (vmInvoiceMoney != null) {
                        // read vm.invoiceMoney.get()
                        vmInvoiceMoneyGetValue = vmInvoiceMoney.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.invoiceMoney.get())
                    vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValue = com.prinotra.alpha.utils.StringUtils.isEmpty(vmInvoiceMoneyGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.invoiceMoney.get()) ? View.GONE : View.VISIBLE
                vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValueVISIBLEGONE = ((vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            // 0xc4 is 0x80 | 0x40 | 0x4, the processingResults bit.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.processingResults
                        vmProcessingResults = vm.processingResults;
                    }
                    // Index 2 routes changes to onChangeVmProcessingResults.
                    updateRegistration(2, vmProcessingResults);


                    if (vmProcessingResults != null) {
                        // read vm.processingResults.get()
                        vmProcessingResultsGetValue = vmProcessingResults.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.processingResults.get())
                    vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValue = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProcessingResultsGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.processingResults.get()) ? View.GONE : View.VISIBLE
                vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValueVISIBLEGONE = ((vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            // 0xc8 is 0x80 | 0x40 | 0x8, the billMoney bit.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.billMoney
                        vmBillMoney = vm.billMoney;
                    }
                    // Index 3 routes changes to onChangeVmBillMoney.
                    updateRegistration(3, vmBillMoney);


                    if (vmBillMoney != null) {
                        // read vm.billMoney.get()
                        vmBillMoneyGetValue = vmBillMoney.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.billMoney.get())
                    vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValue = com.prinotra.alpha.utils.StringUtils.isEmpty(vmBillMoneyGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.billMoney.get()) ? View.GONE : View.VISIBLE
                vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValueVISIBLEGONE = ((vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the remark bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.remark;
                    }
                    // Index 4 routes changes to onChangeVmRemark.
                    updateRegistration(4, vmRemark);


                    if (vmRemark != null) {
                        // read vm.remark.get()
                        vmRemarkGetValue = vmRemark.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.remark.get())
                    vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValue = com.prinotra.alpha.utils.StringUtils.isEmpty(vmRemarkGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.remark.get()) ? View.GONE : View.VISIBLE
                vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValueVISIBLEGONE = ((vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the receivedMoney bit; a setVm leaves 0x40 set, and 0x40
            // & 0xe0 is nonzero, so this section also runs after a new view model.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.receivedMoney
                        vmReceivedMoney = vm.receivedMoney;
                    }
                    // Index 5 routes changes to onChangeVmReceivedMoney.
                    updateRegistration(5, vmReceivedMoney);


                    if (vmReceivedMoney != null) {
                        // read vm.receivedMoney.get()
                        vmReceivedMoneyGetValue = vmReceivedMoney.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.receivedMoney.get())
                    vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValue = com.prinotra.alpha.utils.StringUtils.isEmpty(vmReceivedMoneyGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.receivedMoney.get()) ? View.GONE : View.VISIBLE
                vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValueVISIBLEGONE = ((vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The row and its text are updated under the same mask, so they never fall out of
            // step. Example: processingResults changes to a value StringUtils.isEmpty reports
            // empty, which sets bit 0x4; 0x4 & 0xc4 is nonzero, so mboundView2 gets that value and
            // mboundView1 is set to GONE.
            this.mboundView1.setVisibility(vmProcessingResultsGetValueStringUtilsIsEmptyVmProcessingResultsGetValueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmProcessingResultsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Invoice money goes to text mboundView10, while its row is mboundView9, so the two
            // views are not adjacent in index.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmInvoiceMoneyGetValue);
            this.mboundView9.setVisibility(vmInvoiceMoneyGetValueStringUtilsIsEmptyVmInvoiceMoneyGetValueVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The remark row hides when the remark is reported empty, and its PatternTextView
            // receives the text through the TextView adapter.
            this.mboundView11.setVisibility(vmRemarkGetValueStringUtilsIsEmptyVmRemarkGetValueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmRemarkGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Bill money row and text, refreshed only when the 0xc8 mask matches.
            this.mboundView3.setVisibility(vmBillMoneyGetValueStringUtilsIsEmptyVmBillMoneyGetValueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBillMoneyGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Received money row and text, refreshed only when the 0xe0 mask matches.
            this.mboundView5.setVisibility(vmReceivedMoneyGetValueStringUtilsIsEmptyVmReceivedMoneyGetValueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmReceivedMoneyGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Should-be-paid money row and text, refreshed only when the 0xc1 mask matches.
            this.mboundView7.setVisibility(vmShouldBePaidMoneyGetValueStringUtilsIsEmptyVmShouldBePaidMoneyGetValueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmShouldBePaidMoneyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shouldBePaidMoney
        flag 1 (0x2L): vm.invoiceMoney
        flag 2 (0x4L): vm.processingResults
        flag 3 (0x8L): vm.billMoney
        flag 4 (0x10L): vm.remark
        flag 5 (0x20L): vm.receivedMoney
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.receivedMoney.get() not empty
        flag 9 (0x200L): vm.receivedMoney.get() empty
        flag 10 (0x400L): vm.processingResults.get() not empty
        flag 11 (0x800L): vm.processingResults.get() empty
        flag 12 (0x1000L): vm.shouldBePaidMoney.get() not empty
        flag 13 (0x2000L): vm.shouldBePaidMoney.get() empty
        flag 14 (0x4000L): vm.billMoney.get() not empty
        flag 15 (0x8000L): vm.billMoney.get() empty
        flag 16 (0x10000L): vm.invoiceMoney.get() not empty
        flag 17 (0x20000L): vm.invoiceMoney.get() empty
        flag 18 (0x40000L): vm.remark.get() not empty
        flag 19 (0x80000L): vm.remark.get() empty
    flag mapping end*/
}
