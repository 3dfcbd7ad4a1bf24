/*
 * Declares the typed view references and bindable variables for the fragment_tab_main layout, plus
 * the static entry points that inflate or bind that layout. The constructor stores the views
 * passed in by a concrete binding. The setters for the state and tab view models are abstract,
 * while the getters just return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_tab_main, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

public abstract class FragmentTabMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageHead;

  /**
   * include1 and mainGroup are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View include1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final LinearLayout llIndicater;

  @NonNull
  public final AlphaStateLayout mainAsl;

  @NonNull
  public final View mainGroup;

  @NonNull
  public final SuperTextView messageNumStv;

  @NonNull
  public final ImageView titleBgFl;

  @NonNull
  public final TextView userCompanyTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nothing in this class assigns the bindable fields, so they stay null until a setter stores a
   * value.
   */
  @Bindable
  protected IAlphaStateViewVM mStateVM;

  @Bindable
  protected TabMainViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and each view argument is stored as
   * given.
   */
  protected FragmentTabMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView imageHead, View include1, ImageView ivMore, ImageView ivNews,
      LinearLayout llIndicater, AlphaStateLayout mainAsl, View mainGroup,
      SuperTextView messageNumStv, ImageView titleBgFl, TextView userCompanyTv,
      TextView userNameTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.imageHead = imageHead;
    this.include1 = include1;
    this.ivMore = ivMore;
    this.ivNews = ivNews;
    this.llIndicater = llIndicater;
    this.mainAsl = mainAsl;
    this.mainGroup = mainGroup;
    this.messageNumStv = messageNumStv;
    this.titleBgFl = titleBgFl;
    this.userCompanyTv = userCompanyTv;
    this.userNameTv = userNameTv;
    this.viewPager = viewPager;
  }

  /**
   * Left to the concrete binding; getStateVM only returns whatever was last stored in mStateVM.
   */
  public abstract void setStateVM(@Nullable IAlphaStateViewVM StateVM);

  @Nullable
  public IAlphaStateViewVM getStateVM() {
    return mStateVM;
  }

  public abstract void setVm(@Nullable TabMainViewModel Vm);

  @Nullable
  public TabMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_main under root, and attachToRoot decides, as in LayoutInflater,
    // whether the view is added to it.
    return ViewDataBinding.<FragmentTabMainBinding>inflateInternal(inflater, R.layout.fragment_tab_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is not attached to any parent.
    return ViewDataBinding.<FragmentTabMainBinding>inflateInternal(inflater, R.layout.fragment_tab_main, null, false, component);
  }

  @NonNull
  public static FragmentTabMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_tab_main layout for the cast to this
    // binding type to hold.
    return (FragmentTabMainBinding)bind(component, view, R.layout.fragment_tab_main);
  }
}
