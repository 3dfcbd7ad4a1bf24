/*
 * Binds an ApproveDetailsForExpenseVM to the expense approve-details layout. Eight observable
 * fields of the model feed labelled rows held in included item layouts, a money text, and a list
 * whose visibility and adapter also come from the model. setVm, invalidateAll and change callbacks
 * from the watched fields only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views whose bits are
 * set. Registration slot n in executeBindings matches bit 1<<n set by its change callback. The
 * included bindings are invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class ApproveFragmentApproveDetailsExpenseBindingImpl extends ApproveFragmentApproveDetailsExpenseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root scroll view, 1 and 3 are LinearLayouts holding includes, 2
        // is the money text, 4 is the RecyclerView, 5 to 12 are included bindings, and 13 is
        // ll_custom_fileds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Inside slot 1, the includes fill slots 5 to 11 in order: a heading, five content rows,
        // then a second heading.
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_title", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_title"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_title,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_title});
        // Slot 3 holds one more content row, stored in slot 12.
        sIncludes.setIncludes(3, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {12},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_fileds, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * First heading, above the five content rows in slot 1; its title comes from a fixed label.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView11;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView12;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView13;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView14;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView15;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView16;
    /**
     * Second heading, shown or hidden together with the RecyclerView.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView17;
    /**
     * Shows vm.totalMoneyFormat.
     */
    @NonNull
    private final com.prinotra.alpha.view.fittextview.AutofitTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Content row inside slot 3; its bottom text is vm.totalRemarkFormat.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView31;

    public ApproveFragmentApproveDetailsExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 14 slots laid out in the static block before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can watch, matching registration slots 0 to
        // 7 in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[5];
        // Makes this binding the parent of the include, so the include's rebinds run as part of
        // this binding's pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[10];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[11];
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (com.prinotra.alpha.view.fittextview.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so views are filled even before setVm. With a null vm, every
        // value read is null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 9 alone. Every mask in
                // executeBindings contains 0x200, so the next pass refreshes all views and
                // reapplies the fixed labels. Example: 0x200 & 0x301 is 0x200, non-zero, so
                // applyDate is reread.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated too, before the
        // single requestRebind below.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the eight includes counts. The method returns
        // false only when all nine flag sets are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124: variable id of vm
        if (124 == variableId) {
            // A value of another type fails the cast with ClassCastException; null is stored as
            // is.
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForExpenseVM) variable);
        }
        else {
            // Any other id is left alone and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForExpenseVM Vm) {
        // Stored outside the lock; executeBindings reads mVm once at the start of its pass.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 (0x100) appears in every mask except the fixed-label one (0x200). So a new
            // model rereads all eight observables and the adapter, but does not reset the labels.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that its vm property, id 124, changed.
        notifyPropertyChanged(124);
        // Registrations move to the new model's observables only when executeBindings runs, so the
        // old model's fields can still set bits until then.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each include, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmApplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDepartmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowReimburses((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTotalRemarkFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHandlerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMatterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmReimburseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTotalMoneyFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmApplyDate(androidx.databinding.ObservableField<java.lang.String> VmApplyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 selects the applyDate block and row 14's right text. Returning true
                    // lets the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartmentName(androidx.databinding.ObservableField<java.lang.String> VmDepartmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowReimburses(androidx.databinding.ObservableBoolean VmIsShowReimburses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 drives both the second heading and the list visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalRemarkFormat(androidx.databinding.ObservableField<java.lang.String> VmTotalRemarkFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHandlerName(androidx.databinding.ObservableField<java.lang.String> VmHandlerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterName(androidx.databinding.ObservableField<java.lang.String> VmMatterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReimburseType(androidx.databinding.ObservableField<java.lang.String> VmReimburseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalMoneyFormat(androidx.databinding.ObservableField<java.lang.String> VmTotalMoneyFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 refreshes only the money text in slot 2.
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
            // Flags are copied and cleared under the lock. A change arriving during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or a field is null: texts become null and isShowReimburses reads
        // as false.
        java.lang.String vmApplyDateGet = null;
        java.lang.String vmDepartmentNameGet = null;
        boolean vmIsShowReimbursesGet = false;
        java.lang.String vmTotalRemarkFormatGet = null;
        java.lang.String vmHandlerNameGet = null;
        java.lang.String vmMatterNameGet = null;
        java.lang.String vmReimburseTypeGet = null;
        java.lang.String vmTotalMoneyFormatGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmApplyDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmDepartmentName = null;
        androidx.databinding.ObservableBoolean vmIsShowReimburses = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalRemarkFormat = null;
        androidx.databinding.ObservableField<java.lang.String> vmHandlerName = null;
        com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseDetailsAdapter vmApproveExpenseDetailsAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmMatterName = null;
        androidx.databinding.ObservableField<java.lang.String> vmReimburseType = null;
        // mVm is read once, so the whole pass uses one model even if setVm runs in the meantime.
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForExpenseVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTotalMoneyFormat = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is one field bit plus 0x300, so a single field
        // change rereads only that field, while a new model or a full invalidate rereads them all.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {

                        if (vm != null) {
                            // read vm.applyDate
                            vmApplyDate = vm.applyDate;
                        }
                        // Moves slot 0's listener to the current observable and drops it from any
                        // previous one. With a null vm this only unregisters, so an old model
                        // stops notifying. Example: after vm.applyDate changes, dirtyFlags is 0x1;
                        // 0x1 & 0x301 is non-zero, but 0x1 & 0x302 is zero, so departmentName is
                        // not reread.
                        updateRegistration(0, vmApplyDate);

                        if (vmApplyDate != null) {
                            // read vm.applyDate.get()
                            vmApplyDateGet = vmApplyDate.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (vm != null) {
                            // read vm.departmentName
                            vmDepartmentName = vm.departmentName;
                        }
                        updateRegistration(1, vmDepartmentName);

                        if (vmDepartmentName != null) {
                            // read vm.departmentName.get()
                            vmDepartmentNameGet = vmDepartmentName.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (vm != null) {
                            // read vm.isShowReimburses
                            vmIsShowReimburses = vm.isShowReimburses;
                        }
                        // Observed like the string fields; a null observable leaves the value
                        // false.
                        updateRegistration(2, vmIsShowReimburses);

                        if (vmIsShowReimburses != null) {
                            // read vm.isShowReimburses.get()
                            vmIsShowReimbursesGet = vmIsShowReimburses.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (vm != null) {
                            // read vm.totalRemarkFormat
                            vmTotalRemarkFormat = vm.totalRemarkFormat;
                        }
                        updateRegistration(3, vmTotalRemarkFormat);

                        if (vmTotalRemarkFormat != null) {
                            // read vm.totalRemarkFormat.get()
                            vmTotalRemarkFormatGet = vmTotalRemarkFormat.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (vm != null) {
                            // read vm.handlerName
                            vmHandlerName = vm.handlerName;
                        }
                        updateRegistration(4, vmHandlerName);

                        if (vmHandlerName != null) {
                            // read vm.handlerName.get()
                            vmHandlerNameGet = vmHandlerName.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (vm != null) {
                            // read vm.matterName
                            vmMatterName = vm.matterName;
                        }
                        updateRegistration(5, vmMatterName);

                        if (vmMatterName != null) {
                            // read vm.matterName.get()
                            vmMatterNameGet = vmMatterName.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (vm != null) {
                            // read vm.reimburseType
                            vmReimburseType = vm.reimburseType;
                        }
                        updateRegistration(6, vmReimburseType);

                        if (vmReimburseType != null) {
                            // read vm.reimburseType.get()
                            vmReimburseTypeGet = vmReimburseType.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (vm != null) {
                            // read vm.totalMoneyFormat
                            vmTotalMoneyFormat = vm.totalMoneyFormat;
                        }
                        updateRegistration(7, vmTotalMoneyFormat);

                        if (vmTotalMoneyFormat != null) {
                            // read vm.totalMoneyFormat.get()
                            vmTotalMoneyFormatGet = vmTotalMoneyFormat.get();
                        }
                }
                // The adapter is a plain field and is never registered. Replacing
                // vm.approveExpenseDetailsAdapter after binding takes effect only after setVm or
                // invalidateAll.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (vm != null) {
                            // read vm.approveExpenseDetailsAdapter
                            vmApproveExpenseDetailsAdapter = vm.approveExpenseDetailsAdapter;
                        }
                }
        }
        // Fixed label strings are written only on a full invalidate (bit 9), never on model or
        // field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView11.setTitleContent("报销信息");
            this.mboundView11.setTitleVisible(true);
            // Left labels of the five content rows. The values below go to the right text of rows
            // 12 to 14 and to the bottom text of rows 15 and 16.
            this.mboundView12.setLeftContent("报销类型");
            this.mboundView13.setLeftContent("经手人");
            this.mboundView14.setLeftContent("申请日期");
            this.mboundView15.setLeftContent("所属项目");
            this.mboundView16.setLeftContent("所属部门");
            this.mboundView17.setTitleContent("报销明细");
            this.mboundView31.setLeftContent("备注");
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView12.setRightContent(vmReimburseTypeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView13.setRightContent(vmHandlerNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView14.setRightContent(vmApplyDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView15.setBottomContent(vmMatterNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView16.setBottomContent(vmDepartmentNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // One boolean drives both the second heading and the list, so they are shown or hidden
            // together.
            this.mboundView17.setTitleVisible(vmIsShowReimbursesGet);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.recyclerView, vmIsShowReimbursesGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText writes the money text into the AutofitTextView in
            // slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTotalMoneyFormatGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView31.setBottomContent(vmTotalRemarkFormatGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Binds the list with a linear layout manager, the model's adapter and no item
            // decoration; this runs only on bit 8 or bit 9.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmApproveExpenseDetailsAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // Includes run their passes last, so they apply the values set on them above within this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.applyDate
        flag 1 (0x2L): vm.departmentName
        flag 2 (0x4L): vm.isShowReimburses
        flag 3 (0x8L): vm.totalRemarkFormat
        flag 4 (0x10L): vm.handlerName
        flag 5 (0x20L): vm.matterName
        flag 6 (0x40L): vm.reimburseType
        flag 7 (0x80L): vm.totalMoneyFormat
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
