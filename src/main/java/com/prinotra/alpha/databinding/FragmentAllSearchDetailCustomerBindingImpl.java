/*
 * Binds the customer search layout, in which no view takes values from the model, so most of its
 * work is keeping the included template in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on sdCustomerInclude. setVm only stores the
 * model so that getVm can return it. Change notices from the include arrive through onFieldChange
 * and set bit 0x1.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAllSearchDetailCustomerBindingImpl extends FragmentAllSearchDetailCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root at 0, the include at 1 and views found by id at 2 to 6.
        // The include is registered under slot 0 because the root holds it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview1"},
            new int[] {1},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview1});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no bindings and are located only by id.
        sViewsWithIds.put(com.prinotra.alpha.R.id.all_search_customer_filter_rl, 2);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_customer_rg, 3);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_customer_rb1, 4);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_customer_rb2, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_customer_rb3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllSearchDetailCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllSearchDetailCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, for the include, and it is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding) bindings[1]
            , (com.prinotra.alpha.view.ToggleRadioButton) bindings[4]
            , (com.prinotra.alpha.view.ToggleRadioButton) bindings[5]
            , (com.prinotra.alpha.view.ToggleRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.sdCustomerInclude);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first pass, which executes the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidate also invalidates the template, so both are rebound together.
        sdCustomerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (sdCustomerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is taken, and its value is cast to the customer model. Any other id
        // returns false and changes nothing.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailCustomerViewModel Vm) {
        // This only assigns the field: the call sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        sdCustomerInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSdCustomerInclude((com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSdCustomerInclude(com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding SdCustomerInclude, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the library request a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state here, and the pass then only runs the
            // include's bindings, because no view in this layout reads the model.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sdCustomerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdCustomerInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
