/*
 * Binds the my-cases screen, a LinearLayout that includes a title layout and a refresh-list
 * layout, to a MyCaseVM and a title view model. Setting either variable marks a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears the bits under the lock and hands
 * a model only to the include whose bit is set, then runs both includes. The bits are 0x1 for vm,
 * 0x2 for titleVm and 0x4 for a full invalidation.
 */
package com.prinotra.alpha.cases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.R;
import com.prinotra.alpha.cases.BR;
public class ActivityMyCasesBindingImpl extends ActivityMyCasesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the title include at 1 and the refresh-list include
        // at 2, both includes sitting inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title", "template_bind_refresh_reyclerview"}, new int[] {1, 2}, new int[] {R.layout.template_bind_layout_title, R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView01;

    public ActivityMyCasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-element array in the slot order set in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyCasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[1];
        // Registering the includes as contained bindings lets invalidation, pending checks and the
        // lifecycle owner reach them.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.icView);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so after a full invalidation both
                // includes get their models on the next pass.
                mDirtyFlags = 0x4L;
        }
        this.mboundView01.invalidateAll();
        this.icView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        if (this.icView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was not applied.
        if (BR.vm == variableId) {
            setVm((com.prinotra.cases.vm.MyCaseVM) variable);
        }
        else if (BR.titleVm == variableId) {
            setTitleVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.cases.vm.MyCaseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm sets 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the
            // refresh list gets a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setTitleVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.icView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and field changes
        // never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means a setter running during the pass marks a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prinotra.cases.vm.MyCaseVM vm = mVm;
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setVm(titleVm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null vm gives the refresh list a null model.
            this.icView.setVm(vm != null ? vm.getAlphaRefreshStateVM() : null);
        }
        // Both includes run their own pending bindings even when no bit here was set.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.icView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
