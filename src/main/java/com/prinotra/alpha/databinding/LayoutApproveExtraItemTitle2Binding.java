/*
 * Declares the views and the one bindable variable of a title row with edit and delete icons. A
 * subclass supplies setTitleContent and the binding logic. Each static inflate and bind form ends
 * in the library's inflateInternal or bind with layout_approve_extra_item_title2; the short forms
 * fill in the default DataBindingComponent.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * 扩展数据显示item title
 */
public abstract class LayoutApproveExtraItemTitle2Binding extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView ivDelete;
    /**
     * No variable in this binding drives the two icons; they are exposed for callers to use
     * directly.
     */
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected String mTitleContent;

    /**
     * Receives views that mapBindings has already found; the subclass chooses the count of local
     * observable slots.
     */
    protected LayoutApproveExtraItemTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivDelete
            , ImageView ivEdit
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.title = title;
    }

    //getters
    @Nullable
    public String getTitleContent() {
        return this.mTitleContent;
    }

    //setters
    public abstract void setTitleContent(@Nullable String titleContent);

    /**
     * Inflates the layout and returns its binding; the new view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static LayoutApproveExtraItemTitle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument form passes the default one here.
     */
    @Deprecated
    @NonNull
    public static LayoutApproveExtraItemTitle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutApproveExtraItemTitle2Binding) androidx.databinding.ViewDataBinding.<LayoutApproveExtraItemTitle2Binding>inflateInternal(inflater, R.layout.layout_approve_extra_item_title2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static LayoutApproveExtraItemTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApproveExtraItemTitle2Binding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (LayoutApproveExtraItemTitle2Binding) androidx.databinding.ViewDataBinding.<LayoutApproveExtraItemTitle2Binding>inflateInternal(inflater, R.layout.layout_approve_extra_item_title2, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated; it must come from this same layout.
     */
    @NonNull
    public static LayoutApproveExtraItemTitle2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApproveExtraItemTitle2Binding bind(@NonNull View view, Object bindingComponent) {
        return (LayoutApproveExtraItemTitle2Binding) bind(bindingComponent, view, R.layout.layout_approve_extra_item_title2);
    }
}
