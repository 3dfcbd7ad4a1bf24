/*
 * Exposes the activity_file_transfer layout with its tab layout and view pager as final fields,
 * plus a bindable FileTransferVM input. Callers obtain an instance through one of the inflate
 * overloads or bind(View). Each of these passes this layout's id and the default binding component
 * to ViewDataBinding. The view model is supplied through the abstract setVm, and getVm returns the
 * last model stored.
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
 * Binding for activity_file_transfer.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {
    @NonNull
    public final com.prinotra.ui.view.tab.AlphaTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @Bindable
    protected com.prinotra.alpha.module.document.transfer.view.FileTransferVM mVm;

    /**
     * Stores the two views once. Because the fields are final, they stay tied to this inflated
     * tree.
     */
    protected ActivityFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.ui.view.tab.AlphaTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Implementations must store the model in mVm, or getVm keeps returning the old value.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.document.transfer.view.FileTransferVM vm);

    @Nullable
    public com.prinotra.alpha.module.document.transfer.view.FileTransferVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFileTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_file_transfer; the id must match the layout the two view
        // fields come from.
        return ViewDataBinding.<ActivityFileTransferBinding>inflateInternal(inflater, R.layout.activity_file_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, and its layout params
        // are not resolved against any parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFileTransferBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_file_transfer layout, because the
        // result is cast to this type.
        return (ActivityFileTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_file_transfer);
    }
}
