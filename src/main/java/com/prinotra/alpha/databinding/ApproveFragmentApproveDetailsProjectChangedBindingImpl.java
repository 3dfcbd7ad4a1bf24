/*
 * Connects an approval-details screen's view model to its views through Android data binding. A
 * refresh-state list model is read from the view model's refreshStateRecyclerviewVM field, and its
 * values drive the state layout (loading state, empty icon and text, error text, retry) and the
 * RecyclerView (background, layout manager, adapter, item decoration). Setting vm, calling
 * invalidateAll, or a change in one of seven watched observables sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask overlaps them. Every access to mDirtyFlags is made under the instance lock.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ApproveFragmentApproveDetailsProjectChangedBindingImpl extends ApproveFragmentApproveDetailsProjectChangedBinding {

    /**
     * No included layouts, so mapBindings gets null here and only fills the view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots in the bindings array: slots
     * 0 to 2 hold the tagged views, so these ids take slots 3 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_form_content, 3);
        sViewsWithIds.put(R.id.ll_custom_fileds, 4);
    }

    // views
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array, one slot per view the base
     * class or this class keeps.
     */
    public ApproveFragmentApproveDetailsProjectChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ApproveFragmentApproveDetailsProjectChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch, matching local field ids 0
        // to 6 in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 7
                , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // The binding tags placed on these views for mapping are cleared once the views are
        // captured.
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // The binding is tied to the root view first, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the whole-binding flag, and every read and apply mask in executeBindings
            // contains it, so the next pass refreshes every view. Plain assignment is enough here
            // because this one bit already covers all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings to clear it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the only variable id this binding accepts, and it is the id setVm announces. For
        // any other id it returns false and leaves the binding unchanged.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM Vm) {
        // mVm is written outside the lock, and the flag is raised afterwards so the rebind that
        // follows reads the new value.
        this.mVm = Vm;
        synchronized (this) {
            // 0x80 is part of every mask, so a new vm re-reads every value and re-registers every
            // observable on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 match the slots passed to updateRegistration, so each id is cast to the
        // observable type registered under it. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmRefreshStateRecyclerviewVMIsWhiteBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmRefreshStateRecyclerviewVMGetItemDecorationFactory((androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory>) object, fieldId);
            case 2:
                return onChangeVmRefreshStateRecyclerviewVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 3:
                return onChangeVmRefreshStateRecyclerviewVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeVmRefreshStateRecyclerviewVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeVmRefreshStateRecyclerviewVMGetLayoutManagerFactory((androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 6:
                return onChangeVmRefreshStateRecyclerviewVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMIsWhiteBackground(androidx.databinding.ObservableBoolean VmRefreshStateRecyclerviewVMIsWhiteBackground, int fieldId) {
        // Each handler acts only when fieldId is BR._all, setting its own bit and returning true
        // so that a rebind is requested. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMGetItemDecorationFactory(androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory> VmRefreshStateRecyclerviewVMGetItemDecorationFactory, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmRefreshStateRecyclerviewVMGetLoadingViewState, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMGetEmptyDesc(androidx.databinding.ObservableInt VmRefreshStateRecyclerviewVMGetEmptyDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMGetEmptyIcon(androidx.databinding.ObservableInt VmRefreshStateRecyclerviewVMGetEmptyIcon, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMGetLayoutManagerFactory(androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory> VmRefreshStateRecyclerviewVMGetLayoutManagerFactory, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRefreshStateRecyclerviewVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmRefreshStateRecyclerviewVMGetErrorDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock. A change that arrives during
        // this pass sets mDirtyFlags again and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmRefreshStateRecyclerviewVMEmptyIconGet = 0;
        java.lang.String vmRefreshStateRecyclerviewVMErrorDescGet = null;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory vmRefreshStateRecyclerviewVMGetItemDecorationFactoryGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter vmRefreshStateRecyclerviewVMRecyclerAdapter = null;
        androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory> vmRefreshStateRecyclerviewVMGetLayoutManagerFactory = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmRefreshStateRecyclerviewVMGetLoadingViewState = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVM1 = null;
        androidx.databinding.ObservableBoolean vmRefreshStateRecyclerviewVMIsWhiteBackground = null;
        com.prinotra.loading.ViewState vmRefreshStateRecyclerviewVMGetLoadingViewStateGet = null;
        androidx.databinding.ObservableInt vmRefreshStateRecyclerviewVMEmptyDesc = null;
        int vmRefreshStateRecyclerviewVMEmptyDescGet = 0;
        androidx.databinding.ObservableInt vmRefreshStateRecyclerviewVMEmptyIcon = null;
        boolean vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGet = false;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory vmRefreshStateRecyclerviewVMGetLayoutManagerFactoryGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRefreshStateRecyclerviewVMErrorDesc = null;
        int vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGetColorFromResourceRecyclerViewAndroidColorWhiteRecyclerViewAndroidColorTransparentInt0 = 0;
        androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory> vmRefreshStateRecyclerviewVMGetItemDecorationFactory = null;

        // vm is read once, so one pass works from a single view model even if setVm runs while it
        // is in progress.
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM vm = mVm;

        // Read phase. 0x1ff covers bits 0 to 8, so this block runs for any change.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // When vm is null, every later read falls back to null, 0 or false. The background
            // then resolves to transparent and recyclerViewBind receives nulls.
            if (vm != null) {
                // read vm.refreshStateRecyclerviewVM
                vmRefreshStateRecyclerviewVM1 = vm.refreshStateRecyclerviewVM;
            }


            // 0x181 means isWhiteBackground changed, vm changed, or the binding was fully
            // invalidated. Example: a toggle of isWhiteBackground to true sets only 0x1. This
            // block resolves the white color, and only setBackground runs in the apply phase.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read vm.refreshStateRecyclerviewVM.isWhiteBackground
                    vmRefreshStateRecyclerviewVMIsWhiteBackground = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.isWhiteBackground() : null;
                    // updateRegistration moves slot 0's listener to the current observable, or
                    // drops it when the value is null, so later toggles reach onFieldChange.
                    updateRegistration(0, vmRefreshStateRecyclerviewVMIsWhiteBackground);

                    if (vmRefreshStateRecyclerviewVMIsWhiteBackground != null) {
                        // read vm.refreshStateRecyclerviewVM.isWhiteBackground.get()
                        vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGet = vmRefreshStateRecyclerviewVMIsWhiteBackground.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.refreshStateRecyclerviewVM.isWhiteBackground.get() ? @android:color/white : @android:color/transparent
                    vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGetColorFromResourceRecyclerViewAndroidColorWhiteRecyclerViewAndroidColorTransparentInt0 = vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGet ? getColorFromResource(recyclerView, android.R.color.white) : getColorFromResource(recyclerView, android.R.color.transparent);
            }
        // 0x1a2 joins both factory bits, so a change to either one rebuilds the RecyclerView setup
        // with all three values. The adapter is not observable, so it is re-read only when this
        // mask hits.
        if ((dirtyFlags & 0x1a2L) != 0) {

            // read vm.refreshStateRecyclerviewVM.itemDecorationFactory
            vmRefreshStateRecyclerviewVMGetItemDecorationFactory = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.getItemDecorationFactory() : null;
            // read vm.refreshStateRecyclerviewVM.layoutManagerFactory
            vmRefreshStateRecyclerviewVMGetLayoutManagerFactory = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.getLayoutManagerFactory() : null;
            // Slots 1 and 5 are registered before their get calls, keeping the watched observable
            // and the value read the same.
            updateRegistration(1, vmRefreshStateRecyclerviewVMGetItemDecorationFactory);
            updateRegistration(5, vmRefreshStateRecyclerviewVMGetLayoutManagerFactory);


            if (vmRefreshStateRecyclerviewVM1 != null) {
                // read vm.refreshStateRecyclerviewVM.recyclerAdapter
                vmRefreshStateRecyclerviewVMRecyclerAdapter = vmRefreshStateRecyclerviewVM1.getRecyclerAdapter();
            }
                if (vmRefreshStateRecyclerviewVMGetItemDecorationFactory != null) {
                    // read vm.refreshStateRecyclerviewVM.itemDecorationFactory.get()
                    vmRefreshStateRecyclerviewVMGetItemDecorationFactoryGet = vmRefreshStateRecyclerviewVMGetItemDecorationFactory.get();
                }

                if (vmRefreshStateRecyclerviewVMGetLayoutManagerFactory != null) {
                    // read vm.refreshStateRecyclerviewVM.layoutManagerFactory.get()
                    vmRefreshStateRecyclerviewVMGetLayoutManagerFactoryGet = vmRefreshStateRecyclerviewVMGetLayoutManagerFactory.get();
                }
        }
        // The emptyIcon, loadingViewState, errorDesc and emptyDesc groups follow the same steps:
        // read the observable, register it in its slot, then unwrap it only when it is not null.
        if ((dirtyFlags & 0x190L) != 0) {

            // read vm.refreshStateRecyclerviewVM.emptyIcon
            vmRefreshStateRecyclerviewVMEmptyIcon = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.getEmptyIcon() : null;
            updateRegistration(4, vmRefreshStateRecyclerviewVMEmptyIcon);


                if (vmRefreshStateRecyclerviewVMEmptyIcon != null) {
                    // read vm.refreshStateRecyclerviewVM.emptyIcon.get()
                    vmRefreshStateRecyclerviewVMEmptyIconGet = vmRefreshStateRecyclerviewVMEmptyIcon.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // read vm.refreshStateRecyclerviewVM.loadingViewState
            vmRefreshStateRecyclerviewVMGetLoadingViewState = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.getLoadingViewState() : null;
            updateRegistration(2, vmRefreshStateRecyclerviewVMGetLoadingViewState);


            if (vmRefreshStateRecyclerviewVMGetLoadingViewState != null) {
                // read vm.refreshStateRecyclerviewVM.loadingViewState.get()
                vmRefreshStateRecyclerviewVMGetLoadingViewStateGet = vmRefreshStateRecyclerviewVMGetLoadingViewState.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // read vm.refreshStateRecyclerviewVM.errorDesc
            vmRefreshStateRecyclerviewVMErrorDesc = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.getErrorDesc() : null;
            updateRegistration(6, vmRefreshStateRecyclerviewVMErrorDesc);


                if (vmRefreshStateRecyclerviewVMErrorDesc != null) {
                    // read vm.refreshStateRecyclerviewVM.errorDesc.get()
                    vmRefreshStateRecyclerviewVMErrorDescGet = vmRefreshStateRecyclerviewVMErrorDesc.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // read vm.refreshStateRecyclerviewVM.emptyDesc
            vmRefreshStateRecyclerviewVMEmptyDesc = ((vmRefreshStateRecyclerviewVM1) != null) ? vmRefreshStateRecyclerviewVM1.getEmptyDesc() : null;
            updateRegistration(3, vmRefreshStateRecyclerviewVMEmptyDesc);


                if (vmRefreshStateRecyclerviewVMEmptyDesc != null) {
                    // read vm.refreshStateRecyclerviewVM.emptyDesc.get()
                    vmRefreshStateRecyclerviewVMEmptyDescGet = vmRefreshStateRecyclerviewVMEmptyDesc.get();
                }
        }
        }
        // Apply phase. Each setter uses the same mask as its read block, so a change to one
        // observable updates only the view property it feeds, while bits 0x80 or 0x100 update all
        // of them.
        if ((dirtyFlags & 0x188L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, vmRefreshStateRecyclerviewVMEmptyDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, vmRefreshStateRecyclerviewVMEmptyIconGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, vmRefreshStateRecyclerviewVMErrorDescGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, vmRefreshStateRecyclerviewVMGetLoadingViewStateGet);
        }
        // The retry listener receives the refresh-state model itself and is reset only when vm
        // changes or on full invalidation, because the model reference is not observed.
        if ((dirtyFlags & 0x180L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, vmRefreshStateRecyclerviewVM1);
        }
        // The resolved color int is turned into a drawable before it is set as the RecyclerView
        // background.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(vmRefreshStateRecyclerviewVMIsWhiteBackgroundBooleanGetColorFromResourceRecyclerViewAndroidColorWhiteRecyclerViewAndroidColorTransparentInt0));
        }
        // The layout manager, adapter and item decoration are applied together in one adapter
        // call, using the values unwrapped in the 0x1a2 read block.
        if ((dirtyFlags & 0x1a2L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, vmRefreshStateRecyclerviewVMGetLayoutManagerFactoryGet, vmRefreshStateRecyclerviewVMRecyclerAdapter, vmRefreshStateRecyclerviewVMGetItemDecorationFactoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshStateRecyclerviewVM.isWhiteBackground.get()
        flag 1 (0x2L): vm.refreshStateRecyclerviewVM.itemDecorationFactory.get()
        flag 2 (0x4L): vm.refreshStateRecyclerviewVM.loadingViewState.get()
        flag 3 (0x8L): vm.refreshStateRecyclerviewVM.emptyDesc.get()
        flag 4 (0x10L): vm.refreshStateRecyclerviewVM.emptyIcon.get()
        flag 5 (0x20L): vm.refreshStateRecyclerviewVM.layoutManagerFactory.get()
        flag 6 (0x40L): vm.refreshStateRecyclerviewVM.errorDesc.get()
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.refreshStateRecyclerviewVM.isWhiteBackground.get() ? @android:color/white : @android:color/transparent
        flag 10 (0x400L): vm.refreshStateRecyclerviewVM.isWhiteBackground.get() ? @android:color/white : @android:color/transparent
    flag mapping end*/
}
