/*
 * Declares the binding type for the approval list row layout: nine view references fixed at
 * construction, two bindable variables, and static factories. The inflate overloads create a
 * binding by inflating R.layout.adapter_item_approve, and the bind overloads attach one to a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. Variables are set through the abstract setters, which
 * AdapterItemApproveBindingImpl implements by marking dirty bits and requesting a rebind; the
 * getters only return the stored fields.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.architecture.adapter.IICourtSelectableAdapter;

public abstract class AdapterItemApproveBinding extends ViewDataBinding {
    /**
     * Has an id but no binding expression; the Impl takes it from an id-only slot and never writes
     * to it, and approveRejectIv is handled the same way.
     */
    @NonNull
    public final android.widget.ImageView approveAgreeIv;
    /**
     * Its checked state follows vm.approveItemSelected and its visibility follows the adapter's
     * selectable flag, each written under its own dirty mask.
     */
    @NonNull
    public final android.widget.CheckedTextView approveCtv;
    @NonNull
    public final android.widget.TextView approveNameTv;
    @NonNull
    public final android.widget.ImageView approveRejectIv;
    /**
     * Gets its image from vm.approveStateIcon and its visibility from vm.showApproveState.
     */
    @NonNull
    public final android.widget.ImageView approveStatuIv;
    @NonNull
    public final android.widget.TextView approveTimeTv;
    @NonNull
    public final android.widget.TextView approveTypeTv;
    @NonNull
    public final android.widget.ImageView approveUserIconIv;
    @NonNull
    public final android.widget.TextView approveUserNameTv;
    // variables
    @Bindable()
    protected ApproveAdapterItemVM mVm;
    /**
     * Only its isSelectable() result is used; a null adapter counts as not selectable and hides
     * approveCtv.
     */
    @Bindable()
    protected IICourtSelectableAdapter mISelectAdapter;

    /**
     * View arguments arrive in the same order as the fields above; _localFieldCount sizes the
     * observable registration slots.
     */
    protected AdapterItemApproveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView approveAgreeIv, android.widget.CheckedTextView approveCtv, android.widget.TextView approveNameTv, android.widget.ImageView approveRejectIv, android.widget.ImageView approveStatuIv, android.widget.TextView approveTimeTv, android.widget.TextView approveTypeTv, android.widget.ImageView approveUserIconIv, android.widget.TextView approveUserNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveAgreeIv = approveAgreeIv;
        this.approveCtv = approveCtv;
        this.approveNameTv = approveNameTv;
        this.approveRejectIv = approveRejectIv;
        this.approveStatuIv = approveStatuIv;
        this.approveTimeTv = approveTimeTv;
        this.approveTypeTv = approveTypeTv;
        this.approveUserIconIv = approveUserIconIv;
        this.approveUserNameTv = approveUserNameTv;
    }
    public abstract void setVm(@Nullable ApproveAdapterItemVM Vm);
    @Nullable
    public ApproveAdapterItemVM getVm() { return mVm; }
    public abstract void setISelectAdapter(@Nullable IICourtSelectableAdapter ISelectAdapter);
    @Nullable
    public IICourtSelectableAdapter getISelectAdapter() { return mISelectAdapter; }
    @NonNull
    public static AdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterItemApproveBinding>inflateInternal(inflater, R.layout.adapter_item_approve, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterItemApproveBinding>inflateInternal(inflater, R.layout.adapter_item_approve, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterItemApproveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemApproveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an adapter_item_approve layout for this lookup and cast to
        // yield this type.
        return (AdapterItemApproveBinding)bind(bindingComponent, view, R.layout.adapter_item_approve);
    }
}
