/*
 * Implements the repeat-settings binding by tracking which inputs changed in a bit mask and
 * applying only the affected view updates on the next binding pass. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask under the lock, reads the view model's title model, click listener, visibility flag and
 * end description, and pushes them into the views and the included title binding. Two click
 * callbacks with ids 1 and 2 are attached once and route taps to whichever add-custom-rule or
 * repeat-rule listener is stored at tap time.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaskSetRepeatBindingImpl extends ActivityTaskSetRepeatBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indexes 0 to 6 are the tagged views below, and index 7 is the
        // included title layout, which setIncludes places under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {7},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // No view is looked up by id alone; every bound view is reached through its tag.
        sViewsWithIds = null;
    }
    /**
     * One bit per input, as listed in the flag mapping at the end; bit 7 (0x80) is set only by
     * invalidateAll and selects every view update.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * These wrappers stay fixed for the life of the binding; mCallback48 reports source id 1 and
     * mCallback49 reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityTaskSetRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskSetRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for vm.isWithoutRepeatShow and slot 1 for
        // vm.repeatEndDesc, matching the ids given to updateRegistration and handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        // All bits are set here, but invalidateAll below replaces the mask with 0x80, which still
        // selects every branch of executeBindings.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[7];
        // Ties the included title binding to this one, so it rebinds together with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback49 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        this.mCallback48 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; no view shows model data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: other pending bits are dropped, because 0x80
                // alone makes executeBindings refresh every view.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        // An id this layout does not declare returns false, so the caller can tell whether the
        // variable was accepted; a known id given a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setOnAddCustomRuleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskSetRepeatViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (66 == variableId) {
            setOnRepeatRuleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAddCustomRuleClickListener(@Nullable android.view.View.OnClickListener OnAddCustomRuleClickListener) {
        // This only sets bit 0x4, and no branch in executeBindings tests it: the click callback
        // reads mOnAddCustomRuleClickListener at tap time, so a new listener takes effect without
        // a rebind.
        this.mOnAddCustomRuleClickListener = OnAddCustomRuleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that bindable id 48 changed, the same id setVariable
        // maps to this setter.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSetRepeatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 selects every vm-dependent branch, because masks 0x88, 0x89 and 0x8a all
            // contain it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnRepeatRuleClickListener(@Nullable android.view.View.OnClickListener OnRepeatRuleClickListener) {
        this.mOnRepeatRuleClickListener = OnRepeatRuleClickListener;
        synchronized(this) {
            // Like bit 0x4, bit 0x20 is tested nowhere in executeBindings; clicks read the field
            // directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            // Mask 0xc0 (0x80 | 0x40) gates the layout-manager update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsWithoutRepeatShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRepeatEndDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsWithoutRepeatShow(androidx.databinding.ObservableBoolean VmIsWithoutRepeatShow, int fieldId) {
        // Only a whole-value change reported as BR._all sets bit 0x1; any other field id is
        // ignored.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatEndDesc(androidx.databinding.ObservableField<java.lang.String> VmRepeatEndDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a setter that runs while
            // the views are updated leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onAddCustomRuleClickListener = mOnAddCustomRuleClickListener;
        int vmIsWithoutRepeatShowVmViewVISIBLEVmViewGONE = 0;
        com.prinotra.ui.binding.IAlphaTitleVM vmTitleVM = null;
        java.lang.String vmRepeatEndDescGet = null;
        com.prinotra.alpha.module.task.viewmodel.TaskSetRepeatViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRepeatEndDesc = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onRepeatRuleClickListener = mOnRepeatRuleClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsWithoutRepeatShowGet = false;
        androidx.databinding.ObservableBoolean vmIsWithoutRepeatShow = null;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        android.view.View.OnClickListener vmOnWithoutRepeatClickListener = null;

        // 0x8b = 0x80 | 0x8 | 0x2 | 0x1, so view-model values are read only on a full pass, a new
        // vm, or a change to either observed field. Example: a change to repeatEndDesc alone gives
        // 0x2, so only the 0x8a branch runs, and the title and visibility are left untouched.
        if ((dirtyFlags & 0x8bL) != 0) {

            // The title model and the row listener depend only on vm (0x8) or a full pass (0x80);
            // with vm null both stay null, which clears the title vm and the listener.
            if ((dirtyFlags & 0x88L) != 0) {
                if (vm != null) {
                    // read vm.onWithoutRepeatClickListener
                    vmOnWithoutRepeatClickListener = vm.onWithoutRepeatClickListener;
                    // read vm.titleVM
                    vmTitleVM = vm.getTitleVM();
                }
            }

            if ((dirtyFlags & 0x89L) != 0) {
                if (vm != null) {
                    // read vm.isWithoutRepeatShow
                    vmIsWithoutRepeatShow = vm.isWithoutRepeatShow;
                }
                // Re-points slot 0 at the current observable, even when it is null, so a replaced
                // vm stops triggering rebinds through its old field.
                updateRegistration(0, vmIsWithoutRepeatShow);

                // safeUnbox turns a missing vm or field into false, so in that case the image is
                // set to GONE.
                androidxDatabindingViewDataBindingSafeUnboxVmIsWithoutRepeatShowGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsWithoutRepeatShow != null ? vmIsWithoutRepeatShow.get() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsWithoutRepeatShowGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                vmIsWithoutRepeatShowVmViewVISIBLEVmViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsWithoutRepeatShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x8aL) != 0) {
                if (vm != null) {
                    // read vm.repeatEndDesc
                    vmRepeatEndDesc = vm.repeatEndDesc;
                }
                // Slot 1 is re-registered the same way; a null field leaves vmRepeatEndDescGet
                // null, so the text is set to null.
                updateRegistration(1, vmRepeatEndDesc);

                if (vmRepeatEndDesc != null) {
                    // read vm.repeatEndDesc.get()
                    vmRepeatEndDescGet = vmRepeatEndDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView0.setVm(vmTitleVM);
            // mboundView1 gets the view model's own listener directly, unlike views 4 and 5, which
            // go through the callback wrappers.
            this.mboundView1.setOnClickListener(vmOnWithoutRepeatClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView2.setVisibility(vmIsWithoutRepeatShowVmViewVISIBLEVmViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setLayoutManager(layoutManager);
        }
        // The wrappers never change, so they are attached only on a full pass (0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmRepeatEndDescGet);
        }
        // Runs the included title binding's pending updates after its vm was set above, so the new
        // title appears in this same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onAddCustomRuleClickListener
        android.view.View.OnClickListener onAddCustomRuleClickListener = mOnAddCustomRuleClickListener;
        // onRepeatRuleClickListener != null
        boolean onRepeatRuleClickListenerJavaLangObjectNull = false;
        // onAddCustomRuleClickListener != null
        boolean onAddCustomRuleClickListenerJavaLangObjectNull = false;
        // onRepeatRuleClickListener
        android.view.View.OnClickListener onRepeatRuleClickListener = mOnRepeatRuleClickListener;



        // Source id 1 comes from mCallback48 on mboundView4 and calls the add-custom-rule
        // listener; id 2 comes from mCallback49 on mboundView5 and calls the repeat-rule listener.
        // A null listener makes the tap do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onAddCustomRuleClickListener
                onAddCustomRuleClickListener = mOnAddCustomRuleClickListener;
                // onAddCustomRuleClickListener != null
                onAddCustomRuleClickListenerJavaLangObjectNull = (onAddCustomRuleClickListener) != (null);


                if (onAddCustomRuleClickListenerJavaLangObjectNull) {



                    onAddCustomRuleClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onRepeatRuleClickListener
                onRepeatRuleClickListener = mOnRepeatRuleClickListener;
                // onRepeatRuleClickListener != null
                onRepeatRuleClickListenerJavaLangObjectNull = (onRepeatRuleClickListener) != (null);


                if (onRepeatRuleClickListenerJavaLangObjectNull) {



                    onRepeatRuleClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isWithoutRepeatShow
        flag 1 (0x2L): vm.repeatEndDesc
        flag 2 (0x4L): onAddCustomRuleClickListener
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): onRepeatRuleClickListener
        flag 6 (0x40L): layoutManager
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.isWithoutRepeatShow
        flag 9 (0x200L): vm.isWithoutRepeatShow
    flag mapping end*/
}
