/*
 * Implements the project-selection binding. mapBindings fills a four-slot array from the static
 * tables: slot 1 is the soft-keyboard layout, slot 2 the included refresh-recyclerview binding,
 * and slot 3 the view matched by R.id.search_input_layout. mDirtyFlags uses 0x1 for a new view
 * model and 0x2 for a full refresh. Setters and invalidateAll mark bits and request a rebind.
 * executeBindings then clears the bits, passes recyclerviewVM down to the included binding, and
 * runs that child's bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class FragmentNaviProjectSelectBindingImpl extends FragmentNaviProjectSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized 4 for root, the view at index 1, the include at index 2 and the
        // id-matched view at index 3. The include is nested in the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {2},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_input_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView1;

    public FragmentNaviProjectSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNaviProjectSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields and onFieldChange returning false, changes inside the view model are
        // not observed. Only calling setVm again or invalidateAll rebinds.
        super(bindingComponent, root, 0
            , (com.prinotra.alpha.view.SearchInputLayout) bindings[3]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[2];
        // Makes the included binding a child of this one, so its rebind scheduling follows this
        // binding.
        setContainedBinding(this.mboundView1);
        this.softKeyboardLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass hands recyclerviewVM, or
        // null without a view model, to the child because 0x2 & 0x3 is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well lets a full refresh reach the included layout's own
        // expressions.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the included binding also count as pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 124 is the only one handled; other ids return false. A value that is not a
        // NaviProjectSelectViewModel throws ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps a pending 0x2 refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setter called during this
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectViewModel vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRecyclerviewVM = null;

        // 0x3 tests the view-model bit and the refresh bit together. For example, flags 0x1 after
        // setVm(v) pass the test and the child receives v.recyclerviewVM, or null if v is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.recyclerviewVM
                    vmRecyclerviewVM = vm.recyclerviewVM;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVm(vmRecyclerviewVM);
        }
        // Runs the child only after its setVm, so it binds with the fresh value.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
