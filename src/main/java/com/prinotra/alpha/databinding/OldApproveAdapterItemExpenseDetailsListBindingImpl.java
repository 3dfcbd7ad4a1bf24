/*
 * Copies five observable strings from AdapterApproveExpenseDetailsVM into the row's text views,
 * hides the remark and matter views when StringUtils.isEmpty reports their text empty, and
 * attaches the model's attachment adapter to a nested RecyclerView. Changes reach executeBindings
 * through mDirtyFlags: setVm sets 0x20, invalidateAll sets 0x40, and each observed ObservableField
 * sets its own bit from 0x1 to 0x10 through onFieldChange. executeBindings takes a snapshot of the
 * flags and clears them under the lock. It then re-reads only the fields whose masks match, moves
 * the listeners onto the current fields, and writes only the affected views.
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

import com.prinotra.alpha.BR;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveExpenseDetailsVM;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class OldApproveAdapterItemExpenseDetailsListBindingImpl extends OldApproveAdapterItemExpenseDetailsListBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.prinotra.alpha.view.patterntextview.PatternTextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public OldApproveAdapterItemExpenseDetailsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views: index 0 is the root LinearLayout and indices 1 to 6 are the children
        // cast below, so each index must match the view the layout tags with that number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OldApproveAdapterItemExpenseDetailsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observable slots, numbered 0 to 4, which are used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // initialize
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
        this.mboundView5 = (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules a first bind; if no vm has been set by then, every text is written from null
        // values and the RecyclerView gets a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70,
                // 0x60), so a full invalidation rewrites every view.
                mDirtyFlags = 0x40L;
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveExpenseDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveExpenseDetailsVM Vm) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new model;
        // 0x20 is in every mask, so replacing vm refreshes all six views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change listeners on this binding that BR.vm changed.
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings for a later pass instead of running it here, so
        // several setter calls in a row share one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 remark, 1 date, 2 matter, 3
        // type, 4 money; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpenseRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmExpenseDateFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmExpenseMatterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmExpenseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmExpenseMoneyFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpenseRemark(androidx.databinding.ObservableField<java.lang.String> VmExpenseRemark, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks the field dirty; any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseDateFormat(androidx.databinding.ObservableField<java.lang.String> VmExpenseDateFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseMatterName(androidx.databinding.ObservableField<java.lang.String> VmExpenseMatterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseType(androidx.databinding.ObservableField<java.lang.String> VmExpenseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseMoneyFormat(androidx.databinding.ObservableField<java.lang.String> VmExpenseMoneyFormat, int fieldId) {
        if (fieldId == BR._all) {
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
            // The copy and clear happen together under the lock, so a change that arrives during
            // the bind sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterApproveExpenseDetailsVM vm = mVm;
        // Each value stays null when vm or its field is null, and that null is what is passed to
        // setText.
        java.lang.String vmExpenseRemarkGet = null;
        java.lang.String vmExpenseDateFormatGet = null;
        java.lang.String vmExpenseMatterNameGet = null;
        java.lang.String vmExpenseTypeGet = null;
        java.lang.String vmExpenseMoneyFormatGet = null;
        ApproveExpenseAttachmentsAdapter vmApproveAttachmentAdapter = null;
        // The defaults equal View.VISIBLE, but each visibility is only applied under the same mask
        // that computes it.
        int vmExpenseRemarkVisibility = 0;
        int vmExpenseMatterNameVisibility = 0;

        // Every mask used below lies within 0x7f (bits 0 to 6); if none of those bits is set, no
        // field is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> vmExpenseRemark = null;
                    if (vm != null) {
                        vmExpenseRemark = vm.expenseRemark;
                    }
                    // updateRegistration moves slot 0's listener from the previously observed
                    // field to this one, or removes it when the field is null, so a replaced vm's
                    // old field stops triggering rebinds.
                    updateRegistration(0, vmExpenseRemark);
                    if (vmExpenseRemark != null) {
                        vmExpenseRemarkGet = vmExpenseRemark.get();
                    }
                    // The remark view is GONE when StringUtils.isEmpty reports true for the
                    // current text, and VISIBLE otherwise.
                    boolean vmExpenseRemarkEmpty = StringUtils.isEmpty(vmExpenseRemarkGet);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(vmExpenseRemarkEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read StringUtils.isEmpty(vm.expenseRemark) ? View.GONE : View.VISIBLE
                    vmExpenseRemarkVisibility = vmExpenseRemarkEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> vmExpenseDateFormat = null;
                    if (vm != null) {
                        vmExpenseDateFormat = vm.expenseDateFormat;
                    }
                    updateRegistration(1, vmExpenseDateFormat);
                    if (vmExpenseDateFormat != null) {
                        vmExpenseDateFormatGet = vmExpenseDateFormat.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> vmExpenseMatterName = null;
                    if (vm != null) {
                        vmExpenseMatterName = vm.expenseMatterName;
                    }
                    updateRegistration(2, vmExpenseMatterName);
                    if (vmExpenseMatterName != null) {
                        vmExpenseMatterNameGet = vmExpenseMatterName.get();
                    }
                    // The same rule applies to the matter name: its view is GONE when
                    // StringUtils.isEmpty reports true.
                    boolean vmExpenseMatterNameEmpty = StringUtils.isEmpty(vmExpenseMatterNameGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(vmExpenseMatterNameEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read StringUtils.isEmpty(vm.expenseMatterName) ? View.GONE : View.VISIBLE
                    vmExpenseMatterNameVisibility = vmExpenseMatterNameEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> vmExpenseType = null;
                    if (vm != null) {
                        vmExpenseType = vm.expenseType;
                    }
                    updateRegistration(3, vmExpenseType);
                    if (vmExpenseType != null) {
                        vmExpenseTypeGet = vmExpenseType.get();
                    }
            }
            // approveAttachmentAdapter is a plain field, not observable, so it is re-read only
            // when vm is replaced or everything is invalidated (mask 0x60). Assigning a new
            // adapter on the same vm does not trigger a rebind.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                    vmApproveAttachmentAdapter = vm.approveAttachmentAdapter;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> vmExpenseMoneyFormat = null;
                    if (vm != null) {
                        vmExpenseMoneyFormat = vm.expenseMoneyFormat;
                    }
                    updateRegistration(4, vmExpenseMoneyFormat);
                    if (vmExpenseMoneyFormat != null) {
                        vmExpenseMoneyFormatGet = vmExpenseMoneyFormat.get();
                    }
            }
        }
        // Example: after only vm.expenseType fires, dirtyFlags is 0x8. 0x8 & 0x68 is non-zero,
        // while 0x61, 0x62, 0x64, 0x70 and 0x60 each give 0, so only mboundView1's text is
        // rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmExpenseTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmExpenseDateFormatGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmExpenseMoneyFormatGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmExpenseMatterNameGet);
            // Text and visibility are written under the same mask 0x64, so they always reflect the
            // same read of expenseMatterName.
            this.mboundView4.setVisibility(vmExpenseMatterNameVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmExpenseRemarkGet);
            // Remark text and visibility likewise share mask 0x61.
            this.mboundView5.setVisibility(vmExpenseRemarkVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each time vm changes or everything is invalidated, the RecyclerView gets a new
            // linear layout manager and no item decoration.
            RecyclerViewBindAdapter.recyclerViewBind(this.mboundView6, LayoutManagers.linear(), vmApproveAttachmentAdapter, (ItemDecorationFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.expenseRemark
        flag 1 (0x2L): vm.expenseDateFormat
        flag 2 (0x4L): vm.expenseMatterName
        flag 3 (0x8L): vm.expenseType
        flag 4 (0x10L): vm.expenseMoneyFormat
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): StringUtils.isEmpty(vm.expenseRemark) is false
        flag 8 (0x100L): StringUtils.isEmpty(vm.expenseRemark) is true
        flag 9 (0x200L): StringUtils.isEmpty(vm.expenseMatterName) is false
        flag 10 (0x400L): StringUtils.isEmpty(vm.expenseMatterName) is true
    flag mapping end*/
}
