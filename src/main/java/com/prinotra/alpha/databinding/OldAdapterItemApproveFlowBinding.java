/*
 * Holds typed references to the views of the approval-flow item layout and three bindable
 * variables: a flow view model and two boxed Boolean flags. It also offers static factories that
 * inflate old_adapter_item_approve_flow or attach to a view already inflated from it. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views; the getters only
 * return the stored fields. All factories end in the data binding library with that layout id, so
 * the object returned is the binding the library maps to that layout.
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
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveFlowVM;

public abstract class OldAdapterItemApproveFlowBinding extends ViewDataBinding {
    /**
     * The four arrow images and the five text and image fields are final and set once by the
     * constructor.
     */
    @NonNull
    public final ImageView approveArrowLeft;
    @NonNull
    public final ImageView approveArrowLeft2;
    @NonNull
    public final ImageView approveArrowRight;
    @NonNull
    public final ImageView approveArrowRight2;
    @NonNull
    public final TextView approveStatuTv;
    @NonNull
    public final TextView approveTimeTv;
    @NonNull
    public final ImageView approveUserIconIv;
    @NonNull
    public final TextView approveUserNameTv;
    @NonNull
    public final ImageView approveUserStateIv;
    /**
     * This constructor does not assign it, so it is null until a subclass stores a value; getVm
     * returns it unchanged.
     */
    @Bindable
    protected AdapterApproveFlowVM mVm;
    /**
     * A boxed Boolean, so it can hold null, which is distinct from false. It is null until a
     * subclass stores a value.
     */
    @Bindable
    protected Boolean mIsShowLeftLine;
    /**
     * Like mIsShowLeftLine, it is a nullable Boolean and is null until a value is stored.
     */
    @Bindable
    protected Boolean mIsShowRightLine;

    /**
     * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
     * many observable slots to reserve for change tracking.
     */
    protected OldAdapterItemApproveFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView approveArrowLeft, ImageView approveArrowLeft2, ImageView approveArrowRight, ImageView approveArrowRight2, TextView approveStatuTv, TextView approveTimeTv, ImageView approveUserIconIv, TextView approveUserNameTv, ImageView approveUserStateIv) {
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

    public abstract void setVm(@Nullable AdapterApproveFlowVM Vm);

    @Nullable
    public AdapterApproveFlowVM getVm() {
        return mVm;
    }

    /**
     * Takes a nullable Boolean, so callers can pass null as well as true or false.
     */
    public abstract void setIsShowLeftLine(@Nullable Boolean IsShowLeftLine);

    @Nullable
    public Boolean getIsShowLeftLine() {
        return mIsShowLeftLine;
    }

    public abstract void setIsShowRightLine(@Nullable Boolean IsShowRightLine);

    @Nullable
    public Boolean getIsShowRightLine() {
        return mIsShowRightLine;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters, and the caller adds the returned root view to a parent.
     */
    @NonNull
    public static OldAdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This form and the single-inflater form with a component pass the layout id to
     * inflateInternal, which inflates the layout and builds the binding in one step.
     */
    @Deprecated
    @NonNull
    public static OldAdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldAdapterItemApproveFlowBinding>inflateInternal(inflater, R.layout.old_adapter_item_approve_flow, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters from a container until it
     * is added to one.
     */
    @NonNull
    public static OldAdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OldAdapterItemApproveFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OldAdapterItemApproveFlowBinding>inflateInternal(inflater, R.layout.old_adapter_item_approve_flow, null, false, component);
    }

    /**
     * Wraps a view already inflated from old_adapter_item_approve_flow instead of inflating a new
     * one.
     */
    public static OldAdapterItemApproveFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library's bind returns a general binding for the layout id, which is cast to this type
     * here.
     */
    @Deprecated
    public static OldAdapterItemApproveFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (OldAdapterItemApproveFlowBinding) bind(component, view, R.layout.old_adapter_item_approve_flow);
    }
}
