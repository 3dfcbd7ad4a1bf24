/*
 * Binds a ProjectDetailFragmentVM to a project detail screen: a refresh layout at the root, a
 * comment list, a fragment view pager, two visibility-driven sections and an included basic-info
 * layout. Setting the vm, or a change in an observed value, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * bits are set. Observable values read from the vm sit in local slots 0–5 and are re-registered on
 * each read, so onFieldChange can map a change back to its bit. The included binding shares the
 * lifecycle owner, invalidation, pending state and vm, and is rebound at the end of every pass.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.architecture.binding.PrinoTraBindingConfig;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateViewVM;

public class FragmentProjectDetailLayout1BindingImpl extends FragmentProjectDetailLayout1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven bound slots in all; the view at slot 1 hosts the included basic-info layout, which
        // is placed at slot 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"project_basic_info_layout1"},
            new int[] {6},
            new int[] {R.layout.project_basic_info_layout1});
        // No views are looked up by id alone; every bound view is found through the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;

    public FragmentProjectDetailLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-entry array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDetailLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves local observable slots 0–5, used by updateRegistration and
        // onFieldChange. Index 0 is the root refresh layout, 2 the procedure layout, 3 the view
        // pager, 5 the comment list and 6 the included binding.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (LinearLayout) bindings[2]
            , (com.prinotra.alpha.databinding.ProjectBasicInfoLayout1Binding) bindings[6]
            , (com.prinotra.alpha.view.WrapContentHeightViewPager) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped, so these views carry no binding tags
        // afterwards.
        this.commentRv.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.procedureLayout.setTag(null);
        // Registers the included basic-info binding as a child of this one, so it can be driven
        // from this binding's passes.
        setContainedBinding(this.projectBasicInfoLayout1);
        this.projectViewpager.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view receives a value, even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x80 alone matches every mask in
                // executeBindings and makes any older bits redundant.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so a full refresh here also refreshes the basic-info
        // section.
        projectBasicInfoLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since its rebind runs from
        // executeBindings.
        if (projectBasicInfoLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM Vm) {
        // The field is written before the bit is set, so a pass triggered by that bit sees the new
        // vm. Bit 0x40 is in every mask in executeBindings, so a new vm, or null, makes the pass
        // re-read and re-apply every value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        projectBasicInfoLayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one passed to updateRegistration in executeBindings. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshStateViewVMGetIsRefreshEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRefreshStateViewVMGetIsRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProjectCommentVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRefreshStateViewVMGetIsLoadMoreEnable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmProcedureLayoutVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeProjectBasicInfoLayout1((com.prinotra.alpha.databinding.ProjectBasicInfoLayout1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; notifications for any
     * other field id are ignored. The five handlers below follow the same pattern, each with its
     * own bit from 0x2 to 0x20.
     */
    private boolean onChangeVmRefreshStateViewVMGetIsRefreshEnable(ObservableBoolean VmRefreshStateViewVMGetIsRefreshEnable, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStateViewVMGetIsRefreshing(ObservableBoolean VmRefreshStateViewVMGetIsRefreshing, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectCommentVisible(ObservableField<Boolean> VmProjectCommentVisible, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStateViewVMGetIsLoadMoreEnable(ObservableBoolean VmRefreshStateViewVMGetIsLoadMoreEnable, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcedureLayoutVisible(ObservableField<Boolean> VmProcedureLayoutVisible, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectBasicInfoLayout1(com.prinotra.alpha.databinding.ProjectBasicInfoLayout1Binding ProjectBasicInfoLayout1, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.project.view.adapters.ProjectCommentAdapter vmProjectCommentAdapter = null;
        androidx.databinding.ObservableBoolean vmRefreshStateViewVMGetIsRefreshEnable = null;
        boolean vmRefreshStateViewVMGetIsRefreshEnableGet = false;
        boolean vmProjectCommentVisibleGetBooleanTrue = false;
        com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM vm = mVm;
        androidx.databinding.ObservableBoolean vmRefreshStateViewVMGetIsRefreshing = null;
        boolean vmRefreshStateViewVMGetIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean vmRefreshStateViewVMGetIsLoadMoreEnable = null;
        boolean vmRefreshStateViewVMGetIsLoadMoreEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmProjectCommentVisible = null;
        java.lang.Boolean vmProjectCommentVisibleGet = null;
        com.prinotra.ui.BaseFragmentAdapter vmBaseFragmentAdapter = null;
        AlphaRefreshStateViewVM vmRefreshStateViewVM = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmProcedureLayoutVisible = null;
        java.lang.Boolean vmProcedureLayoutVisibleGet = null;
        boolean vmProcedureLayoutVisibleGetBooleanTrue = false;

        // 0xdf is every bit except 0x20. A change reported only by the included binding reads
        // nothing from the vm here; only the trailing executeBindingsOn call acts on it.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xcb combines the three refresh-state bits with the vm and invalidate-all bits.
            // refreshStateViewVM is therefore fetched whenever one of its three values, or the
            // listener set under 0xc0, will need it.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (vm != null) {
                        // read vm.refreshStateViewVM
                        vmRefreshStateViewVM = vm.refreshStateViewVM;
                    }

                if ((dirtyFlags & 0xc1L) != 0) {

                    if (vmRefreshStateViewVM != null) {
                        // read vm.refreshStateViewVM.isRefreshEnable
                        vmRefreshStateViewVMGetIsRefreshEnable = vmRefreshStateViewVM.getIsRefreshEnable();
                    }
                    // Points slot 0 at the current observable, so onFieldChange stays in step when
                    // the vm or its refresh-state object is replaced; passing null drops the old
                    // listener.
                    updateRegistration(0, vmRefreshStateViewVMGetIsRefreshEnable);


                    if (vmRefreshStateViewVMGetIsRefreshEnable != null) {
                        // read vm.refreshStateViewVM.isRefreshEnable.get()
                        vmRefreshStateViewVMGetIsRefreshEnableGet = vmRefreshStateViewVMGetIsRefreshEnable.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                    if (vmRefreshStateViewVM != null) {
                        // read vm.refreshStateViewVM.isRefreshing
                        vmRefreshStateViewVMGetIsRefreshing = vmRefreshStateViewVM.getIsRefreshing();
                    }
                    updateRegistration(1, vmRefreshStateViewVMGetIsRefreshing);


                    if (vmRefreshStateViewVMGetIsRefreshing != null) {
                        // read vm.refreshStateViewVM.isRefreshing.get()
                        vmRefreshStateViewVMGetIsRefreshingGet = vmRefreshStateViewVMGetIsRefreshing.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (vmRefreshStateViewVM != null) {
                        // read vm.refreshStateViewVM.isLoadMoreEnable
                        vmRefreshStateViewVMGetIsLoadMoreEnable = vmRefreshStateViewVM.getIsLoadMoreEnable();
                    }
                    updateRegistration(3, vmRefreshStateViewVMGetIsLoadMoreEnable);


                    if (vmRefreshStateViewVMGetIsLoadMoreEnable != null) {
                        // read vm.refreshStateViewVM.isLoadMoreEnable.get()
                        vmRefreshStateViewVMGetIsLoadMoreEnableGet = vmRefreshStateViewVMGetIsLoadMoreEnable.get();
                    }
                }
            }
            // These are plain field reads with no registration. Reassigning these vm fields later
            // is picked up only when the vm is set again or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (vm != null) {
                        // read vm.projectCommentAdapter
                        vmProjectCommentAdapter = vm.projectCommentAdapter;
                    }
                    if (vm != null) {
                        // read vm.baseFragmentAdapter
                        vmBaseFragmentAdapter = vm.baseFragmentAdapter;
                    }
            }
            // safeUnbox below turns a null Boolean into false, whether the null comes from a null
            // vm, a null field or an unset value. In any of those cases false is passed to
            // setVisibility for the comment section.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (vm != null) {
                        // read vm.projectCommentVisible
                        vmProjectCommentVisible = vm.projectCommentVisible;
                    }
                    updateRegistration(2, vmProjectCommentVisible);


                    if (vmProjectCommentVisible != null) {
                        // read vm.projectCommentVisible.get()
                        vmProjectCommentVisibleGet = vmProjectCommentVisible.get();
                    }


                    // read vm.projectCommentVisible.get().booleanValue()
                    vmProjectCommentVisibleGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmProjectCommentVisibleGet);
            }
            // Same handling as the comment section: a null anywhere along
            // vm.procedureLayoutVisible yields false for procedureLayout.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (vm != null) {
                        // read vm.procedureLayoutVisible
                        vmProcedureLayoutVisible = vm.procedureLayoutVisible;
                    }
                    updateRegistration(4, vmProcedureLayoutVisible);


                    if (vmProcedureLayoutVisible != null) {
                        // read vm.procedureLayoutVisible.get()
                        vmProcedureLayoutVisibleGet = vmProcedureLayoutVisible.get();
                    }


                    // read vm.procedureLayoutVisible.get().booleanValue()
                    vmProcedureLayoutVisibleGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmProcedureLayoutVisibleGet);
            }
        }
        // Runs only for a new vm or a full invalidation. It wires the comment list with a linear
        // layout manager and no item decoration, passes the vm to the included binding, sets the
        // pager adapter and hooks the refresh listener to refreshStateViewVM.
        if ((dirtyFlags & 0xc0L) != 0) {

            RecyclerViewBindAdapter.recyclerViewBind(this.commentRv, LayoutManagers.linear(), vmProjectCommentAdapter, (ItemDecorationFactory) null);
            this.projectBasicInfoLayout1.setVm(vm);
            PrinoTraBindingConfig.setAdapter(this.projectViewpager, vmBaseFragmentAdapter);
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setRefreshListener(this.refreshLayout, vmRefreshStateViewVM);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView4, vmProjectCommentVisibleGetBooleanTrue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.procedureLayout, vmProcedureLayoutVisibleGetBooleanTrue);
        }
        // Worked case: if only isRefreshing changed, dirtyFlags is 0x2. It passes 0xdf and 0xcb,
        // skips 0xc1 and 0xc8, and reads isRefreshing under 0xc2. Of the apply blocks, only the
        // setRefreshing call runs.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setRefreshEnable(this.refreshLayout, vmRefreshStateViewVMGetIsRefreshEnableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setRefreshing(this.refreshLayout, vmRefreshStateViewVMGetIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadMoreEnable(this.refreshLayout, vmRefreshStateViewVMGetIsLoadMoreEnableGet);
        }
        // Runs on every pass whatever bits were set, so the included layout applies its own
        // pending changes, including any vm passed to it above.
        executeBindingsOn(projectBasicInfoLayout1);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshStateViewVM.isRefreshEnable
        flag 1 (0x2L): vm.refreshStateViewVM.isRefreshing
        flag 2 (0x4L): vm.projectCommentVisible
        flag 3 (0x8L): vm.refreshStateViewVM.isLoadMoreEnable
        flag 4 (0x10L): vm.procedureLayoutVisible
        flag 5 (0x20L): projectBasicInfoLayout1
        flag 6 (0x40L): vm
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
