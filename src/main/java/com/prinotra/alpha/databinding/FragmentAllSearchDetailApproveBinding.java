/*
 * Gives typed access to fragment_all_search_detail_approve: a filter image, a radio group with
 * three radio buttons, an included refresh-recycler template, and a bindable
 * AllSearchDetailApproveViewModel kept in mVm. Subclasses implement setVm, and getVm returns
 * whatever was stored last, or null. The inflate overloads build the view tree from the layout and
 * the bind overloads wrap an existing root. The overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailApproveViewModel;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class FragmentAllSearchDetailApproveBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding, not a view, so the template's own views and variables
   * are reached through it.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding allSearchInclude;

  @NonNull
  public final ImageView sdApproveFilterImg;

  @NonNull
  public final RadioButton sdApproveRb1;

  @NonNull
  public final RadioButton sdApproveRb2;

  @NonNull
  public final RadioButton sdApproveRb3;

  @NonNull
  public final RadioGroup sdApproveRg;

  /**
   * The Impl reads this in executeBindings; when it is null, the next pass writes null texts to
   * the buttons and passes a null model to the include.
   */
  @Bindable
  protected AllSearchDetailApproveViewModel mVm;

  protected FragmentAllSearchDetailApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateBindRefreshReyclerviewBinding allSearchInclude,
      ImageView sdApproveFilterImg, RadioButton sdApproveRb1, RadioButton sdApproveRb2,
      RadioButton sdApproveRb3, RadioGroup sdApproveRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchInclude = allSearchInclude;
    this.sdApproveFilterImg = sdApproveFilterImg;
    this.sdApproveRb1 = sdApproveRb1;
    this.sdApproveRb2 = sdApproveRb2;
    this.sdApproveRb3 = sdApproveRb3;
    this.sdApproveRg = sdApproveRg;
  }

  /**
   * The Impl stores the model, sets its dirty bit, notifies property 124 and requests a rebind.
   */
  public abstract void setVm(@Nullable AllSearchDetailApproveViewModel vm);

  @Nullable
  public AllSearchDetailApproveViewModel getVm() {
    return mVm;
  }

  /**
   * A non-null parent supplies layout params; attachToRoot decides whether the root is also added
   * to that parent.
   */
  @NonNull
  public static FragmentAllSearchDetailApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSearchDetailApproveBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_approve, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAllSearchDetailApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSearchDetailApproveBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_approve, null, false, component);
  }

  /**
   * The view must be the root of fragment_all_search_detail_approve, because the lookup is keyed
   * by that layout id.
   */
  public static FragmentAllSearchDetailApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSearchDetailApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAllSearchDetailApproveBinding)bind(component, view, R.layout.fragment_all_search_detail_approve);
  }
}
