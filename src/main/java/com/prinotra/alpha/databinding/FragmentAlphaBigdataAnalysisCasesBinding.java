/*
 * Abstract binding for the big-data analysis cases layout. It exposes the llShowList view and the
 * bindable view model mVm, and its static inflate and bind methods all resolve to
 * R.layout.fragment_alpha_bigdata_analysis_cases, with setVm left to the generated subclass.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataAnalysisCasesVM;

public abstract class FragmentAlphaBigdataAnalysisCasesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShowList;

  @Bindable
  protected AlphaBigDataAnalysisCasesVM mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches and is passed on unchanged
   * to ViewDataBinding.
   */
  protected FragmentAlphaBigdataAnalysisCasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowList = llShowList;
  }

  public abstract void setVm(@Nullable AlphaBigDataAnalysisCasesVM vm);

  /**
   * Returns the field as last assigned, which stays null until setVm runs.
   */
  @Nullable
  public AlphaBigDataAnalysisCasesVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlphaBigdataAnalysisCasesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataAnalysisCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached and the caller adds
    // the root view itself.
    return ViewDataBinding.<FragmentAlphaBigdataAnalysisCasesBinding>inflateInternal(inflater, R.layout.fragment_alpha_bigdata_analysis_cases, null, false, component);
  }

  @NonNull
  public static FragmentAlphaBigdataAnalysisCasesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataAnalysisCasesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlphaBigdataAnalysisCasesBinding>inflateInternal(inflater, R.layout.fragment_alpha_bigdata_analysis_cases, root, attachToRoot, component);
  }

  public static FragmentAlphaBigdataAnalysisCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlphaBigdataAnalysisCasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from it.
    return (FragmentAlphaBigdataAnalysisCasesBinding)bind(component, view, R.layout.fragment_alpha_bigdata_analysis_cases);
  }
}
