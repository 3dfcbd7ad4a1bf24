/*
 * Holds typed references to the views of the approval list-item layout and two bindable variables:
 * an item view model and a selectable adapter. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. The setters are abstract, so a
 * concrete subclass decides how assigning a variable leads to the views being refreshed. The
 * getters only return the stored fields. Every factory ends in a data binding library call with
 * the layout resource old_adapter_item_approve, so the object returned is the binding the library
 * maps to that layout.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.architecture.adapter.IICourtSelectableAdapter;

public abstract class OldAdapterItemApproveBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so they point at the same view
     * objects for the life of the binding.
     */
    @NonNull
    public final ImageView approveAgreeIv;
    @NonNull
    public final CheckedTextView approveCtv;
    @NonNull
    public final TextView approveNameTv;
    @NonNull
    public final ImageView approveRejectIv;
    @NonNull
    public final ImageView approveStatuIv;
    @NonNull
    public final TextView approveTimeTv;
    @NonNull
    public final TextView approveTypeTv;
    @NonNull
    public final ImageView approveUserIconIv;
    @NonNull
    public final TextView approveUserNameTv;
    /**
     * This constructor does not assign it, so it stays null until a subclass stores a value; getVm
     * returns it as is.
     */
    @Bindable
    protected ApproveAdapterItemVM mVm;
    /**
     * Like mVm, it is null until a subclass stores a value, and getISelectAdapter returns it
     * unchanged.
     */
    @Bindable
    protected IICourtSelectableAdapter mISelectAdapter;

    /**
     * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
     * many observable slots to reserve for change tracking.
     */
    protected OldAdapterItemApproveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView approveAgreeIv, CheckedTextView approveCtv, TextView approveNameTv, ImageView approveRejectIv, ImageView approveStatuIv, TextView approveTimeTv, TextView approveTypeTv, ImageView approveUserIconIv, TextView approveUserNameTv) {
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
    public ApproveAdapterItemVM getVm() {
        return mVm;
    }

    public abstract void setISelectAdapter(@Nullable IICourtSelectableAdapter ISelectAdapter);

    @Nullable
    public IICourtSelectableAdapter getISelectAdapter() {
        return mISelectAdapter;
    }

    /**
     * Uses the library's default binding component. With attachToRoot false, root only supplies
     * layout parameters, and the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static OldAdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This form and the single-inflater form with a component both pass the layout id to
     * inflateInternal, which inflates the layout and builds the binding in one step.
     */
    @Deprecated
    @NonNull
    public static OldAdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldAdapterItemApproveBinding>inflateInternal(inflater, R.layout.old_adapter_item_approve, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static OldAdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OldAdapterItemApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OldAdapterItemApproveBinding>inflateInternal(inflater, R.layout.old_adapter_item_approve, null, false, component);
    }

    /**
     * Wraps a view already inflated from old_adapter_item_approve instead of inflating a new one.
     */
    public static OldAdapterItemApproveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library's bind returns a general binding for the layout id, which is cast to this type
     * here.
     */
    @Deprecated
    public static OldAdapterItemApproveBinding bind(@NonNull View view, @Nullable Object component) {
        return (OldAdapterItemApproveBinding) bind(component, view, R.layout.old_adapter_item_approve);
    }
}
