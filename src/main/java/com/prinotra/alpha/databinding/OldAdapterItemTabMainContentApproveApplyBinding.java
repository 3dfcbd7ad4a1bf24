/*
 * Declares the typed binding for the old_adapter_item_tab_main_content_approve_apply layout. It
 * exposes seven views by id and holds one bindable OldApproveApplyItemViewModel. Subclasses pass
 * the views in through the constructor and implement setVm. Static factories inflate or bind a
 * view through ViewDataBinding with this layout id and cast the result to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveApplyItemViewModel;

public abstract class OldAdapterItemTabMainContentApproveApplyBinding extends ViewDataBinding {
    /**
     * The public final view fields are assigned once in the constructor, so callers can reach
     * these views directly without a lookup.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivNextApprovePic;
    @NonNull
    public final ImageView ivRemain;
    @NonNull
    public final ImageView ivRemainNum;
    @NonNull
    public final TextView tvApproveStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Holds the item VM that subclasses read when binding; it can be null until setVm is called.
     */
    @Bindable
    protected OldApproveApplyItemViewModel mVm;
    /**
     * The seven views arrive already located by the subclass and are stored in the parameter order
     * shown; _localFieldCount sets how many observable slots the base class tracks.
     */
    protected OldAdapterItemTabMainContentApproveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ImageView ivNextApprovePic, ImageView ivRemain, ImageView ivRemainNum, TextView tvApproveStatus, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivNextApprovePic = ivNextApprovePic;
        this.ivRemain = ivRemain;
        this.ivRemainNum = ivRemainNum;
        this.tvApproveStatus = tvApproveStatus;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Subclasses store the VM here and queue a rebind rather than updating views directly.
     */
    public abstract void setVm(@Nullable OldApproveApplyItemViewModel vm);

    @Nullable
    public OldApproveApplyItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OldAdapterItemTabMainContentApproveApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload that takes a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemTabMainContentApproveApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot decide whether the inflated view is added to a parent or only
        // takes its layout params.
        return (OldAdapterItemTabMainContentApproveApplyBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldAdapterItemTabMainContentApproveApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemTabMainContentApproveApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (OldAdapterItemTabMainContentApproveApplyBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_apply, null, false, bindingComponent);
    }
    @NonNull
    public static OldAdapterItemTabMainContentApproveApplyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemTabMainContentApproveApplyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the approve_apply layout; the layout id lets the
        // lookup pick the matching binding class.
        return (OldAdapterItemTabMainContentApproveApplyBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_apply);
    }
}
