/*
 * Typed binding for the activity_project_test layout, exposing its one TextView as the final field
 * text. All inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_project_test, and both bind overloads use the library's bind lookup for that
 * layout, so the caller receives whichever concrete subclass the mapper supplies. The variants
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), so one default
 * component set at startup covers every one of them.
 */
package com.prinotra.alpha.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.project.R;

public abstract class ActivityProjectTestBinding extends ViewDataBinding {
    public final TextView text;

    /**
     * The subclass finds the TextView in the inflated tree and hands it in here.
     */
    protected ActivityProjectTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public static ActivityProjectTestBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectTestBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityProjectTestBinding)ViewDataBinding.<ActivityProjectTestBinding>inflateInternal(inflater, R.layout.activity_project_test, root, attachToRoot, component);
    }

    public static ActivityProjectTestBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the result is inflated with a null root and attachToRoot false;
        // the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectTestBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return (ActivityProjectTestBinding)ViewDataBinding.<ActivityProjectTestBinding>inflateInternal(inflater, R.layout.activity_project_test, null, false, component);
    }

    public static ActivityProjectTestBinding bind(View view) {
        // For a view already inflated from activity_project_test; the lookup is keyed by that
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectTestBinding bind(View view,
                                                  Object component) {
        return (ActivityProjectTestBinding)bind(component, view, R.layout.activity_project_test);
    }
}
