/*
 * Holds typed handles for the similarity item layout's image and text view and its Vm variable,
 * with static factories to inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and both routes name R.layout.adapter_alpha_similarity_item. setVm is abstract for
 * the subclass to implement, and getVm returns whatever was last stored in mVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.bigdata.viewmodel.SimilarityItemVM;

public abstract class AdapterAlphaSimilarityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aasiImg;

  @NonNull
  public final TextView aasiText;

  /**
   * Protected so the subclass's setVm can store the model before scheduling a rebind.
   */
  @Bindable
  protected SimilarityItemVM mVm;

  protected AdapterAlphaSimilarityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aasiImg, TextView aasiText) {
    // The base class receives the observable slot count chosen by the subclass, and the two views
    // arrive already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.aasiImg = aasiImg;
    this.aasiText = aasiText;
  }

  public abstract void setVm(@Nullable SimilarityItemVM Vm);

  @Nullable
  public SimilarityItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterAlphaSimilarityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlphaSimilarityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AdapterAlphaSimilarityItemBinding>inflateInternal(inflater, R.layout.adapter_alpha_similarity_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlphaSimilarityItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlphaSimilarityItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<AdapterAlphaSimilarityItemBinding>inflateInternal(inflater, R.layout.adapter_alpha_similarity_item, null, false, component);
  }

  public static AdapterAlphaSimilarityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlphaSimilarityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AdapterAlphaSimilarityItemBinding)bind(component, view, R.layout.adapter_alpha_similarity_item);
  }
}
