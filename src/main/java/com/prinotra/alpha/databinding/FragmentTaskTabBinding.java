/*
 * Declares the typed view holder for the fragment_task_tab layout: fourteen views exposed as
 * non-null final fields, plus a bindable TaskTabFragmentVM slot. The inflate overloads create a
 * new view tree from that layout, and bind attaches to an existing one. Every path goes through
 * ViewDataBinding with the same layout id, while a concrete subclass implements setVm and the
 * bindings themselves.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM;

public abstract class FragmentTaskTabBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so callers can keep
   * references across rebinds.
   */
  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final LinearLayout llSelectedMember;

  @NonNull
  public final FrameLayout mainFlContent;

  @NonNull
  public final CardView newTaskCardview;

  @NonNull
  public final TextView newTaskCountTv;

  @NonNull
  public final RecyclerView taskMemberRecyclerview;

  @NonNull
  public final ImageView titleAction;

  @NonNull
  public final ImageView titleAction2;

  @NonNull
  public final CheckedTextView titleBack;

  @NonNull
  public final ImageView titleCalendar;

  @NonNull
  public final AppBarLayout titleView;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvTaskMemberName;

  @NonNull
  public final TextView tvTaskState;

  /**
   * Returned as is by getVm; it stays null until a setVm implementation stores a model.
   */
  @Bindable
  protected TaskTabFragmentVM mVm;

  /**
   * Views are matched to fields purely by parameter position, so a subclass must pass them in
   * exactly this order.
   */
  protected FragmentTaskTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoLogin, LinearLayout llSelectedMember, FrameLayout mainFlContent,
      CardView newTaskCardview, TextView newTaskCountTv, RecyclerView taskMemberRecyclerview,
      ImageView titleAction, ImageView titleAction2, CheckedTextView titleBack,
      ImageView titleCalendar, AppBarLayout titleView, TextView tvGoLogin,
      TextView tvTaskMemberName, TextView tvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoLogin = llNoLogin;
    this.llSelectedMember = llSelectedMember;
    this.mainFlContent = mainFlContent;
    this.newTaskCardview = newTaskCardview;
    this.newTaskCountTv = newTaskCountTv;
    this.taskMemberRecyclerview = taskMemberRecyclerview;
    this.titleAction = titleAction;
    this.titleAction2 = titleAction2;
    this.titleBack = titleBack;
    this.titleCalendar = titleCalendar;
    this.titleView = titleView;
    this.tvGoLogin = tvGoLogin;
    this.tvTaskMemberName = tvTaskMemberName;
    this.tvTaskState = tvTaskState;
  }

  public abstract void setVm(@Nullable TaskTabFragmentVM vm);

  @Nullable
  public TaskTabFragmentVM getVm() {
    return mVm;
  }

  /**
   * Adds the inflated root to parent only when attachToParent is true; otherwise parent just
   * supplies layout params.
   */
  @NonNull
  public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the preferred ones reach them by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskTabBinding>inflateInternal(inflater, R.layout.fragment_task_tab, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent; the root receives layout params only when it is later added to a
   * container.
   */
  @NonNull
  public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskTabBinding>inflateInternal(inflater, R.layout.fragment_task_tab, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_task_tab; the cast in the overload below
   * assumes that layout.
   */
  public static FragmentTaskTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskTabBinding)bind(component, view, R.layout.fragment_task_tab);
  }
}
