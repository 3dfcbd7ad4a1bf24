/*
 * Declares the view references and the SingleColSelectVM variable for bindings of the
 * alpha_approve_layout_single_column_dialog layout, with a subclass expected to implement setVm
 * and the rebind logic. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent and call the deprecated Object-typed
 * variants.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.SingleColSelectVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class AlphaApproveLayoutSingleColumnDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SuperTextView completeTv;

  @NonNull
  public final EditText edText;

  /**
   * icView is the binding of an included layout rather than a plain View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding icView;

  @NonNull
  public final TextView resetTv;

  @Bindable
  protected SingleColSelectVM mVm;

  /**
   * The views are supplied once by the subclass after mapping the inflated hierarchy, and the
   * final fields keep them fixed for this binding's life.
   */
  protected AlphaApproveLayoutSingleColumnDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, SuperTextView completeTv, EditText edText,
      TemplateBindRefreshReyclerviewBinding icView, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.completeTv = completeTv;
    this.edText = edText;
    this.icView = icView;
    this.resetTv = resetTv;
  }

  public abstract void setVm(@Nullable SingleColSelectVM Vm);

  @Nullable
  public SingleColSelectVM getVm() {
    return mVm;
  }

  @NonNull
  public static AlphaApproveLayoutSingleColumnDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which is null unless one has
    // been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alpha_approve_layout_single_column_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlphaApproveLayoutSingleColumnDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal builds, so the returned type is
    // right only for this layout.
    return ViewDataBinding.<AlphaApproveLayoutSingleColumnDialogBinding>inflateInternal(inflater, R.layout.alpha_approve_layout_single_column_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlphaApproveLayoutSingleColumnDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alpha_approve_layout_single_column_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlphaApproveLayoutSingleColumnDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller, such as a
    // dialog, must add it.
    return ViewDataBinding.<AlphaApproveLayoutSingleColumnDialogBinding>inflateInternal(inflater, R.layout.alpha_approve_layout_single_column_dialog, null, false, component);
  }

  public static AlphaApproveLayoutSingleColumnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlphaApproveLayoutSingleColumnDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout; a root from any other layout gives a
    // different binding type.
    return (AlphaApproveLayoutSingleColumnDialogBinding)bind(component, view, R.layout.alpha_approve_layout_single_column_dialog);
  }
}
