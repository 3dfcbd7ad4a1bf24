/*
 * Abstract binding type for activity_new_conflict_main. It exposes four views found by id as final
 * fields set in the constructor: a LinearLayout, a back ImageView, a tab layout and a ViewPager.
 * Its static methods inflate the layout or bind an existing view. Every overload resolves to the
 * default DataBindingComponent except the deprecated one, which takes a component explicitly.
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
 * Binding for activity_new_conflict_main.
 */
public abstract class ActivityNewConflictMainBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's bindings array, like the three fields below.
     */
    @NonNull
    public final android.widget.LinearLayout linear1;
    @NonNull
    public final android.widget.ImageView titleBack;
    @NonNull
    public final com.prinotra.ui.view.tab.AlphaTabLayout conflictTablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager conflictVp;

    /**
     * The subclass passes the views it found. The parameter order must match the slots it reads
     * them from.
     */
    protected ActivityNewConflictMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linear1, android.widget.ImageView titleBack, com.prinotra.ui.view.tab.AlphaTabLayout conflictTablayout, androidx.viewpager.widget.ViewPager conflictVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linear1 = linear1;
        this.titleBack = titleBack;
        this.conflictTablayout = conflictTablayout;
        this.conflictVp = conflictVp;
    }

    @NonNull
    public static ActivityNewConflictMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewConflictMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_new_conflict_main and casts the binding created for it to
        // this type.
        return ViewDataBinding.<ActivityNewConflictMainBinding>inflateInternal(inflater, R.layout.activity_new_conflict_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewConflictMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller attaches the returned root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewConflictMainBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast to hold.
        return (ActivityNewConflictMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_conflict_main);
    }
}
