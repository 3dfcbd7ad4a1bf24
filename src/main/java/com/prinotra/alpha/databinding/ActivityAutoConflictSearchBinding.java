/*
 * Exposes the views of the activity_auto_conflict_search layout as typed, non-null fields, so
 * callers reach them without looking them up by id. Callers get an instance from one of the static
 * inflate overloads or from bind(View). Each of these passes this layout's resource id and the
 * default binding component to the ViewDataBinding machinery. That machinery builds the concrete
 * subclass, which hands the views it found to the protected constructor. No bindable variables are
 * declared, so the binding only carries view references.
 */
package com.prinotra.alpha.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
/**
 * Binding for activity_auto_conflict_search.
 */
public abstract class ActivityAutoConflictSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView autoConflictDimensionTv;
    @NonNull
    public final android.widget.TextView autoConflictTimeTv;
    @NonNull
    public final com.coorchice.library.SuperTextView autoConflictResultStv;
    @NonNull
    public final com.prinotra.ui.view.tab.AlphaTabLayout autoConflictTablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager autoConflictVp;
    @NonNull
    public final android.widget.LinearLayout bottomLl;
    @NonNull
    public final com.coorchice.library.SuperTextView createConflictStv;

    /**
     * Receives the views already located in the inflated tree and stores each one once. Because
     * the fields are final, they point at these views for the binding's whole lifetime.
     * _localFieldCount is passed up as the number of observable slots the superclass must track.
     */
    protected ActivityAutoConflictSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoConflictDimensionTv, android.widget.TextView autoConflictTimeTv, com.coorchice.library.SuperTextView autoConflictResultStv, com.prinotra.ui.view.tab.AlphaTabLayout autoConflictTablayout, androidx.viewpager.widget.ViewPager autoConflictVp, android.widget.LinearLayout bottomLl, com.coorchice.library.SuperTextView createConflictStv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoConflictDimensionTv = autoConflictDimensionTv;
        this.autoConflictTimeTv = autoConflictTimeTv;
        this.autoConflictResultStv = autoConflictResultStv;
        this.autoConflictTablayout = autoConflictTablayout;
        this.autoConflictVp = autoConflictVp;
        this.bottomLl = bottomLl;
        this.createConflictStv = createConflictStv;
    }

    @NonNull
    public static ActivityAutoConflictSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so callers that never register a custom
        // component can use this overload. root and attachToRoot follow the usual LayoutInflater
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoConflictSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_auto_conflict_search and returns its binding.
        // The id must name the same layout that the view fields were collected from.
        return ViewDataBinding.<ActivityAutoConflictSearchBinding>inflateInternal(inflater, R.layout.activity_auto_conflict_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAutoConflictSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is left detached and its
        // layout params are not resolved against any parent. The caller must place the root view
        // itself, for example with setContentView.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAutoConflictSearchBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_auto_conflict_search layout, because
        // the result is cast to this type.
        return (ActivityAutoConflictSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auto_conflict_search);
    }
}
