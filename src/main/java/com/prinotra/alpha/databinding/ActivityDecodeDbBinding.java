/*
 * Holds the password-decode screen's view references: the password field, its clear and lock
 * icons, the title bar's back, action and content views, and two text views. It also holds the
 * bindable DecodeDBVM. Each inflate and bind factory passes the activity_decode_db layout to the
 * library's inflateInternal or bind and casts the result to this type. Subclasses implement setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecodeDbBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText etDecodeDbPwd;
    public final android.widget.ImageView ivClearPwdIcon;
    public final android.widget.ImageView ivLockIcon;
    public final android.widget.RelativeLayout rlPwdManagerView;
    public final android.widget.CheckedTextView titleAction;
    public final android.widget.TextView titleBack;
    public final android.widget.TextView titleContent;
    public final android.widget.TextView tvFtPwd;
    public final android.widget.TextView tvPwdError;
    // variables
    @Bindable
    protected com.prinotra.alpha.module.document.viewmodel.DecodeDBVM mVm;

    protected ActivityDecodeDbBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.EditText etDecodeDbPwd
        , android.widget.ImageView ivClearPwdIcon
        , android.widget.ImageView ivLockIcon
        , android.widget.RelativeLayout rlPwdManagerView
        , android.widget.CheckedTextView titleAction
        , android.widget.TextView titleBack
        , android.widget.TextView titleContent
        , android.widget.TextView tvFtPwd
        , android.widget.TextView tvPwdError
    ) {
        // localFieldCount is how many observable fields the subclass watches; the library sizes
        // its listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.etDecodeDbPwd = etDecodeDbPwd;
        this.ivClearPwdIcon = ivClearPwdIcon;
        this.ivLockIcon = ivLockIcon;
        this.rlPwdManagerView = rlPwdManagerView;
        this.titleAction = titleAction;
        this.titleBack = titleBack;
        this.titleContent = titleContent;
        this.tvFtPwd = tvFtPwd;
        this.tvPwdError = tvPwdError;
    }
    /**
     * The implementing subclass stores Vm in mVm, marks it dirty and schedules a rebind; getVm
     * only returns the stored value.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.DecodeDBVM Vm);
    public com.prinotra.alpha.module.document.viewmodel.DecodeDBVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDecodeDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecodeDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, a true attachToRoot adds the inflated view to root; otherwise
        // root only supplies layout params.
        return (ActivityDecodeDbBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_decode_db, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDecodeDbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecodeDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, unlike the overload that takes root.
        return (ActivityDecodeDbBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_decode_db, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDecodeDbBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDecodeDbBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of an inflated activity_decode_db layout.
        return (ActivityDecodeDbBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.activity_decode_db);
    }
}
