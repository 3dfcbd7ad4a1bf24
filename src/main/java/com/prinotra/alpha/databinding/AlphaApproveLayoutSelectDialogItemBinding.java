/*
 * Declares the view references and the SelectableItemVM variable shared by bindings of the
 * alpha_approve_layout_select_dialog_item layout; a subclass supplies setVm and the rebinding
 * logic. The inflate and bind overloads all lead either to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent to the deprecated variants that take the component as an
 * Object.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.view.SelectableItemVM;

public abstract class AlphaApproveLayoutSelectDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDrawableLeft;

  @NonNull
  public final TextView projectCodeTv;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView tv;

  @Bindable
  protected SelectableItemVM mVm;

  /**
   * The subclass passes its count of observable slots and the views it found in the inflated
   * hierarchy; this constructor only stores them, so each reference is fixed for the binding's
   * life.
   */
  protected AlphaApproveLayoutSelectDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivDrawableLeft, TextView projectCodeTv,
      RelativeLayout rvContent, ImageView selectedImage, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDrawableLeft = ivDrawableLeft;
    this.projectCodeTv = projectCodeTv;
    this.rvContent = rvContent;
    this.selectedImage = selectedImage;
    this.tv = tv;
  }

  /**
   * The implementation must also mark the binding dirty and request a rebind, or the views will
   * not follow the new view model.
   */
  public abstract void setVm(@Nullable SelectableItemVM Vm);

  @Nullable
  public SelectableItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static AlphaApproveLayoutSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alpha_approve_layout_select_dialog_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlphaApproveLayoutSelectDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is what inflateInternal uses to pick the concrete binding class, so the cast
    // to this type holds only for this layout.
    return ViewDataBinding.<AlphaApproveLayoutSelectDialogItemBinding>inflateInternal(inflater, R.layout.alpha_approve_layout_select_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlphaApproveLayoutSelectDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alpha_approve_layout_select_dialog_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlphaApproveLayoutSelectDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container until the caller adds the view.
    return ViewDataBinding.<AlphaApproveLayoutSelectDialogItemBinding>inflateInternal(inflater, R.layout.alpha_approve_layout_select_dialog_item, null, false, component);
  }

  public static AlphaApproveLayoutSelectDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlphaApproveLayoutSelectDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout yields a
    // different binding type.
    return (AlphaApproveLayoutSelectDialogItemBinding)bind(component, view, R.layout.alpha_approve_layout_select_dialog_item);
  }
}
