/*
 * Binds the approve-create-invoice activity layout: a title view model goes to an included title
 * binding, and a state view model's four observables drive a loading-state layout. It also exposes
 * a search soft-keyboard layout and three form containers. A setter or an observable callback ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings then takes the bits under the
 * lock, reads only the sources those bits point at, moves listeners onto the current observables,
 * and applies the values through RefreshLayoutBindAdapter. The included binding receives the
 * lifecycle owner, is invalidated with this one and runs in the same pass.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApproveCreateInvoiceBindingImpl extends ActivityApproveCreateInvoiceBinding  {

    /**
     * Lets mapBindings build the included title layout's own binding at its slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 state layout, 2 included title binding, 3 search keyboard layout,
        // 4 to 6 the form containers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {2},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // Registers id-only views so they get slots even though no expression targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.searchKeyBoardLayout, 3);
        sViewsWithIds.put(com.prinotra.alpha.R.id.system_form_content, 4);
        sViewsWithIds.put(com.prinotra.alpha.R.id.custom_form_content, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.system_form_content2, 6);
    }
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * All state-related adapter calls write to this view.
     */
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    public ActivityApproveCreateInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a seven-slot array by walking the inflated tree, guided by the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApproveCreateInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots for updateRegistration. Slots 5, 3, 4 and 6 are passed in
        // the order of the custom form, search keyboard, system form and second system form ids.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[2];
        // Links the title binding to this parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on, so only real binding data remains in the view's
        // tag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a complete first binding pass regardless of which variables get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0x90,
                // 0xc0), so setting just this bit runs all blocks.
                mDirtyFlags = 0x80L;
        }
        // The included binding tracks its own flags and must be told separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if the included binding still has work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 119 titleVm, 124 vm, 108 stateVm. An unrecognised id changes nothing and
        // reports false.
        if (119 == variableId) {
            setTitleVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.InvoiceApproveCreateViewModel) variable);
        }
        else if (108 == variableId) {
            setStateVm((com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // 0x10 falls only in mask 0x90, so a title change touches only the included binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.InvoiceApproveCreateViewModel Vm) {
        // executeBindings never reads mVm, so storing it needs no dirty bit, notification or
        // rebind.
        this.mVm = Vm;
    }
    @Override
    public void setStateVm(@Nullable com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM StateVm) {
        this.mStateVm = StateVm;
        synchronized(this) {
            // 0x40 is part of all four observable masks and of 0xc0, so replacing stateVm
            // refreshes every state view value and the retry listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 emptyDesc, 1 errorDesc, 2 loadingViewState,
        // 3 emptyIcon. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVmGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVmGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateVmGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 3 :
                return onChangeStateVmGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateVmGetEmptyDesc(androidx.databinding.ObservableInt StateVmGetEmptyDesc, int fieldId) {
        // Only fieldId 0, a whole-value change of the observable, marks the bit and returns true
        // so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> StateVmGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> StateVmGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetEmptyIcon(androidx.databinding.ObservableInt StateVmGetEmptyIcon, int fieldId) {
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
        // Swaps the flags out under the lock, so notifications racing with this pass leave bits
        // behind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        androidx.databinding.ObservableInt stateVmEmptyDesc = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> stateVmLoadingViewState = null;
        int stateVmEmptyIconGet = 0;
        int stateVmEmptyDescGet = 0;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM stateVm = mStateVm;
        androidx.databinding.ObservableInt stateVmEmptyIcon = null;
        com.prinotra.loading.ViewState stateVmLoadingViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateVmErrorDesc = null;
        java.lang.String stateVmErrorDescGet = null;

        // Mask 0xc1 combines the emptyDesc bit, the stateVm bit and the invalidate bit. For
        // example, after setStateVm the flags are 0x40, and 0x40 & 0xc1 is nonzero, so emptyDesc
        // is re-read.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (stateVm != null) {
                    // read stateVm.emptyDesc
                    stateVmEmptyDesc = stateVm.getEmptyDesc();
                }
                // Re-points slot 0's listener at whatever observable is current. Registering null
                // unhooks the previous one when stateVm is null.
                updateRegistration(0, stateVmEmptyDesc);


                // If the observable is missing, the value falls back to 0 and is still passed to
                // setEmptyDesc.
                if (stateVmEmptyDesc != null) {
                    // read stateVm.emptyDesc.get()
                    stateVmEmptyDescGet = stateVmEmptyDesc.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (stateVm != null) {
                    // read stateVm.errorDesc
                    stateVmErrorDesc = stateVm.getErrorDesc();
                }
                updateRegistration(1, stateVmErrorDesc);


                if (stateVmErrorDesc != null) {
                    // read stateVm.errorDesc.get()
                    stateVmErrorDescGet = stateVmErrorDesc.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (stateVm != null) {
                    // read stateVm.loadingViewState
                    stateVmLoadingViewState = stateVm.getLoadingViewState();
                }
                updateRegistration(2, stateVmLoadingViewState);


                if (stateVmLoadingViewState != null) {
                    // read stateVm.loadingViewState.get()
                    stateVmLoadingViewStateGet = stateVmLoadingViewState.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (stateVm != null) {
                    // read stateVm.emptyIcon
                    stateVmEmptyIcon = stateVm.getEmptyIcon();
                }
                updateRegistration(3, stateVmEmptyIcon);


                if (stateVmEmptyIcon != null) {
                    // read stateVm.emptyIcon.get()
                    stateVmEmptyIconGet = stateVmEmptyIcon.get();
                }
        }
        // Mask 0x90 is the title bit plus the invalidate bit.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView0.setVm(titleVm);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, stateVmEmptyDescGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, stateVmEmptyIconGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, stateVmErrorDescGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, stateVmLoadingViewStateGet);
        }
        // The retry listener takes stateVm as a whole, so only the stateVm and invalidate bits
        // (0xc0) refresh it.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, stateVm);
        }
        // Executes the included binding right after its view model has been set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateVm.emptyDesc
        flag 1 (0x2L): stateVm.errorDesc
        flag 2 (0x4L): stateVm.loadingViewState
        flag 3 (0x8L): stateVm.emptyIcon
        flag 4 (0x10L): titleVm
        flag 5 (0x20L): vm
        flag 6 (0x40L): stateVm
        flag 7 (0x80L): null
    flag mapping end*/
}
