/*
 * Binding type for the template_bind_dialog_input layout, holding direct references to its title
 * text, edit field, and cancel and confirm text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to an already
 * inflated view; overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The type declares no bindable variables, so callers work
 * with the view fields directly.
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.R;

public abstract class TemplateBindDialogInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final ClearEditText dialogEt;

  @NonNull
  public final TextView dialogOkTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Subclasses supply the already located views; each field is final and set once here.
   */
  protected TemplateBindDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancelTv, ClearEditText dialogEt, TextView dialogOkTv, TextView dialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelTv = dialogCancelTv;
    this.dialogEt = dialogEt;
    this.dialogOkTv = dialogOkTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @NonNull
  public static TemplateBindDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateBindDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateBindDialogInputBinding>inflateInternal(inflater, R.layout.template_bind_dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBindDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateBindDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<TemplateBindDialogInputBinding>inflateInternal(inflater, R.layout.template_bind_dialog_input, null, false, component);
  }

  public static TemplateBindDialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBindDialogInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from template_bind_dialog_input; bind
    // resolves the binding for that layout id.
    return (TemplateBindDialogInputBinding)bind(component, view, R.layout.template_bind_dialog_input);
  }
}
