/*
 * Binds the custom approval-creation layout to a title view model and a state view model. The
 * included title layout takes the title view model, and an AlphaStateLayout takes the empty text,
 * empty icon, error text, loading state and retry listener from the state view model. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, re-reads only the flagged values and pushes them through
 * RefreshLayoutBindAdapter before running the title binding's pending work.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;

public class ActivityApproveCreateCustomBindingImpl extends ActivityApproveCreateCustomBinding  {

    /**
     * One include in the root (slot 0): the title layout, whose binding fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {2},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the custom form container is looked up by id, in slot 3.
        sViewsWithIds.put(R.id.customFormContent, 3);
    }
    // views
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    public ActivityApproveCreateCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 here is the bindings array length: root, state layout, title binding and form
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApproveCreateCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots used with updateRegistration (0 to 3), not a
        // view count.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[2];
        // Makes the included title binding a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        // The tag is cleared after mapping; nothing here reads it again.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes defaults to the state layout even
        // before a state view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, present in every mask of executeBindings.
                // Assigning it also drops the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included title layout keeps its own flags and is invalidated separately.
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
        // A pending pass in the title binding alone also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 119 goes to setTitleVm and 108 to setStateVm; any other id returns false and changes
        // nothing.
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

    public void setTitleVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x50, so setting the title view model never re-reads the
            // state observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setStateVm(@Nullable com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM StateVm) {
        this.mStateVm = StateVm;
        synchronized(this) {
            // Bit 0x20 is in every state mask (0x61, 0x62, 0x64, 0x68, 0x60). A new state view
            // model therefore re-reads and re-registers all four observables and reattaches the
            // retry listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        // Schedules a pass instead of running one, so setting both view models back to back yields
        // a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 empty text, 1 error text, 2 empty icon, 3
        // loading state. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVmGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVmGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateVmGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateVmGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateVmGetEmptyDesc(androidx.databinding.ObservableInt StateVmGetEmptyDesc, int fieldId) {
        // Only fieldId 0, the whole-value change reported on set, marks the value dirty and asks
        // for a rebind.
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
    private boolean onChangeStateVmGetEmptyIcon(androidx.databinding.ObservableInt StateVmGetEmptyIcon, int fieldId) {
        // Bit 0x4 marks the empty icon, tested by mask 0x64 in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> StateVmGetLoadingViewState, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a callback during the pass
            // adds bits for the next pass.
            mDirtyFlags = 0;
        }
        // These stay 0 or null when stateVm or its observable is null, and those defaults still
        // reach the adapters.
        int StateVmGetEmptyDesc = 0;
        java.lang.String StateVmGetErrorDescGet = null;
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM stateVm = mStateVm;
        int stateVmEmptyIcon = 0;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> StateVmLoadingViewState = null;
        com.prinotra.loading.ViewState StateVmLoadingViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> StateVmErrorDesc = null;
        // 0x50 is the title bit 0x10 plus the full-refresh bit 0x40.
        long titleVmDirtyFlags = dirtyFlags & 0x50L;
        androidx.databinding.ObservableInt StateVmEmptyDesc = null;
        androidx.databinding.ObservableInt StateVmEmptyIcon = null;

        // 0x6f is the four observable bits plus the stateVm and full-refresh bits. Example: an
        // empty-icon change leaves flags 0x4. 0x4 & 0x6f is non-zero, and inside it only 0x4 &
        // 0x64 is non-zero, so just the icon is re-read and set.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read stateVm != null ? stateVm.getEmptyDesc() : null
                    StateVmEmptyDesc = ((stateVm != null) ? stateVm.getEmptyDesc() : null);
                    // read stateVm.getEmptyDesc()
                    updateRegistration(0, StateVmEmptyDesc);


                    // updateRegistration has moved slot 0's listener to the current observable, or
                    // dropped it when that is null, before the value is read.
                    if (StateVmEmptyDesc != null) {
                        // read stateVm.getEmptyDesc().get()
                        StateVmGetEmptyDesc = StateVmEmptyDesc.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read stateVm != null ? stateVm.getErrorDesc() : null
                    StateVmErrorDesc = ((stateVm != null) ? stateVm.getErrorDesc() : null);
                    // read stateVm.getErrorDesc()
                    updateRegistration(1, StateVmErrorDesc);


                    if (StateVmErrorDesc != null) {
                        // read stateVm.getErrorDesc().get()
                        StateVmGetErrorDescGet = StateVmErrorDesc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read stateVm != null ? stateVm.getEmptyIcon() : null
                    StateVmEmptyIcon = ((stateVm != null) ? stateVm.getEmptyIcon() : null);
                    // read stateVm.getEmptyIcon()
                    updateRegistration(2, StateVmEmptyIcon);


                    if (StateVmEmptyIcon != null) {
                        // read stateVm.getEmptyIcon().get()
                        stateVmEmptyIcon = StateVmEmptyIcon.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read stateVm != null ? stateVm.getLoadingViewState() : null
                    StateVmLoadingViewState = ((stateVm != null) ? stateVm.getLoadingViewState() : null);
                    // read stateVm.getLoadingViewState()
                    updateRegistration(3, StateVmLoadingViewState);


                    if (StateVmLoadingViewState != null) {
                        // read stateVm.getLoadingViewState().get()
                        StateVmLoadingViewStateGet = StateVmLoadingViewState.get();
                    }
            }
        }
        // The title view model only queues work in the included binding; executeBindingsOn runs it
        // at the end.
        if (titleVmDirtyFlags != 0) {

            this.mboundView0.setVm(titleVm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, StateVmGetEmptyDesc);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, stateVmEmptyIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, StateVmGetErrorDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, StateVmLoadingViewStateGet);
        }
        // 0x60 has only the stateVm and full-refresh bits, so an observable change never
        // reattaches the retry listener.
        if ((dirtyFlags & 0x60L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, stateVm);
        }
        // Runs the title binding's pending pass after its view model was handed over above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateVm.emptyDesc
        flag 1 (0x2L): stateVm.errorDesc
        flag 2 (0x4L): stateVm.emptyIcon
        flag 3 (0x8L): stateVm.loadingViewState
        flag 4 (0x10L): titleVm
        flag 5 (0x20L): stateVm
        flag 6 (0x40L): null
    flag mapping end*/
}
