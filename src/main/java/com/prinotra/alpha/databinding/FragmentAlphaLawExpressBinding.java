/*
 * Declares the binding type for the fragment_alpha_law_express layout: it holds llShowList, the
 * mVm field returned by getVm, and static inflate and bind factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and bind passes the same id. Each
 * factory therefore returns the library's binding for this layout, cast to this type. setVm is
 * abstract, so storing mVm and refreshing the views is up to the subclass.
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

/**
 * Base type for the law-express layout. It exposes llShowList and the bound vm. The
 * concrete subclass does the binding work.
 */
public abstract class FragmentAlphaLawExpressBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout llShowList;
  // variables
  @Bindable
  protected com.prinotra.alpha.module.bigdata.viewmodel.LawExpressViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass uses;
   * FragmentAlphaLawExpressBindingImpl passes 1.
   */
  protected FragmentAlphaLawExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llShowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowList = llShowList;
  }

  public abstract void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.LawExpressViewModel Vm);
  @Nullable
  public com.prinotra.alpha.module.bigdata.viewmodel.LawExpressViewModel getVm() {
    // Stays null until a subclass's setVm stores a vm.
    return mVm;
  }


  @NonNull
  public static FragmentAlphaLawExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, as the three-argument and one-view forms
    // below also do.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaLawExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
    return (FragmentAlphaLawExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alpha_law_express, null, false, bindingComponent);
  }


  @NonNull
  public static FragmentAlphaLawExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaLawExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root as well as returned.
    return (FragmentAlphaLawExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alpha_law_express, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static FragmentAlphaLawExpressBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaLawExpressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a fragment_alpha_law_express layout for this to
    // bind.
    return (FragmentAlphaLawExpressBinding) bind(bindingComponent, view, R.layout.fragment_alpha_law_express);
  }



}
