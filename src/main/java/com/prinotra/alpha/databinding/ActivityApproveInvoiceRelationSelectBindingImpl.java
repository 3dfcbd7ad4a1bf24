/*
 * Implements the invoice relation select binding: keeps the included title bar, a state layout and
 * the RecyclerView in step with InvoiceRelationSelectVM and its nested alphaStateRecyclerviewVM.
 * Setting the view model or any of six observed observables sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads the flags and clears them under the object lock. It
 * re-reads only the values whose bit masks match, re-registers listeners on the current
 * observables and pushes the results through the RefreshLayoutBindAdapter and
 * RecyclerViewBindAdapter static setters. Changes to the included title binding are forwarded by
 * invalidateAll, setLifecycleOwner and executeBindings.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class ActivityApproveInvoiceRelationSelectBindingImpl extends ActivityApproveInvoiceRelationSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in total; slot 0, the root LinearLayout, includes
        // template_bind_layout_title, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {3},
            new int[] {R.layout.template_bind_layout_title});
        // searchKeyBoardLayout has no binding expression, so it is found by id and stored in slot
        // 4 for the public field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchKeyBoardLayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AlphaStateLayout mboundView1;
    @Nullable
    private final TemplateBindLayoutTitleBinding mboundView3;

    public ActivityApproveInvoiceRelationSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityApproveInvoiceRelationSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields are declared, matching registration slots 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[2]
            , (SearchManageSoftKeyboardLayout) bindings[4]
            );
        this.mDirtyFlags = -1L;

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers used during mapBindings, so the views no longer
        // look like unbound binding targets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView3 = (TemplateBindLayoutTitleBinding) bindings[3];
        // Registering the included binding as contained lets it be rebound and lifecycle-managed
        // together with this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches mboundView3 and schedules
        // executeBindings, which reads all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is set only here; since every mask tested in executeBindings
                // includes 0x80, one pass after this re-reads and re-applies every value.
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both this binding's flags and the included title binding count, so a pending title
            // update alone still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the variable id this layout uses for vm; any other id returns false so callers
        // know the variable does not belong here.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationSelectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 (0x40) is part of every mask in executeBindings, so a new view model refreshes
            // all six observables and the title binding.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own vm property, separately from the view rebind
        // requested next.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding follows the same lifecycle as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the case numbers must match the
        // registration order in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlphaStateRecyclerviewVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmAlphaStateRecyclerviewVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 2 :
                return onChangeVmAlphaStateRecyclerviewVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmAlphaStateRecyclerviewVMGetItemDecorationFactory((androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory>) object, fieldId);
            case 4 :
                return onChangeVmAlphaStateRecyclerviewVMGetLayoutManagerFactory((androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 5 :
                return onChangeVmAlphaStateRecyclerviewVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlphaStateRecyclerviewVMGetEmptyIcon(androidx.databinding.ObservableInt AlphaStateRecyclerviewVMGetEmptyIcon, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is bit 0 set and a
        // rebind reported by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlphaStateRecyclerviewVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> AlphaStateRecyclerviewVMGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlphaStateRecyclerviewVMGetEmptyDesc(androidx.databinding.ObservableInt AlphaStateRecyclerviewVMGetEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlphaStateRecyclerviewVMGetItemDecorationFactory(androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory> AlphaStateRecyclerviewVMGetItemDecorationFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlphaStateRecyclerviewVMGetLayoutManagerFactory(androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory> AlphaStateRecyclerviewVMGetLayoutManagerFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlphaStateRecyclerviewVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> AlphaStateRecyclerviewVMGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so changes arriving during this pass
        // set fresh bits and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmAlphaStateRecyclerviewVMGetEmptyIcon = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmAlphaStateRecyclerviewVMGetLoadingViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmAlphaStateRecyclerviewVMGetErrorDesc = null;
        com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationSelectVM vm = mVm;
        androidx.databinding.ObservableInt vmAlphaStateRecyclerviewVMGetEmptyDesc = null;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory vmAlphaStateRecyclerviewVMGetItemDecorationFactoryGet = null;
        java.lang.String vmAlphaStateRecyclerviewVMGetErrorDescGet = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory> vmAlphaStateRecyclerviewVMGetItemDecorationFactory = null;
        androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory> vmAlphaStateRecyclerviewVMGetLayoutManagerFactory = null;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory vmAlphaStateRecyclerviewVMGetLayoutManagerFactoryGet = null;
        int vmAlphaStateRecyclerviewVMGetEmptyDesc1 = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter vmAlphaStateRecyclerviewVMGetRecyclerAdapter = null;
        com.prinotra.loading.ViewState vmAlphaStateRecyclerviewVMGetLoadingViewStateGet = null;
        com.prinotra.ui.binding.AlphaTitleVM vmAlphaTitleVM = null;
        int vmAlphaStateRecyclerviewVMGetEmptyIcon1 = 0;

        // 0xff covers all eight bits; if nothing is dirty, no view model getter is called and only
        // the included binding is executed.
        if ((dirtyFlags & 0xffL) != 0) {

                // With a null vm, every local keeps its null or zero default, and the setters
                // below receive those defaults.
                if (vm != null) {
                    // read vm.alphaStateRecyclerviewVM
                    vmAlphaStateRecyclerviewVM = vm.getAlphaStateRecyclerviewVM();
                }

            // 0xc1 combines emptyIcon (0x1), vm (0x40) and invalidateAll (0x80). For example, a
            // change to emptyIcon alone gives flags 0x1, so only this block and the setEmptyIcon
            // call run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vmAlphaStateRecyclerviewVM != null) {
                        // read vm.alphaStateRecyclerviewVM.getEmptyIcon()
                        vmAlphaStateRecyclerviewVMGetEmptyIcon = vmAlphaStateRecyclerviewVM.getEmptyIcon();
                    }
                // Moves the slot 0 listener onto the current observable, or drops it when the
                // value is null, so stale observables stop triggering rebinds.
                updateRegistration(0, vmAlphaStateRecyclerviewVMGetEmptyIcon);


                if (vmAlphaStateRecyclerviewVMGetEmptyIcon != null) {
                    // read vm.alphaStateRecyclerviewVM.emptyIcon.get()
                    vmAlphaStateRecyclerviewVMGetEmptyIcon1 = vmAlphaStateRecyclerviewVMGetEmptyIcon.get();
                }
            }
            // 0xc2 combines loadingViewState (0x2) with the vm and invalidate bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vmAlphaStateRecyclerviewVM != null) {
                        // read vm.alphaStateRecyclerviewVM.getLoadingViewState()
                        vmAlphaStateRecyclerviewVMGetLoadingViewState = vmAlphaStateRecyclerviewVM.getLoadingViewState();
                    }
                updateRegistration(1, vmAlphaStateRecyclerviewVMGetLoadingViewState);


                if (vmAlphaStateRecyclerviewVMGetLoadingViewState != null) {
                    // read vm.alphaStateRecyclerviewVM.loadingViewState.get()
                    vmAlphaStateRecyclerviewVMGetLoadingViewStateGet = vmAlphaStateRecyclerviewVMGetLoadingViewState.get();
                }
            }
            // 0xc4 combines emptyDesc (0x4) with the vm and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vmAlphaStateRecyclerviewVM != null) {
                        // read vm.alphaStateRecyclerviewVM.getEmptyDesc()
                        vmAlphaStateRecyclerviewVMGetEmptyDesc = vmAlphaStateRecyclerviewVM.getEmptyDesc();
                    }
                updateRegistration(2, vmAlphaStateRecyclerviewVMGetEmptyDesc);


                if (vmAlphaStateRecyclerviewVMGetEmptyDesc != null) {
                    // read vm.alphaStateRecyclerviewVM.emptyDesc.get()
                    vmAlphaStateRecyclerviewVMGetEmptyDesc1 = vmAlphaStateRecyclerviewVMGetEmptyDesc.get();
                }
            }
            // 0xd8 is itemDecorationFactory (0x8), layoutManagerFactory (0x10), vm (0x40) and
            // invalidate (0x80). The adapter is read here too but is never registered, so
            // replacing it inside the view model does not by itself trigger a rebind.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (vmAlphaStateRecyclerviewVM != null) {
                        // read vm.alphaStateRecyclerviewVM.getItemDecorationFactory()
                        vmAlphaStateRecyclerviewVMGetItemDecorationFactory = vmAlphaStateRecyclerviewVM.getItemDecorationFactory();
                        // read vm.alphaStateRecyclerviewVM.getLayoutManagerFactory()
                        vmAlphaStateRecyclerviewVMGetLayoutManagerFactory = vmAlphaStateRecyclerviewVM.getLayoutManagerFactory();
                        // read vm.alphaStateRecyclerviewVM.getRecyclerAdapter()
                        vmAlphaStateRecyclerviewVMGetRecyclerAdapter = vmAlphaStateRecyclerviewVM.getRecyclerAdapter();
                    }
                // Slots 3 and 4 are registered together because both feed the single
                // recyclerViewBind call.
                updateRegistration(3, vmAlphaStateRecyclerviewVMGetItemDecorationFactory);
                updateRegistration(4, vmAlphaStateRecyclerviewVMGetLayoutManagerFactory);


                if (vmAlphaStateRecyclerviewVMGetItemDecorationFactory != null) {
                    // read vm.alphaStateRecyclerviewVM.itemDecorationFactory.get()
                    vmAlphaStateRecyclerviewVMGetItemDecorationFactoryGet = vmAlphaStateRecyclerviewVMGetItemDecorationFactory.get();
                }
                if (vmAlphaStateRecyclerviewVMGetLayoutManagerFactory != null) {
                    // read vm.alphaStateRecyclerviewVM.layoutManagerFactory.get()
                    vmAlphaStateRecyclerviewVMGetLayoutManagerFactoryGet = vmAlphaStateRecyclerviewVMGetLayoutManagerFactory.get();
                }
            }
            // 0xe0 combines errorDesc (0x20) with the vm and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vmAlphaStateRecyclerviewVM != null) {
                        // read vm.alphaStateRecyclerviewVM.getErrorDesc()
                        vmAlphaStateRecyclerviewVMGetErrorDesc = vmAlphaStateRecyclerviewVM.getErrorDesc();
                    }
                updateRegistration(5, vmAlphaStateRecyclerviewVMGetErrorDesc);


                if (vmAlphaStateRecyclerviewVMGetErrorDesc != null) {
                    // read vm.alphaStateRecyclerviewVM.errorDesc.get()
                    vmAlphaStateRecyclerviewVMGetErrorDescGet = vmAlphaStateRecyclerviewVMGetErrorDesc.get();
                }
            }
            // The title view model is not observable; it is re-read only when vm changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.alphaTitleVM
                        vmAlphaTitleVM = vm.getAlphaTitleVM();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView3.setVm(vmAlphaTitleVM);
            // Receives the whole alphaStateRecyclerviewVM rather than one value, so it is
            // reapplied only when vm itself changes or on invalidation.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, vmAlphaStateRecyclerviewVM);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each state-layout setter is guarded by the same mask that computed its value;
            // otherwise the zero or null default would overwrite the current view.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, vmAlphaStateRecyclerviewVMGetEmptyDesc1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, vmAlphaStateRecyclerviewVMGetEmptyIcon1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, vmAlphaStateRecyclerviewVMGetErrorDescGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, vmAlphaStateRecyclerviewVMGetLoadingViewStateGet);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Layout manager, adapter and decoration go in one call, so a change to either factory
            // reapplies all three to the RecyclerView.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, vmAlphaStateRecyclerviewVMGetLayoutManagerFactoryGet, vmAlphaStateRecyclerviewVMGetRecyclerAdapter, vmAlphaStateRecyclerviewVMGetItemDecorationFactoryGet);
        }
        // Runs on every pass, even one with no dirty bits here, so the included title binding
        // applies its own pending changes.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.alphaStateRecyclerviewVM.emptyIcon
        flag 1 (0x2L): vm.alphaStateRecyclerviewVM.loadingViewState
        flag 2 (0x4L): vm.alphaStateRecyclerviewVM.emptyDesc
        flag 3 (0x8L): vm.alphaStateRecyclerviewVM.itemDecorationFactory
        flag 4 (0x10L): vm.alphaStateRecyclerviewVM.layoutManagerFactory
        flag 5 (0x20L): vm.alphaStateRecyclerviewVM.errorDesc
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
