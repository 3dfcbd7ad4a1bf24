/*
 * Abstract binding for the big-data history layout, exposing the llShowList view and the bindable
 * view model mVm. Its static inflate and bind methods all go through
 * R.layout.fragment_alpha_bigdata_history, and setVm is left to the generated subclass.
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
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataHistoryVM;

public abstract class FragmentAlphaBigdataHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShowList;

  @Bindable
  protected AlphaBigdataHistoryVM mVm;

  /**
   * The local field count is passed straight to ViewDataBinding and must match the observables the
   * subclass registers.
   */
  protected FragmentAlphaBigdataHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowList = llShowList;
  }

  public abstract void setVm(@Nullable AlphaBigdataHistoryVM vm);

  /**
   * Returns the field as last assigned, null until a subclass sets it.
   */
  @Nullable
  public AlphaBigdataHistoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentAlphaBigdataHistoryBinding>inflateInternal(inflater, R.layout.fragment_alpha_bigdata_history, null, false, component);
  }

  @NonNull
  public static FragmentAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentAlphaBigdataHistoryBinding>inflateInternal(inflater, R.layout.fragment_alpha_bigdata_history, root, attachToRoot, component);
  }

  public static FragmentAlphaBigdataHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlphaBigdataHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one; the cast
    // assumes the view came from it.
    return (FragmentAlphaBigdataHistoryBinding)bind(component, view, R.layout.fragment_alpha_bigdata_history);
  }
}
