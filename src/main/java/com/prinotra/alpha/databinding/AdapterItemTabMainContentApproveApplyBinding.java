/*
 * Abstract binding for the approve/apply item shown in the main tab's content list, exposing four
 * ImageViews, three TextViews and the bound ApproveApplyItemViewModel. The constructor only stores
 * the views it is handed, in parameter order. setVm is abstract, so storing the model and
 * refreshing the views belong to the implementing class. The inflate and bind methods resolve
 * R.layout.adapter_item_tab_main_content_approve_apply, filling in DataBindingUtil's default
 * component when none is passed.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveApplyItemViewModel;

public abstract class AdapterItemTabMainContentApproveApplyBinding extends ViewDataBinding {
    @Bindable
    protected ApproveApplyItemViewModel mVm;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivNextApprovePic;
    @NonNull
    public final android.widget.ImageView ivRemain;
    @NonNull
    public final android.widget.ImageView ivRemainNum;
    @NonNull
    public final android.widget.TextView tvApproveStatus;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * This constructor is used by the generated code, please do not call it.
     */
   protected AdapterItemTabMainContentApproveApplyBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivNextApprovePic, android.widget.ImageView ivRemain, android.widget.ImageView ivRemainNum, android.widget.TextView tvApproveStatus, android.widget.TextView tvTitle, android.widget.TextView tvType) {
        // Every view field is final and assigned once here, so the view references never change
        // for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivNextApprovePic = ivNextApprovePic;
        this.ivRemain = ivRemain;
        this.ivRemainNum = ivRemainNum;
        this.tvApproveStatus = tvApproveStatus;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
   }

	//getters and abstract setters
    public abstract void setVm(@Nullable ApproveApplyItemViewModel vm);
    public ApproveApplyItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemTabMainContentApproveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemTabMainContentApproveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflate overload yields a binding for this one layout.
        return ViewDataBinding.<AdapterItemTabMainContentApproveApplyBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_approve_apply, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterItemTabMainContentApproveApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemTabMainContentApproveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, attachToRoot is false and the root view gets no layout params from a
        // parent.
        return ViewDataBinding.<AdapterItemTabMainContentApproveApplyBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_approve_apply, null, false, component);
    }
	public static AdapterItemTabMainContentApproveApplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemTabMainContentApproveApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (AdapterItemTabMainContentApproveApplyBinding)bind(component, view, R.layout.adapter_item_tab_main_content_approve_apply);
    }
}
