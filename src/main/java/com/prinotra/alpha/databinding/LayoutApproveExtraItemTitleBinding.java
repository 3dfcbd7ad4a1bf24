/*
 * Declares the views and bindable variables of a section title row made of a text and an add icon.
 * titleVisible, together with the text, decides whether the title shows. The concrete setters live
 * in the implementation. Every inflate and bind form ends in the library call with
 * layout_approve_extra_item_title; the short forms use the default DataBindingComponent.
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
 * 扩展信息标题
 */
public abstract class LayoutApproveExtraItemTitleBinding extends ViewDataBinding {


    // views
    @NonNull
    public final TextView title;
    /**
     * Only exposed: no variable in this binding drives the add icon.
     */
    @NonNull
    public final ImageView tvAdd;
    // variables
    @Bindable
    protected String mTitleContent;
    /**
     * A boxed Boolean, so it may be null; the implementation treats null as not visible.
     */
    @Bindable
    protected Boolean mTitleVisible;

    /**
     * Receives views that mapBindings has already found; the subclass chooses the count of local
     * observable slots.
     */
    protected LayoutApproveExtraItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ImageView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvAdd = tvAdd;
    }

    //getters
    @Nullable
    public String getTitleContent() {
        return this.mTitleContent;
    }

    @Nullable
    public Boolean getTitleVisible() {
        return this.mTitleVisible;
    }

    //setters
    public abstract void setTitleContent(@Nullable String titleContent);

    public abstract void setTitleVisible(@Nullable Boolean titleVisible);

    /**
     * Inflates the layout and returns its binding; the new view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static LayoutApproveExtraItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApproveExtraItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutApproveExtraItemTitleBinding) androidx.databinding.ViewDataBinding.<LayoutApproveExtraItemTitleBinding>inflateInternal(inflater, R.layout.layout_approve_extra_item_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutApproveExtraItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches; the binding component is passed through
     * unchanged.
     */
    @Deprecated
    @NonNull
    public static LayoutApproveExtraItemTitleBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (LayoutApproveExtraItemTitleBinding) androidx.databinding.ViewDataBinding.<LayoutApproveExtraItemTitleBinding>inflateInternal(inflater, R.layout.layout_approve_extra_item_title, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutApproveExtraItemTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated; it must come from this same layout.
     */
    @Deprecated
    @NonNull
    public static LayoutApproveExtraItemTitleBinding bind(@NonNull View view, Object bindingComponent) {
        return (LayoutApproveExtraItemTitleBinding) bind(bindingComponent, view, R.layout.layout_approve_extra_item_title);
    }
}
