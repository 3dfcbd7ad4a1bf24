/*
 * Binds a LinearLayout root whose only bound content is an included refresh recyclerview layout,
 * passing the AlphaRefreshStateRecyclerviewVM held by NaviContentViewModel down to that included
 * binding. It observes no fields itself, so its flags change only through setVm or invalidateAll.
 * Each pass hands the nested model to the child and then runs the child's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public class FragmentTabMainContentBindingImpl extends FragmentTabMainContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    static {
        // The size 2 matches the two slots given to mapBindings. setIncludes(0, ...) says the view
        // in slot 0, the root, contains the template layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"template_bind_refresh_reyclerview"}, new int[]{1}, new int[]{R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null; // id值映射
    }

    @NonNull
    private final TemplateBindRefreshReyclerviewBinding mboundView0;

    public FragmentTabMainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTabMainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The child binding sits in slot 1 and the root LinearLayout in slot 0;
        // setContainedBinding ties the child to this parent.
        mboundView0 = (TemplateBindRefreshReyclerviewBinding) bindings[1];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the child's views as well as
        // passing its model again.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has some, even if this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((NaviContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NaviContentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base constructor was given 0 observable slots and none are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;

        // 0x3 is the vm bit or the invalidate bit. With a null vm the child receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.alphaRefreshStateRecyclerviewVM
                vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        // Runs even when no flag is set here, so changes pending inside the child are applied in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
