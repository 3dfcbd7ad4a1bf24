/*
 * Declares the typed handle for the fragment_task_calendar layout: one final field per identified
 * view, the bindable calendar view model, and static factories that inflate or attach the layout
 * and return this type. The concrete subclass supplies setVm and the wiring from slots to fields.
 * The factories go through the data binding library, which looks up the matching implementation by
 * layout id.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskCalendarFragmentVM;
import com.prinotra.newcalendar.eventsview.DayEventsView;
import com.prinotra.newcalendar.view.MonthPager;

public abstract class FragmentTaskCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTodayButton;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final DayEventsView dayEventView;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final MonthPager monthPagerView;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView weekPromptTxt;

  @NonNull
  public final TextView yearMonthText;

  /**
   * The subclass's setVm writes this field and getVm returns it.
   */
  @Bindable
  protected TaskCalendarFragmentVM mVm;

  /**
   * The fields are filled once, in argument order, from the views the subclass extracts, and being
   * final they never change afterward.
   */
  protected FragmentTaskCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTodayButton, CoordinatorLayout content, DayEventsView dayEventView,
      ImageView lastMonth, MonthPager monthPagerView, ImageView nextMonth, TextView weekPromptTxt,
      TextView yearMonthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTodayButton = backTodayButton;
    this.content = content;
    this.dayEventView = dayEventView;
    this.lastMonth = lastMonth;
    this.monthPagerView = monthPagerView;
    this.nextMonth = nextMonth;
    this.weekPromptTxt = weekPromptTxt;
    this.yearMonthText = yearMonthText;
  }

  public abstract void setVm(@Nullable TaskCalendarFragmentVM vm);

  @Nullable
  public TaskCalendarFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default binding component and then share the
    // deprecated variant's inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following the standard LayoutInflater contract, attachToRoot true adds the inflated layout
    // to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTaskCalendarBinding>inflateInternal(inflater, R.layout.fragment_task_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentTaskCalendarBinding>inflateInternal(inflater, R.layout.fragment_task_calendar, null, false, component);
  }

  @NonNull
  public static FragmentTaskCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_task_calendar; the cast expects
    // the library to return this layout's binding type.
    return (FragmentTaskCalendarBinding)bind(component, view, R.layout.fragment_task_calendar);
  }
}
