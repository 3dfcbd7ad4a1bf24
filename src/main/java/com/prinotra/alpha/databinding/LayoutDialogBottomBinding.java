/*
 * Declares the binding type for the layout_dialog_bottom layout. It exposes the cancel, complete
 * and overlay views and the IDialogBottomInterface variable, and leaves the setter to a subclass.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with that layout id, using DataBindingUtil's default component unless one is passed, and cast
 * the result to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogBottomBinding extends ViewDataBinding {


  // variables
  @Bindable
  protected com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface mDialogBottomImpl;
  @NonNull
  public final android.widget.TextView cancelTv;
  @NonNull
  public final android.widget.TextView completeTv;
  @NonNull
  public final android.widget.FrameLayout fakeFl;



  /**
   * _localFieldCount sizes the set of observables a subclass can register; the three views come
   * from that subclass's view lookup.
   */
  protected LayoutDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelTv
        , android.widget.TextView completeTv
        , android.widget.FrameLayout fakeFl
        ) {
      super(_bindingComponent, _root, _localFieldCount);

      this.cancelTv = cancelTv;
      this.completeTv = completeTv;
      this.fakeFl = fakeFl;
  }
  /**
   * LayoutDialogBottomBindingImpl stores the value, marks flag 0x4 and requests a rebind.
   */
  public abstract void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl);

  @Nullable
  public com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface getDialogBottomImpl() {
      return mDialogBottomImpl;
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (LayoutDialogBottomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.layout_dialog_bottom, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutDialogBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Inflates with no parent, so the view is not attached anywhere and gets no parent layout
      // params.
      return (LayoutDialogBottomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.layout_dialog_bottom, null, false, bindingComponent);
  }
  @NonNull
  public static LayoutDialogBottomBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutDialogBottomBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
      // Wraps a view that already exists instead of inflating a new one.
      return (LayoutDialogBottomBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.layout_dialog_bottom);
  }
}
