/*
 * Binds the big-data entry screen's layout to its view model. The public constructor maps the
 * inflated view tree into a seven-slot array and hands the fixed views to the base class. It also
 * keeps the included title layout's binding as a child, then marks everything dirty. Setting the
 * view model sets a dirty bit and asks for a rebind. Later, executeBindings clears the bits under
 * the lock, passes the view model's title view model to the child binding, and then runs the
 * child's pending work. Invalidation, the lifecycle owner and pending-binding checks are also
 * passed on to the child.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAlphaBigdataEntryBindingImpl extends ActivityAlphaBigdataEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: index 0 is the root layout, 1 is the included title binding, and 2 to 6 are
        // the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title"}, new int[] {1}, new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.fl_no_login, 2);
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_login, 3);
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_trial, 4);
        sViewsWithIds.put(com.prinotra.alpha.R.id.tabLayout, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAlphaBigdataEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array that the private constructor reads
        // by index, so those indexes must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlphaBigdataEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observable local fields: this layout listens to no
        // observable, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[1];
        // Registers the title binding as a child so that it is rebound along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used while mapping, leaving the root view's tag empty.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already set are replaced by 0x2, and
                // the 0x3 mask in executeBindings still catches it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding's own bits are set or if the title child
            // has work queued.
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
        boolean variableSet = true;
        // 124 is the id of the "vm" variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataEntryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataEntryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and ORing keeps a pending full refresh (0x2) in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataEntryVM vm = mVm;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;

        // 0x3 is the view model bit 0x1 plus the refresh bit 0x2, and either one rereads the title
        // view model. With a null vm, the child receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = vm.getAlphaTitleVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vmAlphaTitleVM);
        }
        // Runs the child's pending bindings now, so the title updates in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
