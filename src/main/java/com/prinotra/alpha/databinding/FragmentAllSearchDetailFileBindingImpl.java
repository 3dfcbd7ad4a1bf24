/*
 * Keeps the included template's vm in step with this screen's model. setVm sets flag 0x2,
 * invalidateAll sets 0x4, and a change reported by the include sets 0x1. Each of these then leads
 * to executeBindings, which passes vm.getRefreshStateRecyclerviewVM() to the include only when 0x2
 * or 0x4 is set, and then runs the include's own pending bindings. Outside construction, every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllSearchDetailFileBindingImpl extends FragmentAllSearchDetailFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root layout, 1 is the include placed under the root, and
        // 2 is the RecyclerView found through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {1},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_file_label_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllSearchDetailFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAllSearchDetailFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // include.
        super(bindingComponent, root, 1
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sdFileInclude);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass still meets the 0x6 test
        // and pushes the model, still null here, into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes its bindings rerun when executeBindingsOn reaches
        // it.
        sdFileInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here, even when this binding's own
        // flags are 0.
        if (sdFileInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id of vm
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailFileViewModel) variable);
        }
        else {
            // An unknown id returns false, so a caller that sets variables by id can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailFileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the vm property are told first, and the views change later, when
        // executeBindings runs.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the include observe with the same lifecycle as this binding.
        sdFileInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSdFileInclude((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSdFileInclude(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding SdFileInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1; any other id returns false and leaves the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM androidxDatabindingViewDataBindingSafeUnboxVmRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailFileViewModel vm = mVm;

        // 0x6 is vm (0x2) or invalidation (0x4). A change from the include alone (0x1) skips both
        // blocks and is handled by executeBindingsOn, and a null vm hands null to the include.
        if ((dirtyFlags & 0x6L) != 0) {
            // read vm.getRefreshStateRecyclerviewVM()
            androidxDatabindingViewDataBindingSafeUnboxVmRefreshStateRecyclerviewVM = ((vm != null) ? vm.getRefreshStateRecyclerviewVM() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            sdFileInclude.setVm(androidxDatabindingViewDataBindingSafeUnboxVmRefreshStateRecyclerviewVM);
        }
        executeBindingsOn(sdFileInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdFileInclude
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
