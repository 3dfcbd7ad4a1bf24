/*
 * Binds an ApplyForOverVM view model to an inflated screen: a scroll root, a header image with
 * project name and code, six amount text views, a state layout, a recycler view and two rows that
 * inflate the same included layout. The constructors cast the views that mapBindings finds into
 * final fields and then call invalidateAll, which marks every binding stale. Each observable the
 * view model exposes is watched under its own local id from 0 to 23. A change to one sets the
 * matching bit in mDirtyFlags through onFieldChange and schedules a rebind. executeBindings then
 * snapshots and clears those bits, re-reads and re-registers only the dirty observables, and
 * pushes their values to the views and to the two included bindings, whose own passes run last.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.BR;

/**
 * The superclass receives the id-only views and recyclerView through its constructor and stores
 * mVm. This subclass keeps every other bound view as a private final field and uses mDirtyFlags to
 * track which bindings are stale: bits 0 to 23 are the watched observables, bit 24 is the view
 * model reference and bit 25 is a full invalidation.
 */
public class ActivityApplyForOverBindingImpl extends ActivityApplyForOverBinding  {

    /**
     * Describes the two includes for mapBindings: both inflate project_more_filters_common_layout
     * inside the view in slot 1, and their bindings land in slots 14 and 15 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots so mapBindings can
     * still place them in the array and the superclass can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count that the public constructor passes to mapBindings.
        // Slots 0 to 12 are cast directly in the private constructor, and slots 13 to 17 come from
        // the two tables built in this block.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The first argument is the parent slot: both included rows sit inside the LinearLayout
        // that ends up in mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"project_more_filters_common_layout", "project_more_filters_common_layout"},
            new int[] {14, 15},
            new int[] {com.prinotra.alpha.R.layout.project_more_filters_common_layout,
                com.prinotra.alpha.R.layout.project_more_filters_common_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view goes to slot 13 and the two LinearLayouts go to slots 16 and 17; all
        // three are handed to the superclass constructor and never touched by executeBindings.
        sViewsWithIds.put(com.prinotra.alpha.R.id.aafo_title_rl, 13);
        sViewsWithIds.put(com.prinotra.alpha.R.id.aafo_ll1, 16);
        sViewsWithIds.put(com.prinotra.alpha.R.id.aafo_ll2, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView11;
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView111;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the root view once through mapBindings to fill the 18 slots, then hands the array to
     * the private constructor, which does the casting.
     */
    public ActivityApplyForOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed to the superclass is the number of locally watched observables, matching
     * localFieldIds 0 to 23 in onFieldChange. Each cast below assumes the view type found at that
     * slot, so if the layout changes a view's type, construction fails with a ClassCastException.
     */
    private ActivityApplyForOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, leaving the tag
        // free for other uses; the included bindings get setContainedBinding instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[14];
        // Marks the included binding as contained in this one, which links it to this binding's
        // rebind cycle instead of leaving it standalone.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.prinotra.loading.AlphaStateLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // recyclerView is a superclass field set through the super call above, so only its tag is
        // cleared here.
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after every field assignment, because invalidateAll calls into mboundView11
        // and mboundView12, which would still be null earlier.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next pass, and also invalidates both included bindings so their
     * own state is re-applied when executeBindingsOn runs them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 25 (0x2000000). No pending change is lost, because
                // every mask in executeBindings includes this bit, so the next pass re-reads every
                // getter and rewrites every view.
                mDirtyFlags = 0x2000000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // Schedules executeBindings; the flags above must be set first, or the scheduled pass
        // could find nothing dirty.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either included binding has
     * pending work. The lock only guards the read of mDirtyFlags; the included bindings check
     * their own state.
     */
    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    /**
     * Only variable id 124 is accepted, and it is routed to setVm; the same id is later passed to
     * notifyPropertyChanged. Any other id returns false and changes nothing. Null is accepted and
     * detaches the view model, but a non-null object of another type with id 124 throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ApplyForOverVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 24 (0x1000000). Every mask in executeBindings
     * includes this bit, so the next pass calls every getter on the new view model, and
     * updateRegistration moves each listener from the old view model's observables to the new
     * ones. The field is written outside the lock and only the bit is set inside it.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ApplyForOverVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells anything observing this binding that variable 124 changed, before the rebind is
        // requested.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so they observe lifecycle-aware data under
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Called when one of the registered observables fires. localFieldId is the id that observable
     * was given in updateRegistration, and each case sets bit 1 << localFieldId. Example:
     * vm.totalInvoice.set(...) arrives as id 5 and sets 0x20, so the next pass runs only the
     * 0x3000020 read block and writes mboundView6. A true result means a rebind is needed.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlowUserStateVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSelectApproveFlowIsMidLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmApproveRootIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmProjectResultRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmProjectResultRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTotalInvoice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSelectApproveFlowTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTotalContract((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmReceivable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSelectApproveFlowRightHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmFlowUserStateVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmFlowUserStateVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 12 :
                return onChangeVmApproveFlowRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmTotalReceived((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmFlowUserStateVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeVmTotalBill((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmProjectStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeVmProjectResultTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmProjectNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmProjectCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmSelectApproveFlowRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmTotalSpend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmProjectResultIsMidLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmProjectResultRightHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 23 are never registered, so reaching this line means nothing is marked
        // dirty.
        return false;
    }
    /**
     * The 24 handlers below share one pattern: a change reported with BR._all, the whole-value
     * notification that set() sends on these observable wrappers, marks the handler's bit and
     * returns true, and any other field id is ignored. Here bit 0 (0x1) covers the empty icon from
     * vm.flowUserStateVM.
     */
    private boolean onChangeVmFlowUserStateVMGetEmptyIcon(androidx.databinding.ObservableInt VmFlowUserStateVMGetEmptyIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowIsMidLine(androidx.databinding.ObservableField<java.lang.Boolean> VmSelectApproveFlowIsMidLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the visibility of the second included row's root view.
     */
    private boolean onChangeVmApproveRootIsVisibility(androidx.databinding.ObservableBoolean VmApproveRootIsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectResultRequired(androidx.databinding.ObservableBoolean VmProjectResultRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectResultRightText(androidx.databinding.ObservableField<java.lang.String> VmProjectResultRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalInvoice(androidx.databinding.ObservableField<java.lang.String> VmTotalInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowTitle(androidx.databinding.ObservableField<java.lang.String> VmSelectApproveFlowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalContract(androidx.databinding.ObservableField<java.lang.String> VmTotalContract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceivable(androidx.databinding.ObservableField<java.lang.String> VmReceivable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowRightHintText(androidx.databinding.ObservableField<java.lang.String> VmSelectApproveFlowRightHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0, 10, 11 and 14 all belong to observables on vm.flowUserStateVM. Any of them re-enters
     * the 0x3004c01 block, which fetches that object again before reading the one dirty child.
     */
    private boolean onChangeVmFlowUserStateVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmFlowUserStateVMGetErrorDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmFlowUserStateVMGetLoadingViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) forwards the ObservableBoolean itself to the second include's setRequired,
     * not its value.
     */
    private boolean onChangeVmApproveFlowRequired(androidx.databinding.ObservableBoolean VmApproveFlowRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalReceived(androidx.databinding.ObservableField<java.lang.String> VmTotalReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetEmptyDesc(androidx.databinding.ObservableInt VmFlowUserStateVMGetEmptyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalBill(androidx.databinding.ObservableField<java.lang.String> VmTotalBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectStateIcon(androidx.databinding.ObservableInt VmProjectStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectResultTitle(androidx.databinding.ObservableField<java.lang.String> VmProjectResultTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectNameText(androidx.databinding.ObservableField<java.lang.String> VmProjectNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectCodeText(androidx.databinding.ObservableField<java.lang.String> VmProjectCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowRightText(androidx.databinding.ObservableField<java.lang.String> VmSelectApproveFlowRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalSpend(androidx.databinding.ObservableField<java.lang.String> VmTotalSpend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectResultIsMidLine(androidx.databinding.ObservableField<java.lang.Boolean> VmProjectResultIsMidLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectResultRightHintText(androidx.databinding.ObservableField<java.lang.String> VmProjectResultRightHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: first read, guarded by one mask per observable, then write, guarded by the same
     * masks. A view is touched only when its source changed, was re-registered, or the whole
     * binding was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if setVm
        // runs at the same time.
        com.prinotra.alpha.module.project.viewmodel.ApplyForOverVM vm = mVm;
        // Every local starts as null, 0 or false. When the view model or an observable is null,
        // the views receive these defaults, for example null text, icon 0 or a false visibility.
        android.view.View.OnClickListener vmSelectApproveFlowListener = null;
        android.view.View.OnClickListener vmProjectResultListener = null;
        com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter vmApproveFlowAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSelectApproveFlowIsMidLine = null;
        java.lang.Boolean vmSelectApproveFlowIsMidLineGet = null;
        androidx.databinding.ObservableBoolean vmApproveRootIsVisibility = null;
        boolean vmApproveRootIsVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmProjectResultRequired = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectResultRightText = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalInvoice = null;
        java.lang.String vmTotalInvoiceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectApproveFlowTitle = null;
        java.lang.String vmSelectApproveFlowTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalContract = null;
        java.lang.String vmTotalContractGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmReceivable = null;
        java.lang.String vmReceivableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectApproveFlowRightHintText = null;
        java.lang.String vmSelectApproveFlowRightHintTextGet = null;
        androidx.databinding.ObservableBoolean vmApproveFlowRequired = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalReceived = null;
        java.lang.String vmTotalReceivedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalBill = null;
        java.lang.String vmTotalBillGet = null;
        androidx.databinding.ObservableInt vmProjectStateIcon = null;
        int vmProjectStateIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmProjectResultTitle = null;
        java.lang.String vmProjectResultTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectNameText = null;
        java.lang.String vmProjectNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectCodeText = null;
        java.lang.String vmProjectCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectApproveFlowRightText = null;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM vmFlowUserStateVM = null;
        androidx.databinding.ObservableInt vmFlowUserStateVMGetEmptyIcon = null;
        int vmFlowUserStateVMGetEmptyIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFlowUserStateVMGetErrorDesc = null;
        java.lang.String vmFlowUserStateVMGetErrorDescGet = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmFlowUserStateVMGetLoadingViewState = null;
        com.prinotra.loading.ViewState vmFlowUserStateVMGetLoadingViewStateGet = null;
        androidx.databinding.ObservableInt vmFlowUserStateVMGetEmptyDesc = null;
        int vmFlowUserStateVMGetEmptyDescGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTotalSpend = null;
        java.lang.String vmTotalSpendGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmProjectResultIsMidLine = null;
        java.lang.Boolean vmProjectResultIsMidLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectResultRightHintText = null;
        java.lang.String vmProjectResultRightHintTextGet = null;

        // 0x3ffffff covers bits 0 to 25. If none is set, the read phase is skipped; the write
        // masks then all fail too, and only the included bindings' passes run.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // The two listeners and the adapter are plain values, not observables, so they are
            // read only on bit 24 or 25. Replacing them inside the same view model has no effect
            // until setVm or invalidateAll runs again.
            if (((dirtyFlags & 0x3000000L) != 0) && vm != null) {
                // read vm.selectApproveFlowListener
                vmSelectApproveFlowListener = vm.getSelectApproveFlowListener();
                // read vm.projectResultListener
                vmProjectResultListener = vm.getProjectResultListener();
                // read vm.approveFlowAdapter
                vmApproveFlowAdapter = vm.getApproveFlowAdapter();
            }
            // Same shape as every block below: the observable's own bit, here 0x2, or bit 24 or 25
            // selects it. The code fetches the observable, registers it under its local id, then
            // reads its current value.
            if (((dirtyFlags & 0x3000002L) != 0)) {

                    if (vm != null) {
                        // read vm.selectApproveFlowIsMidLine
                        vmSelectApproveFlowIsMidLine = vm.getSelectApproveFlowIsMidLine();
                    }
                    // Runs even when vm is null. Registering null drops the listener on the
                    // previous observable, so a detached view model no longer triggers rebinds;
                    // passing the same object again keeps the existing listener.
                    updateRegistration(1, vmSelectApproveFlowIsMidLine);


                    if (vmSelectApproveFlowIsMidLine != null) {
                        // read vm.selectApproveFlowIsMidLine.get()
                        vmSelectApproveFlowIsMidLineGet = vmSelectApproveFlowIsMidLine.get();
                    }
                }
            if (((dirtyFlags & 0x3000004L) != 0)) {

                    if (vm != null) {
                        // read vm.approveRootIsVisibility
                        vmApproveRootIsVisibility = vm.getApproveRootIsVisibility();
                    }
                    updateRegistration(2, vmApproveRootIsVisibility);


                    if (vmApproveRootIsVisibility != null) {
                        // read vm.approveRootIsVisibility.get()
                        vmApproveRootIsVisibilityGet = vmApproveRootIsVisibility.get();
                    }
                }
            if (((dirtyFlags & 0x3000008L) != 0)) {

                    if (vm != null) {
                        // read vm.projectResultRequired
                        vmProjectResultRequired = vm.getProjectResultRequired();
                    }
                    updateRegistration(3, vmProjectResultRequired);


                    // The result of get() is not kept; the write phase hands the ObservableBoolean
                    // itself to mboundView11.setRequired.
                    if (vmProjectResultRequired != null) {
                        // read vm.projectResultRequired.get()
                        vmProjectResultRequired.get();
                    }
            }
            if (((dirtyFlags & 0x3000010L) != 0)) {

                    if (vm != null) {
                        // read vm.projectResultRightText
                        vmProjectResultRightText = vm.getProjectResultRightText();
                    }
                    updateRegistration(4, vmProjectResultRightText);


                    // As with projectResultRequired, the write phase passes the ObservableField
                    // itself to setRightContent, so the value read here is not stored.
                    if (vmProjectResultRightText != null) {
                        // read vm.projectResultRightText.get()
                        vmProjectResultRightText.get();
                    }
                }
            if (((dirtyFlags & 0x3000020L) != 0)) {

                    if (vm != null) {
                        // read vm.totalInvoice
                        vmTotalInvoice = vm.getTotalInvoice();
                    }
                    updateRegistration(5, vmTotalInvoice);


                    if (vmTotalInvoice != null) {
                        // read vm.totalInvoice.get()
                        vmTotalInvoiceGet = vmTotalInvoice.get();
                    }
                }
            if (((dirtyFlags & 0x3000040L) != 0)) {

                    if (vm != null) {
                        // read vm.selectApproveFlowTitle
                        vmSelectApproveFlowTitle = vm.getSelectApproveFlowTitle();
                    }
                    updateRegistration(6, vmSelectApproveFlowTitle);


                    if (vmSelectApproveFlowTitle != null) {
                        // read vm.selectApproveFlowTitle.get()
                        vmSelectApproveFlowTitleGet = vmSelectApproveFlowTitle.get();
                    }
                }
            if (((dirtyFlags & 0x3000080L) != 0)) {

                    if (vm != null) {
                        // read vm.totalContract
                        vmTotalContract = vm.getTotalContract();
                    }
                    updateRegistration(7, vmTotalContract);


                    if (vmTotalContract != null) {
                        // read vm.totalContract.get()
                        vmTotalContractGet = vmTotalContract.get();
                    }
                }
            if (((dirtyFlags & 0x3000100L) != 0)) {

                    if (vm != null) {
                        // read vm.receivable
                        vmReceivable = vm.getReceivable();
                    }
                    updateRegistration(8, vmReceivable);


                    if (vmReceivable != null) {
                        // read vm.receivable.get()
                        vmReceivableGet = vmReceivable.get();
                    }
                }
            if (((dirtyFlags & 0x3000200L) != 0)) {

                    if (vm != null) {
                        // read vm.selectApproveFlowRightHintText
                        vmSelectApproveFlowRightHintText = vm.getSelectApproveFlowRightHintText();
                    }
                    updateRegistration(9, vmSelectApproveFlowRightHintText);


                    if (vmSelectApproveFlowRightHintText != null) {
                        // read vm.selectApproveFlowRightHintText.get()
                        vmSelectApproveFlowRightHintTextGet = vmSelectApproveFlowRightHintText.get();
                    }
                }
            // Mask 0x3001000 is bit 12 alone plus bits 24 and 25. Bits 10 and 11 belong to the
            // flow state block further down.
            if (((dirtyFlags & 0x3001000L) != 0)) {

                    if (vm != null) {
                        // read vm.approveFlowRequired
                        vmApproveFlowRequired = vm.getApproveFlowRequired();
                    }
                    updateRegistration(12, vmApproveFlowRequired);


                    if (vmApproveFlowRequired != null) {
                        // read vm.approveFlowRequired.get()
                        vmApproveFlowRequired.get();
                    }
            }
            if (((dirtyFlags & 0x3002000L) != 0)) {

                    if (vm != null) {
                        // read vm.totalReceived
                        vmTotalReceived = vm.getTotalReceived();
                    }
                    updateRegistration(13, vmTotalReceived);


                    if (vmTotalReceived != null) {
                        // read vm.totalReceived.get()
                        vmTotalReceivedGet = vmTotalReceived.get();
                    }
                }
            if (((dirtyFlags & 0x3008000L) != 0)) {

                    if (vm != null) {
                        // read vm.totalBill
                        vmTotalBill = vm.getTotalBill();
                    }
                    updateRegistration(15, vmTotalBill);


                    if (vmTotalBill != null) {
                        // read vm.totalBill.get()
                        vmTotalBillGet = vmTotalBill.get();
                    }
                }
            // ObservableInt yields a primitive, so vmProjectStateIconGet stays 0 when either the
            // view model or the observable is null.
            if (((dirtyFlags & 0x3010000L) != 0)) {

                    if (vm != null) {
                        // read vm.projectStateIcon
                        vmProjectStateIcon = vm.getProjectStateIcon();
                    }
                    updateRegistration(16, vmProjectStateIcon);


                    if (vmProjectStateIcon != null) {
                        // read vm.projectStateIcon.get()
                        vmProjectStateIconGet = vmProjectStateIcon.get();
                    }
            }
            if (((dirtyFlags & 0x3020000L) != 0)) {

                    if (vm != null) {
                        // read vm.projectResultTitle
                        vmProjectResultTitle = vm.getProjectResultTitle();
                    }
                    updateRegistration(17, vmProjectResultTitle);


                    if (vmProjectResultTitle != null) {
                        // read vm.projectResultTitle.get()
                        vmProjectResultTitleGet = vmProjectResultTitle.get();
                    }
                }
            if (((dirtyFlags & 0x3040000L) != 0)) {

                    if (vm != null) {
                        // read vm.projectNameText
                        vmProjectNameText = vm.getProjectNameText();
                    }
                    updateRegistration(18, vmProjectNameText);


                    if (vmProjectNameText != null) {
                        // read vm.projectNameText.get()
                        vmProjectNameTextGet = vmProjectNameText.get();
                    }
                }
            if (((dirtyFlags & 0x3080000L) != 0)) {

                    if (vm != null) {
                        // read vm.projectCodeText
                        vmProjectCodeText = vm.getProjectCodeText();
                    }
                    updateRegistration(19, vmProjectCodeText);


                    if (vmProjectCodeText != null) {
                        // read vm.projectCodeText.get()
                        vmProjectCodeTextGet = vmProjectCodeText.get();
                    }
                }
            if (((dirtyFlags & 0x3100000L) != 0)) {

                    if (vm != null) {
                        // read vm.selectApproveFlowRightText
                        vmSelectApproveFlowRightText = vm.getSelectApproveFlowRightText();
                    }
                    updateRegistration(20, vmSelectApproveFlowRightText);


                    // The value is not kept here either; mboundView12.setRightContent receives the
                    // ObservableField itself.
                    if (vmSelectApproveFlowRightText != null) {
                        // read vm.selectApproveFlowRightText.get()
                        vmSelectApproveFlowRightText.get();
                    }
                }
            // 0x3004c01 is bits 0, 10, 11 and 14 plus bits 24 and 25, so vm.flowUserStateVM is
            // fetched whenever any of its four children fires or the view model changes. Example:
            // only errorDesc fires (0x400). This block runs, only the 0x3000400 inner block
            // matches, and the other three registrations stay untouched.
            if (((dirtyFlags & 0x3004c01L) != 0)) {

                    if (vm != null) {
                        // read vm.flowUserStateVM
                        vmFlowUserStateVM = vm.getFlowUserStateVM();
                    }


                // The inner blocks test single child bits. The parent is fetched once above and
                // shared by all four, and also by the retry listener in the write phase.
                if (((dirtyFlags & 0x3000001L) != 0)) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getEmptyIcon()
                            vmFlowUserStateVMGetEmptyIcon = vmFlowUserStateVM.getEmptyIcon();
                        }
                        // Registered under id 0; a null flow state object leaves the icon at 0 and
                        // drops the old listener.
                        updateRegistration(0, vmFlowUserStateVMGetEmptyIcon);


                        if (vmFlowUserStateVMGetEmptyIcon != null) {
                            // read vm.flowUserStateVM.getEmptyIcon().get()
                            vmFlowUserStateVMGetEmptyIconGet = vmFlowUserStateVMGetEmptyIcon.get();
                        }
                }
                if (((dirtyFlags & 0x3000400L) != 0)) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getErrorDesc()
                            vmFlowUserStateVMGetErrorDesc = vmFlowUserStateVM.getErrorDesc();
                        }
                        updateRegistration(10, vmFlowUserStateVMGetErrorDesc);


                        if (vmFlowUserStateVMGetErrorDesc != null) {
                            // read vm.flowUserStateVM.getErrorDesc().get()
                            vmFlowUserStateVMGetErrorDescGet = vmFlowUserStateVMGetErrorDesc.get();
                        }
                }
                if (((dirtyFlags & 0x3000800L) != 0)) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getLoadingViewState()
                            vmFlowUserStateVMGetLoadingViewState = vmFlowUserStateVM.getLoadingViewState();
                        }
                        // The loading state is an object value; it stays null when the flow state
                        // object or its observable is null, and is passed to the state layout as
                        // is.
                        updateRegistration(11, vmFlowUserStateVMGetLoadingViewState);


                        if (vmFlowUserStateVMGetLoadingViewState != null) {
                            // read vm.flowUserStateVM.getLoadingViewState().get()
                            vmFlowUserStateVMGetLoadingViewStateGet = vmFlowUserStateVMGetLoadingViewState.get();
                        }
                }
                if (((dirtyFlags & 0x3004000L) != 0)) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getEmptyDesc()
                            vmFlowUserStateVMGetEmptyDesc = vmFlowUserStateVM.getEmptyDesc();
                        }
                        updateRegistration(14, vmFlowUserStateVMGetEmptyDesc);


                        if (vmFlowUserStateVMGetEmptyDesc != null) {
                            // read vm.flowUserStateVM.getEmptyDesc().get()
                            vmFlowUserStateVMGetEmptyDescGet = vmFlowUserStateVMGetEmptyDesc.get();
                        }
                }
            }
            // Bit 21 (0x200000) feeds only mboundView9.
            if (((dirtyFlags & 0x3200000L) != 0)) {

                    if (vm != null) {
                        // read vm.totalSpend
                        vmTotalSpend = vm.getTotalSpend();
                    }
                    updateRegistration(21, vmTotalSpend);


                    if (vmTotalSpend != null) {
                        // read vm.totalSpend.get()
                        vmTotalSpendGet = vmTotalSpend.get();
                    }
                }
            // The boxed Boolean stays null when absent and is forwarded to
            // mboundView11.setIsMidLine without unboxing.
            if (((dirtyFlags & 0x3400000L) != 0)) {

                    if (vm != null) {
                        // read vm.projectResultIsMidLine
                        vmProjectResultIsMidLine = vm.getProjectResultIsMidLine();
                    }
                    updateRegistration(22, vmProjectResultIsMidLine);


                    if (vmProjectResultIsMidLine != null) {
                        // read vm.projectResultIsMidLine.get()
                        vmProjectResultIsMidLineGet = vmProjectResultIsMidLine.get();
                    }
                }
            if (((dirtyFlags & 0x3800000L) != 0)) {

                    if (vm != null) {
                        // read vm.projectResultRightHintText
                        vmProjectResultRightHintText = vm.getProjectResultRightHintText();
                    }
                    updateRegistration(23, vmProjectResultRightHintText);


                    if (vmProjectResultRightHintText != null) {
                        // read vm.projectResultRightHintText.get()
                        vmProjectResultRightHintTextGet = vmProjectResultRightHintText.get();
                    }
                }
        }
        // The write phase starts here, and each guard reuses the mask of its read block.
        // mboundView10 shows the receivable text.
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmReceivableGet);
        }
        // mboundView11 is the first included row, slot 14, and receives the project result values.
        if ((dirtyFlags & 0x3400000L) != 0) {

            this.mboundView11.setIsMidLine(vmProjectResultIsMidLineGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            this.mboundView11.setLeftContent(vmProjectResultTitleGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            // Receives the observable, not its value, so the included binding can react to later
            // changes itself.
            this.mboundView11.setRequired(vmProjectResultRequired);
        }
        // Runs only on bit 24 or 25. It wires both rows' click listeners and the state layout's
        // retry listener, which comes from vm.flowUserStateVM; that object was already read,
        // because 0x3004c01 also contains bits 24 and 25.
        if ((dirtyFlags & 0x3000000L) != 0) {

            this.mboundView11.setRightClick(vmProjectResultListener);
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView111, vmFlowUserStateVM);
            this.mboundView12.setRightClick(vmSelectApproveFlowListener);
            // Rebinds the recycler with a new layout manager factory, the view model's adapter and
            // no item decoration, each time the view model is replaced or the whole binding is
            // invalidated.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4), vmApproveFlowAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            this.mboundView11.setRightContent(vmProjectResultRightText);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.mboundView11.setRightContentHint(vmProjectResultRightHintTextGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            // The empty description is passed as an int, so 0 reaches the state layout when the
            // flow state object is missing.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView111, vmFlowUserStateVMGetEmptyDescGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView111, vmFlowUserStateVMGetEmptyIconGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView111, vmFlowUserStateVMGetErrorDescGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView111, vmFlowUserStateVMGetLoadingViewStateGet);
        }
        // Shows or hides the entire second included row through its root view; with no view model
        // the value is false.
        if ((dirtyFlags & 0x3000004L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView12.getRoot(), vmApproveRootIsVisibilityGet);
        }
        // mboundView12 is the second included row, slot 15, and receives the approve flow values.
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.mboundView12.setIsMidLine(vmSelectApproveFlowIsMidLineGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.mboundView12.setRequired(vmApproveFlowRequired);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.mboundView12.setLeftContent(vmSelectApproveFlowTitleGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            this.mboundView12.setRightContent(vmSelectApproveFlowRightText);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            this.mboundView12.setRightContentHint(vmSelectApproveFlowRightHintTextGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            // Applies the int icon through the project's image adapter; the value is 0 when
            // unavailable.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView2, vmProjectStateIconGet);
        }
        // The remaining setters write one text view each from the string read in the matching
        // block; a null string is passed through unchanged.
        if ((dirtyFlags & 0x3040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmProjectNameTextGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProjectCodeTextGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTotalContractGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTotalInvoiceGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTotalReceivedGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTotalBillGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTotalSpendGet);
        }
        // The included bindings run their own passes last, so the values set on them earlier in
        // this pass are applied in the same call rather than in a later frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flowUserStateVM.emptyIcon
        flag 1 (0x2L): vm.selectApproveFlowIsMidLine
        flag 2 (0x4L): vm.approveRootIsVisibility
        flag 3 (0x8L): vm.projectResultRequired
        flag 4 (0x10L): vm.projectResultRightText
        flag 5 (0x20L): vm.totalInvoice
        flag 6 (0x40L): vm.selectApproveFlowTitle
        flag 7 (0x80L): vm.totalContract
        flag 8 (0x100L): vm.receivable
        flag 9 (0x200L): vm.selectApproveFlowRightHintText
        flag 10 (0x400L): vm.flowUserStateVM.errorDesc
        flag 11 (0x800L): vm.flowUserStateVM.loadingViewState
        flag 12 (0x1000L): vm.approveFlowRequired
        flag 13 (0x2000L): vm.totalReceived
        flag 14 (0x4000L): vm.flowUserStateVM.emptyDesc
        flag 15 (0x8000L): vm.totalBill
        flag 16 (0x10000L): vm.projectStateIcon
        flag 17 (0x20000L): vm.projectResultTitle
        flag 18 (0x40000L): vm.projectNameText
        flag 19 (0x80000L): vm.projectCodeText
        flag 20 (0x100000L): vm.selectApproveFlowRightText
        flag 21 (0x200000L): vm.totalSpend
        flag 22 (0x400000L): vm.projectResultIsMidLine
        flag 23 (0x800000L): vm.projectResultRightHintText
        flag 24 (0x1000000L): vm
        flag 25 (0x2000000L): null
    flag mapping end*/
}
