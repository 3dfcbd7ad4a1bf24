/*
 * Abstract binding for the feed_back_grab_bag_dialogfragment layout. It exposes contactTitleTv and
 * holds a FeedBackGrabBagVM as its bound variable. The concrete subclass implements setVm, and
 * getVm returns the last value stored, or null. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take a component
 * argument are deprecated in favor of those that use DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.common.viewmodel.FeedBackGrabBagVM;

public abstract class FeedBackGrabBagDialogfragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactTitleTv;
    /**
     * Protected so the concrete setVm can store it. It stays null until setVm is called.
     */
    @Bindable
    protected FeedBackGrabBagVM mVm;

    protected FeedBackGrabBagDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactTitleTv = contactTitleTv;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind, otherwise the click
     * listeners are never attached.
     */
    public abstract void setVm(@Nullable FeedBackGrabBagVM vm);

    @Nullable
    public FeedBackGrabBagVM getVm() {
        return mVm;
    }

    @NonNull
    public static FeedBackGrabBagDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedBackGrabBagDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeedBackGrabBagDialogfragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_back_grab_bag_dialogfragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeedBackGrabBagDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedBackGrabBagDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeedBackGrabBagDialogfragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_back_grab_bag_dialogfragment, null, false, component);
    }

    @NonNull
    public static FeedBackGrabBagDialogfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedBackGrabBagDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedBackGrabBagDialogfragmentBinding) bind(component, view, R.layout.feed_back_grab_bag_dialogfragment);
    }
}
