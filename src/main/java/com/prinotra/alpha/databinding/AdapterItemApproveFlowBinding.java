/*
 * Declares the binding for the approval-flow list item layout. It holds references to the item's
 * arrow, icon and text views, plus three bindable variables: the item view model and two nullable
 * Booleans for the left and right connector lines. Every static factory funnels into
 * ViewDataBinding with the adapter_item_approve_flow layout id, and the shorter forms substitute
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass decides
 * how a new value marks views for rebinding, while the getters here only return the last stored
 * value.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowVM;

public abstract class AdapterItemApproveFlowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView approveArrowLeft;
    @NonNull
    public final ImageView approveArrowLeft2;
    @NonNull
    public final ImageView approveArrowRight;
    @NonNull
    public final ImageView approveArrowRight2;
    @Nullable
    public final TextView approveStatuTv;
    @Nullable
    public final TextView approveTimeTv;
    @NonNull
    public final ImageView approveUserIconIv;
    @Nullable
    public final TextView approveUserNameTv;
    @NonNull
    public final ImageView approveUserStateIv;
    /**
     * Assigned only through the abstract setVm, so the subclass can flag dirty state; getVm
     * returns null until a model is set.
     */
    @Bindable
    protected AdapterApproveFlowVM mVm;
    /**
     * Boxed, so it may hold null; the subclass unboxes it to decide whether the left connector
     * views are shown.
     */
    @Bindable
    protected Boolean mIsShowLeftLine;
    @Bindable
    protected Boolean mIsShowRightLine;

    /**
     * Receives views already located and cast by the subclass; _localFieldCount tells the base
     * class how many observable slots to reserve for change tracking.
     */
    protected AdapterItemApproveFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView approveArrowLeft, ImageView approveArrowLeft2, ImageView approveArrowRight,
                                            ImageView approveArrowRight2, TextView approveStatuTv, TextView approveTimeTv,
                                            ImageView approveUserIconIv, TextView approveUserNameTv, ImageView approveUserStateIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveArrowLeft = approveArrowLeft;
        this.approveArrowLeft2 = approveArrowLeft2;
        this.approveArrowRight = approveArrowRight;
        this.approveArrowRight2 = approveArrowRight2;
        this.approveStatuTv = approveStatuTv;
        this.approveTimeTv = approveTimeTv;
        this.approveUserIconIv = approveUserIconIv;
        this.approveUserNameTv = approveUserNameTv;
        this.approveUserStateIv = approveUserStateIv;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted and clears what the
     * views show.
     */
    public abstract void setVm(@Nullable AdapterApproveFlowVM vm);

    @Nullable
    public AdapterApproveFlowVM getVm() {
        return mVm;
    }

    public abstract void setIsShowLeftLine(@Nullable Boolean isShowLeftLine);

    @Nullable
    public Boolean getIsShowLeftLine() {
        return mIsShowLeftLine;
    }

    public abstract void setIsShowRightLine(@Nullable Boolean isShowRightLine);

    @Nullable
    public Boolean getIsShowRightLine() {
        return mIsShowRightLine;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root
     * or root only supplies layout parameters.
     */
    @NonNull
    public static AdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding object, so the caller gets
        // the views already wired to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_approve_flow, root, attachToRoot, component);

    }

    @NonNull
    public static AdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout parameters and stays
        // detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_approve_flow, null, false, component);

    }

    /**
     * Binds a view that is already inflated; the view is expected to be the root of
     * adapter_item_approve_flow, since the two-argument form casts the result to this type.
     */
    @NonNull
    public static AdapterItemApproveFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemApproveFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemApproveFlowBinding) ViewDataBinding.bind(component, view, R.layout.adapter_item_approve_flow);
    }
}
