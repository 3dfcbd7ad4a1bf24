/*
 * Declares the typed binding for the fragment_all_search_detail_project layout. It has final
 * fields for the filter row, the filter image, three radio buttons, their RadioGroup and the
 * included refresh template, plus a @Bindable model slot. The static inflate and bind factories
 * produce the concrete binding for this layout id. setVm on that binding drives the radio button
 * texts, and getVm returns the stored model.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailProjectViewModel;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding;

public abstract class FragmentAllSearchDetailProjectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allSearchProjectFilterRl;

  @NonNull
  public final ImageView sdFilterImg;

  /**
   * This is a nested binding of the included template, not a view; its vm and lifecycle owner are
   * set through this object.
   */
  @NonNull
  public final TemplateBindRefreshReyclerview1Binding sdProjectInclude;

  @NonNull
  public final RadioButton sdProjectRb1;

  @NonNull
  public final RadioButton sdProjectRb2;

  @NonNull
  public final RadioButton sdProjectRb3;

  @NonNull
  public final RadioGroup sdRg;

  /**
   * Holds the model last given to setVm; it stays null until then.
   */
  @Bindable
  protected AllSearchDetailProjectViewModel mVm;

  protected FragmentAllSearchDetailProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allSearchProjectFilterRl, ImageView sdFilterImg,
      TemplateBindRefreshReyclerview1Binding sdProjectInclude, RadioButton sdProjectRb1,
      RadioButton sdProjectRb2, RadioButton sdProjectRb3, RadioGroup sdRg) {
    // _localFieldCount is the number of observer slots the subclass uses; the concrete binding
    // passes 4, one per observable text plus one for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchProjectFilterRl = allSearchProjectFilterRl;
    this.sdFilterImg = sdFilterImg;
    this.sdProjectInclude = sdProjectInclude;
    this.sdProjectRb1 = sdProjectRb1;
    this.sdProjectRb2 = sdProjectRb2;
    this.sdProjectRb3 = sdProjectRb3;
    this.sdRg = sdRg;
  }

  public abstract void setVm(@Nullable AllSearchDetailProjectViewModel vm);

  @Nullable
  public AllSearchDetailProjectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAllSearchDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params for the root.
    return ViewDataBinding.<FragmentAllSearchDetailProjectBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_project, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllSearchDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAllSearchDetailProjectBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_project, null, false, component);
  }

  @NonNull
  public static FragmentAllSearchDetailProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (FragmentAllSearchDetailProjectBinding)bind(component, view, R.layout.fragment_all_search_detail_project);
  }
}
