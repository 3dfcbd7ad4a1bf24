/*
 * Holds the fragment container view of the activity_contract_details layout and the AlphaTitleVM
 * value bound into it, and provides static inflate and bind entry points. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_contract_details. Setting the title model is left to the concrete subclass,
 * while this class reads it back from the protected mTitleVM field.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.AlphaTitleVM;

public abstract class ActivityContractDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @Bindable
    protected AlphaTitleVM mTitleVM;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ActivityContractDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params.
     */
    @NonNull
    public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityContractDetailsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_contract_details, null, false, component);
    }

    /**
     * root supplies layout params; the tree is attached only when attachToRoot is true.
     */
    @NonNull
    public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractDetailsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_contract_details, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from activity_contract_details, because the overload below
     * keys on that layout id.
     */
    public static ActivityContractDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityContractDetailsBinding)bind(component, view, R.layout.activity_contract_details);
    }

    /**
     * An implementation must store the model in mTitleVM, because getTitleVM reads it from there.
     */
    public abstract void setTitleVM(@Nullable AlphaTitleVM vm);

    @Nullable
    public AlphaTitleVM getTitleVM() {
        return mTitleVM;
    }
}
