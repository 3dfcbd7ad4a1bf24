/*
 * Declares the typed binding for the restart-approval detail layout. It holds an
 * ApproveDetailsForProjectRestartVM as a @Bindable field, exposes the scroll view and two
 * LinearLayouts, and offers static inflate and bind factories. A subclass supplies setVm and the
 * logic that writes the view model into the views.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ApproveFragmentApproveDetailsProjectRestartBinding extends ViewDataBinding {



    /**
     * Set by the subclass's setVm; getVm returns it as is.
     */
    @Bindable
    protected com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM mVm;

    @NonNull
    public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;

    @NonNull
    public final LinearLayout customFormContent;

    @NonNull
    public final LinearLayout llCustomFileds;

    public abstract void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM Vm);

    public com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM getVm() {
        return this.mVm;
    }

    /**
     * _localFieldCount is passed on to ViewDataBinding and sizes the table of observed fields that
     * a subclass can register.
     */
    protected ApproveFragmentApproveDetailsProjectRestartBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount
, com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView, LinearLayout customFormContent, LinearLayout llCustomFileds
                                                            ) {
        super(_bindingComponent, _root, _localFieldCount
                );

        this.bottomNestedScrollView = bottomNestedScrollView;

        this.customFormContent = customFormContent;

        this.llCustomFileds = llCustomFileds;

    }
    /**
     * Uses DataBindingUtil's default component and inflates with a null root, without attaching.
     */
    @NonNull
    public static ApproveFragmentApproveDetailsProjectRestartBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate( inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ApproveFragmentApproveDetailsProjectRestartBinding inflate(@NonNull LayoutInflater inflater,@Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveFragmentApproveDetailsProjectRestartBinding inflate(@NonNull LayoutInflater inflater,@Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates approve_fragment_approve_details_project_restart and returns
        // the binding created for it, cast to this type.
        return (ApproveFragmentApproveDetailsProjectRestartBinding)androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_restart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ApproveFragmentApproveDetailsProjectRestartBinding inflate( @NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        return (ApproveFragmentApproveDetailsProjectRestartBinding)androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_restart, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ApproveFragmentApproveDetailsProjectRestartBinding bind( @NonNull View view) {
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApproveFragmentApproveDetailsProjectRestartBinding bind( @NonNull View view,  @Nullable Object bindingComponent) {
        return (ApproveFragmentApproveDetailsProjectRestartBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_restart);
    }
}
