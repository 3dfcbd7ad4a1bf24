/*
 * Declares the binding for the fragment_set_due_time layout: an all-day Switch, a due-time
 * LinearLayout and a TextView, plus three bindable variables (a SetDueTimeViewModel and two click
 * listeners). Getters return the stored fields. The setters are abstract, and
 * FragmentSetDueTimeBindingImpl implements them by storing the value, marking it dirty and
 * scheduling a rebind. The static inflate and bind factories resolve the layout through
 * ViewDataBinding, passing DataBindingUtil's default component when none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.SetDueTimeViewModel;

public abstract class FragmentSetDueTimeBinding extends ViewDataBinding {
  @NonNull
  public final Switch allDaySwitch;

  @NonNull
  public final LinearLayout dueTimeLl;

  @NonNull
  public final TextView duetimeTv;

  @Bindable
  protected SetDueTimeViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnDueTimeClickListener;

  @Bindable
  protected View.OnClickListener mOnClearClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located and are fixed for the binding's life.
   */
  protected FragmentSetDueTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch allDaySwitch, LinearLayout dueTimeLl, TextView duetimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDaySwitch = allDaySwitch;
    this.dueTimeLl = dueTimeLl;
    this.duetimeTv = duetimeTv;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setVm(@Nullable SetDueTimeViewModel vm);

  @Nullable
  public SetDueTimeViewModel getVm() {
    return mVm;
  }

  public abstract void setOnDueTimeClickListener(@Nullable View.OnClickListener onDueTimeClickListener);

  @Nullable
  public View.OnClickListener getOnDueTimeClickListener() {
    return mOnDueTimeClickListener;
  }

  public abstract void setOnClearClickListener(@Nullable View.OnClickListener onClearClickListener);

  @Nullable
  public View.OnClickListener getOnClearClickListener() {
    return mOnClearClickListener;
  }

  @NonNull
  public static FragmentSetDueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_set_due_time and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentSetDueTimeBinding>inflateInternal(inflater, R.layout.fragment_set_due_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetDueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<FragmentSetDueTimeBinding>inflateInternal(inflater, R.layout.fragment_set_due_time, null, false, component);
  }

  public static FragmentSetDueTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetDueTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout; the result is cast to this type.
    return (FragmentSetDueTimeBinding)bind(component, view, R.layout.fragment_set_due_time);
  }
}
