/*
 * Declares the abstract binding for the template_bind_layout_title layout. It holds the six views
 * passed to its constructor, the current IAlphaTitleVM, and static inflate and bind factories.
 * Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated overload, which hands off to ViewDataBinding with this layout's id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.binding.IAlphaTitleVM;

public abstract class TemplateBindLayoutTitleBinding extends ViewDataBinding {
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

  @NonNull
  public final AppBarLayout titleView;

  @Bindable
  protected IAlphaTitleVM mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass will register. The views are
   * stored in final fields and cannot be swapped later.
   */
  protected TemplateBindLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CheckedTextView titleAction, CheckedTextView titleAction2,
      CheckedTextView titleBack, CheckedTextView titleContent, AppBarLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleAction = titleAction;
    this.titleAction2 = titleAction2;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable IAlphaTitleVM vm);

  @Nullable
  public IAlphaTitleVM getVm() {
    return mVm;
  }

  @NonNull
  public static TemplateBindLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBindLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates template_bind_layout_title into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<TemplateBindLayoutTitleBinding>inflateInternal(inflater, R.layout.template_bind_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBindLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBindLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<TemplateBindLayoutTitleBinding>inflateInternal(inflater, R.layout.template_bind_layout_title, null, false, component);
  }

  @NonNull
  public static TemplateBindLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBindLayoutTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // template_bind_layout_title.
    return (TemplateBindLayoutTitleBinding)bind(component, view, R.layout.template_bind_layout_title);
  }
}
