/*
 * Connects the restart-project approve screen's layout to a RestartProjectApproveVM. The static
 * tables tell mapBindings which views to collect, and the constructor keeps them. Each observable
 * the VM exposes owns one bit in mDirtyFlags. Change callbacks and setVm set bits and request a
 * rebind. executeBindings then takes and clears the bits, reads only the VM paths whose bits are
 * set, re-registers observers on the objects it read, and pushes the values into the state layout,
 * the included filter row and the RecyclerView. The included row's binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;

public class ActivityRestartProjectApproveBindingImpl extends ActivityRestartProjectApproveBinding  {

    /**
     * Nine binding slots in all: slot 1 (the LinearLayout held in mboundView1) contains the
     * project_more_filters_common_layout include, whose binding is placed in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"project_more_filters_common_layout"},
            new int[] {5},
            new int[] {R.layout.project_more_filters_common_layout});
        // Maps view ids to binding slots for views that have an id but no expression; slots 4, 6,
        // 7 and 8 are handed straight to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arpa_title_rl, 4);
        sViewsWithIds.put(R.id.arpa_nsv, 6);
        sViewsWithIds.put(R.id.arpa_ll1, 7);
        sViewsWithIds.put(R.id.arpa_ll2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included filter row in slot 5; its setters receive the title, hint, right
     * text, mid-line flag and click listener.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView11;
    /**
     * Slot 2 state layout that receives the empty, error, loading-state and retry bindings.
     */
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView2;

    /**
     * mapBindings walks the root's view tree once and fills a 9-element array using sIncludes and
     * sViewsWithIds; the count must match the slots used in those tables.
     */
    public ActivityRestartProjectApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The array indexes here must match the slot numbers in the static tables, for example slot 3
     * is the RecyclerView and slot 5 is the include binding.
     */
    private ActivityRestartProjectApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[5];
        // Registers the include as a child binding of this one, so it is managed together with
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.prinotra.loading.AlphaStateLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view gets a value even before setVm is called; with
        // no VM the defaults (null, 0, false) are pushed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is flag 10, and every block mask in
                // executeBindings includes it (for example 0x604 and 0x6c3), so this one bit alone
                // makes every read and every setter run. It also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x400L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately;
        // executeBindingsOn later runs it in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted, the same id that setVm reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong here. A value of the wrong type fails the cast.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.RestartProjectApproveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.RestartProjectApproveVM Vm) {
        // The field is stored before flag 9 (0x200) is set, so the next executeBindings reads the
        // new VM. Every block mask contains 0x200, so a VM swap re-reads all paths and moves every
        // observer registration onto the new VM's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding so both bindings observe under one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlowUserStateVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmFlowUserStateVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSelectApproveFlowIsMidLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmApproveRootIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSelectApproveFlowTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSelectApproveFlowRightHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmFlowUserStateVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFlowUserStateVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 8 :
                return onChangeVmSelectApproveFlowRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetEmptyIcon(androidx.databinding.ObservableInt VmFlowUserStateVMGetEmptyIcon, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableInt and ObservableField send
        // from set) mark bit 0x1 dirty; any other property id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetEmptyDesc(androidx.databinding.ObservableInt VmFlowUserStateVMGetEmptyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only inside the masks 0x604 and 0x7ff, so a mid-line change re-reads and
     * re-pushes just that value to the include.
     */
    private boolean onChangeVmSelectApproveFlowIsMidLine(androidx.databinding.ObservableField<java.lang.Boolean> VmSelectApproveFlowIsMidLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveRootIsVisibility(androidx.databinding.ObservableBoolean VmApproveRootIsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowTitle(androidx.databinding.ObservableField<java.lang.String> VmSelectApproveFlowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowRightHintText(androidx.databinding.ObservableField<java.lang.String> VmSelectApproveFlowRightHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies in both 0x6c3 and 0x640, so flowUserStateVM is fetched again and only the
     * error description is re-read and re-applied.
     */
    private boolean onChangeVmFlowUserStateVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmFlowUserStateVMGetErrorDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmFlowUserStateVMGetLoadingViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectApproveFlowRightText(androidx.databinding.ObservableField<java.lang.String> VmSelectApproveFlowRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives while binding is running
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what gets pushed when the VM or a nested observable is null:
        // null strings and listeners, 0 for the ints, false for visibility.
        androidx.databinding.ObservableInt vmFlowUserStateVMGetEmptyIcon = null;
        androidx.databinding.ObservableBoolean vmApproveRootIsVisibility = null;
        ApproveFlowAdapter vmApproveFlowAdapter = null;
        java.lang.String vmFlowUserStateVMGetErrorDesc = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmFlowUserStateVMGetLoadingViewState = null;
        boolean vmApproveRootIsVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSelectApproveFlowRightHintText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSelectApproveFlowIsMidLine = null;
        com.prinotra.loading.ViewState vmFlowUserStateVMGetLoadingViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFlowUserStateVMGetErrorDesc1 = null;
        androidx.databinding.ObservableInt vmFlowUserStateVMGetEmptyDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectApproveFlowTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectApproveFlowRightText1 = null;
        com.prinotra.alpha.module.project.viewmodel.RestartProjectApproveVM vm = mVm;
        int vmFlowUserStateVMGetEmptyDescGet = 0;
        int vmFlowUserStateVMGetEmptyIconGet = 0;
        java.lang.Boolean vmSelectApproveFlowIsMidLineGet = null;
        android.view.View.OnClickListener vmSelectApproveFlowListener = null;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM vmFlowUserStateVM = null;
        java.lang.String vmSelectApproveFlowRightHintTextGet = null;
        java.lang.String vmSelectApproveFlowRightTextGet = null;
        java.lang.String vmSelectApproveFlowTitleGet = null;

        // 0x7ff is the union of all eleven flags; if none is set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x604 = flag 2 (mid-line) | flag 9 (vm) | flag 10 (invalidate all), so this block
            // runs for a mid-line change, a VM swap or a full invalidation.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.selectApproveFlowIsMidLine
                        vmSelectApproveFlowIsMidLine = vm.getSelectApproveFlowIsMidLine();
                    }
                    // Runs even when the VM is null: slot 2 drops its old observable and listens
                    // to the new one, or to nothing if null, so changes from a previous VM stop
                    // arriving.
                    updateRegistration(2, vmSelectApproveFlowIsMidLine);


                    if (vmSelectApproveFlowIsMidLine != null) {
                        // read vm.selectApproveFlowIsMidLine.get()
                        vmSelectApproveFlowIsMidLineGet = vmSelectApproveFlowIsMidLine.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.approveRootIsVisibility
                        vmApproveRootIsVisibility = vm.getApproveRootIsVisibility();
                    }
                    updateRegistration(3, vmApproveRootIsVisibility);


                    if (vmApproveRootIsVisibility != null) {
                        // read vm.approveRootIsVisibility.get()
                        vmApproveRootIsVisibilityGet = vmApproveRootIsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.selectApproveFlowTitle
                        vmSelectApproveFlowTitle1 = vm.getSelectApproveFlowTitle();
                    }
                    updateRegistration(4, vmSelectApproveFlowTitle1);


                    if (vmSelectApproveFlowTitle1 != null) {
                        // read vm.selectApproveFlowTitle.get()
                        vmSelectApproveFlowTitleGet = vmSelectApproveFlowTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.selectApproveFlowRightHintText
                        vmSelectApproveFlowRightHintText = vm.getSelectApproveFlowRightHintText();
                    }
                    updateRegistration(5, vmSelectApproveFlowRightHintText);


                    if (vmSelectApproveFlowRightHintText != null) {
                        // read vm.selectApproveFlowRightHintText.get()
                        vmSelectApproveFlowRightHintTextGet = vmSelectApproveFlowRightHintText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.selectApproveFlowRightText
                        vmSelectApproveFlowRightText1 = vm.getSelectApproveFlowRightText();
                    }
                    updateRegistration(8, vmSelectApproveFlowRightText1);


                    if (vmSelectApproveFlowRightText1 != null) {
                        // read vm.selectApproveFlowRightText.get()
                        vmSelectApproveFlowRightTextGet = vmSelectApproveFlowRightText1.get();
                    }
            }
            if ((dirtyFlags & 0x6c3L) != 0) {


                    if (vm != null) {
                        // read vm.flowUserStateVM
                        vmFlowUserStateVM = vm.getFlowUserStateVM();
                    }


                if ((dirtyFlags & 0x640L) != 0) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getErrorDesc
                            vmFlowUserStateVMGetErrorDesc1 = vmFlowUserStateVM.getErrorDesc();
                        }
                        updateRegistration(6, vmFlowUserStateVMGetErrorDesc1);


                        if (vmFlowUserStateVMGetErrorDesc1 != null) {
                            // read vm.flowUserStateVM.getErrorDesc.get()
                            vmFlowUserStateVMGetErrorDesc = vmFlowUserStateVMGetErrorDesc1.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getLoadingViewState
                            vmFlowUserStateVMGetLoadingViewState = vmFlowUserStateVM.getLoadingViewState();
                        }
                        updateRegistration(7, vmFlowUserStateVMGetLoadingViewState);


                        if (vmFlowUserStateVMGetLoadingViewState != null) {
                            // read vm.flowUserStateVM.getLoadingViewState.get()
                            vmFlowUserStateVMGetLoadingViewStateGet = vmFlowUserStateVMGetLoadingViewState.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getEmptyDesc
                            vmFlowUserStateVMGetEmptyDesc = vmFlowUserStateVM.getEmptyDesc();
                        }
                        updateRegistration(1, vmFlowUserStateVMGetEmptyDesc);


                        if (vmFlowUserStateVMGetEmptyDesc != null) {
                            // read vm.flowUserStateVM.getEmptyDesc.get()
                            vmFlowUserStateVMGetEmptyDescGet = vmFlowUserStateVMGetEmptyDesc.get();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (vmFlowUserStateVM != null) {
                            // read vm.flowUserStateVM.getEmptyIcon
                            vmFlowUserStateVMGetEmptyIcon = vmFlowUserStateVM.getEmptyIcon();
                        }
                        updateRegistration(0, vmFlowUserStateVMGetEmptyIcon);


                        if (vmFlowUserStateVMGetEmptyIcon != null) {
                            // read vm.flowUserStateVM.getEmptyIcon.get()
                            vmFlowUserStateVMGetEmptyIconGet = vmFlowUserStateVMGetEmptyIcon.get();
                        }
                }
            }
            // The adapter and listener are plain values with no registration, so they are
            // refreshed only on a VM swap or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.approveFlowAdapter
                        vmApproveFlowAdapter = vm.getApproveFlowAdapter();
                        // read vm.selectApproveFlowListener
                        vmSelectApproveFlowListener = vm.getSelectApproveFlowListener();
                    }
            }
        }
        // The write phase reuses the read masks. For example, after setVm only 0x200 is set, and
        // every block below runs because each mask contains it.
        if ((dirtyFlags & 0x608L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView1, vmApproveRootIsVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The Boolean is passed through as read and may be null if the VM or its field is
            // null.
            this.mboundView11.setIsMidLine(vmSelectApproveFlowIsMidLineGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView11.setLeftContent(vmSelectApproveFlowTitleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView11.setRightClick(vmSelectApproveFlowListener);
            // The state layout's retry handling is given the whole state VM object, not one of its
            // fields.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView2, vmFlowUserStateVM);
            // Sets a 4-column grid layout manager and the VM's adapter with no item decoration;
            // this happens only on a VM swap or a full invalidation, not on field changes.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4), vmApproveFlowAdapter, (ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView11.setRightContent(vmSelectApproveFlowRightText1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView11.setRightContentHint(vmSelectApproveFlowRightHintTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView2, vmFlowUserStateVMGetEmptyDescGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView2, vmFlowUserStateVMGetEmptyIconGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView2, vmFlowUserStateVMGetErrorDesc);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView2, vmFlowUserStateVMGetLoadingViewStateGet);
        }
        // Runs the include's pending bindings after its setters above, so the included row updates
        // in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flowUserStateVM.getEmptyIcon
        flag 1 (0x2L): vm.flowUserStateVM.getEmptyDesc
        flag 2 (0x4L): vm.selectApproveFlowIsMidLine
        flag 3 (0x8L): vm.approveRootIsVisibility
        flag 4 (0x10L): vm.selectApproveFlowTitle
        flag 5 (0x20L): vm.selectApproveFlowRightHintText
        flag 6 (0x40L): vm.flowUserStateVM.getErrorDesc
        flag 7 (0x80L): vm.flowUserStateVM.getLoadingViewState
        flag 8 (0x100L): vm.selectApproveFlowRightText
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
