/*
 * Holds typed handles for the practical-articles item layout's views and its Vm variable, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload, and both routes name R.layout.adapter_alpha_practical_articles_item. setVm
 * is abstract so the subclass can mark dirty bits and schedule a rebind, while getVm returns the
 * stored model.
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
import com.prinotra.alpha.module.bigdata.viewmodel.PracticalArticlesItemVM;

public abstract class AdapterAlphaPracticalArticlesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView aapaiDescText;

  @NonNull
  public final ImageView aapaiImg;

  @NonNull
  public final TextView aapaiNameText;

  @NonNull
  public final TextView ihnTime;

  @NonNull
  public final View ihnV2;

  /**
   * Protected so the subclass's setVm can store the model before raising its dirty bit.
   */
  @Bindable
  protected PracticalArticlesItemVM mVm;

  protected AdapterAlphaPracticalArticlesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aapaiDescText, ImageView aapaiImg, TextView aapaiNameText,
      TextView ihnTime, View ihnV2) {
    // _localFieldCount is the number of observable slots the subclass registers in its binding
    // pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.aapaiDescText = aapaiDescText;
    this.aapaiImg = aapaiImg;
    this.aapaiNameText = aapaiNameText;
    this.ihnTime = ihnTime;
    this.ihnV2 = ihnV2;
  }

  public abstract void setVm(@Nullable PracticalArticlesItemVM Vm);

  @Nullable
  public PracticalArticlesItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterAlphaPracticalArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlphaPracticalArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AdapterAlphaPracticalArticlesItemBinding>inflateInternal(inflater, R.layout.adapter_alpha_practical_articles_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlphaPracticalArticlesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlphaPracticalArticlesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is never attached and has no parent layout
    // parameters.
    return ViewDataBinding.<AdapterAlphaPracticalArticlesItemBinding>inflateInternal(inflater, R.layout.adapter_alpha_practical_articles_item, null, false, component);
  }

  public static AdapterAlphaPracticalArticlesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlphaPracticalArticlesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AdapterAlphaPracticalArticlesItemBinding)bind(component, view, R.layout.adapter_alpha_practical_articles_item);
  }
}
