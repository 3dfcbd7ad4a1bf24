/*
 * Declares the views and bindable variables of the approve-create-seal layout, together with
 * inflate and bind factories. The factories pass the activity_approve_create_seal layout id to
 * ViewDataBinding, using either DataBindingUtil's default component or one the caller supplies.
 * The abstract title and state setters leave the rebinding work to a subclass.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

/**
 * Exposes three LinearLayout form containers that are assigned once in the constructor and never
 * replaced.
 */
public abstract class ActivityApproveCreateSealBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customFormContent;
    @NonNull
    public final LinearLayout systemFormContent;
    @NonNull
    public final LinearLayout systemFormContent2;
    /**
     * The bindable fields are readable through the getters and are written only by the subclass
     * setters.
     */
    @Bindable
    protected IAlphaTitleVM mTitleVm;
    @Bindable
    protected IAlphaStateViewVM mStateVm;

    /**
     * _localFieldCount sets how many observable listener slots the base class keeps.
     */
    protected ActivityApproveCreateSealBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout customFormContent, LinearLayout systemFormContent, LinearLayout systemFormContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFormContent = customFormContent;
        this.systemFormContent = systemFormContent;
        this.systemFormContent2 = systemFormContent2;
    }

    public abstract void setTitleVm(@Nullable IAlphaTitleVM TitleVm);

    public IAlphaTitleVM getTitleVm() {
        return mTitleVm;
    }

    public abstract void setStateVm(@Nullable IAlphaStateViewVM StateVm);

    public IAlphaStateViewVM getStateVm() {
        return mStateVm;
    }

    @NonNull
    public static ActivityApproveCreateSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApproveCreateSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflateInternal creates the binding that belongs to this layout; the cast
        // narrows it to this type.
        return ((ActivityApproveCreateSealBinding) ViewDataBinding.<ActivityApproveCreateSealBinding>inflateInternal(inflater, R.layout.activity_approve_create_seal, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityApproveCreateSealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApproveCreateSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must place the root view itself.
        return ((ActivityApproveCreateSealBinding) ViewDataBinding.<ActivityApproveCreateSealBinding>inflateInternal(inflater, R.layout.activity_approve_create_seal, null, false, component));
    }

    public static ActivityApproveCreateSealBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApproveCreateSealBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind match the view to this binding class.
        return (ActivityApproveCreateSealBinding) bind(component, view, R.layout.activity_approve_create_seal);
    }
}
