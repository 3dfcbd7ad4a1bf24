/*
 * Abstract binding for the practical-articles fragment layout. It holds the llShowList view and
 * the vm variable, and every static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_alpha_bigdata_practical_articles.
 * The concrete subclass returned is the one data binding registers for that layout.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class FragmentAlphaBigdataPracticalArticlesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout llShowList;
  // variables
  @Bindable
  protected com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataPracticalArticlesVM mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register through
   * updateRegistration.
   */
  protected FragmentAlphaBigdataPracticalArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llShowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowList = llShowList;
  }

  /**
   * Implementations store the view model and mark it dirty; getVm returns the last value set, or
   * null before any call.
   */
  public abstract void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataPracticalArticlesVM Vm);
  @Nullable
  public com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataPracticalArticlesVM getVm() {
    return mVm;
  }


  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static FragmentAlphaBigdataPracticalArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataPracticalArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentAlphaBigdataPracticalArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alpha_bigdata_practical_articles, null, false, bindingComponent);
  }


  @NonNull
  public static FragmentAlphaBigdataPracticalArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataPracticalArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAlphaBigdataPracticalArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alpha_bigdata_practical_articles, root, attachToRoot, bindingComponent);
  }


  /**
   * The view must be the root of a view inflated from this layout; the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentAlphaBigdataPracticalArticlesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataPracticalArticlesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAlphaBigdataPracticalArticlesBinding) bind(bindingComponent, view, R.layout.fragment_alpha_bigdata_practical_articles);
  }



}
