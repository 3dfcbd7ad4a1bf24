/*
 * Binds an invoice approval detail layout to an ApproveDetailsForInvoiceVM. The layout has a
 * scroll-view root, three LinearLayouts, a RecyclerView and eighteen included title or content
 * rows. One long bitmask, mDirtyFlags, carries all state between calls. setVm, invalidateAll and
 * the observable-field callbacks OR bits into it and request a rebind. executeBindings then takes
 * and clears the mask, re-reads and re-observes only the view-model fields whose bits are set, and
 * writes them into the rows. The included row bindings are invalidated, given the lifecycle owner
 * and executed along with this binding, so each row changes together with its parent.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

/**
 * Holds the eighteen row bindings and the view model, and turns field changes into bit flags and
 * bit flags into setter calls on the rows. The mapping from each flag to its field is listed in
 * the flag-mapping block at the bottom of the class.
 */
public class ApproveFragmentApproveDetailsInvoiceBindingImpl extends ApproveFragmentApproveDetailsInvoiceBinding  {

    /**
     * Describes which binding slots hold included layouts. The view tree has 24 slots, numbered 0
     * to 23. Container slot 1 holds twelve includes in slots 5 to 16, container slot 3 holds five
     * in slots 17 to 21, and container slot 4 holds one in slot 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 here must equal the slot count passed to mapBindings in the public constructor,
        // or the higher slot indices used below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The three arrays are parallel and each has twelve entries: include name, target slot,
        // and layout resource. For example, the fourth entry is a title layout placed in slot 8,
        // and the constructor reads slot 8 as mboundView13.
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_title", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_title", "layout_approve_common_item_title", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.layout_approve_common_item_title, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_title, R.layout.layout_approve_common_item_title, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
            R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content});
        // Rows placed inside container slot 3. Slots 17 to 21 become mboundView3, mboundView31,
        // mboundView32, mboundView33 and mboundView34, in that order.
        sIncludes.setIncludes(3, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {17, 18, 19, 20, 21},
            new int[] {R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
            R.layout.layout_approve_common_item_content});
        // The single row inside container slot 4 goes to slot 22, which the constructor reads as
        // mboundView41.
        sIncludes.setIncludes(4, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {22},
            new int[] {R.layout.layout_approve_common_item_content});
        // Lists views that have an id but no binding expression, so mapBindings can still place
        // them in a slot. Here only ll_custom_fileds is listed, at slot 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_fileds, 23);
    }
    // views
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView1;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView11;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView110;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView111;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView12;
    /**
     * Title row whose visibility follows vm.isShowCharge and not a fixed value. Its text is set
     * only on a full invalidation.
     */
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView13;
    /**
     * Title row that is made visible on each full invalidation, as is mboundView1.
     */
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView14;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView15;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView16;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView17;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView18;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView19;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView3;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView31;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView32;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView33;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView34;
    /**
     * A plain LinearLayout in slot 4 and not a binding. It only has its tag cleared and is not
     * invalidated, executed or given a lifecycle owner.
     */
    private final android.widget.LinearLayout mboundView4;
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView41;

    /**
     * mapBindings walks the inflated root and fills a 24-element array, using sIncludes for the
     * row slots and sViewsWithIds for slot 23. The private constructor then casts the entries of
     * that array.
     */
    public ApproveFragmentApproveDetailsInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of local observable slots. It matches cases 0 to 15 in
     * onFieldChange and the indices given to updateRegistration in executeBindings, and would have
     * to grow if another observed field were added.
     */
    private ApproveFragmentApproveDetailsInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags on these views once mapping is done, so the tag is free for other code.
        this.bottomNestedScrollView.setTag(null);
        this.customFormContent.setTag(null);
        this.major.setTag(null);
        // Each row binding is cast from its slot and registered with setContainedBinding, which
        // ties the child to this parent binding. The casts must agree with the layout types listed
        // in sIncludes: slots 5, 8 and 9 are title rows and the rest are content rows.
        this.mboundView1 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[15];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[16];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[9];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[10];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[11];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[12];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[13];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[14];
        setContainedBinding(this.mboundView19);
        this.mboundView3 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[17];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[18];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[19];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[20];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[21];
        setContainedBinding(this.mboundView34);
        // Slot 4 is an ordinary view, so it is cast and untagged but not registered as a contained
        // binding.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[22];
        setContainedBinding(this.mboundView41);
        this.recyclerView.setTag(null);
        // Associates this binding object with the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // This has to come after every mboundView field is assigned, because invalidateAll calls
        // invalidateAll on each child and would hit a null field if it ran earlier.
        invalidateAll();
    }

    /**
     * Marks the whole binding as stale. It sets only flag 17 (0x20000), but every read block and
     * setter block in executeBindings tests a mask that contains 0x20000. A full pass therefore
     * rewrites the static labels and every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any bits already pending.
                // Nothing is lost, because 0x20000 alone selects every block. The first call, from
                // the constructor, also replaces the field's initial value of -1.
                mDirtyFlags = 0x20000L;
        }
        // The child rows are invalidated as well, so their own setters reapply on the next pass
        // and not only the values this class pushes into them.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView41.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true when this binding or any child row still has work to do. It stops at the first
     * one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a field change, a setVm call or a full
            // invalidation. The mask is read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the layout variable by numeric id. 124 is the id this binding uses for vm, and setVm
     * passes the same id to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            // The cast throws if the object is not an ApproveDetailsForInvoiceVM. A null value is
            // accepted and clears the view model.
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForInvoiceVM) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets flag 16 (0x10000). Every field block's mask contains 0x10000,
     * so a new view model re-reads all sixteen observables, re-registers their listeners and
     * rebinds the adapter. The static labels, which need 0x20000, are not rewritten.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForInvoiceVM Vm) {
        // With a null view model, the next pass registers null at every slot, which drops the old
        // listeners. The rows receive null text, and the visibility flag becomes false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding itself that vm changed. This is separate from the
        // rebind requested on the next line.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to each child row, so observable data inside the rows
     * follows the same owner as this binding. The plain mboundView4 has nothing to pass it to.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration fires. localFieldId is the
     * slot it was registered under, from 0 to 15, and each handler sets bit 1 shifted left by that
     * slot. Returning true asks the base class to schedule a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast must match the type registered at this slot in executeBindings. Only
                // slot 4 holds an ObservableBoolean, and every other slot holds an ObservableField
                // of String.
                return onChangeVmVatTypeAmoutStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVatType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProfessionInvoicebankNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsShowCharge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmProfessionInvoiceUnitaddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmProfessionInvoicebankAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTaxIdentificationNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTotalMoneyFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLawyerAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmInvoiceRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmInvoiceTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDepartmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmProfessionInvoiceZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmProfessionInvoicePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a plain set on an ObservableField reports. Only
     * that id marks slot 0 dirty, with bit 0x1, and any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeVmVatTypeAmoutStr(androidx.databinding.ObservableField<java.lang.String> VmVatTypeAmoutStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, vm.vatType, sets 0x2. Only mboundView18's bottom text depends on this bit.
     */
    private boolean onChangeVmVatType(androidx.databinding.ObservableField<java.lang.String> VmVatType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.databinding.ObservableField<java.lang.String> VmCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoicebankNum(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoicebankNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the boolean visibility flag. Bit 0x10 drives both mboundView13's title visibility
     * and the RecyclerView's visibility in one step.
     */
    private boolean onChangeVmIsShowCharge(androidx.databinding.ObservableBoolean VmIsShowCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectName(androidx.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoiceUnitaddress(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoiceUnitaddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoicebankAccount(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoicebankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaxIdentificationNumber(androidx.databinding.ObservableField<java.lang.String> VmTaxIdentificationNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, vm.totalMoneyFormat, sets 1 shifted left by 9, which is 0x200. The setter block for
     * mboundView19 tests 0x30200, so it runs on this change.
     */
    private boolean onChangeVmTotalMoneyFormat(androidx.databinding.ObservableField<java.lang.String> VmTotalMoneyFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLawyerAmount(androidx.databinding.ObservableField<java.lang.String> VmLawyerAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceRemarks(androidx.databinding.ObservableField<java.lang.String> VmInvoiceRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceTypeName(androidx.databinding.ObservableField<java.lang.String> VmInvoiceTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartmentName(androidx.databinding.ObservableField<java.lang.String> VmDepartmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoiceZipCode(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoiceZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, the highest slot, sets 0x8000, the last per-field bit. Bit 16 belongs to the view
     * model itself and bit 17 to full invalidation.
     */
    private boolean onChangeVmProfessionInvoicePhone(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoicePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps. It reads only the observables whose bits are set,
     * pushes the values into the rows, then runs each child's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being wiped out after it was read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works from a single view model even if setVm runs
        // concurrently.
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForInvoiceVM vm = mVm;
        // These locals start as null or false. When a read block is skipped, its matching setter
        // block is skipped too, because both test the same mask, so a default is never written by
        // accident.
        com.prinotra.alpha.module.approve.view.adapter.ApproveRelationDetailsAdapter vmApproveRelationDetailsAdapter = null;
        boolean vmIsShowChargeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmVatTypeAmoutStr = null;
        java.lang.String vmVatTypeAmoutStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmVatType = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompanyName = null;
        java.lang.String vmProfessionInvoicebankNumGet = null;
        java.lang.String vmVatTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoicebankNum = null;
        java.lang.String vmCompanyNameGet = null;
        androidx.databinding.ObservableBoolean vmIsShowCharge = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectName = null;
        java.lang.String vmProjectNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoiceUnitaddress = null;
        java.lang.String vmProfessionInvoiceUnitaddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoicebankAccount = null;
        java.lang.String vmProfessionInvoicebankAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaxIdentificationNumber = null;
        java.lang.String vmTaxIdentificationNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalMoneyFormat = null;
        java.lang.String vmTotalMoneyFormatGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLawyerAmount = null;
        java.lang.String vmLawyerAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceRemarks = null;
        java.lang.String vmInvoiceRemarksGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceTypeName = null;
        java.lang.String vmInvoiceTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDepartmentName = null;
        java.lang.String vmDepartmentNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoiceZipCode = null;
        java.lang.String vmProfessionInvoiceZipCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoicePhone = null;
        java.lang.String vmProfessionInvoicePhoneGet = null;

        // 0x3ffff covers all eighteen flags, bits 0 to 17. If none are set, no view-model field is
        // read.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The mask 0x30001 combines this field's own bit (0x1), the view-model bit (0x10000)
            // and the full-invalidation bit (0x20000). The field is re-read when it changes, when
            // vm is replaced, or on a full refresh.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (vm != null) {
                        // read vm.vatTypeAmoutStr
                        vmVatTypeAmoutStr = vm.vatTypeAmoutStr;
                    }
                    // Moves the slot 0 listener onto the current observable, or removes it when
                    // the view model or field is null. Later changes to it then reach
                    // onFieldChange case 0.
                    updateRegistration(0, vmVatTypeAmoutStr);


                    // A null field leaves the text as null. A null value returned by get() is also
                    // passed through unchanged.
                    if (vmVatTypeAmoutStr != null) {
                        // read vm.vatTypeAmoutStr.get()
                        vmVatTypeAmoutStrGet = vmVatTypeAmoutStr.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.vatType
                        vmVatType = vm.vatType;
                    }
                    updateRegistration(1, vmVatType);


                    if (vmVatType != null) {
                        // read vm.vatType.get()
                        vmVatTypeGet = vmVatType.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (vm != null) {
                        // read vm.companyName
                        vmCompanyName = vm.companyName;
                    }
                    updateRegistration(2, vmCompanyName);


                    if (vmCompanyName != null) {
                        // read vm.companyName.get()
                        vmCompanyNameGet = vmCompanyName.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.professionInvoicebankNum
                        vmProfessionInvoicebankNum = vm.professionInvoicebankNum;
                    }
                    updateRegistration(3, vmProfessionInvoicebankNum);


                    if (vmProfessionInvoicebankNum != null) {
                        // read vm.professionInvoicebankNum.get()
                        vmProfessionInvoicebankNumGet = vmProfessionInvoicebankNum.get();
                    }
            }
            // The flag stays false when either the view model or its isShowCharge field is null,
            // so the charge section is treated as not shown.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.isShowCharge
                        vmIsShowCharge = vm.isShowCharge;
                    }
                    updateRegistration(4, vmIsShowCharge);


                    if (vmIsShowCharge != null) {
                        // read vm.isShowCharge.get()
                        vmIsShowChargeGet = vmIsShowCharge.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName = vm.projectName;
                    }
                    updateRegistration(5, vmProjectName);


                    if (vmProjectName != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.professionInvoiceUnitaddress
                        vmProfessionInvoiceUnitaddress = vm.professionInvoiceUnitaddress;
                    }
                    updateRegistration(6, vmProfessionInvoiceUnitaddress);


                    if (vmProfessionInvoiceUnitaddress != null) {
                        // read vm.professionInvoiceUnitaddress.get()
                        vmProfessionInvoiceUnitaddressGet = vmProfessionInvoiceUnitaddress.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.professionInvoicebankAccount
                        vmProfessionInvoicebankAccount = vm.professionInvoicebankAccount;
                    }
                    updateRegistration(7, vmProfessionInvoicebankAccount);


                    if (vmProfessionInvoicebankAccount != null) {
                        // read vm.professionInvoicebankAccount.get()
                        vmProfessionInvoicebankAccountGet = vmProfessionInvoicebankAccount.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.taxIdentificationNumber
                        vmTaxIdentificationNumber = vm.taxIdentificationNumber;
                    }
                    updateRegistration(8, vmTaxIdentificationNumber);


                    if (vmTaxIdentificationNumber != null) {
                        // read vm.taxIdentificationNumber.get()
                        vmTaxIdentificationNumberGet = vmTaxIdentificationNumber.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (vm != null) {
                        // read vm.totalMoneyFormat
                        vmTotalMoneyFormat = vm.totalMoneyFormat;
                    }
                    updateRegistration(9, vmTotalMoneyFormat);


                    if (vmTotalMoneyFormat != null) {
                        // read vm.totalMoneyFormat.get()
                        vmTotalMoneyFormatGet = vmTotalMoneyFormat.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.lawyerAmount
                        vmLawyerAmount = vm.lawyerAmount;
                    }
                    updateRegistration(10, vmLawyerAmount);


                    if (vmLawyerAmount != null) {
                        // read vm.lawyerAmount.get()
                        vmLawyerAmountGet = vmLawyerAmount.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceRemarks
                        vmInvoiceRemarks = vm.invoiceRemarks;
                    }
                    updateRegistration(11, vmInvoiceRemarks);


                    if (vmInvoiceRemarks != null) {
                        // read vm.invoiceRemarks.get()
                        vmInvoiceRemarksGet = vmInvoiceRemarks.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceTypeName
                        vmInvoiceTypeName = vm.invoiceTypeName;
                    }
                    updateRegistration(12, vmInvoiceTypeName);


                    if (vmInvoiceTypeName != null) {
                        // read vm.invoiceTypeName.get()
                        vmInvoiceTypeNameGet = vmInvoiceTypeName.get();
                    }
            }
            // The adapter is read directly and never registered, so only setVm or invalidateAll
            // picks up a new value. Assigning vm.approveRelationDetailsAdapter later does not
            // rebind by itself.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (vm != null) {
                        // read vm.approveRelationDetailsAdapter
                        vmApproveRelationDetailsAdapter = vm.approveRelationDetailsAdapter;
                    }
            }
            // Slot 13 uses 0x32000, bit 13 together with the view-model and full-invalidation
            // bits.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.departmentName
                        vmDepartmentName = vm.departmentName;
                    }
                    updateRegistration(13, vmDepartmentName);


                    if (vmDepartmentName != null) {
                        // read vm.departmentName.get()
                        vmDepartmentNameGet = vmDepartmentName.get();
                    }
            }
            // The phone and zip-code fields, at slots 15 and 14, come after the adapter read. Each
            // field block depends only on its own bit, so the order of these blocks carries no
            // meaning.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.professionInvoiceZipCode
                        vmProfessionInvoiceZipCode = vm.professionInvoiceZipCode;
                    }
                    updateRegistration(14, vmProfessionInvoiceZipCode);


                    if (vmProfessionInvoiceZipCode != null) {
                        // read vm.professionInvoiceZipCode.get()
                        vmProfessionInvoiceZipCodeGet = vmProfessionInvoiceZipCode.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.professionInvoicePhone
                        vmProfessionInvoicePhone = vm.professionInvoicePhone;
                    }
                    updateRegistration(15, vmProfessionInvoicePhone);


                    if (vmProfessionInvoicePhone != null) {
                        // read vm.professionInvoicePhone.get()
                        vmProfessionInvoicePhoneGet = vmProfessionInvoicePhone.get();
                    }
            }
        }
        // The fixed Chinese labels and the two headings that are always visible are written only
        // on a full invalidation (0x20000). setVm does not rewrite them, because they never depend
        // on the view model.
        if ((dirtyFlags & 0x20000L) != 0) {

            // mboundView1 and mboundView14 have their titles forced visible here. mboundView13
            // only gets its text, and its visibility comes from isShowCharge below.
            this.mboundView1.setTitleContent("基本信息");
            this.mboundView1.setTitleVisible(true);
            this.mboundView11.setLeftContent("所属项目");
            this.mboundView110.setLeftContent("律师金额");
            this.mboundView111.setLeftContent("税金");
            this.mboundView12.setLeftContent("开票部门");
            this.mboundView13.setTitleContent("关联收款");
            this.mboundView14.setTitleContent("发票信息");
            this.mboundView14.setTitleVisible(true);
            this.mboundView15.setLeftContent("发票抬头");
            this.mboundView16.setLeftContent("纳税人识别号");
            this.mboundView17.setLeftContent("发票类型");
            this.mboundView18.setLeftContent("税金类型");
            this.mboundView19.setLeftContent("发票金额");
            this.mboundView3.setLeftContent("开户行");
            this.mboundView31.setLeftContent("账号");
            this.mboundView32.setLeftContent("单位地址");
            this.mboundView33.setLeftContent("电话");
            this.mboundView34.setLeftContent("邮编");
            this.mboundView41.setLeftContent("备注");
        }
        // Each setter block below uses the same mask as its read block. For example, mboundView11
        // takes vm.projectName through bit 0x20.
        if ((dirtyFlags & 0x30020L) != 0) {

            this.mboundView11.setBottomContent(vmProjectNameGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.mboundView110.setBottomContent(vmLawyerAmountGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.mboundView111.setBottomContent(vmVatTypeAmoutStrGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.mboundView12.setBottomContent(vmDepartmentNameGet);
        }
        // A single boolean hides or shows both the related-payments title and the list of
        // payments, so the two stay in step.
        if ((dirtyFlags & 0x30010L) != 0) {

            this.mboundView13.setTitleVisible(vmIsShowChargeGet);
            AlphaViewBindAdapter.setVisibility(this.recyclerView, vmIsShowChargeGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView15.setBottomContent(vmCompanyNameGet);
        }
        // Four rows take their value through setRightContent instead of setBottomContent:
        // mboundView16, mboundView3, mboundView33 and mboundView34. The layout of a content row
        // decides where each of these texts appears.
        if ((dirtyFlags & 0x30100L) != 0) {

            this.mboundView16.setRightContent(vmTaxIdentificationNumberGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.mboundView17.setBottomContent(vmInvoiceTypeNameGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView18.setBottomContent(vmVatTypeGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView19.setBottomContent(vmTotalMoneyFormatGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.mboundView3.setRightContent(vmProfessionInvoicebankNumGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView31.setBottomContent(vmProfessionInvoicebankAccountGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.mboundView32.setBottomContent(vmProfessionInvoiceUnitaddressGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.mboundView33.setRightContent(vmProfessionInvoicePhoneGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView34.setRightContent(vmProfessionInvoiceZipCodeGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.mboundView41.setBottomContent(vmInvoiceRemarksGet);
        }
        // Binds the list with a linear layout manager, the view model's adapter and no item
        // decoration. This happens on every setVm or full invalidation, and a null adapter is
        // passed through as null.
        if ((dirtyFlags & 0x30000L) != 0) {

            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, LayoutManagers.linear(), vmApproveRelationDetailsAdapter, (ItemDecorationFactory)null);
        }
        // Runs each child row's pending bindings right away, after the setters above. The values
        // just pushed into the rows therefore take effect in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.vatTypeAmoutStr
        flag 1 (0x2L): vm.vatType
        flag 2 (0x4L): vm.companyName
        flag 3 (0x8L): vm.professionInvoicebankNum
        flag 4 (0x10L): vm.isShowCharge
        flag 5 (0x20L): vm.projectName
        flag 6 (0x40L): vm.professionInvoiceUnitaddress
        flag 7 (0x80L): vm.professionInvoicebankAccount
        flag 8 (0x100L): vm.taxIdentificationNumber
        flag 9 (0x200L): vm.totalMoneyFormat
        flag 10 (0x400L): vm.lawyerAmount
        flag 11 (0x800L): vm.invoiceRemarks
        flag 12 (0x1000L): vm.invoiceTypeName
        flag 13 (0x2000L): vm.departmentName
        flag 14 (0x4000L): vm.professionInvoiceZipCode
        flag 15 (0x8000L): vm.professionInvoicePhone
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
    flag mapping end*/
}
