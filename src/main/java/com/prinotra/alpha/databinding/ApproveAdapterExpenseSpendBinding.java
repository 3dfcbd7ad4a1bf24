/*
 * Abstract binding for the approve_adapter_expense_spend layout: it holds the delete icon, edit
 * icon and title views found there, plus the AdapterApproveSpendVM that a subclass binds into
 * them. Static inflate overloads build a new instance, with or without a parent and attach flag.
 * The bind overloads wrap a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil's default component.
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
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterApproveSpendVM;

public abstract class ApproveAdapterExpenseSpendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView title;
    @Bindable
    protected AdapterApproveSpendVM mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ApproveAdapterExpenseSpendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivEdit, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.title = title;
    }

    public AdapterApproveSpendVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AdapterApproveSpendVM vm);

    @NonNull
    public static ApproveAdapterExpenseSpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterExpenseSpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaches it to root only when attachToRoot is true, and casts the
        // binding that inflateInternal returns.
        return ((ApproveAdapterExpenseSpendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_expense_spend, root, attachToRoot, component));
    }

    @NonNull
    public static ApproveAdapterExpenseSpendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterExpenseSpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view in a
        // container itself.
        return ((ApproveAdapterExpenseSpendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_expense_spend, null, false, component));
    }

    public static ApproveAdapterExpenseSpendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproveAdapterExpenseSpendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ApproveAdapterExpenseSpendBinding) bind(component, view, R.layout.approve_adapter_expense_spend);
    }
}
