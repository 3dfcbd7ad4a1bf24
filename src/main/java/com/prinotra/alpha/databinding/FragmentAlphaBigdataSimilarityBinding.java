/*
 * Abstract binding for the similarity fragment layout. It holds llShowList and an
 * AlphaBigDataSimilarityVM variable, and its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_alpha_bigdata_similarity. The
 * subclass returned is the one data binding registers for that layout.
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

public abstract class FragmentAlphaBigdataSimilarityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout llShowList;
  // variables
  @Bindable
  protected com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM mVm;

  /**
   * _localFieldCount sets how many observables the subclass may register; llShowList is handed
   * over by the subclass constructor after view lookup.
   */
  protected FragmentAlphaBigdataSimilarityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llShowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowList = llShowList;
  }

  /**
   * Subclasses store the view model and schedule a rebind; getVm returns the last value set, null
   * until then.
   */
  public abstract void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM Vm);
  @Nullable
  public com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM getVm() {
    return mVm;
  }


  /**
   * Without a parent the root gets no layout params from one; the variant with root and
   * attachToRoot supplies them.
   */
  @NonNull
  public static FragmentAlphaBigdataSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentAlphaBigdataSimilarityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alpha_bigdata_similarity, null, false, bindingComponent);
  }


  @NonNull
  public static FragmentAlphaBigdataSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAlphaBigdataSimilarityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alpha_bigdata_similarity, root, attachToRoot, bindingComponent);
  }


  /**
   * The view must be the root of a view inflated from this layout; the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentAlphaBigdataSimilarityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataSimilarityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAlphaBigdataSimilarityBinding) bind(bindingComponent, view, R.layout.fragment_alpha_bigdata_similarity);
  }



}
