/*
 * Declares the typed binding for layout_approve_extra_add_item2. It holds five inflated views in
 * final fields and five bindable values: a RecyclerView adapter, a title string, an add-button
 * string and two ObservableBoolean flags. A subclass supplies the setters that store these values
 * and push them into the views. The static inflate overloads pass this layout resource to
 * ViewDataBinding.inflateInternal. bind attaches to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;

/**
 * Callers work with this abstract type, while the concrete instance returned by inflate or bind
 * decides how setter values reach the views.
 */
public abstract class LayoutApproveExtraAddItem2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout extraAttachmentLl;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvRequired;
    /**
     * The getters below return these protected fields as they stand, so each returns null until
     * its setter has run.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected String mTitleName;
    @Bindable
    protected String mAddButtonName;
    @Bindable
    protected ObservableBoolean mRequired;
    @Bindable
    protected ObservableBoolean mVisibility;

    /**
     * The subclass finds the views first and hands them in here, and _localFieldCount sizes the
     * base class's table of observable slots.
     */
    protected LayoutApproveExtraAddItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout extraAttachmentLl, RecyclerView recycleView, TextView title, TextView tvAdd, TextView tvRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraAttachmentLl = extraAttachmentLl;
        this.recycleView = recycleView;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvRequired = tvRequired;
    }

    /**
     * Each abstract setter is implemented by the subclass, which decides whether the new value
     * marks the views for a rebind.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    public abstract void setAddButtonName(@Nullable String addButtonName);

    @Nullable
    public String getAddButtonName() {
        return mAddButtonName;
    }

    public abstract void setRequired(@Nullable ObservableBoolean required);

    @Nullable
    public ObservableBoolean getRequired() {
        return mRequired;
    }

    public abstract void setVisibility(@Nullable ObservableBoolean visibility);

    @Nullable
    public ObservableBoolean getVisibility() {
        return mVisibility;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. A null root leaves it
     * unattached.
     */
    @NonNull
    public static LayoutApproveExtraAddItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApproveExtraAddItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id picks which XML layout is inflated, and the result is returned as
        // this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_approve_extra_add_item2, root, attachToRoot, component);
    }

    /**
     * This overload passes a null parent and false, so the inflated view is not attached to
     * anything.
     */
    @NonNull
    public static LayoutApproveExtraAddItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApproveExtraAddItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_approve_extra_add_item2, null, false, component);
    }

    /**
     * The view must be the root of this same layout, because the cast in the overload below
     * assumes the lookup returns this binding type.
     */
    public static LayoutApproveExtraAddItem2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutApproveExtraAddItem2Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutApproveExtraAddItem2Binding) bind(component, view, R.layout.layout_approve_extra_add_item2);
    }
}
