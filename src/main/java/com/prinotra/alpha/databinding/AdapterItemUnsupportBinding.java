/*
 * Abstract binding for the adapter_item_unsupport layout. Every static inflate and bind method
 * ends in the base class's inflateInternal or bind with that layout id, and the overloads without
 * a component argument pass the default DataBindingUtil component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * Binding for adapter_item_unsupport. It exposes one TextView and declares no variables.
 */
public abstract class AdapterItemUnsupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView unsupportTv;
  /**
   * The local field count goes to ViewDataBinding; unsupportTv is the view the subclass found in
   * binding slot 0.
   */
  protected AdapterItemUnsupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView unsupportTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unsupportTv = unsupportTv;
    }
    public static AdapterItemUnsupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemUnsupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root, if
        // given, only supplies layout parameters.
        return (AdapterItemUnsupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_unsupport, root, attachToRoot, bindingComponent);
    }
    public static AdapterItemUnsupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemUnsupportBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the view is attached nowhere and the caller must add it.
        return (AdapterItemUnsupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_unsupport, null, false, bindingComponent);
    }
    public static AdapterItemUnsupportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemUnsupportBinding bind(View view, Object bindingComponent) {
        // The view must already have been inflated from adapter_item_unsupport.
        return (AdapterItemUnsupportBinding)bind(bindingComponent, view, R.layout.adapter_item_unsupport);
    }
}
