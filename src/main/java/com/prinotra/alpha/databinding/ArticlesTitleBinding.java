/*
 * Abstract binding for the articles_title layout that exposes no views or variables, only factory
 * methods. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the real inflating or binding
 * against R.layout.articles_title.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class ArticlesTitleBinding extends ViewDataBinding {
  @NonNull
  public static ArticlesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticlesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticlesTitleBinding>inflateInternal(inflater, R.layout.articles_title, root, attachToRoot, component);
  }

  @NonNull
  public static ArticlesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticlesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and the caller must add it to a
    // container.
    return ViewDataBinding.<ArticlesTitleBinding>inflateInternal(inflater, R.layout.articles_title, null, false, component);
  }

  public static ArticlesTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticlesTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticlesTitleBinding) bind(component, view, R.layout.articles_title);
  }

  /**
   * The subclass supplies the local field count; the implementation passes 0 since it watches no
   * observables.
   */
  protected ArticlesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
