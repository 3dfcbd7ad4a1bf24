/*
 * Declares the typed view handle for the all-search detail layout. Four views with ids are exposed
 * as final fields: a tab layout, a ViewPager, and the cancel and go-search buttons. No binding
 * variables are declared, so there are no getters or setters. Every static factory ends in the
 * ViewDataBinding inflate or bind helper with the activity_all_search_detail layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityAllSearchDetailBinding extends ViewDataBinding {
    @NonNull
    public final AlphaTabLayout aasdTablayout;
    @NonNull
    public final ViewPager aasdVp;
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final SuperTextView goSearchStv;

    /**
     * The subclass supplies the views already cast; the fields are final and fixed after
     * construction.
     */
    protected ActivityAllSearchDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AlphaTabLayout aasdTablayout, ViewPager aasdVp, TextView cancelSearch,
        SuperTextView goSearchStv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aasdTablayout = aasdTablayout;
        this.aasdVp = aasdVp;
        this.cancelSearch = cancelSearch;
        this.goSearchStv = goSearchStv;
    }

    /**
     * The root only supplies layout parameters unless attachToRoot is true, in which case the tree
     * is added to it.
     */
    @NonNull
    public static ActivityAllSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAllSearchDetailBinding)inflateInternal(inflater, R.layout.activity_all_search_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityAllSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAllSearchDetailBinding)inflateInternal(inflater, R.layout.activity_all_search_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_all_search_detail; the cast assumes that layout.
     */
    @NonNull
    public static ActivityAllSearchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllSearchDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAllSearchDetailBinding)bind(bindingComponent, view, R.layout.activity_all_search_detail);
    }
}
