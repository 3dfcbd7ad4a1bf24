/*
 * Binds the add-spend-detail screen: a root linear layout holding an included title binding, a
 * state layout and a form container. Each of the two setters records a view model, sets a dirty
 * bit and asks for a rebind. Changes inside the state view model's four observables reach
 * onFieldChange, which sets their own bits. executeBindings then takes and clears the bits under
 * the lock and re-reads only the dirty observables, re-registering listeners on them. It pushes
 * the values to the state layout through RefreshLayoutBindAdapter and finally runs the included
 * title binding's pending work.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;

public class ActivityApproveAddSpendDetailBindingImpl extends ActivityApproveAddSpendDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 4 matches the mapped views. Slot 0 is the root, 1 the state layout, 2
        // the included title binding placed inside view 0, and 3 the form container found by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {2},
            new int[] {R.layout.template_bind_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customFormContent, 3);
    }
    // views
    @NonNull
    private final TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final AlphaStateLayout mboundView1;

    public ActivityApproveAddSpendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApproveAddSpendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots used with updateRegistration (0 to
        // 3), and it lines up with the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (TemplateBindLayoutTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask in executeBindings, so this one bit marks the
                // whole binding dirty. The included title binding keeps its own flags, so it is
                // invalidated as well.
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
        // The child's pending work counts too, because executeBindings ends by running it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119: titleVm, 108: stateVm
        if (119 == variableId) {
            setTitleVm((IAlphaTitleVM) variable);
        }
        else if (108 == variableId) {
            setStateVm((IAlphaStateViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleVm(@Nullable IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x50, so a new title view model only re-sets the
            // included binding's vm.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setStateVm(@Nullable IAlphaStateViewVM StateVm) {
        this.mStateVm = StateVm;
        synchronized(this) {
            // Bit 0x20 is in every state mask (0x61, 0x62, 0x64, 0x68 and 0x60). Swapping the
            // state view model therefore re-reads all four observables and moves their listeners
            // to the new object.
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
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVmGetEmptyDesc((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVmGetErrorDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStateVmGetEmptyIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateVmGetLoadingViewState((ObservableField<ViewState>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeStateVmGetEmptyDesc(ObservableInt StateVmGetEmptyDesc, int fieldId) {
        // Returning true reports the change as relevant, and the base class then requests a
        // rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetErrorDesc(ObservableField<String> StateVmGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetEmptyIcon(ObservableInt StateVmGetEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVmGetLoadingViewState(ObservableField<ViewState> StateVmGetLoadingViewState, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change arriving while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateVmGetErrorDesc = null;
        IAlphaTitleVM titleVm = mTitleVm;
        int stateVmGetEmptyDescGetValue = 0;
        IAlphaStateViewVM stateVm = mStateVm;
        ObservableField<ViewState> stateVmGetLoadingViewState = null;
        ObservableField<String> stateVmGetErrorDescGetValueStateVmGetErrorDesc = null;
        ViewState stateVmGetLoadingViewStateGet = null;
        ObservableInt stateVmGetEmptyDescGetValueStateVmGetEmptyDescInt = null;
        ObservableInt stateVmGetEmptyIconStateVmGetEmptyIconInt = null;
        int stateVmGetEmptyIconGetValue = 0;

        // 0x6f combines the four observable bits, the state view model bit and the full-invalidate
        // bit, leaving out only 0x10. A change to the title alone skips all state reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: 0x61 is 0x40 | 0x20 | 0x1. emptyDesc is re-read on a full invalidate, a new
            // state view model or a change to that observable, but not when only errorDesc (0x2)
            // fires.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (stateVm != null) {
                        // read stateVm.emptyDesc
                        stateVmGetEmptyDescGetValueStateVmGetEmptyDescInt = stateVm.getEmptyDesc();
                    }
                    // Registration runs even when stateVm is null. A null observable drops the old
                    // listener from slot 0, so a replaced view model stops triggering rebinds.
                    updateRegistration(0, stateVmGetEmptyDescGetValueStateVmGetEmptyDescInt);


                    // If the observable is missing, the value keeps its default: 0 here and for
                    // the icon, null for the error text and view state. That default is still
                    // passed to the adapter below.
                    if (stateVmGetEmptyDescGetValueStateVmGetEmptyDescInt != null) {
                        // read stateVm.emptyDesc.get()
                        stateVmGetEmptyDescGetValue = stateVmGetEmptyDescGetValueStateVmGetEmptyDescInt.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (stateVm != null) {
                        // read stateVm.emptyIcon
                        stateVmGetEmptyIconStateVmGetEmptyIconInt = stateVm.getEmptyIcon();
                    }
                    updateRegistration(2, stateVmGetEmptyIconStateVmGetEmptyIconInt);


                    if (stateVmGetEmptyIconStateVmGetEmptyIconInt != null) {
                        // read stateVm.emptyIcon.get()
                        stateVmGetEmptyIconGetValue = stateVmGetEmptyIconStateVmGetEmptyIconInt.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (stateVm != null) {
                        // read stateVm.errorDesc
                        stateVmGetErrorDescGetValueStateVmGetErrorDesc = stateVm.getErrorDesc();
                    }
                    updateRegistration(1, stateVmGetErrorDescGetValueStateVmGetErrorDesc);


                    if (stateVmGetErrorDescGetValueStateVmGetErrorDesc != null) {
                        // read stateVm.errorDesc.get()
                        stateVmGetErrorDesc = stateVmGetErrorDescGetValueStateVmGetErrorDesc.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (stateVm != null) {
                        // read stateVm.loadingViewState
                        stateVmGetLoadingViewState = stateVm.getLoadingViewState();
                    }
                    updateRegistration(3, stateVmGetLoadingViewState);


                    if (stateVmGetLoadingViewState != null) {
                        // read stateVm.loadingViewState.get()
                        stateVmGetLoadingViewStateGet = stateVmGetLoadingViewState.get();
                    }
            }
        }
        // 0x50 is 0x40 | 0x10, so the title view model is pushed to the included binding only on a
        // full invalidate or a setTitleVm call.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setVm(titleVm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, stateVmGetEmptyDescGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, stateVmGetEmptyIconGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, stateVmGetErrorDesc);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, stateVmGetLoadingViewStateGet);
        }
        // 0x60 has no observable bit, so the retry listener is reset only when the whole binding
        // or the state view model changes. stateVm itself is passed, even when null.
        if ((dirtyFlags & 0x60L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, stateVm);
        }
        // Runs last, so the included binding applies the vm just set on it within the same pass.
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
