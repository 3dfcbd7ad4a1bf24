/*
 * Keeps a scrolling detail screen in step with an ApproveDetailsForProjectFinishVM. Seven included
 * item rows inside customFormContent and one more inside an inner LinearLayout each show a fixed
 * left label and the text of one of the view model's eight ObservableField<String> values. Changes
 * reach the views through one bit mask, mDirtyFlags: setVm sets the view-model bit, onFieldChange
 * sets the bit of the field that changed, and invalidateAll sets the label bit, each followed by a
 * rebind request. executeBindings later takes and clears the mask under the object lock, rereads
 * only the fields whose bits are set, re-registers their observers and pushes their text into the
 * rows before running the rows' own bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ApproveFragmentApproveDetailsProjectFinishBindingImpl extends ApproveFragmentApproveDetailsProjectFinishBinding  {

    /**
     * Tells mapBindings which binding slots hold included layouts, so each gets a
     * LayoutApproveCommonItemContentBinding instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot; here only
     * ll_custom_fileds, in slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count and matches the count given to mapBindings in the public
        // constructor; slot 0 is the root scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The seven rows included under slot 1 (customFormContent) land in slots 3 to 9 in layout
        // order, and the private constructor casts them to mboundView01 to mboundView07.
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content});
        // The single row under slot 2, the inner LinearLayout, lands in slot 10 and becomes
        // mboundView010, the remark row.
        sIncludes.setIncludes(2, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {10},
            new int[] {R.layout.layout_approve_common_item_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_fileds, 11);
    }
    // views
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView01;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView02;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView03;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView04;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView05;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView06;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView07;
    /**
     * Slot 2, the container of the remark row; this class only uses it to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView010;

    /**
     * Pending work as bits, laid out in the flag mapping comment: bits 0 to 7 are the eight
     * observed fields, bit 8 the view model and bit 9 the fixed labels. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces the value with bit 9 alone.
     */
    private long mDirtyFlags = -1L;
    public ApproveFragmentApproveDetailsProjectFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsProjectFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, one per ObservableField registered through
        // updateRegistration in executeBindings; slots 0, 1 and 11 become the base class's public
        // view fields.
        super(bindingComponent, root, 8
            ,(com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.LinearLayout) bindings[11]
            );
        // mapBindings found these views through their layout tags; the tags are set back to null
        // once the references are held.
        this.bottomNestedScrollView.setTag(null);
        this.customFormContent.setTag(null);
        this.mboundView01 = (LayoutApproveCommonItemContentBinding) bindings[3];
        // Registers each included row's binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (LayoutApproveCommonItemContentBinding) bindings[7];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (LayoutApproveCommonItemContentBinding) bindings[8];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (LayoutApproveCommonItemContentBinding) bindings[9];
        setContainedBinding(this.mboundView07);
        this.innerLayout = (android.widget.LinearLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.mboundView010 = (LayoutApproveCommonItemContentBinding) bindings[10];
        setContainedBinding(this.mboundView010);
        // Stores this binding on the root view so a DataBindingUtil lookup on the root returns it.
        setRootTag(root);
        // Queues the first full pass; vm is still null here, so every row receives null values
        // until setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, but that is enough for a full refresh because every field
                // block in executeBindings tests a mask that also contains 0x200, for example
                // 0x301 for contractMoney.
                mDirtyFlags = 512L;
        }
        // Each included row is invalidated as well, so its own views are rewritten in the next
        // pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView010.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit of this binding reports pending work before the rows are asked; the rows
            // are then checked in turn, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id accepted for vm; any other id leaves state untouched and returns
        // false, so the caller knows nothing was set.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 (0x100) is part of every field mask from 0x301 to 0x380, so a new view model
            // makes executeBindings reread all eight fields and move each observer onto the new
            // instance's fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that vm, id 124, changed.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each included row the same owner so their bindings follow the same lifecycle as
        // this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so case n handles the
        // field registered in slot n; for example, slot 5 is billMoney.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContractMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShouldBePaidMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInvoiceMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProcessingResults((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmExpenseMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBillMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmReceivedMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContractMoney(androidx.databinding.ObservableField<java.lang.String> VmContractMoney, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id leaves the
        // mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new contract amount sets bit 0, which matches 0x3ff and 0x301 in
                    // executeBindings, so only contractMoney is reread and only mboundView02 is
                    // updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldBePaidMoney(androidx.databinding.ObservableField<java.lang.String> VmShouldBePaidMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceMoney(androidx.databinding.ObservableField<java.lang.String> VmInvoiceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessingResults(androidx.databinding.ObservableField<java.lang.String> VmProcessingResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseMoney(androidx.databinding.ObservableField<java.lang.String> VmExpenseMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillMoney(androidx.databinding.ObservableField<java.lang.String> VmBillMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceivedMoney(androidx.databinding.ObservableField<java.lang.String> VmReceivedMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change that arrives while the
            // views are being written sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProcessingResultsGet = null;
        // vm is read once, so every block in this pass works on the same instance even if setVm
        // runs meanwhile.
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM vm = mVm;
        java.lang.String vmContractMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;
        java.lang.String vmShouldBePaidMoneyGet = null;
        java.lang.String vmRemarkGet = null;
        java.lang.String vmExpenseMoneyGet = null;
        java.lang.String vmReceivedMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpenseMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmContractMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceMoney = null;
        java.lang.String vmBillMoneyGet = null;
        java.lang.String vmInvoiceMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBillMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmProcessingResults = null;
        androidx.databinding.ObservableField<java.lang.String> vmReceivedMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmShouldBePaidMoney = null;

        // 0x3ff covers bits 0 to 9; with no bit set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block reruns on its own field bit, on bit 8 (a new view model) or on bit 9 (a
            // full invalidate); when vm is null the field stays null and its row later receives
            // null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.contractMoney
                        vmContractMoney = vm.contractMoney;
                    }
                    // Puts the current field in slot 0 and replaces any earlier one there; with a
                    // null field the slot watches nothing, so changes on a previous view model's
                    // field no longer reach this binding.
                    updateRegistration(0, vmContractMoney);


                    if (vmContractMoney != null) {
                        // read vm.contractMoney.get()
                        vmContractMoneyGet = vmContractMoney.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.shouldBePaidMoney
                        vmShouldBePaidMoney = vm.shouldBePaidMoney;
                    }
                    updateRegistration(1, vmShouldBePaidMoney);


                    if (vmShouldBePaidMoney != null) {
                        // read vm.shouldBePaidMoney.get()
                        vmShouldBePaidMoneyGet = vmShouldBePaidMoney.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceMoney
                        vmInvoiceMoney = vm.invoiceMoney;
                    }
                    updateRegistration(2, vmInvoiceMoney);


                    if (vmInvoiceMoney != null) {
                        // read vm.invoiceMoney.get()
                        vmInvoiceMoneyGet = vmInvoiceMoney.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.processingResults
                        vmProcessingResults = vm.processingResults;
                    }
                    updateRegistration(3, vmProcessingResults);


                    if (vmProcessingResults != null) {
                        // read vm.processingResults.get()
                        vmProcessingResultsGet = vmProcessingResults.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.expenseMoney
                        vmExpenseMoney = vm.expenseMoney;
                    }
                    updateRegistration(4, vmExpenseMoney);


                    if (vmExpenseMoney != null) {
                        // read vm.expenseMoney.get()
                        vmExpenseMoneyGet = vmExpenseMoney.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.billMoney
                        vmBillMoney = vm.billMoney;
                    }
                    updateRegistration(5, vmBillMoney);


                    if (vmBillMoney != null) {
                        // read vm.billMoney.get()
                        vmBillMoneyGet = vmBillMoney.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.remark;
                    }
                    updateRegistration(6, vmRemark);


                    if (vmRemark != null) {
                        // read vm.remark.get()
                        vmRemarkGet = vmRemark.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.receivedMoney
                        vmReceivedMoney = vm.receivedMoney;
                    }
                    updateRegistration(7, vmReceivedMoney);


                    if (vmReceivedMoney != null) {
                        // read vm.receivedMoney.get()
                        vmReceivedMoneyGet = vmReceivedMoney.get();
                    }
            }
        }
        // Labels are constant text, written only on a full invalidate (bit 9) and not when a field
        // or the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView01.setLeftContent("项目结果");
            this.mboundView02.setLeftContent("合同总额");
            this.mboundView03.setLeftContent("发票总额");
            this.mboundView04.setLeftContent("账单总额");
            this.mboundView05.setLeftContent("收款总额");
            this.mboundView06.setLeftContent("费用总额");
            this.mboundView07.setLeftContent("应收总额");
            this.mboundView010.setLeftContent("备注");
        }
        // Each row is written under the same mask as the block that read its field, so a row whose
        // field was not reread keeps its text instead of getting a null local. The row order
        // differs from the bit order: mboundView01 shows processingResults (bit 3) and
        // mboundView02 shows contractMoney (bit 0).
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView01.setRightContent(vmProcessingResultsGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView02.setRightContent(vmContractMoneyGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView03.setRightContent(vmInvoiceMoneyGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView04.setRightContent(vmBillMoneyGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView05.setRightContent(vmReceivedMoneyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView06.setRightContent(vmExpenseMoneyGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView07.setRightContent(vmShouldBePaidMoneyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The remark is the only value set as bottom content rather than right content.
            this.mboundView010.setBottomContent(vmRemarkGet);
        }
        // Runs the rows' bindings after their content setters above, so the new text reaches their
        // views within this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView010);
    }
    /* flag mapping
        flag 0 (0x1L): vm.contractMoney
        flag 1 (0x2L): vm.shouldBePaidMoney
        flag 2 (0x4L): vm.invoiceMoney
        flag 3 (0x8L): vm.processingResults
        flag 4 (0x10L): vm.expenseMoney
        flag 5 (0x20L): vm.billMoney
        flag 6 (0x40L): vm.remark
        flag 7 (0x80L): vm.receivedMoney
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
