/*
 * Concrete binding for the video card: it maps the root CardView and three views found by id into
 * the base class, and it stores the vm and pagerAdapter variables. Neither setter marks a dirty
 * bit or requests a rebind, and executeBindings only resets mDirtyFlags, so this class pushes
 * neither variable into any view. Both stay readable through getVm and getPagerAdapter.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class AdapterItemTabMainContentVideoBindingImpl extends AdapterItemTabMainContentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 are looked up by id, and slot 0 holds the root, so mapBindings is asked for 4
        // entries.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.video_viewPager, 2);
        sViewsWithIds.put(R.id.video_text, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterItemTabMainContentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemTabMainContentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets; executeBindings resets it to 0 without
                // reading it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 124 selects vm and id 84 selects pagerAdapter; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemVideoViewModel) variable);
        }
        else if (84 == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemVideoViewModel Vm) {
        // Only stores the value; no dirty bit, notifyPropertyChanged call or rebind follows.
        this.mVm = Vm;
    }
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
