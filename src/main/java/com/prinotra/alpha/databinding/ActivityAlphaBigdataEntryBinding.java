/*
 * Declares the typed view handle for the big-data entry layout. Five views with ids are exposed as
 * final fields: a no-login FrameLayout, login and trial LinearLayouts, a tab layout and a
 * ViewPager. One bindable variable, an AlphaBigdataEntryVM, is kept in mVm. The getter reads mVm
 * directly, while the abstract setter leaves it to a subclass to store the value and schedule a
 * rebind. Static inflate and bind methods resolve to the ViewDataBinding helpers with the
 * activity_alpha_bigdata_entry layout id.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataEntryVM;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityAlphaBigdataEntryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNoLogin;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llTrial;
    @NonNull
    public final AlphaTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected AlphaBigdataEntryVM mVm;

    /**
     * The subclass passes in the views it located; _localFieldCount is the number of observable
     * slots it registers and goes straight to ViewDataBinding.
     */
    protected ActivityAlphaBigdataEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flNoLogin, LinearLayout llLogin, LinearLayout llTrial, AlphaTabLayout tabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNoLogin = flNoLogin;
        this.llLogin = llLogin;
        this.llTrial = llTrial;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * A new model reaches the views only after a subclass applies it; the getter returns whatever
     * was last stored, including null.
     */
    public abstract void setVm(@Nullable AlphaBigdataEntryVM vm);

    @Nullable
    public AlphaBigdataEntryVM getVm() {
        return mVm;
    }

    /**
     * Uses the default component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityAlphaBigdataEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlphaBigdataEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAlphaBigdataEntryBinding)inflateInternal(inflater, R.layout.activity_alpha_bigdata_entry, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityAlphaBigdataEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlphaBigdataEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAlphaBigdataEntryBinding)inflateInternal(inflater, R.layout.activity_alpha_bigdata_entry, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_alpha_bigdata_entry; the cast assumes that
     * layout.
     */
    @NonNull
    public static ActivityAlphaBigdataEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlphaBigdataEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAlphaBigdataEntryBinding)bind(bindingComponent, view, R.layout.activity_alpha_bigdata_entry);
    }
}
