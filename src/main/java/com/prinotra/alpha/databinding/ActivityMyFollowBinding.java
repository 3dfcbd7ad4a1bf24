/*
 * Exposes the tab layout, a title view held as a plain View, and the ViewPager of the follow
 * screen layout. No binding variables are declared, so the class gives typed access only. Every
 * inflate and bind overload ends in inflateInternal or bind for activity_my_follow. The short
 * forms pass the default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTabLayout myFollowTablayout;

  @NonNull
  public final View myFollowTitleRl;

  @NonNull
  public final ViewPager myFollowVp;

  /**
   * The views are assigned in argument order; a mix-up between the two View-typed slots would
   * compile silently.
   */
  protected ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTabLayout myFollowTablayout, View myFollowTitleRl, ViewPager myFollowVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFollowTablayout = myFollowTablayout;
    this.myFollowTitleRl = myFollowTitleRl;
    this.myFollowVp = myFollowVp;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, null, false, component);
  }

  public static ActivityMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class registered for activity_my_follow.
    return (ActivityMyFollowBinding) bind(component, view, R.layout.activity_my_follow);
  }
}
