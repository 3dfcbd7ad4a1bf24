/*
 * Builds the title-with-refresh-list binding from two included layouts, a title binding and a
 * refresh RecyclerView binding, placed under a root LinearLayout. Its only input is the provider
 * vm. When vm changes, executeBindings asks it for the title view model and the refresh-list view
 * model and hands each one to the matching child binding, then runs the children's bindings in the
 * same pass. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to
 * both children, so they stay in step with the parent.
 */
package com.prinotra.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.ui.BR;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleAndRefreshStateRecyclerviewVMProvider;

public class TemplateBindRefreshRecyclerviewWithTitleBindingImpl extends TemplateBindRefreshRecyclerviewWithTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, and its includes fill index 1 (the
        // title layout) and index 2 (the refresh list layout).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title", "template_bind_refresh_reyclerview"},
            new int[] {1, 2},
            new int[] {com.prinotra.ui.R.layout.template_bind_layout_title,
                com.prinotra.ui.R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    /**
     * mboundView01 is the root LinearLayout at index 0, while mboundView0 holds the title binding
     * from index 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView02;

    public TemplateBindRefreshRecyclerviewWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateBindRefreshRecyclerviewWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields this binding observes nothing itself, so onFieldChange has no
        // slot to report and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[1];
        // setContainedBinding links each child to this parent, so a rebind the child requests goes
        // through the parent's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. It lies inside mask 0x3, so the next pass
                // re-reads both child view models.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, because their own flags decide what they re-apply when
        // they are executed below.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the parent.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AlphaTitleAndRefreshStateRecyclerviewVMProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AlphaTitleAndRefreshStateRecyclerviewVMProvider Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm(p) sets 0x1, and 0x1 & 0x3 is nonzero, so the next pass passes
            // p.getAlphaTitleVM() and p.getAlphaRefreshStateRecyclerviewVM() to the children.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layouts observe with the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleAndRefreshStateRecyclerviewVMProvider vm = mVm;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;

        // A null provider leaves both child view models null, and the children then receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.getAlphaTitleVM()
                    vmAlphaTitleVM = vm != null ? vm.getAlphaTitleVM() : null;
                    // read vm.getAlphaRefreshStateRecyclerviewVM()
                    vmAlphaRefreshStateRecyclerviewVM = vm != null ? vm.getAlphaRefreshStateRecyclerviewVM() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vmAlphaTitleVM);
            this.mboundView02.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        // Runs the children's bindings now, after their view models have been set, even when this
        // pass had no flags of its own.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
