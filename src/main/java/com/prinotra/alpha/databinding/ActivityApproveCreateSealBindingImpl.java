/*
 * Binds a screen whose root LinearLayout holds an included title layout and an AlphaStateLayout,
 * and feeds them from two view models. The title view model goes straight to the included binding.
 * The state view model's four observables drive the state layout's empty, error and loading
 * display. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the affected values and
 * pushes them through RefreshLayoutBindAdapter, while the included title binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class ActivityApproveCreateSealBindingImpl extends ActivityApproveCreateSealBinding {

    /**
     * Describes the one include: the title layout sits inside the view at slot 0, and its binding
     * lands in slot 2 of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three form-content view ids to slots 3, 4 and 5, which the constructor hands to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title"},
            new int[] {2}, new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_form_content, 3);
        sViewsWithIds.put(R.id.custom_form_content, 4);
        sViewsWithIds.put(R.id.system_form_content2, 5);
    }

    // bits 0-3: stateVm observables, 0x10: titleVm, 0x20: stateVm, 0x40: invalidate all
    private long mDirtyFlags = -1;
    /**
     * Binding of the included title layout, read from slot 2; it keeps its own dirty state, so
     * invalidation, pending checks and execution are forwarded to it.
     */
    @NonNull
    private final TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    /**
     * Fills a six-entry array from the view tree using the include and id tables above, then
     * delegates to the private constructor.
     */
    public ActivityApproveCreateSealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApproveCreateSealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local observable fields match the registrations 0 to 3 made in executeBindings;
        // the superclass receives slots 4, 3 and 5, so argument order does not follow slot order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (TemplateBindLayoutTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every value, because 0x40 falls inside every
        // mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x40 already selects every branch, so any earlier
            // bits add nothing.
            mDirtyFlags = 0x40L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setStateVm(@Nullable com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM StateVm) {
        this.mStateVm = StateVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        return false;
    }
    private boolean onChangeStateVmGetEmptyDesc(androidx.databinding.ObservableInt StateVmGetEmptyDesc, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any other field id is ignored, and the three handlers below follow the same rule for
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> StateVmGetErrorDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> StateVmGetLoadingViewState, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetEmptyIcon(androidx.databinding.ObservableInt StateVmGetEmptyIcon, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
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
        // Snapshots and resets under the lock, so a change arriving during binding sets fresh bits
        // and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM stateVm = mStateVm;
        int stateVmGetEmptyDesc = 0;
        java.lang.String stateVmGetErrorDesc = null;
        com.prinotra.loading.ViewState stateVmGetLoadingViewState = null;
        int stateVmGetEmptyIcon = 0;
        androidx.databinding.ObservableInt stateVmGetEmptyDesc1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateVmGetErrorDesc1 = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> stateVmGetLoadingViewState1 = null;
        androidx.databinding.ObservableInt stateVmGetEmptyIcon1 = null;

        // 0x6f covers bits 0-3 plus 0x20 and 0x40, so any reason to read the state view model
        // enters here; a title-only change (0x10) skips the block.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (stateVm != null) {
                        // read stateVm.getEmptyDesc()
                        stateVmGetEmptyDesc1 = stateVm.getEmptyDesc();
                    }
                    // Re-registers slot 0 on whatever observable is current, possibly null; with a
                    // null view model or observable the value stays at its default 0.
                    updateRegistration(0, stateVmGetEmptyDesc1);
                    if (stateVmGetEmptyDesc1 != null) {
                        // read stateVm.getEmptyDesc().get()
                        stateVmGetEmptyDesc = stateVmGetEmptyDesc1.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (stateVm != null) {
                        // read stateVm.getErrorDesc()
                        stateVmGetErrorDesc1 = stateVm.getErrorDesc();
                    }
                    updateRegistration(1, stateVmGetErrorDesc1);
                    if (stateVmGetErrorDesc1 != null) {
                        // read stateVm.getErrorDesc().get()
                        stateVmGetErrorDesc = stateVmGetErrorDesc1.get();
                    }
                }
                // Example: if only the loading-state observable fires, onFieldChange sets 0x4, so
                // dirtyFlags is 0x4 and only this branch and the setLoadingViewState call below
                // match; the other three values are neither read nor pushed.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (stateVm != null) {
                        // read stateVm.getLoadingViewState()
                        stateVmGetLoadingViewState1 = stateVm.getLoadingViewState();
                    }
                    updateRegistration(2, stateVmGetLoadingViewState1);
                    if (stateVmGetLoadingViewState1 != null) {
                        // read stateVm.getLoadingViewState().get()
                        stateVmGetLoadingViewState = stateVmGetLoadingViewState1.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (stateVm != null) {
                        // read stateVm.getEmptyIcon()
                        stateVmGetEmptyIcon1 = stateVm.getEmptyIcon();
                    }
                    updateRegistration(3, stateVmGetEmptyIcon1);
                    if (stateVmGetEmptyIcon1 != null) {
                        // read stateVm.getEmptyIcon().get()
                        stateVmGetEmptyIcon = stateVmGetEmptyIcon1.get();
                    }
                }
        }
        // 0x50 means the title view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setVm(titleVm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, stateVmGetEmptyDesc);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, stateVmGetEmptyIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, stateVmGetErrorDesc);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, stateVmGetLoadingViewState);
        }
        // The retry listener depends only on the state view model object itself, so it is reset
        // only when that object changes or on full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, stateVm);
        }
        // Runs the included title binding's pending work in the same pass, after its view model
        // was set above.
        executeBindingsOn(mboundView0);
    }
}
