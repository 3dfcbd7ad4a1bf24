/*
 * Binds an ApproveTabVM and a PagerAdapter onto the layout. The vm's isSelectable flag hides the
 * title app bar when it is true and shows it when it is false, and the adapter is handed to the
 * view pager through PrinoTraBindingConfig.setAdapter. Each setter, and every change in the single
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes those
 * bits and touches only the views whose masks match.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.R;

public class OldActivityExamineAndApproveBindingImpl extends OldActivityExamineAndApproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // These views get fields but no expressions. titleBack and titleAction use ids from
        // com.prinotra.ui.R, while tabLayout uses the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBack, 3);
        sViewsWithIds.put(com.prinotra.alpha.R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.titleAction, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OldActivityExamineAndApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the app bar at 1, the pager at 2 from binding tags, and slots
        // 3 to 5 are found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OldActivityExamineAndApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, vm.isSelectable in slot 0; the views are passed up already
        // cast into the base class's fields.
        super(bindingComponent, root, 1
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.prinotra.alpha.view.NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located through binding tags have their tags cleared; the views in slots 3 to
        // 5 are left as they are.
        this.titleAppBarLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xb and 0xc, so a full invalidation refreshes both the
                // app bar visibility and the pager adapter.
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
        boolean variableSet = true;
        // Id 124 sets vm and id 84 sets pagerAdapter; any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveTabVM) variable);
        }
        else if (84 == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveTabVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies only in mask 0xb, so a new vm updates the app bar visibility but leaves the
            // pager adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            // 0x4 lies only in mask 0xc, so a new adapter reaches the pager without re-reading vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.isSelectable observable registered in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelectable(androidx.databinding.ObservableBoolean VmIsSelectable, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks bit 0x1; other ids return
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so changes made during the pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTitleAppBarLayoutAndroidVisibility = 0;
        boolean vmIsSelectable = false;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveTabVM vm = mVm;
        androidx.databinding.ObservableBoolean vmIsSelectable1 = null;
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    // read vm.isSelectable
                    vmIsSelectable1 = null;
                if (vm != null) {
                    // read vm.isSelectable
                    vmIsSelectable1 = vm.isSelectable;
                }
                // Moves the slot 0 listener onto the isSelectable field of the current vm, so that
                // later set() calls reach onChangeVmIsSelectable.
                updateRegistration(0, vmIsSelectable1);


                if (vmIsSelectable1 != null) {
                    // read vm.isSelectable.get()
                    vmIsSelectable = vmIsSelectable1.get();
                }
                // The 0x20 and 0x10 bits record, in the local copy only, which branch of the
                // visibility conditional was taken.
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmIsSelectable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isSelectable ? View.GONE : View.VISIBLE
                    vmTitleAppBarLayoutAndroidVisibility = ((vmIsSelectable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: isSelectable true gives View.GONE; with a null vm or a null field,
        // vmIsSelectable stays false and the app bar is VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.titleAppBarLayout.setVisibility(vmTitleAppBarLayoutAndroidVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the adapter changes or on full invalidation, and the adapter is
            // passed on even when it is null.
            com.prinotra.architecture.binding.PrinoTraBindingConfig.setAdapter(this.viewPager, pagerAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isSelectable
        flag 1 (0x2L): vm
        flag 2 (0x4L): pagerAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isSelectable ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.isSelectable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
