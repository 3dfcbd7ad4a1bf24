/*
 * Binding type for the template_bind_layout_title1 layout, exposing a FrameLayout and four
 * CheckedTextView parts (back, content and two actions) plus a bindable vm of type IAlphaTitleVM,
 * the type AlphaTitleVMProvider returns. Subclasses implement setVm, while getVm reads the shared
 * mVm field. Inflate overloads route to ViewDataBinding.inflateInternal with this layout id, bind
 * overloads attach to an existing view, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.R;
import com.prinotra.ui.binding.IAlphaTitleVM;

public abstract class TemplateBindLayoutTitle1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CheckedTextView titleAction;

  @NonNull
  public final CheckedTextView titleAction2;

  @NonNull
  public final CheckedTextView titleBack;

  @NonNull
  public final CheckedTextView titleContent;

  @Bindable
  protected IAlphaTitleVM mVm;

  protected TemplateBindLayoutTitle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, CheckedTextView titleAction,
      CheckedTextView titleAction2, CheckedTextView titleBack, CheckedTextView titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleAction = titleAction;
    this.titleAction2 = titleAction2;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
  }

  /**
   * Receives the title view model; the annotation allows null.
   */
  public abstract void setVm(@Nullable IAlphaTitleVM vm);

  @Nullable
  public IAlphaTitleVM getVm() {
    // Returns null until a view model has been stored.
    return mVm;
  }

  @NonNull
  public static TemplateBindLayoutTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TemplateBindLayoutTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateBindLayoutTitle1Binding>inflateInternal(inflater, R.layout.template_bind_layout_title1, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBindLayoutTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TemplateBindLayoutTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TemplateBindLayoutTitle1Binding>inflateInternal(inflater, R.layout.template_bind_layout_title1, null, false, component);
  }

  public static TemplateBindLayoutTitle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TemplateBindLayoutTitle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from template_bind_layout_title1 for the cast to hold.
    return (TemplateBindLayoutTitle1Binding)bind(component, view, R.layout.template_bind_layout_title1);
  }
}
