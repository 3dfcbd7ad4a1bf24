/*
 * Keeps the contract part of an approval detail screen in step with an
 * ApproveDetailsForContractVM: estimate money, project name, remark, the entrust-client list and
 * nine contract text rows. Observable changes reach onFieldChange, which only ORs a bit into
 * mDirtyFlags. setVm and invalidateAll also set bits and then request a rebind. executeBindings
 * later takes and clears all bits under the lock and re-reads only the vm values whose bits are
 * set. It then points observable slots 0..12 at the current vm's fields and writes text and
 * visibility to the views, which the constructor found once from the slot array mapBindings
 * returns.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.approve.view.adapter.ApproveCustomerAdapter;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForContractVM;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

/**
 * Shows estimate money, project name and remark, each hidden (GONE) while its text is empty. It
 * also shows the entrust-client list, hidden while contractEntrustClientsIsEmpty is true, and the
 * contract's text fields (contractTexts), each row hidden while its text is empty.
 */
public class ApproveFragmentApproveDetailsContractBindingImpl extends ApproveFragmentApproveDetailsContractBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Rows with ids but no bound values; slots 18 and 19 are passed up to the base constructor
        // as its two LinearLayout fields.
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_charge_types, 18);
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_custom_fileds, 19);
    }
    /**
     * mboundView1/2, 3/4 and 7/8 are row and text pairs for estimate money, project name and
     * remark. mboundView5 is the row around the client list in mboundView6. mboundView8 is a
     * PatternTextView that still takes its text through TextViewBindingAdapter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.prinotra.alpha.view.patterntextview.PatternTextView mboundView8;
    /** binding_9..binding_17, the values of contractTexts in its order */
    @NonNull
    private final android.widget.TextView[] mboundTexts = new android.widget.TextView[9];

    /**
     * Bits: 0x1 projectName, 0x2 estimateMoney, 0x4 remark, 0x8 clientsIsEmpty, 0x10 vm replaced,
     * 0x20 invalidateAll, 0x4000 any of contractTexts. Starting at -1 marks all of them dirty.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 20 views indexed by slot, which the
     * private constructor below unpacks.
     */
    public ApproveFragmentApproveDetailsContractBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0..17 are bound views (slot 0 the root scroll view); 18 and 19 are the id-only rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Observable slots 0..3 match the cases in onFieldChange; 4..12 hold contractTexts.
        super(bindingComponent, root, 13
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        // The tags mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Slots 9..17 fill mboundTexts in order, so index i matches contractTexts(vm)[i] and
        // observable slot 4 + i.
        for (int i = 0; i < mboundTexts.length; i++) {
            this.mboundTexts[i] = (android.widget.TextView) bindings[9 + i];
            this.mboundTexts[i].setTag(null);
        }
        setRootTag(root);
        // Queues the first full bind; without it the views would show nothing from a vm until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone reaches every block in executeBindings,
                // because each mask there (0x31, 0x32, 0x34, 0x38, 0x30, 0x4030) contains it.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for a later pass instead of binding now, so several changes in
        // a row are drawn once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the change handlers write them with.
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
        // 124 is the one variable id this binding accepts, routed to setVm; any other id returns
        // false so the caller knows it went unused.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForContractVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForContractVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every vm value and move all thirteen slot
            // registrations to the new vm's fields. With a null vm, each slot is cleared and each
            // text set to null.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its vm property changed, before the views catch up
        // on the next pass.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable got from updateRegistration in executeBindings.
        // fieldId 0 means its whole value changed; any other fieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEstimateMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmContractEntrustClientsIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            default :
                // Slots 4..12: one of contractTexts.
                if (fieldId == 0) {
                    synchronized(this) {
                            // One bit serves all nine texts: a change in slot 7, that is
                            // contractTexts index 3 (endDate), still makes the next pass re-read
                            // and redraw all nine rows.
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
        }
        return false;
    }

    /** The contract's text fields of vm, shown in mboundTexts and registered in slots 4..12, in this order. */
    @SuppressWarnings("unchecked")
    private static ObservableField<String>[] contractTexts(@Nullable ApproveDetailsForContractVM vm) {
        // Nine nulls for a missing vm keep the loop length at nine, so every slot 4..12 is cleared
        // and every text set to null.
        if (vm == null) return new ObservableField[9];
        // This order must match binding_9..binding_17 in the layout; moving an entry here moves
        // its text into another row.
        return new ObservableField[]{vm.contractName, vm.code, vm.effectiveDate, vm.endDate, vm.targetMoney,
                vm.equityMoney, vm.stampApplicantName, vm.stampTypeNames, vm.stampAmount};
    }
    /**
     * Each handler below sets only its own bit, so a project-name change (0x1) later updates
     * mboundView3 and mboundView4 and leaves every other view alone.
     */
    private boolean onChangeVmProjectName(androidx.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateMoney(androidx.databinding.ObservableField<java.lang.String> VmEstimateMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContractEntrustClientsIsEmpty(androidx.databinding.ObservableBoolean VmContractEntrustClientsIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmProjectName = null;
        String vmProjectNameGet = null;
        ObservableField<String> vmEstimateMoney = null;
        String vmEstimateMoneyGet = null;
        ObservableField<String> vmRemark = null;
        String vmRemarkGet = null;
        ObservableBoolean vmContractEntrustClientsIsEmpty = null;
        boolean vmContractEntrustClientsIsEmptyGet = false;
        ApproveCustomerAdapter vmContractEntrustClientsAdapter = null;
        ApproveDetailsForContractVM vm = mVm;
        int vmProjectNameViewGONEViewVISIBLE = 0;
        int vmEstimateMoneyViewGONEViewVISIBLE = 0;
        int vmRemarkViewGONEViewVISIBLE = 0;
        int vmContractEntrustClientsIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3f covers bits 0x1 to 0x20; a pass with only 0x4000 set skips these reads and goes
        // straight to the contract-text loop.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName = vm.projectName;
                    }
                    // Registering even when vmProjectName is null removes the listener that a
                    // previous vm's field held in slot 0.
                    updateRegistration(0, vmProjectName);


                    if (vmProjectName != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName.get();
                    }


                    // read StringUtils.isEmpty(vm.projectName.get())
                    boolean vmProjectNameEmpty = StringUtils.isEmpty(vmProjectNameGet);

                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= vmProjectNameEmpty ? 0x80L : 0x40L;
                }

                    // read StringUtils.isEmpty(vm.projectName.get()) ? View.GONE : View.VISIBLE
                    vmProjectNameViewGONEViewVISIBLE = vmProjectNameEmpty ? View.GONE : View.VISIBLE;
            }
            // The adapter is a plain field, not an observable, so it is re-read only on a new vm
            // or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.contractEntrustClientsAdapter
                        vmContractEntrustClientsAdapter = vm.contractEntrustClientsAdapter;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.estimateMoney
                        vmEstimateMoney = vm.estimateMoney;
                    }
                    updateRegistration(1, vmEstimateMoney);


                    if (vmEstimateMoney != null) {
                        // read vm.estimateMoney.get()
                        vmEstimateMoneyGet = vmEstimateMoney.get();
                    }


                    // read StringUtils.isEmpty(vm.estimateMoney.get())
                    boolean vmEstimateMoneyEmpty = StringUtils.isEmpty(vmEstimateMoneyGet);

                if((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= vmEstimateMoneyEmpty ? 0x200L : 0x100L;
                }

                    // read StringUtils.isEmpty(vm.estimateMoney.get()) ? View.GONE : View.VISIBLE
                    vmEstimateMoneyViewGONEViewVISIBLE = vmEstimateMoneyEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.remark;
                    }
                    updateRegistration(2, vmRemark);


                    if (vmRemark != null) {
                        // read vm.remark.get()
                        vmRemarkGet = vmRemark.get();
                    }


                    // read StringUtils.isEmpty(vm.remark.get())
                    boolean vmRemarkEmpty = StringUtils.isEmpty(vmRemarkGet);

                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= vmRemarkEmpty ? 0x2000L : 0x1000L;
                }

                    // read StringUtils.isEmpty(vm.remark.get()) ? View.GONE : View.VISIBLE
                    vmRemarkViewGONEViewVISIBLE = vmRemarkEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.contractEntrustClientsIsEmpty
                        vmContractEntrustClientsIsEmpty = vm.contractEntrustClientsIsEmpty;
                    }
                    updateRegistration(3, vmContractEntrustClientsIsEmpty);


                    // A null vm or field leaves the flag false, so the client row stays VISIBLE
                    // rather than GONE.
                    if (vmContractEntrustClientsIsEmpty != null) {
                        // read vm.contractEntrustClientsIsEmpty.get()
                        vmContractEntrustClientsIsEmptyGet = vmContractEntrustClientsIsEmpty.get();
                    }

                if((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= vmContractEntrustClientsIsEmptyGet ? 0x800L : 0x400L;
                }

                    // read vm.contractEntrustClientsIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmContractEntrustClientsIsEmptyViewGONEViewVISIBLE = vmContractEntrustClientsIsEmptyGet ? View.GONE : View.VISIBLE;
            }
        }

        // Each write block uses the same mask as its read block, so a view is touched only when
        // its inputs were just re-read.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(vmEstimateMoneyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, vmEstimateMoneyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(vmProjectNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, vmProjectNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(vmContractEntrustClientsIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only for a new vm or invalidateAll, passing LayoutManagers.linear(), the vm's
            // adapter (null without a vm) and no item decoration.
            RecyclerViewBindAdapter.recyclerViewBind(this.mboundView6, LayoutManagers.linear(), vmContractEntrustClientsAdapter, (ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView7.setVisibility(vmRemarkViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, vmRemarkGet);
        }
        // 0x4000, 0x10 or 0x20: a text change, a new vm or invalidateAll rebuilds all nine rows.
        if ((dirtyFlags & 0x4030L) != 0) {

            ObservableField<String>[] texts = contractTexts(vm);
            for (int i = 0; i < texts.length; i++) {
                // Re-registering on each pass keeps slot 4 + i on the current vm's field; a null
                // entry clears that slot.
                updateRegistration(4 + i, texts[i]);
                // text is null when the vm or that field is null; the cast below needs each text
                // view's parent to be a View.
                String text = texts[i] != null ? texts[i].get() : null;
                // The whole row (label and value) is hidden while the text is empty, as above.
                ((View) this.mboundTexts[i].getParent()).setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                TextViewBindingAdapter.setText(this.mboundTexts[i], text);
            }
        }
    }
}
