/*
 * Declares the binding for the old-approval project-build detail layout, which exposes only its
 * root BottomNestedScrollView and a bindable ApproveDetailsForProjectBuildVM that a concrete
 * subclass applies through setVm. The inflate overloads go through ViewDataBinding.inflateInternal
 * and the bind overloads through bind, all with
 * R.layout.old_approve_fragment_approve_details_project_build. The overloads without a component
 * fall back to DataBindingUtil's default one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class OldApproveFragmentApproveDetailsProjectBuildBinding extends ViewDataBinding {

    @NonNull
    public final BottomNestedScrollView bottomNestedScrollView;

    /**
     * The scroll view is the single mapped view handed up from the subclass; _localFieldCount
     * sizes its observable listener slots.
     */
    protected OldApproveFragmentApproveDetailsProjectBuildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNestedScrollView bottomNestedScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
    }

    /**
     * Holds the model last given to the subclass's setVm; getVm returns it, and it is null before
     * any model is set.
     */
    @Bindable
    protected ApproveDetailsForProjectBuildVM mVm;

    public abstract void setVm(@Nullable ApproveDetailsForProjectBuildVM Vm);

    @Nullable
    public ApproveDetailsForProjectBuildVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsProjectBuildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OldApproveFragmentApproveDetailsProjectBuildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (OldApproveFragmentApproveDetailsProjectBuildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_build, root, attachToRoot, component);
    }
    @NonNull
    public static OldApproveFragmentApproveDetailsProjectBuildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OldApproveFragmentApproveDetailsProjectBuildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the inflated root is created detached, with no container layout
        // parameters.
        return (OldApproveFragmentApproveDetailsProjectBuildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_build, null, false, component);
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsProjectBuildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OldApproveFragmentApproveDetailsProjectBuildBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Maps the views of an already inflated instance of this layout instead of inflating a new
        // one.
        return (OldApproveFragmentApproveDetailsProjectBuildBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_project_build);
    }
}
