/*
 * Declares the abstract binding for the old_fragment_navi_approve layout, which has three bindable
 * variables: a view model, a dialog title provider and a dialog bottom provider. The generated
 * subclass implements the three setters, and the getters here only return the stored values.
 * Instances come from the inflate overloads, which pass a binding component to inflateInternal, or
 * from bind on an existing root view.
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
 * Binding for old_fragment_navi_approve.
 */
public abstract class OldFragmentNaviApproveBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read it during a rebind. Outside code should change it only
     * through setVm so that the views are refreshed.
     */
    @Bindable
    protected com.prinotra.alpha.module.main.approveold.viewmodel.OldNaviApproveSelectViewModel mVm;

    @Bindable
    protected com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface mDialogTitleProvider;

    @Bindable
    protected com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface mDialogBottomProvider;

    protected OldFragmentNaviApproveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.main.approveold.viewmodel.OldNaviApproveSelectViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.main.approveold.viewmodel.OldNaviApproveSelectViewModel getVm() {
        return mVm;
    }

    public abstract void setDialogTitleProvider(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleProvider);

    @Nullable
    public com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface getDialogTitleProvider() {
        return mDialogTitleProvider;
    }

    public abstract void setDialogBottomProvider(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomProvider);

    @Nullable
    public com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface getDialogBottomProvider() {
        return mDialogBottomProvider;
    }

    @NonNull
    public static OldFragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldFragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<OldFragmentNaviApproveBinding>inflateInternal(inflater, R.layout.old_fragment_navi_approve, root, attachToRoot, component);
    }

    @NonNull
    public static OldFragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not resolved against a container,
        // so the caller must add the view to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldFragmentNaviApproveBinding bind(@NonNull View view) {
        return (OldFragmentNaviApproveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.old_fragment_navi_approve);
    }
}
