/*
 * Ties the target_list_item layout to a TargetListItemVM. It exposes the description and title
 * text views and the type image as final fields, and it holds the bound view model in mVm. The
 * inflate and bind factories all resolve to R.layout.target_list_item; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). TargetListItemBindingImpl implements setVm
 * and the view updates.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetListItemVM;

public abstract class TargetListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView documentDescTv;
    @NonNull
    public final TextView documentTitleTv;
    @NonNull
    public final ImageView documentTypeIv;
    @Bindable
    protected TargetListItemVM mVm;

    /**
     * _localFieldCount is the number of observable listener slots, which is 4 in
     * TargetListItemBindingImpl. The views are passed in already located.
     */
    protected TargetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentDescTv, TextView documentTitleTv, ImageView documentTypeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentDescTv = documentDescTv;
        this.documentTitleTv = documentTitleTv;
        this.documentTypeIv = documentTypeIv;
    }

    /**
     * The implementation stores the model, sets the bit shared by all field masks and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable TargetListItemVM vm);

    @Nullable
    public TargetListItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static TargetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TargetListItemBinding) (ViewDataBinding.<TargetListItemBinding>inflateInternal(inflater, R.layout.target_list_item, root, attachToRoot, component)));
    }

    @NonNull
    public static TargetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TargetListItemBinding) (ViewDataBinding.<TargetListItemBinding>inflateInternal(inflater, R.layout.target_list_item, null, false, component)));
    }

    public static TargetListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from target_list_item rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetListItemBinding) bind(component, view, R.layout.target_list_item);
    }
}
