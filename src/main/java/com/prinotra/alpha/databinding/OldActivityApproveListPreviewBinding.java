/*
 * Abstract binding for the list-preview layout. It holds the status-bar spacer, the title bar
 * views and the content container, plus the bindable view-model, and leaves setVm to the concrete
 * binding. The static inflate and bind methods produce an instance from
 * R.layout.old_activity_approve_list_preview, either by inflating the layout or by attaching to an
 * existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.approveold.viewmodel.OldApproveListPreviewViewModel;

public abstract class OldActivityApproveListPreviewBinding extends ViewDataBinding {

    @NonNull
    public final View compatMStatusBar;
    @NonNull
    public final LinearLayout mainItemContent;
    @NonNull
    public final LinearLayout mainItemTitle;
    @NonNull
    public final ImageView mainItemTitleIv;
    @NonNull
    public final RelativeLayout mainItemTitleRl;
    @NonNull
    public final TextView mainItemTitleTv;

    @Bindable
    protected OldApproveListPreviewViewModel mVm;

    /**
     * Stores the views the concrete class has already found. _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected OldActivityApproveListPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   View compatMStatusBar, LinearLayout mainItemContent, LinearLayout mainItemTitle, ImageView mainItemTitleIv, RelativeLayout mainItemTitleRl, TextView mainItemTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compatMStatusBar = compatMStatusBar;
        this.mainItemContent = mainItemContent;
        this.mainItemTitle = mainItemTitle;
        this.mainItemTitleIv = mainItemTitleIv;
        this.mainItemTitleRl = mainItemTitleRl;
        this.mainItemTitleTv = mainItemTitleTv;
    }

    public abstract void setVm(@Nullable OldApproveListPreviewViewModel Vm);

    /**
     * Returns mVm, which stays null until a subclass assigns it.
     */
    @Nullable
    public OldApproveListPreviewViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OldActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OldActivityApproveListPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.old_activity_approve_list_preview, root, attachToRoot, component);
    }

    @NonNull
    public static OldActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OldActivityApproveListPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.old_activity_approve_list_preview, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout using the default component, and casts the
     * result to this type.
     */
    public static OldActivityApproveListPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldActivityApproveListPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (OldActivityApproveListPreviewBinding) bind(component, view, R.layout.old_activity_approve_list_preview);
    }
}
