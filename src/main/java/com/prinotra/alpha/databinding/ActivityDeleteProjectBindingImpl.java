/*
 * Keeps a delete-project screen's views in step with a DeleteProjectVM. The screen is a scroll
 * view holding two included filter-row bindings, a state layout and a recycler view. Each
 * observable the view model exposes owns one bit of mDirtyFlags (bits 0 to 13), bit 14 marks a new
 * view model and bit 15 a full refresh. onFieldChange, setVm and invalidateAll only set bits and
 * ask for a rebind. executeBindings later takes and clears the bits, re-reads just the marked
 * observables, re-registers listeners on them, then pushes the values into the included bindings
 * and the bind adapters before running those bindings in the same pass.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter;
import com.prinotra.alpha.module.project.viewmodel.DeleteProjectVM;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;

/**
 * Concrete binding. The parent class receives the views at binding slots 8, 5 and 4 through super,
 * and it also holds the mVm field that setVm writes here.
 */
public class ActivityDeleteProjectBindingImpl extends ActivityDeleteProjectBinding {

    /**
     * Describes the two include sites. The view at binding slot 1 hosts a
     * project_more_filters_common_layout whose binding is stored at slot 6, and the view at slot 2
     * hosts a second one stored at slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to their slots in the bindings array
     * (adp_title_rl to 5, adp_ll to 8), so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 9 to match the nine slots, 0 to 8, that mapBindings fills and the constructor
        // reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"project_more_filters_common_layout"}, new int[]{6}, new int[]{R.layout.project_more_filters_common_layout});
        sIncludes.setIncludes(2, new String[]{"project_more_filters_common_layout"}, new int[]{7}, new int[]{R.layout.project_more_filters_common_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adp_title_rl, 5);
        sViewsWithIds.put(R.id.adp_ll, 8);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Receives loading state, empty icon, empty text, error text and the retry listener, all
     * through RefreshLayoutBindAdapter.
     */
    @NonNull
    private final AlphaStateLayout mboundView3;
    /**
     * Hosts the first included row.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * First included row, fed from the deleteCause observables and deleteCauseListener.
     */
    @Nullable
    private final ProjectMoreFiltersCommonLayoutBinding mboundView11;
    /**
     * Shown or hidden from vm.expandRootIsVisibility, and it hosts the second included row.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Second included row, fed from the selectApproveFlow observables and
     * selectApproveFlowListener. It shares the deleteCauseRequired holder with the first row.
     */
    @Nullable
    private final ProjectMoreFiltersCommonLayoutBinding mboundView21;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8000,
     * which still selects every block in executeBindings because each mask there includes 0x8000.
     * Every write to it is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 9-slot array. It uses sIncludes and
     * sViewsWithIds to place the included bindings and the id'd views.
     */
    public ActivityDeleteProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDeleteProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots addressed by onFieldChange and updateRegistration,
        // ids 0 to 13.
        super(bindingComponent, root, 14
                , (LinearLayout) bindings[8]
                , (View) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag served only to locate this view during mapBindings, so it is reset. The same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ProjectMoreFiltersCommonLayoutBinding) bindings[6];
        // Marks this binding as the container of the included row binding. The included binding at
        // slot 7 gets the same treatment below.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AlphaStateLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView21 = (ProjectMoreFiltersCommonLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Without it, no view would receive view model values until
        // some observable changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 15 alone selects every read and every write in
     * executeBindings. Both included bindings are invalidated too, and then a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has unapplied changes. Only
     * the check of its own flags is made under the lock that guards mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 124, the id setVm notifies, is accepted, and the value is cast to
     * DeleteProjectVM. Any other id leaves all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((DeleteProjectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 14 makes executeBindings re-read every property of the new view model. This includes the
     * adapter and both listeners, which are read only under bit 14 or 15. A null view model sends
     * null, false or 0 to every target and clears each observable registration.
     */
    @Override
    public void setVm(@Nullable DeleteProjectVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings, so they observe lifecycle-aware sources with
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so each case casts
     * to the holder type registered in that slot. An unknown slot returns false, and nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmFlowUserStateVMGetEmptyIcon((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmFlowUserStateVMGetEmptyDesc((ObservableInt) object, fieldId);
            case 2:
                return onChangeVmExpandRootIsVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmSelectApproveFlowIsMidLine((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmSelectApproveFlowTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmSelectApproveFlowRightHintText((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmDeleteCauseRequired((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmFlowUserStateVMGetErrorDesc((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmDeleteCauseRightText((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeVmDeleteCauseTitle((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmFlowUserStateVMGetLoadingViewState((ObservableField<ViewState>) object, fieldId);
            case 11:
                return onChangeVmDeleteCauseIsMidLine((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeVmSelectApproveFlowRightText((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeVmDeleteCauseRightHintText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Observable holders report a change of their value with field id 0. Only then is the matching
     * bit set and true returned, so a rebind gets scheduled. Every handler below repeats this
     * pattern with its own bit, as listed in the flag mapping.
     */
    private boolean onChangeVmFlowUserStateVMGetEmptyIcon(ObservableInt VmFlowUserStateVMGetEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFlowUserStateVMGetEmptyDesc(ObservableInt VmFlowUserStateVMGetEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmExpandRootIsVisibility(ObservableBoolean VmExpandRootIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectApproveFlowIsMidLine(ObservableField<java.lang.Boolean> VmSelectApproveFlowIsMidLine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectApproveFlowTitle(ObservableField<java.lang.String> VmSelectApproveFlowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectApproveFlowRightHintText(ObservableField<java.lang.String> VmSelectApproveFlowRightHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDeleteCauseRequired(ObservableBoolean VmDeleteCauseRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFlowUserStateVMGetErrorDesc(ObservableField<java.lang.String> VmFlowUserStateVMGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDeleteCauseRightText(ObservableField<java.lang.String> VmDeleteCauseRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDeleteCauseTitle(ObservableField<java.lang.String> VmDeleteCauseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is also part of the 0xc483 mask, so this change makes executeBindings re-read
     * vm.flowUserStateVM before reading its loadingViewState.
     */
    private boolean onChangeVmFlowUserStateVMGetLoadingViewState(ObservableField<ViewState> VmFlowUserStateVMGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDeleteCauseIsMidLine(ObservableField<java.lang.Boolean> VmDeleteCauseIsMidLine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectApproveFlowRightText(ObservableField<java.lang.String> VmSelectApproveFlowRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDeleteCauseRightHintText(ObservableField<java.lang.String> VmDeleteCauseRightHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit. That change is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or a holder is null: 0 for ints,
        // false for booleans and null for the rest.
        int VmFlowUserStateVMGetEmptyIconGet = 0;
        int VmFlowUserStateVMGetEmptyDescGet = 0;
        boolean VmExpandRootIsVisibilityGet = false;
        java.lang.String VmSelectApproveFlowTitleGet = null;
        java.lang.Boolean VmSelectApproveFlowIsMidLineGet = null;
        java.lang.String VmDeleteCauseTitleGet = null;
        java.lang.String VmFlowUserStateVMGetErrorDescGet = null;
        ObservableField<java.lang.String> VmDeleteCauseRightText = null;
        java.lang.String VmSelectApproveFlowRightHintTextGet = null;
        ObservableField<java.lang.String> VmSelectApproveFlowRightText = null;
        java.lang.Boolean VmDeleteCauseIsMidLineGet = null;
        ObservableBoolean VmDeleteCauseRequired = null;
        IAlphaStateViewVM VmFlowUserStateVM = null;
        ApproveFlowAdapter VmApproveFlowAdapter = null;
        java.lang.String VmDeleteCauseRightHintTextGet = null;
        View.OnClickListener VmDeleteCauseListener = null;
        View.OnClickListener VmSelectApproveFlowListener = null;
        ViewState VmFlowUserStateVMGetLoadingViewStateGet = null;

        // Read once, so the whole pass works on one view model even if setVm runs meanwhile.
        DeleteProjectVM vm = mVm;

        // 0xffff covers all 16 bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc000 is bits 14 and 15 only. The adapter and the two listeners are plain getters
            // with no observable, so they are re-read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (vm != null) {
                        // read vm.approveFlowAdapter
                        VmApproveFlowAdapter = vm.getApproveFlowAdapter();
                        // read vm.selectApproveFlowListener
                        VmSelectApproveFlowListener = vm.getSelectApproveFlowListener();
                        // read vm.deleteCauseListener
                        VmDeleteCauseListener = vm.getDeleteCauseListener();
                    }
            }
            // Each read block uses 0xc000 plus its own property bit. For example, 0xc004 runs when
            // bit 2 (0x4) changes, when a new view model is set, or on full invalidation.
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableBoolean VmExpandRootIsVisibility = null;

                    if (vm != null) {
                        // read vm.expandRootIsVisibility
                        VmExpandRootIsVisibility = vm.getExpandRootIsVisibility();
                    }
                    // Drops the listener on whatever slot 2 held before and attaches one to the
                    // current holder, so a replaced holder no longer triggers rebinds. A null
                    // holder just clears the slot.
                    updateRegistration(2, VmExpandRootIsVisibility);

                    if (VmExpandRootIsVisibility != null) {
                        // read vm.expandRootIsVisibility.get()
                        VmExpandRootIsVisibilityGet = VmExpandRootIsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    ObservableField<java.lang.Boolean> VmSelectApproveFlowIsMidLine = null;

                    if (vm != null) {
                        // read vm.selectApproveFlowIsMidLine
                        VmSelectApproveFlowIsMidLine = vm.getSelectApproveFlowIsMidLine();
                    }
                    updateRegistration(3, VmSelectApproveFlowIsMidLine);

                    if (VmSelectApproveFlowIsMidLine != null) {
                        // read vm.selectApproveFlowIsMidLine.get()
                        VmSelectApproveFlowIsMidLineGet = VmSelectApproveFlowIsMidLine.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    ObservableField<java.lang.String> VmSelectApproveFlowTitle = null;

                    if (vm != null) {
                        // read vm.selectApproveFlowTitle
                        VmSelectApproveFlowTitle = vm.getSelectApproveFlowTitle();
                    }
                    updateRegistration(4, VmSelectApproveFlowTitle);

                    if (VmSelectApproveFlowTitle != null) {
                        // read vm.selectApproveFlowTitle.get()
                        VmSelectApproveFlowTitleGet = VmSelectApproveFlowTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableField<java.lang.String> VmSelectApproveFlowRightHintText = null;

                    if (vm != null) {
                        // read vm.selectApproveFlowRightHintText
                        VmSelectApproveFlowRightHintText = vm.getSelectApproveFlowRightHintText();
                    }
                    updateRegistration(5, VmSelectApproveFlowRightHintText);

                    if (VmSelectApproveFlowRightHintText != null) {
                        // read vm.selectApproveFlowRightHintText.get()
                        VmSelectApproveFlowRightHintTextGet = VmSelectApproveFlowRightHintText.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.deleteCauseRequired
                        VmDeleteCauseRequired = vm.getDeleteCauseRequired();
                    }
                    // The holder itself, not its value, is handed to both rows further down.
                    updateRegistration(6, VmDeleteCauseRequired);

                    if (VmDeleteCauseRequired != null) {
                        // read vm.deleteCauseRequired.get()
                        boolean VmDeleteCauseRequiredGet = VmDeleteCauseRequired.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.deleteCauseRightText
                        VmDeleteCauseRightText = vm.getDeleteCauseRightText();
                    }
                    // The first row receives the holder rather than its string.
                    updateRegistration(8, VmDeleteCauseRightText);

                    if (VmDeleteCauseRightText != null) {
                        // read vm.deleteCauseRightText.get()
                        java.lang.String VmDeleteCauseRightTextGet = VmDeleteCauseRightText.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<java.lang.String> VmDeleteCauseTitle = null;

                    if (vm != null) {
                        // read vm.deleteCauseTitle
                        VmDeleteCauseTitle = vm.getDeleteCauseTitle();
                    }
                    updateRegistration(9, VmDeleteCauseTitle);

                    if (VmDeleteCauseTitle != null) {
                        // read vm.deleteCauseTitle.get()
                        VmDeleteCauseTitleGet = VmDeleteCauseTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<java.lang.Boolean> VmDeleteCauseIsMidLine = null;

                    if (vm != null) {
                        // read vm.deleteCauseIsMidLine
                        VmDeleteCauseIsMidLine = vm.getDeleteCauseIsMidLine();
                    }
                    updateRegistration(11, VmDeleteCauseIsMidLine);

                    if (VmDeleteCauseIsMidLine != null) {
                        // read vm.deleteCauseIsMidLine.get()
                        VmDeleteCauseIsMidLineGet = VmDeleteCauseIsMidLine.get();
                    }
            }
            // 0xd000 is 0xc000 plus bit 12 (0x1000). This holder is also handed on as an object,
            // to the second row.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.selectApproveFlowRightText
                        VmSelectApproveFlowRightText = vm.getSelectApproveFlowRightText();
                    }
                    updateRegistration(12, VmSelectApproveFlowRightText);

                    if (VmSelectApproveFlowRightText != null) {
                        // read vm.selectApproveFlowRightText.get()
                        java.lang.String VmSelectApproveFlowRightTextGet = VmSelectApproveFlowRightText.get();
                    }
            }
            // 0xc483 joins bits 0, 1, 7 and 10, which are every observable reached through
            // vm.flowUserStateVM, so a change to any one of them re-reads flowUserStateVM. The
            // inner masks then pick which holders to refresh. For example, if only emptyIcon
            // changed, dirtyFlags is 0x1: 0x1 & 0xc001 is non-zero, while 0x1 & 0xc002, 0x1 &
            // 0xc080 and 0x1 & 0xc400 are all zero.
            if ((dirtyFlags & 0xc483L) != 0) {

                    if (vm != null) {
                        // read vm.flowUserStateVM
                        VmFlowUserStateVM = vm.getFlowUserStateVM();
                    }

                    if ((dirtyFlags & 0xc001L) != 0) {
                            ObservableInt VmFlowUserStateVMGetEmptyIcon = null;

                            if (VmFlowUserStateVM != null) {
                                // read vm.flowUserStateVM.emptyIcon
                                VmFlowUserStateVMGetEmptyIcon = VmFlowUserStateVM.getEmptyIcon();
                            }
                            updateRegistration(0, VmFlowUserStateVMGetEmptyIcon);

                            if (VmFlowUserStateVMGetEmptyIcon != null) {
                                // read vm.flowUserStateVM.emptyIcon.get()
                                VmFlowUserStateVMGetEmptyIconGet = VmFlowUserStateVMGetEmptyIcon.get();
                            }
                    }
                    if ((dirtyFlags & 0xc002L) != 0) {
                            ObservableInt VmFlowUserStateVMGetEmptyDesc = null;

                            if (VmFlowUserStateVM != null) {
                                // read vm.flowUserStateVM.emptyDesc
                                VmFlowUserStateVMGetEmptyDesc = VmFlowUserStateVM.getEmptyDesc();
                            }
                            updateRegistration(1, VmFlowUserStateVMGetEmptyDesc);

                            if (VmFlowUserStateVMGetEmptyDesc != null) {
                                // read vm.flowUserStateVM.emptyDesc.get()
                                VmFlowUserStateVMGetEmptyDescGet = VmFlowUserStateVMGetEmptyDesc.get();
                            }
                    }
                    if ((dirtyFlags & 0xc080L) != 0) {
                            ObservableField<java.lang.String> VmFlowUserStateVMGetErrorDesc = null;

                            if (VmFlowUserStateVM != null) {
                                // read vm.flowUserStateVM.errorDesc
                                VmFlowUserStateVMGetErrorDesc = VmFlowUserStateVM.getErrorDesc();
                            }
                            updateRegistration(7, VmFlowUserStateVMGetErrorDesc);

                            if (VmFlowUserStateVMGetErrorDesc != null) {
                                // read vm.flowUserStateVM.errorDesc.get()
                                VmFlowUserStateVMGetErrorDescGet = VmFlowUserStateVMGetErrorDesc.get();
                            }
                    }
                    if ((dirtyFlags & 0xc400L) != 0) {
                            ObservableField<ViewState> VmFlowUserStateVMGetLoadingViewState = null;

                            if (VmFlowUserStateVM != null) {
                                // read vm.flowUserStateVM.loadingViewState
                                VmFlowUserStateVMGetLoadingViewState = VmFlowUserStateVM.getLoadingViewState();
                            }
                            updateRegistration(10, VmFlowUserStateVMGetLoadingViewState);

                            if (VmFlowUserStateVMGetLoadingViewState != null) {
                                // read vm.flowUserStateVM.loadingViewState.get()
                                VmFlowUserStateVMGetLoadingViewStateGet = VmFlowUserStateVMGetLoadingViewState.get();
                            }
                    }
            }
            // 0xe000 is 0xc000 plus bit 13 (0x2000).
            if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableField<java.lang.String> VmDeleteCauseRightHintText = null;

                    if (vm != null) {
                        // read vm.deleteCauseRightHintText
                        VmDeleteCauseRightHintText = vm.getDeleteCauseRightHintText();
                    }
                    updateRegistration(13, VmDeleteCauseRightHintText);

                    if (VmDeleteCauseRightHintText != null) {
                        // read vm.deleteCauseRightHintText.get()
                        VmDeleteCauseRightHintTextGet = VmDeleteCauseRightHintText.get();
                    }
            }
        }
        // Write phase. Each view update is guarded by the same mask as the read that produced its
        // value, so a value is written only in a pass that read it. For example, a
        // deleteCauseTitle change sets 0x200; 0x200 & 0xc200 is non-zero, so only setLeftContent
        // on the first row runs, while 0x200 & 0xc800 is zero.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.mboundView11.setIsMidLine(VmDeleteCauseIsMidLineGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView11.setLeftContent(VmDeleteCauseTitleGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Both included rows get the same deleteCauseRequired holder.
            this.mboundView11.setRequired(VmDeleteCauseRequired);
            this.mboundView21.setRequired(VmDeleteCauseRequired);
        }
        // Runs only for a new view model or a full invalidation. In that case VmFlowUserStateVM
        // has also been read, because 0xc483 contains both bits. The recycler view gets
        // LayoutManagers.grid(4), the view model's adapter and no item decoration.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.mboundView11.setRightClick(VmDeleteCauseListener);
            this.mboundView21.setRightClick(VmSelectApproveFlowListener);
            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView3, VmFlowUserStateVM);
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, LayoutManagers.grid(4), VmApproveFlowAdapter, (ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView11.setRightContent(VmDeleteCauseRightText);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView11.setRightContentHint(VmDeleteCauseRightHintTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Passes false whenever the view model or its holder is null.
            AlphaViewBindAdapter.setVisibility(this.mboundView2, VmExpandRootIsVisibilityGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.mboundView21.setIsMidLine(VmSelectApproveFlowIsMidLineGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.mboundView21.setLeftContent(VmSelectApproveFlowTitleGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView21.setRightContent(VmSelectApproveFlowRightText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView21.setRightContentHint(VmSelectApproveFlowRightHintTextGet);
        }
        // Each of the state layout's four values below is written only when its own bit, bit 14 or
        // bit 15 is set.
        if ((dirtyFlags & 0xc002L) != 0) {

            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView3, VmFlowUserStateVMGetEmptyDescGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView3, VmFlowUserStateVMGetEmptyIconGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView3, VmFlowUserStateVMGetErrorDescGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView3, VmFlowUserStateVMGetLoadingViewStateGet);
        }
        // The included rows apply the values just set on them within this same pass, after this
        // binding's own writes.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.flowUserStateVM.emptyIcon
        flag 1 (0x2L): vm.flowUserStateVM.emptyDesc
        flag 2 (0x4L): vm.expandRootIsVisibility
        flag 3 (0x8L): vm.selectApproveFlowIsMidLine
        flag 4 (0x10L): vm.selectApproveFlowTitle
        flag 5 (0x20L): vm.selectApproveFlowRightHintText
        flag 6 (0x40L): vm.deleteCauseRequired
        flag 7 (0x80L): vm.flowUserStateVM.errorDesc
        flag 8 (0x100L): vm.deleteCauseRightText
        flag 9 (0x200L): vm.deleteCauseTitle
        flag 10 (0x400L): vm.flowUserStateVM.loadingViewState
        flag 11 (0x800L): vm.deleteCauseIsMidLine
        flag 12 (0x1000L): vm.selectApproveFlowRightText
        flag 13 (0x2000L): vm.deleteCauseRightHintText
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
