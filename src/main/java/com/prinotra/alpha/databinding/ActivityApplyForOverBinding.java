/*
 * Declares the binding type for the activity_apply_for_over layout. It keeps final references to
 * two linear layouts, a title view and a recycler view, plus one view model slot whose setter a
 * concrete subclass supplies. Instances come from two places: the static inflate overloads, which
 * inflate the layout and bind it in one step, and bind, which wraps a view tree already inflated
 * from that layout. Overloads without a component argument pass the library's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.ApplyForOverVM;

public abstract class ActivityApplyForOverBinding extends ViewDataBinding {
  /**
   * Each view reference is passed in once by the constructor and cannot be reassigned, so it stays
   * tied to the tree it was inflated with.
   */
  @NonNull
  public final LinearLayout aafoLl1;

  @NonNull
  public final LinearLayout aafoLl2;

  @NonNull
  public final View aafoTitleRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nothing in this class writes this field. getVm returns whatever the subclass's setVm stored,
   * or null before that call.
   */
  @Bindable
  protected ApplyForOverVM mVm;

  protected ActivityApplyForOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aafoLl1, LinearLayout aafoLl2, View aafoTitleRl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aafoLl1 = aafoLl1;
    this.aafoLl2 = aafoLl2;
    this.aafoTitleRl = aafoTitleRl;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ApplyForOverVM vm);

  @Nullable
  public ApplyForOverVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyForOverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForOverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForOverBinding>inflateInternal(inflater, R.layout.activity_apply_for_over, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityApplyForOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForOverBinding>inflateInternal(inflater, R.layout.activity_apply_for_over, null, false, component);
  }

  public static ActivityApplyForOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyForOverBinding)bind(component, view, R.layout.activity_apply_for_over);
  }
}
