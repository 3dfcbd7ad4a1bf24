/*
 * Binds an approval-creation screen to its view models: a root LinearLayout, an AlphaStateLayout
 * whose empty text, empty icon, error text, loading state and retry listener come from the state
 * view model, an included title layout fed by the title view model, and three form containers
 * found by id. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, re-reads just the affected
 * values and pushes them through RefreshLayoutBindAdapter. It then runs the included title
 * binding's own pending work.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;

public class ActivityApproveCreateContractBindingImpl extends ActivityApproveCreateContractBinding  {

    /**
     * One include in the root (slot 0): the title layout, whose binding lands in bindings slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three form containers sit in slots 3 to 5; slots 0 to 2 hold the root, the state layout
     * and the included title binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {2},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_form_content, 3);
        sViewsWithIds.put(R.id.custom_form_content, 4);
        sViewsWithIds.put(R.id.system_form_content2, 5);
    }
    // views
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    public ActivityApproveCreateContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 6-slot array ordered by the slot
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApproveCreateContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration (0 to 3). Going by
        // sViewsWithIds, slot 4 is the custom form container and slots 3 and 5 are the two system
        // form containers.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[2];
        // Attaches the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is mapped and is not read again here.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Makes the first pass push every value, including the defaults used while no view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, the full-refresh bit, which every mask in executeBindings
                // includes. Assigning rather than OR-ing also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x80L;
        }
        // The included title layout keeps its own flags, so it is invalidated separately.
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
        // Pending work queued only in the included title binding also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not handle, so the caller can tell the value
        // was ignored.
        boolean variableSet = true;
        // Ids 119, 124 and 108 route to setTitleVm, setVm and setStateVm; a value of the wrong
        // type under a known id fails the cast with ClassCastException.
        if (119 == variableId) {
            setTitleVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel) variable);
        }
        else if (108 == variableId) {
            setStateVm((com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x90, so a new title view model never re-reads the state
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        // requestRebind schedules a pass rather than running one, so several setter calls in a row
        // fold into one executeBindings.
        super.requestRebind();
    }
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel Vm) {
        this.mVm = Vm;
    }
    public void setStateVm(@Nullable com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM StateVm) {
        this.mStateVm = StateVm;
        synchronized(this) {
            // Bit 0x40 is in every state mask. A new state view model therefore re-reads and
            // re-registers all four observables and reattaches the retry listener. Example: flags
            // 0x40 give 0x40 & 0xc1 = 0x40, but 0x40 & 0x90 = 0, so the title is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeStateVmGetEmptyDesc(androidx.databinding.ObservableInt StateVmGetEmptyDesc, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt or ObservableField reports on
        // set, marks the value dirty.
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
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when stateVm or one of its observables is null: 0 for the
        // ints and null for the text and loading state. The adapters still receive them.
        int StateVmGetEmptyDesc = 0;
        java.lang.String StateVmGetErrorDescGet = null;
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM stateVm = mStateVm;
        int stateVmEmptyIcon = 0;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> StateVmLoadingViewState = null;
        com.prinotra.loading.ViewState StateVmLoadingViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> StateVmErrorDesc = null;
        // 0x90 is the title bit 0x10 plus the full-refresh bit 0x80.
        long titleVmDirtyFlags = dirtyFlags & 0x90L;
        androidx.databinding.ObservableInt StateVmEmptyDesc = null;
        androidx.databinding.ObservableInt StateVmEmptyIcon = null;

        // 0xcf covers the four observable bits, the stateVm bit 0x40 and the full-refresh bit, so
        // a pass caused only by setTitleVm (0x10) skips every state read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Each block runs on its own bit, a stateVm swap or a full refresh. Example: an
            // empty-text change leaves flags 0x1; 0x1 & 0xc1 is non-zero, but 0x1 & 0xc2, 0xc4 and
            // 0xc8 are all 0, so only the empty text is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read stateVm != null ? stateVm.getEmptyDesc() : null
                    StateVmEmptyDesc = ((stateVm != null) ? stateVm.getEmptyDesc() : null);
                    // read stateVm.getEmptyDesc()
                    updateRegistration(0, StateVmEmptyDesc);


                    // updateRegistration has already moved slot 0's listener to the current
                    // observable, or dropped it when that is null. The value is read only when the
                    // observable exists.
                    if (StateVmEmptyDesc != null) {
                        // read stateVm.getEmptyDesc().get()
                        StateVmGetEmptyDesc = StateVmEmptyDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read stateVm != null ? stateVm.getErrorDesc() : null
                    StateVmErrorDesc = ((stateVm != null) ? stateVm.getErrorDesc() : null);
                    // read stateVm.getErrorDesc()
                    updateRegistration(1, StateVmErrorDesc);


                    if (StateVmErrorDesc != null) {
                        // read stateVm.getErrorDesc().get()
                        StateVmGetErrorDescGet = StateVmErrorDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read stateVm != null ? stateVm.getLoadingViewState() : null
                    StateVmLoadingViewState = ((stateVm != null) ? stateVm.getLoadingViewState() : null);
                    // read stateVm.getLoadingViewState()
                    updateRegistration(2, StateVmLoadingViewState);


                    if (StateVmLoadingViewState != null) {
                        // read stateVm.getLoadingViewState().get()
                        StateVmLoadingViewStateGet = StateVmLoadingViewState.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read stateVm != null ? stateVm.getEmptyIcon() : null
                    StateVmEmptyIcon = ((stateVm != null) ? stateVm.getEmptyIcon() : null);
                    // read stateVm.getEmptyIcon()
                    updateRegistration(3, StateVmEmptyIcon);


                    if (StateVmEmptyIcon != null) {
                        // read stateVm.getEmptyIcon().get()
                        stateVmEmptyIcon = StateVmEmptyIcon.get();
                    }
            }
        }
        // Handing over the title view model only queues work in the included binding;
        // executeBindingsOn at the end carries it out.
        if (titleVmDirtyFlags != 0) {

            this.mboundView0.setVm(titleVm);
        }
        // The adapters run after all reads, each only when its own mask matched, so attributes
        // that did not change are not set again.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, StateVmGetEmptyDesc);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, stateVmEmptyIcon);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, StateVmGetErrorDescGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, StateVmLoadingViewStateGet);
        }
        // 0xc0 holds only the stateVm and full-refresh bits, so the retry listener is reattached
        // when the view model object changes, not when one of its observables fires.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, stateVm);
        }
        // Runs the included title binding's pending work in this same pass, after its view model
        // was set above.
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
