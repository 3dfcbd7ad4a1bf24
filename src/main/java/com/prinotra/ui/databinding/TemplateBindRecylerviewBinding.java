/*
 * Declares the binding contract for a layout that pairs an AlphaStateLayout with a RecyclerView
 * and holds an IAlphaStateRecyclerviewVM variable; setVm is left to a subclass. Every static
 * inflate and bind method resolves to the template_bind_recylerview layout. The short forms pass
 * the default binding component on to the longer forms.
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

public abstract class TemplateBindRecylerviewBinding extends ViewDataBinding {

  @NonNull
  public final AlphaStateLayout alphaStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * concrete binding tracks.
   */
  protected TemplateBindRecylerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaStateLayout alphaStateLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaStateLayout = alphaStateLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable IAlphaStateRecyclerviewVM vm);

  @Nullable
  public IAlphaStateRecyclerviewVM getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected IAlphaStateRecyclerviewVM mVm;

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static TemplateBindRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBindRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateBindRecylerviewBinding>inflateInternal(inflater, R.layout.template_bind_recylerview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static TemplateBindRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBindRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateBindRecylerviewBinding>inflateInternal(inflater, R.layout.template_bind_recylerview, null, false, component);
  }

  @NonNull
  public static TemplateBindRecylerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBindRecylerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy of this layout; the cast narrows the general
    // ViewDataBinding result to this type.
    return (TemplateBindRecylerviewBinding)bind(component, view, R.layout.template_bind_recylerview);
  }
}
