/*
 * Declares the binding type for layout_dialog_title, which exposes no view fields, only the
 * IDialogTitleInterface variable whose setter a subclass supplies. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with the layout_dialog_title id. They use
 * DataBindingUtil's default component unless one is given, and cast the result to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogTitleBinding extends ViewDataBinding {


  // variables
  @Bindable
  protected com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface mDialogTitleImpl;



  /**
   * Only the count of watchable observables is passed on; no views of this layout are handed to
   * callers directly.
   */
  protected LayoutDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * LayoutDialogTitleBindingImpl stores the value, marks flag 0x2 and requests a rebind.
   */
  public abstract void setDialogTitleImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleImpl);

  @Nullable
  public com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface getDialogTitleImpl() {
      return mDialogTitleImpl;
  }

  @NonNull
  public static LayoutDialogTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutDialogTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // attachToRoot decides whether the view is added to root; root also supplies layout params.
      return (LayoutDialogTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.layout_dialog_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutDialogTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutDialogTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Inflates with no parent, so the view stays detached.
      return (LayoutDialogTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.layout_dialog_title, null, false, bindingComponent);
  }
  @NonNull
  public static LayoutDialogTitleBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutDialogTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
      // Wraps an existing view rather than inflating one.
      return (LayoutDialogTitleBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.layout_dialog_title);
  }
}
