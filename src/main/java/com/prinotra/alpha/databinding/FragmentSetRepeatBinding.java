/*
 * Declares the binding for the fragment_set_repeat layout, exposing two check ImageViews, three
 * WheelViews and a RelativeLayout row. It holds three bindable variables: a SetRepeatViewModel, a
 * dialog title handler and a dialog bottom-bar handler. Getters return the stored fields, while
 * the setters are abstract and are left to a subclass that holds the update logic. The static
 * inflate and bind factories resolve R.layout.fragment_set_repeat through ViewDataBinding, passing
 * DataBindingUtil's default component when none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.task.viewmodel.SetRepeatViewModel;

/**
 * The views are public final fields set once by the constructor, so callers can reach them
 * directly after inflation.
 */
public abstract class FragmentSetRepeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkRepeatCountIv;

  @NonNull
  public final ImageView checkStopTimeIv;

  @NonNull
  public final WheelView dayWeekWv;

  @NonNull
  public final RelativeLayout repeatCountCheckRl;

  @NonNull
  public final WheelView repeatCountWv;

  @NonNull
  public final WheelView yearMonthWv;

  @Bindable
  protected SetRepeatViewModel mVm;

  @Bindable
  protected IDialogTitleInterface mDialogTitleImpl;

  @Bindable
  protected IDialogBottomInterface mDialogBottomImpl;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are positional and must be passed in this order.
   */
  protected FragmentSetRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkRepeatCountIv, ImageView checkStopTimeIv, WheelView dayWeekWv,
      RelativeLayout repeatCountCheckRl, WheelView repeatCountWv, WheelView yearMonthWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRepeatCountIv = checkRepeatCountIv;
    this.checkStopTimeIv = checkStopTimeIv;
    this.dayWeekWv = dayWeekWv;
    this.repeatCountCheckRl = repeatCountCheckRl;
    this.repeatCountWv = repeatCountWv;
    this.yearMonthWv = yearMonthWv;
  }

  /**
   * Implementations store the model and schedule a rebind instead of touching views directly.
   */
  public abstract void setVm(@Nullable SetRepeatViewModel vm);

  @Nullable
  public SetRepeatViewModel getVm() {
    return mVm;
  }

  /**
   * The title handler is used for the dialog's title area; setting it schedules a rebind.
   */
  public abstract void setDialogTitleImpl(@Nullable IDialogTitleInterface dialogTitleImpl);

  @Nullable
  public IDialogTitleInterface getDialogTitleImpl() {
    return mDialogTitleImpl;
  }

  /**
   * The bottom handler is used for the dialog's bottom bar; setting it schedules a rebind.
   */
  public abstract void setDialogBottomImpl(@Nullable IDialogBottomInterface dialogBottomImpl);

  @Nullable
  public IDialogBottomInterface getDialogBottomImpl() {
    return mDialogBottomImpl;
  }

  @NonNull
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetRepeatBinding>inflateInternal(inflater, R.layout.fragment_set_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSetRepeatBinding>inflateInternal(inflater, R.layout.fragment_set_repeat, null, false, component);
  }

  public static FragmentSetRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout and casts the result to this type.
    return (FragmentSetRepeatBinding)bind(component, view, R.layout.fragment_set_repeat);
  }
}
