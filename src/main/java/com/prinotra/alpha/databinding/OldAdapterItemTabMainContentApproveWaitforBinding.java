/*
 * Declares the typed handle for the approve_waitfor list item: public final fields for five
 * id-bearing views, and a bindable mVm holding an OldApproveWaitforItemViewModel. The static
 * inflate and bind factories inflate or attach
 * R.layout.old_adapter_item_tab_main_content_approve_waitfor and return an instance of this type.
 * setVm is abstract, so each subclass decides how the view model is stored and rebound.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel;

public abstract class OldAdapterItemTabMainContentApproveWaitforBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNextApprovePic;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected OldApproveWaitforItemViewModel mVm;

    /**
     * _localFieldCount is handed to ViewDataBinding to size the observable registration slots; the
     * view arguments come from the subclass's mapped view array.
     */
    protected OldAdapterItemTabMainContentApproveWaitforBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNextApprovePic, TextView tvPass, TextView tvRefuse, TextView tvTitle,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextApprovePic = ivNextApprovePic;
        this.tvPass = tvPass;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    public abstract void setVm(@Nullable OldApproveWaitforItemViewModel Vm);
    /**
     * Returns null until setVm has stored a view model.
     */
    @Nullable
    public OldApproveWaitforItemViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static OldAdapterItemTabMainContentApproveWaitforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemTabMainContentApproveWaitforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldAdapterItemTabMainContentApproveWaitforBinding>inflateInternal(inflater, R.layout.old_adapter_item_tab_main_content_approve_waitfor, root, attachToRoot, component);
    }
    @NonNull
    public static OldAdapterItemTabMainContentApproveWaitforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemTabMainContentApproveWaitforBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached, so root layout params are not
        // resolved against a container.
        return ViewDataBinding.<OldAdapterItemTabMainContentApproveWaitforBinding>inflateInternal(inflater, R.layout.old_adapter_item_tab_main_content_approve_waitfor, null, false, component);
    }
    public static OldAdapterItemTabMainContentApproveWaitforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldAdapterItemTabMainContentApproveWaitforBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout id, then
        // casts it to this type.
        return (OldAdapterItemTabMainContentApproveWaitforBinding)bind(component, view, R.layout.old_adapter_item_tab_main_content_approve_waitfor);
    }
}
