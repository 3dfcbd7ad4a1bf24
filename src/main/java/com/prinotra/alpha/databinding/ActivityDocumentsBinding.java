/*
 * Abstract binding for the activity_documents layout. It exposes a tab layout, a title action
 * image, a checkable back control and a view pager. Its static inflate and bind methods all pass
 * R.layout.activity_documents to ViewDataBinding, using DataBindingUtil's default component unless
 * one is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTabLayout tabLayout;

  @NonNull
  public final ImageView titleAction;

  @NonNull
  public final CheckedTextView titleBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount passes through to ViewDataBinding as the number of observable slots the
   * concrete binding registers.
   */
  protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTabLayout tabLayout, ImageView titleAction, CheckedTextView titleBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleAction = titleAction;
    this.titleBack = titleBack;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from activity_documents, using the default
   * component.
   */
  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
