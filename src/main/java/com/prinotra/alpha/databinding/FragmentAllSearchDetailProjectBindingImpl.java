/*
 * Binds the three radio button texts to vm's rb1Text, rb2Text and rb3Text ObservableFields and
 * keeps the included template's bindings running. Each text has its own flag (0x2, 0x1, 0x8), set
 * when its field changes. vm (0x10) and invalidation (0x20) are part of every text mask, so either
 * one refreshes all three. executeBindings re-reads only the texts whose mask matches, moves each
 * observer slot to the current field with updateRegistration, and writes the text to the matching
 * button. All later reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllSearchDetailProjectBindingImpl extends FragmentAllSearchDetailProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 to 3 are the radio buttons, 4 is the include,
        // and 5 to 7 are the filter row, the RadioGroup and the filter image found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview1"},
            new int[] {4},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.all_search_project_filter_rl, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_rg, 6);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_filter_img, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllSearchDetailProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllSearchDetailProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0, 1 and 3 observe rb2Text, rb1Text and rb3Text, and field 2 observes the
        // include.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sdProjectInclude);
        this.sdProjectRb1.setTag(null);
        this.sdProjectRb2.setTag(null);
        this.sdProjectRb3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each text mask (0x31, 0x32, 0x38), so the first pass, which starts
                // from this value, reads all three texts.
                mDirtyFlags = 0x20L;
        }
        sdProjectInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, even when this binding's flags
        // are 0.
        if (sdProjectInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id of vm
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailProjectViewModel) variable);
        }
        else {
            // An unknown variable id is reported with false instead of being ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailProjectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all three masks, so a new vm re-reads and re-registers all three texts on
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        sdProjectInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler, and the flag that handler sets decides which
        // button is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRb2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRb1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSdProjectInclude((com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding) object, fieldId);
            case 3 :
                return onChangeVmRb3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRb2Text(androidx.databinding.ObservableField<java.lang.String> VmRb2Text, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the flag; other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRb1Text(androidx.databinding.ObservableField<java.lang.String> VmRb1Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSdProjectInclude(com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding SdProjectInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 lies outside 0x3b, so a change from the include updates no text here
                        // and is picked up when executeBindingsOn runs the include.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRb3Text(androidx.databinding.ObservableField<java.lang.String> VmRb3Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRb2TextGet = null;
        java.lang.String vmRb1TextGet = null;
        java.lang.String vmRb3TextGet = null;
        com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailProjectViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRb2Text = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb1Text = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb3Text = null;

        // 0x3b is the union of 0x31 (rb2Text, vm, invalidate), 0x32 (rb1Text, vm, invalidate) and
        // 0x38 (rb3Text, vm, invalidate).
        if ((dirtyFlags & 0x3bL) != 0) {


            // For example, if only rb1Text changes, the flags are 0x2. 0x2 & 0x31 is 0, so rb2Text
            // is skipped, while 0x2 & 0x32 is nonzero, so only rb1Text is re-read and only
            // sdProjectRb1 is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.rb2Text
                        vmRb2Text = vm.getRb2Text();
                    }
                    // updateRegistration moves slot 0 to the current field; when vm is null it
                    // passes null and the slot stops observing.
                    updateRegistration(0, vmRb2Text);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.rb1Text
                        vmRb1Text = vm.getRb1Text();
                    }
                    updateRegistration(1, vmRb1Text);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.rb3Text
                        vmRb3Text = vm.getRb3Text();
                    }
                    updateRegistration(3, vmRb3Text);
            }

            if ((dirtyFlags & 0x31L) != 0) {
                    // A null vm or a null field leaves the text null, and the button is then given
                    // null text.
                    if (vmRb2Text != null) {
                        // read vm.rb2Text.get()
                        vmRb2TextGet = vmRb2Text.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vmRb1Text != null) {
                        // read vm.rb1Text.get()
                        vmRb1TextGet = vmRb1Text.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vmRb3Text != null) {
                        // read vm.rb3Text.get()
                        vmRb3TextGet = vmRb3Text.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Only buttons whose mask matched get setText, so unchanged buttons are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdProjectRb1, vmRb1TextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdProjectRb2, vmRb2TextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdProjectRb3, vmRb3TextGet);
        }
        // Runs the include's own pending bindings in the same pass.
        executeBindingsOn(sdProjectInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rb2Text
        flag 1 (0x2L): vm.rb1Text
        flag 2 (0x4L): sdProjectInclude
        flag 3 (0x8L): vm.rb3Text
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
