/*
 * Declares typed references to the views of the alpha_base_web_view layout and static factories
 * that return a binding for it. Every inflate overload ends in inflateInternal with that layout
 * id, and the bind overloads attach to a view tree that already exists. The concrete subclass
 * fills the final view fields through the constructor, and no data variables are declared.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AlphaBaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final com.prinotra.alpha.widget.webview.AlphaSensorsWebView commonWebView;
    @NonNull
    public final LinearLayout llExperienceNow;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final FloatingActionButton testLogFab;
    @NonNull
    public final View titleAppBarLayout;

    /**
     * Each view reference is assigned once here and is final, so it is never null for a
     * constructed binding unless a null was passed in; _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected AlphaBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinotra.alpha.widget.webview.AlphaSensorsWebView commonWebView
        , LinearLayout llExperienceNow
        , ProgressBar progressbar
        , FloatingActionButton testLogFab
        , View titleAppBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonWebView = commonWebView;
        this.llExperienceNow = llExperienceNow;
        this.progressbar = progressbar;
        this.testLogFab = testLogFab;
        this.titleAppBarLayout = titleAppBarLayout;
    }
    @NonNull
    public static AlphaBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AlphaBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlphaBaseWebViewBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.alpha_base_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static AlphaBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AlphaBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlphaBaseWebViewBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.alpha_base_web_view, null, false, component);
    }
    /**
     * Binds an existing view tree built from this layout, using the default component.
     */
    public static AlphaBaseWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AlphaBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind is cast to this type.
        return (AlphaBaseWebViewBinding)bind(component, view, com.prinotra.alpha.R.layout.alpha_base_web_view);
    }
}
