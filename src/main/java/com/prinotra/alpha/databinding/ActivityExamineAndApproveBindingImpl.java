/*
 * Concrete binding for activity_examine_and_approve. It drives the app bar's visibility from
 * ApproveTabVM.isSelectable and installs the pager adapter on viewPager. Four dirty bits record
 * what changed: bit 0 for isSelectable, bit 1 for the model, bit 2 for the adapter and bit 3 for a
 * full invalidate. The setters mark their bit and schedule a rebind. executeBindings reads the
 * bits once and applies only the effects whose mask overlaps them, so toggling isSelectable later
 * updates the app bar without touching the adapter.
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
public class ActivityExamineAndApproveBindingImpl extends ActivityExamineAndApproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id. Slots 1 and 6 are left for the app bar and the pager,
        // which are collected as tagged bound views, giving 7 slots including the root.
        sViewsWithIds.put(R.id.titleBack, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.titleAction, 4);
        sViewsWithIds.put(R.id.title_create_approve, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExamineAndApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExamineAndApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 is for isSelectable, the single observed value.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.prinotra.alpha.view.NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views are binding targets, so their marker tags are cleared once they have been
        // collected.
        this.titleAppBarLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks, 0xb and 0xc, so invalidating reapplies both the
                // visibility and the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and leaves both inputs unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM) variable);
        }
        else if (BR.pagerAdapter == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 falls only in 0xb, so a new model refreshes the visibility but does not
            // reinstall the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            // Bit 2 falls only in 0xc, so swapping the adapter leaves the visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. isSelectable.set(...) notifies with BR._all, which sets 0x1 and
        // triggers a rebind.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM vm = mVm;
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;
        androidx.databinding.ObservableBoolean vmIsSelectable = vm != null ? vm.isSelectable : null;
        // 0xb is bits 0, 1 and 3. For example, flags of 0x1 from an isSelectable change pass this
        // test, while 0x4 from a new adapter does not.
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(0, vmIsSelectable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The argument is false only when the model and its flag both exist and the flag is
            // true; a null model yields true.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.titleAppBarLayout, !(vmIsSelectable != null && vmIsSelectable.get()));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is bits 2 and 3, so the adapter is set on the first pass and again whenever
            // setPagerAdapter runs.
            com.prinotra.architecture.binding.PrinoTraBindingConfig.setAdapter(this.viewPager, pagerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
