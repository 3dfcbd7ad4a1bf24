/*
 * Holds the view references and the view model for the wait-for approval row layout, plus static
 * factories that inflate or bind R.layout.adapter_item_tab_main_content_approve_waitfor.
 * Subclasses supply setVm; this class only stores the six view fields and mVm and returns mVm from
 * getVm.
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

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel;

public abstract class AdapterItemTabMainContentApproveWaitforBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNextApprovePic;

  @NonNull
  public final View mainApproveBottomLine;

  @NonNull
  public final SuperTextView tvPass;

  @NonNull
  public final SuperTextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * mVm stays null until a subclass sets it, and getVm returns it as it is.
   */
  @Bindable
  protected ApproveWaitforItemViewModel mVm;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots a subclass may register.
   */
  protected AdapterItemTabMainContentApproveWaitforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNextApprovePic, View mainApproveBottomLine,
      SuperTextView tvPass, SuperTextView tvRefuse, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextApprovePic = ivNextApprovePic;
    this.mainApproveBottomLine = mainApproveBottomLine;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setVm(@Nullable ApproveWaitforItemViewModel vm);

  @Nullable
  public ApproveWaitforItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; this overload differs from the four-argument one
   * only in that.
   */
  @NonNull
  public static AdapterItemTabMainContentApproveWaitforBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentApproveWaitforBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<AdapterItemTabMainContentApproveWaitforBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_approve_waitfor, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTabMainContentApproveWaitforBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentApproveWaitforBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is never attached.
    return ViewDataBinding.<AdapterItemTabMainContentApproveWaitforBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_approve_waitfor, null, false, component);
  }

  @NonNull
  public static AdapterItemTabMainContentApproveWaitforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentApproveWaitforBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since ViewDataBinding.bind looks up the
    // binding by that layout id.
    return (AdapterItemTabMainContentApproveWaitforBinding)bind(component, view, R.layout.adapter_item_tab_main_content_approve_waitfor);
  }
}
