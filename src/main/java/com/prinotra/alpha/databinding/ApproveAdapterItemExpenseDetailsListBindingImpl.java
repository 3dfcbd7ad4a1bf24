/*
 * Binds an expense-details view model to a row of five text views and an attachment list, and
 * refreshes only the parts whose inputs changed. Setting the view model, or a change in one of its
 * five observable string fields, sets a bit in a shared dirty mask and asks for a rebind.
 * executeBindings then takes and clears the mask under the lock and updates only the views whose
 * bits are set. Each observable field is registered in a local slot from 0 to 4, so onFieldChange
 * can map its callback back to the right bit.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveExpenseDetailsVM;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class ApproveAdapterItemExpenseDetailsListBindingImpl extends ApproveAdapterItemExpenseDetailsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public ApproveAdapterItemExpenseDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects 7 views into an array indexed 0 to 6,
        // the same indices the private constructor casts from; no included layouts or id-only
        // views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterItemExpenseDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the localFieldId values 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks the initial bit and schedules a rebind, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough because every mask tested in executeBindings
                // (0x61, 0x62, 0x60, 0x64, 0x68, 0x70) contains 0x40, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is handled, and it goes to setVm; any other id returns false so the
        // caller knows the variable was not taken.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveExpenseDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveExpenseDetailsVM Vm) {
        // mVm is stored before bit 0x20 is set, so the next pass reads the new model; 0x20 is in
        // every mask, so swapping the model rereads and re-registers all five fields and the
        // adapter.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to bit 1<<n;
        // returning true reports that a bit was marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpenseDateFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmExpenseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmExpenseMoneyFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHandler((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpenseDateFormat(androidx.databinding.ObservableField<java.lang.String> VmExpenseDateFormat, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set raises; any other id is
        // ignored and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseType(androidx.databinding.ObservableField<java.lang.String> VmExpenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseMoneyFormat(androidx.databinding.ObservableField<java.lang.String> VmExpenseMoneyFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHandler(androidx.databinding.ObservableField<java.lang.String> VmHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so changes that arrive while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        AdapterApproveExpenseDetailsVM vm = mVm;
        // vm.expenseDateFormat.get()
        String vmExpenseDateFormatGet = null;
        // vm.expenseType.get()
        String vmExpenseTypeGet = null;
        // vm.approveAttachmentAdapter
        ApproveExpenseAttachmentsAdapter vmApproveAttachmentAdapter = null;
        // vm.expenseMoneyFormat.get()
        String vmExpenseMoneyFormatGet = null;
        // vm.remark.get()
        String vmRemarkGet = null;
        // !StringUtils.isEmpty(vm.remark.get())
        boolean vmRemarkNotEmpty = false;
        // vm.handler.get()
        String vmHandlerGet = null;
        // !StringUtils.isEmpty(vm.handler.get())
        boolean vmHandlerNotEmpty = false;

        // 0x7f covers all seven bits; when none are set, no value is read, and the later write
        // blocks also skip because they test the same masks.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a change to expenseDateFormat sets 0x1, and 0x1 & 0x61 is nonzero, so only
            // the date is reread here and only mboundView2 is written later, while the other
            // blocks skip.
            if ((dirtyFlags & 0x61L) != 0) {
                // vm.expenseDateFormat
                ObservableField<String> vmExpenseDateFormat = null;
                if (vm != null) {
                    vmExpenseDateFormat = vm.expenseDateFormat;
                }
                // updateRegistration moves the slot 0 listener to the current field, or drops it
                // when the field is null, so a new model's field is observed and the old one no
                // longer triggers this binding.
                updateRegistration(0, vmExpenseDateFormat);
                if (vmExpenseDateFormat != null) {
                    vmExpenseDateFormatGet = vmExpenseDateFormat.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // vm.expenseType
                ObservableField<String> vmExpenseType = null;
                if (vm != null) {
                    vmExpenseType = vm.expenseType;
                }
                updateRegistration(1, vmExpenseType);
                if (vmExpenseType != null) {
                    vmExpenseTypeGet = vmExpenseType.get();
                }
            }
            // The attachment adapter is a plain field, not observable, so only the view-model bit
            // or the initial bit refreshes it; assigning vm.approveAttachmentAdapter without
            // calling setVm is not picked up.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmApproveAttachmentAdapter = vm.approveAttachmentAdapter;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // vm.expenseMoneyFormat
                ObservableField<String> vmExpenseMoneyFormat = null;
                if (vm != null) {
                    vmExpenseMoneyFormat = vm.expenseMoneyFormat;
                }
                updateRegistration(2, vmExpenseMoneyFormat);
                if (vmExpenseMoneyFormat != null) {
                    vmExpenseMoneyFormatGet = vmExpenseMoneyFormat.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // vm.remark
                ObservableField<String> vmRemark = null;
                if (vm != null) {
                    vmRemark = vm.remark;
                }
                updateRegistration(3, vmRemark);
                if (vmRemark != null) {
                    vmRemarkGet = vmRemark.get();
                }
                // The not-empty flag is computed only when this block runs; otherwise it keeps
                // false, but the remark view is not written in that pass either.
                vmRemarkNotEmpty = !StringUtils.isEmpty(vmRemarkGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // vm.handler
                ObservableField<String> vmHandler = null;
                if (vm != null) {
                    vmHandler = vm.handler;
                }
                updateRegistration(4, vmHandler);
                if (vmHandler != null) {
                    vmHandlerGet = vmHandler.get();
                }
                vmHandlerNotEmpty = !StringUtils.isEmpty(vmHandlerGet);
            }
        }
        // Writes use the same masks as the reads, so a view is written only when its value was
        // recomputed in this pass, and the null and false defaults never reach a view.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmExpenseTypeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmExpenseDateFormatGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmExpenseMoneyFormatGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmRemarkGet);
            AlphaViewBindAdapter.setVisibility(this.mboundView4, vmRemarkNotEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmHandlerGet);
            AlphaViewBindAdapter.setVisibility(this.mboundView5, vmHandlerNotEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A new linear layout manager is created each time this block runs, and no item
            // decoration is passed.
            RecyclerViewBindAdapter.recyclerViewBind(this.mboundView6, LayoutManagers.linear(), vmApproveAttachmentAdapter,
                    (ItemDecorationFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.expenseDateFormat
        flag 1 (0x2L): vm.expenseType
        flag 2 (0x4L): vm.expenseMoneyFormat
        flag 3 (0x8L): vm.remark
        flag 4 (0x10L): vm.handler
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
