/*
 * Binds the select-approve-flow screen to a SelectApproveFlowVM and an IAlphaTitleVM. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads just the VM values whose bits are set, and pushes them
 * into two AlphaStateLayout containers, a four-column RecyclerView, a TextView and the included
 * title layout. Each observable it reads is registered under a local field id from 0 to 8, so a
 * later change to that observable calls onFieldChange, which sets the matching bit and starts the
 * cycle again.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.SelectApproveFlowVM;
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;

public class ActivitySelectApproveFlowBindingImpl extends ActivitySelectApproveFlowBinding {

    /**
     * Describes the included layouts by binding slot; the static block fills it once for all
     * instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: indices 0–5 are views in this layout and 6–7 hold the two included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at index 0 (the root LinearLayout) contains the title template, whose binding
        // is stored at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {6},
            new int[] {R.layout.template_bind_layout_title});
        // The view at index 2 (the inner LinearLayout) contains the divider template, whose
        // binding is stored at slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"template_bind_divider"},
            new int[] {7},
            new int[] {R.layout.template_bind_divider});
        // No views need id lookup beyond the tagged and included ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TemplateBindLayoutTitleBinding mboundView0;
    /**
     * Root LinearLayout, slot 0; it hosts the included title layout.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * State container fed from vm.flowStateVM: empty icon and text, error text, loading state and
     * retry listener.
     */
    @NonNull
    private final AlphaStateLayout mboundView1;
    /**
     * Inner container, slot 2, that hosts the included divider.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Divider binding from slot 7. Besides lifecycle it is only invalidated and executed with this
     * binding, never handed a variable.
     */
    @NonNull
    private final TemplateBindDividerBinding mboundView21;
    /**
     * Second state container, fed from vm.flowUserStateVM.
     */
    @NonNull
    private final AlphaStateLayout mboundView4;

    public ActivitySelectApproveFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 8-slot array the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectApproveFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable registrations, matching local field ids 0–8 used by
        // updateRegistration and onFieldChange. Slots 5 and 3 become the public recyclerView and
        // tvContent fields of the superclass.
        super(bindingComponent, root, 9
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (TemplateBindLayoutTitleBinding) bindings[6];
        // Registering the included binding as contained lets it take part in this binding's
        // lifecycle handling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapBindings.
        this.mboundView01.setTag(null);
        this.mboundView1 = (AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TemplateBindDividerBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (AlphaStateLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvContent.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // Schedules the first full bind. Without it nothing is shown until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and observable callbacks on other threads.
        synchronized(this) {
                // Assigning 0x800 rather than OR-ing replaces any prior bits. 0x800 is part of
                // every mask tested in executeBindings, so one flag forces every view to be
                // refreshed.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id this layout does not declare, so callers can tell the variable was
     * ignored. The ids match those passed to notifyPropertyChanged in the setters below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (124 == variableId) {
                setVm((com.prinotra.alpha.module.approve.create.viewmodel.SelectApproveFlowVM) variable);
            }
            else if (4 == variableId) {
                setAlphaTitleVM((com.prinotra.ui.binding.IAlphaTitleVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x200. Every VM-derived mask includes 0x200, so a new VM re-reads all its
     * sub-values, and updateRegistration moves listeners off the old VM's observables.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.SelectApproveFlowVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which is tested only by the 0xc00 mask, so a new title VM only re-feeds the
     * included title binding.
     */
    public void setAlphaTitleVM(@Nullable com.prinotra.ui.binding.IAlphaTitleVM AlphaTitleVM) {
        this.mAlphaTitleVM = AlphaTitleVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Included bindings do not inherit the owner, so it is forwarded to each explicitly.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration when the observable was read. Each case
     * maps one id to the dirty bit 1 << id, e.g. id 6 (vm.flowName) sets 0x40. Returning true asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlowUserStateVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmFlowUserStateVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmFlowStateVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmFlowStateVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 4 :
                return onChangeVmFlowUserStateVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFlowUserStateVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 6 :
                return onChangeVmFlowName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFlowStateVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmFlowStateVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetEmptyIcon(androidx.databinding.ObservableInt VmFlowUserStateVMGetEmptyIcon, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt or ObservableField reports when
        // set; any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetEmptyDesc(androidx.databinding.ObservableInt VmFlowUserStateVMGetEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowStateVMGetEmptyDesc(androidx.databinding.ObservableInt VmFlowStateVMGetEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowStateVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmFlowStateVMGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmFlowUserStateVMGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowUserStateVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmFlowUserStateVMGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowName(androidx.databinding.ObservableField<java.lang.String> VmFlowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowStateVMGetEmptyIcon(androidx.databinding.ObservableInt VmFlowStateVMGetEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowStateVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmFlowStateVMGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock. A change that arrives while views are being set
        // raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectApproveFlowVM vm = mVm;
        IAlphaTitleVM alphaTitleVM = mAlphaTitleVM;
        // Locals start at null or 0. When the VM or a nested VM or observable is null, those
        // defaults are what reach the views.
        ApproveFlowAdapter vmApproveFlowAdapter = null;
        IAlphaStateViewVM vmFlowStateVM = null;
        IAlphaStateViewVM vmFlowUserStateVM = null;
        int vmFlowStateVMGetEmptyDescInt = 0;
        ViewState vmFlowStateVMGetLoadingViewStateGet = null;
        int vmFlowStateVMGetEmptyIconInt = 0;
        String vmFlowStateVMGetErrorDescGet = null;
        String vmFlowNameString = null;
        int vmFlowUserStateVMGetEmptyIconInt = 0;
        int vmFlowUserStateVMGetEmptyDescInt = 0;
        String vmFlowUserStateVMGetErrorDescGet = null;
        ViewState vmFlowUserStateVMGetLoadingViewStateGet = null;

        // 0xbff is every bit except 0x400, so a title-VM-only change skips all VM reads.
        if ((dirtyFlags & 0xbffL) != 0) {

            // 0xa00 = 0x800 (full invalidate) | 0x200 (vm replaced); the adapter is not
            // observable, so only these two bits refresh it.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (vm != null) {
                    // read vm.approveFlowAdapter
                    vmApproveFlowAdapter = vm.getApproveFlowAdapter();
                }
            }

            // 0xb8c covers 0x800, 0x200 and the four flowStateVM observables (0x4, 0x8, 0x80,
            // 0x100). The nested VM must be re-read whenever any of them is dirty.
            if ((dirtyFlags & 0xb8cL) != 0) {
                if (vm != null) {
                    // read vm.flowStateVM
                    vmFlowStateVM = vm.getFlowStateVM();
                }

                // 0xa04 = full invalidate | vm | flowStateVM.emptyDesc (bit 2).
                if ((dirtyFlags & 0xa04L) != 0) {
                    ObservableInt vmFlowStateVMGetEmptyDesc = null;
                    if (vmFlowStateVM != null) {
                        // read vm.flowStateVM.emptyDesc
                        vmFlowStateVMGetEmptyDesc = vmFlowStateVM.getEmptyDesc();
                    }
                    // Moves the slot-2 listener to the current observable, or drops it when null,
                    // so only the current VM's value can mark bit 0x4.
                    updateRegistration(2, vmFlowStateVMGetEmptyDesc);
                    if (vmFlowStateVMGetEmptyDesc != null) {
                        // When the observable is null the value stays 0.
                        vmFlowStateVMGetEmptyDescInt = vmFlowStateVMGetEmptyDesc.get();
                    }
                }

                // 0xa08 adds bit 3, flowStateVM.loadingViewState.
                if ((dirtyFlags & 0xa08L) != 0) {
                    ObservableField<ViewState> vmFlowStateVMGetLoadingViewState = null;
                    if (vmFlowStateVM != null) {
                        // read vm.flowStateVM.loadingViewState
                        vmFlowStateVMGetLoadingViewState = vmFlowStateVM.getLoadingViewState();
                    }
                    updateRegistration(3, vmFlowStateVMGetLoadingViewState);
                    if (vmFlowStateVMGetLoadingViewState != null) {
                        vmFlowStateVMGetLoadingViewStateGet = vmFlowStateVMGetLoadingViewState.get();
                    }
                }

                // 0xa80 adds bit 7, flowStateVM.emptyIcon.
                if ((dirtyFlags & 0xa80L) != 0) {
                    ObservableInt vmFlowStateVMGetEmptyIcon = null;
                    if (vmFlowStateVM != null) {
                        // read vm.flowStateVM.emptyIcon
                        vmFlowStateVMGetEmptyIcon = vmFlowStateVM.getEmptyIcon();
                    }
                    updateRegistration(7, vmFlowStateVMGetEmptyIcon);
                    if (vmFlowStateVMGetEmptyIcon != null) {
                        vmFlowStateVMGetEmptyIconInt = vmFlowStateVMGetEmptyIcon.get();
                    }
                }

                // 0xb00 adds bit 8, flowStateVM.errorDesc.
                if ((dirtyFlags & 0xb00L) != 0) {
                    ObservableField<String> vmFlowStateVMGetErrorDesc = null;
                    if (vmFlowStateVM != null) {
                        // read vm.flowStateVM.errorDesc
                        vmFlowStateVMGetErrorDesc = vmFlowStateVM.getErrorDesc();
                    }
                    updateRegistration(8, vmFlowStateVMGetErrorDesc);
                    if (vmFlowStateVMGetErrorDesc != null) {
                        vmFlowStateVMGetErrorDescGet = vmFlowStateVMGetErrorDesc.get();
                    }
                }
            }

            // 0xa40 adds bit 6, vm.flowName, the only value read directly from the VM that is
            // observable.
            if ((dirtyFlags & 0xa40L) != 0) {
                ObservableField<String> vmFlowName = null;
                if (vm != null) {
                    // read vm.flowName
                    vmFlowName = vm.getFlowName();
                }
                updateRegistration(6, vmFlowName);
                if (vmFlowName != null) {
                    vmFlowNameString = vmFlowName.get();
                }
            }

            // 0xa33 covers 0x800, 0x200 and the flowUserStateVM observables at bits 0, 1, 4 and 5.
            if ((dirtyFlags & 0xa33L) != 0) {
                if (vm != null) {
                    // read vm.flowUserStateVM
                    vmFlowUserStateVM = vm.getFlowUserStateVM();
                }

                // 0xa01 adds bit 0, flowUserStateVM.emptyIcon.
                if ((dirtyFlags & 0xa01L) != 0) {
                    ObservableInt vmFlowUserStateVMGetEmptyIcon = null;
                    if (vmFlowUserStateVM != null) {
                        // read vm.flowUserStateVM.emptyIcon
                        vmFlowUserStateVMGetEmptyIcon = vmFlowUserStateVM.getEmptyIcon();
                    }
                    updateRegistration(0, vmFlowUserStateVMGetEmptyIcon);
                    if (vmFlowUserStateVMGetEmptyIcon != null) {
                        vmFlowUserStateVMGetEmptyIconInt = vmFlowUserStateVMGetEmptyIcon.get();
                    }
                }

                // 0xa02 adds bit 1, flowUserStateVM.emptyDesc.
                if ((dirtyFlags & 0xa02L) != 0) {
                    ObservableInt vmFlowUserStateVMGetEmptyDesc = null;
                    if (vmFlowUserStateVM != null) {
                        // read vm.flowUserStateVM.emptyDesc
                        vmFlowUserStateVMGetEmptyDesc = vmFlowUserStateVM.getEmptyDesc();
                    }
                    updateRegistration(1, vmFlowUserStateVMGetEmptyDesc);
                    if (vmFlowUserStateVMGetEmptyDesc != null) {
                        vmFlowUserStateVMGetEmptyDescInt = vmFlowUserStateVMGetEmptyDesc.get();
                    }
                }

                // 0xa10 adds bit 4, flowUserStateVM.errorDesc.
                if ((dirtyFlags & 0xa10L) != 0) {
                    ObservableField<String> vmFlowUserStateVMGetErrorDesc = null;
                    if (vmFlowUserStateVM != null) {
                        // read vm.flowUserStateVM.errorDesc
                        vmFlowUserStateVMGetErrorDesc = vmFlowUserStateVM.getErrorDesc();
                    }
                    updateRegistration(4, vmFlowUserStateVMGetErrorDesc);
                    if (vmFlowUserStateVMGetErrorDesc != null) {
                        vmFlowUserStateVMGetErrorDescGet = vmFlowUserStateVMGetErrorDesc.get();
                    }
                }

                // 0xa20 adds bit 5, flowUserStateVM.loadingViewState.
                if ((dirtyFlags & 0xa20L) != 0) {
                    ObservableField<ViewState> vmFlowUserStateVMGetLoadingViewState = null;
                    if (vmFlowUserStateVM != null) {
                        // read vm.flowUserStateVM.loadingViewState
                        vmFlowUserStateVMGetLoadingViewState = vmFlowUserStateVM.getLoadingViewState();
                    }
                    updateRegistration(5, vmFlowUserStateVMGetLoadingViewState);
                    if (vmFlowUserStateVMGetLoadingViewState != null) {
                        vmFlowUserStateVMGetLoadingViewStateGet = vmFlowUserStateVMGetLoadingViewState.get();
                    }
                }
            }
        }
        // 0xc00 = full invalidate | alphaTitleVM, so the title binding is re-fed only when its VM
        // is replaced or on a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView0.setVm(alphaTitleVM);
        }
        // Each view update repeats the mask used to compute its value, so a view is touched only
        // when its own value was recomputed.
        if ((dirtyFlags & 0xa04L) != 0) {
            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, vmFlowStateVMGetEmptyDescInt);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, vmFlowStateVMGetEmptyIconInt);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, vmFlowStateVMGetErrorDescGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, vmFlowStateVMGetLoadingViewStateGet);
        }
        // Both nested VMs are available here because the 0xb8c and 0xa33 blocks include the 0xa00
        // bits and so always ran. The retry listeners, and the grid with 4 columns and no item
        // decoration, are reset only when the VM is replaced or on a full rebind.
        if ((dirtyFlags & 0xa00L) != 0) {
            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, vmFlowStateVM);
            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView4, vmFlowUserStateVM);
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, LayoutManagers.grid(4), vmApproveFlowAdapter, (ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView4, vmFlowUserStateVMGetEmptyDescInt);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView4, vmFlowUserStateVMGetEmptyIconInt);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView4, vmFlowUserStateVMGetErrorDescGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView4, vmFlowUserStateVMGetLoadingViewStateGet);
        }
        // flowName text goes to tvContent; a null VM or observable yields null text.
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, vmFlowNameString);
        }
        // Included bindings flush their own pending changes after this binding has updated its
        // views.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flowUserStateVM.emptyIcon
        flag 1 (0x2L): vm.flowUserStateVM.emptyDesc
        flag 2 (0x4L): vm.flowStateVM.emptyDesc
        flag 3 (0x8L): vm.flowStateVM.loadingViewState
        flag 4 (0x10L): vm.flowUserStateVM.errorDesc
        flag 5 (0x20L): vm.flowUserStateVM.loadingViewState
        flag 6 (0x40L): vm.flowName
        flag 7 (0x80L): vm.flowStateVM.emptyIcon
        flag 8 (0x100L): vm.flowStateVM.errorDesc
        flag 9 (0x200L): vm
        flag 10 (0x400L): alphaTitleVM
        flag 11 (0x800L): null
    flag mapping end*/
}
