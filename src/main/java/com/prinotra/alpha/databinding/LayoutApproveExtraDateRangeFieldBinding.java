/*
 * Gives typed access to the four text views of the date-range approval field layout and holds its
 * six bindable values: title, hint, required flag, start time, end time and visibility. The
 * setters are abstract. LayoutApproveExtraDateRangeFieldBindingImpl stores each value, marks it
 * dirty and schedules a rebind, while the getters here return the stored field. Callers get an
 * instance from inflate, which creates the layout views, or from bind, which wraps a view already
 * inflated from that layout.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class LayoutApproveExtraDateRangeFieldBinding extends ViewDataBinding {
  /**
   * Shows the end time and gets the same hint as tvStartTime when the hint is bound.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected ObservableBoolean mRequired;

  /**
   * Held as a raw ObservableField, like mEndTime. When the binding runs, the value from get() is
   * cast to String, so any other stored type fails with a ClassCastException.
   */
  @Bindable
  protected ObservableField mStartTime;

  @Bindable
  protected ObservableField mEndTime;

  @Bindable
  protected String mHint;

  /**
   * Controls the whole root layout. True shows it, while false or a null observable hides it with
   * GONE.
   */
  @Bindable
  protected ObservableBoolean mVisibility;

  protected LayoutApproveExtraDateRangeFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEndTime, TextView tvRequired, TextView tvStartTime,
      TextView tvTitle) {
    // _localFieldCount is how many observable values can be watched; the Impl passes 4, one slot
    // per observable variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvRequired = tvRequired;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return this.mTitleName;
  }

  public abstract void setRequired(@Nullable ObservableBoolean required);

  @Nullable
  public ObservableBoolean getRequired() {
    return this.mRequired;
  }

  public abstract void setStartTime(@Nullable ObservableField startTime);

  @Nullable
  public ObservableField getStartTime() {
    return this.mStartTime;
  }

  public abstract void setEndTime(@Nullable ObservableField endTime);

  @Nullable
  public ObservableField getEndTime() {
    return this.mEndTime;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return this.mHint;
  }

  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return this.mVisibility;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static LayoutApproveExtraDateRangeFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraDateRangeFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraDateRangeFieldBinding>inflateInternal(inflater, R.layout.layout_approve_extra_date_range_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutApproveExtraDateRangeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraDateRangeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraDateRangeFieldBinding>inflateInternal(inflater, R.layout.layout_approve_extra_date_range_field, null, false, component);
  }

  /**
   * Expects a view inflated from layout_approve_extra_date_range_field; the result is cast to this
   * type.
   */
  public static LayoutApproveExtraDateRangeFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveExtraDateRangeFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutApproveExtraDateRangeFieldBinding)bind(component, view, R.layout.layout_approve_extra_date_range_field);
  }
}
