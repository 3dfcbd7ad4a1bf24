/*
 * Binds the approve-create-expense activity layout to two sources: a title view model, which goes
 * to an included title binding, and a state view model whose four observables drive a
 * loading-state layout. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes those bits under the lock, re-reads only the sources whose
 * bits are set, re-registers listeners on the observables it read, and pushes the values through
 * RefreshLayoutBindAdapter. The included title binding is invalidated, given the lifecycle owner
 * and executed alongside this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApproveCreateExpenseBindingImpl extends ActivityApproveCreateExpenseBinding  {

    /**
     * Describes the one included layout, so mapBindings can create a nested binding for it instead
     * of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 the state layout, 2 the included title
        // binding, and 3 to 5 the three form containers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view (slot 0), and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {2},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // Maps plain view ids to their slots so mapBindings can find views that carry no binding
        // expression but must still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.system_form_content, 3);
        sViewsWithIds.put(com.prinotra.alpha.R.id.custom_form_content, 4);
        sViewsWithIds.put(com.prinotra.alpha.R.id.system_form_content2, 5);
    }
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Target view of every RefreshLayoutBindAdapter call in executeBindings.
     */
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    public ActivityApproveCreateExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array using the two
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApproveCreateExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (ids 0 to 3) later used by updateRegistration.
        // Slots 4, 3 and 5 are passed in the order of the custom, system and second system form
        // ids from sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[2];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, so the tag is not
        // mistaken for binding data later.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x50, 0x60), so a plain assignment is enough to make every block run.
                mDirtyFlags = 0x40L;
        }
        // The nested title binding keeps its own dirty flags, so it has to be invalidated
        // separately.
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
        // Pending work in the included binding also counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 and 108 are the variable ids for titleVm and stateVm. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (119 == variableId) {
            setTitleVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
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
            // Bit 0x10 falls only in mask 0x50, so a new title view model re-runs just the setVm
            // call on the included binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setStateVm(@Nullable com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM StateVm) {
        this.mStateVm = StateVm;
        synchronized(this) {
            // Bit 0x20 is in all four observable masks and in 0x60, so a new state view model
            // re-reads every observable and resets the retry listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its own observable sources
        // follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 emptyDesc, 1
        // errorDesc, 2 loadingViewState, 3 emptyIcon. An unknown slot returns false, so no rebind
        // is requested.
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
        // A fieldId of 0 means the observable's whole value changed. Any other id is ignored and
        // returns false, so no rebind follows.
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
        // Copies and clears the flags atomically. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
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

        // Runs when emptyDesc changed (0x1), stateVm was replaced (0x20) or all was invalidated
        // (0x40). For example, if only emptyIcon fires, the flags are 0x8, and 0x8 & 0x61 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {



                if (stateVm != null) {
                    // read stateVm.emptyDesc
                    stateVmEmptyDesc = stateVm.getEmptyDesc();
                }
                // Moves the listener in slot 0 onto the current observable. When stateVm or its
                // observable is null, null is registered, which drops the old listener.
                updateRegistration(0, stateVmEmptyDesc);


                // With no observable the value stays 0, and that 0 is what reaches setEmptyDesc.
                if (stateVmEmptyDesc != null) {
                    // read stateVm.emptyDesc.get()
                    stateVmEmptyDescGet = stateVmEmptyDesc.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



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
        if ((dirtyFlags & 0x64L) != 0) {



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
        if ((dirtyFlags & 0x68L) != 0) {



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
        // Only a title view model change or a full invalidate reaches the included binding.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setVm(titleVm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, stateVmEmptyDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, stateVmEmptyIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, stateVmErrorDescGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, stateVmLoadingViewStateGet);
        }
        // The retry listener depends on stateVm itself and not on any of its observables, so it is
        // reset only for bits 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, stateVm);
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // set above.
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
        flag 5 (0x20L): stateVm
        flag 6 (0x40L): null
    flag mapping end*/
}
