/*
 * Binds the old-approval expense detail layout to an ApproveDetailsForExpenseVM. It fills a
 * total-money text, a remark text inside a container that is hidden when the remark is empty, and
 * a RecyclerView fed by the view model's adapter. setVm, invalidateAll and the two field callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates just the matching views.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldApproveFragmentApproveDetailsExpenseBindingImpl extends OldApproveFragmentApproveDetailsExpenseBinding  {

    /**
     * No included layouts and no views picked out only by ID, so mapBindings finds all five views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views bound here but not exposed by the base class: index 1 shows the total money, index 3
     * wraps the remark and index 4 shows the remark text.
     */
    @NonNull
    private final com.prinotra.alpha.view.fittextview.AutofitTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.prinotra.alpha.view.fittextview.AutofitTextView mboundView4;

    public OldApproveFragmentApproveDetailsExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots for the two observable fields watched in executeBindings;
        // index 0 is the scroll view and index 2 the list.
        super(bindingComponent, root, 2
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (com.prinotra.alpha.view.fittextview.AutofitTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prinotra.alpha.view.fittextview.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) falls inside every mask in executeBindings (0xd, 0xe, 0xc), so one
                // full pass redoes all three view groups.
                mDirtyFlags = 0x8L;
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
        // 124 is the variable id for vm; any other id returns false so the caller knows nothing
        // was set.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForExpenseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForExpenseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) is also in all three masks: a new view model means both fields are read
            // and re-registered and the adapter is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for
        // totalMoneyFormat, 1 for totalRemarkFormat.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalMoneyFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTotalRemarkFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalMoneyFormat(androidx.databinding.ObservableField<java.lang.String> VmTotalMoneyFormat, int fieldId) {
        // fieldId 0 is a change of the whole observable, as ObservableField.set sends; only then
        // is the money text marked dirty and true returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalRemarkFormat(androidx.databinding.ObservableField<java.lang.String> VmTotalRemarkFormat, int fieldId) {
        // Bit 1 (0x2) makes both the remark text and its container's visibility be recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving while
        // views are updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalMoneyFormatGet = null;
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForExpenseVM vm = mVm;
        java.lang.String vmTotalRemarkFormatGet = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveExpenseDetailsAdapter vmApproveExpenseDetailsAdapter = null;
        int vmTotalRemarkFormatEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTotalMoneyFormat = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalRemarkFormat = null;
        boolean vmTotalRemarkFormatIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: only the money field changed, so dirtyFlags is 0x1; 0x1 & 0xd is
                // non-zero while 0x1 & 0xe and 0x1 & 0xc are zero, so only mboundView1 is read and
                // updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.totalMoneyFormat
                            vmTotalMoneyFormat = vm.totalMoneyFormat;
                        }
                        // Moves listener slot 0 to the current field, or clears it when the view
                        // model or field is null, so later set calls reach
                        // onChangeVmTotalMoneyFormat.
                        updateRegistration(0, vmTotalMoneyFormat);


                        if (vmTotalMoneyFormat != null) {
                            // read vm.totalMoneyFormat.get()
                            vmTotalMoneyFormatGet = vmTotalMoneyFormat.get();
                        }
                }
                if (((dirtyFlags & 0xcL) != 0)) {

                        if (vm != null) {
                            // read vm.approveExpenseDetailsAdapter
                            vmApproveExpenseDetailsAdapter = vm.approveExpenseDetailsAdapter;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.totalRemarkFormat
                            vmTotalRemarkFormat = vm.totalRemarkFormat;
                        }
                        updateRegistration(1, vmTotalRemarkFormat);


                        // With a null view model or field the text stays null, and that null is
                        // what StringUtils.isEmpty judges to pick GONE or VISIBLE for the
                        // container.
                        if (vmTotalRemarkFormat != null) {
                            // read vm.totalRemarkFormat.get()
                            vmTotalRemarkFormatGet = vmTotalRemarkFormat.get();
                        }


                        // read StringUtils.isEmpty(vm.totalRemarkFormat.get())
                        vmTotalRemarkFormatIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmTotalRemarkFormatGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTotalRemarkFormatIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read StringUtils.isEmpty(vm.totalRemarkFormat.get()) ? View.GONE : View.VISIBLE
                    vmTotalRemarkFormatEmptyViewGONEViewVISIBLE = ((vmTotalRemarkFormatIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTotalMoneyFormatGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Container visibility and text are updated in the same pass, so an empty remark hides
            // the container while its text is still set.
            this.mboundView3.setVisibility(vmTotalRemarkFormatEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTotalRemarkFormatGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new view model or full refresh (0xc) reattaches the adapter, with a fresh
            // linear layout manager and no item decoration; text field changes never touch the
            // list.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmApproveExpenseDetailsAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.totalMoneyFormat
        flag 1 (0x2L): vm.totalRemarkFormat
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(vm.totalRemarkFormat.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(vm.totalRemarkFormat.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
