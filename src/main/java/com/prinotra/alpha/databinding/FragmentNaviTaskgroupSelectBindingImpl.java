/*
 * Binds a NaviTaskGroupSelectViewModel to the task-group selection layout and parents a
 * template_bind_refresh_reyclerview binding that sits inside the soft-keyboard layout. A new vm or
 * a full invalidation sets a dirty bit, and executeBindings then passes the model's recyclerviewVM
 * to that child before running the child's own pass. The search input and keyboard layout reach
 * the base class as plain view references and get no bound values here.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
public class FragmentNaviTaskgroupSelectBindingImpl extends FragmentNaviTaskgroupSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the views found by id, and the include
        // lives inside slot 2, so its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[] {"template_bind_refresh_reyclerview"}, new int[] {3}, new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInputLayout, 1);
        sViewsWithIds.put(R.id.soft_keyboard_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView23;

    public FragmentNaviTaskgroupSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNaviTaskgroupSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to their view types for the base class fields. A layout whose ids
        // point at other view types would fail here with a cast error.
        super(bindingComponent, root, 0
            , (com.prinotra.alpha.view.SearchInputLayout) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView23 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[3];
        // Once contained, the child is driven by this binding's passes through executeBindingsOn.
        setContainedBinding(this.mboundView23);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, the full-refresh bit, falls within mask 0x3. The child is invalidated on
                // the next line so that both bindings rebind every value.
                mDirtyFlags = 0x2L;
        }
        this.mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts as pending for this binding too.
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, setVm(vm) with flags at 0 leaves 0x1. Since 0x1 & 0x3 = 1, the next
            // pass gives the child vm.recyclerviewVM, or null if vm is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView23.setVm(vm != null ? vm.recyclerviewVM : null);
        }
        // This call is not guarded by the dirty check. The child runs its own pending work on
        // every pass, after it has received the latest model.
        executeBindingsOn(this.mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
