/*
 * Describes the bindings for the task detail screen layout: seventeen final view references handed
 * in by the constructor, a bindable TaskDetailViewModel and thirteen bindable click listeners. The
 * view model and each listener have a concrete getter that reads its protected field. The matching
 * setter is abstract, so a concrete subclass decides how a new value is stored and pushed into the
 * views. The static inflate and bind factories all resolve to R.layout.activity_task_detail_layout
 * through ViewDataBinding. The short overloads fill in DataBindingUtil's default component and
 * then delegate to the longer ones.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskDetailViewModel;
import com.prinotra.alpha.view.ClickTouchTextView;
import com.prinotra.alpha.view.TaskTimingImageView;
import com.prinotra.alpha.view.touchablespan.TaskTimingAddButton;

/**
 * 任务详情
 */
public abstract class ActivityTaskDetailLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TaskDetailViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnMainContentClickListener;

  @Bindable
  protected View.OnClickListener mOnTitleBackClick;

  @Bindable
  protected View.OnClickListener mOnTitleActionClick;

  @Bindable
  protected View.OnClickListener mOnTitleAction2Click;

  @Bindable
  protected View.OnClickListener mOnFinishEditClick;

  @Bindable
  protected View.OnClickListener mOnStateCheckClick;

  @Bindable
  protected View.OnClickListener mOnTaskNameClick;

  @Bindable
  protected View.OnClickListener mOnTaskAttendeeClick;

  @Bindable
  protected View.OnClickListener mOnTaskTimeClick;

  @Bindable
  protected View.OnClickListener mOnTaskStartTimeClick;

  @Bindable
  protected View.OnClickListener mOnCommentContentClick;

  @Bindable
  protected View.OnClickListener mOnParentTaskClick;

  @Bindable
  protected View.OnClickListener mOnCommentMoreClick;

  /**
   * The view references are final and assigned once in the constructor, so each always points at a
   * view of the tree this binding was built for.
   */
  public final AppBarLayout appbar;

  public final TextView commentEditTv;

  public final LinearLayout commentLayout;

  public final TextView commentTv;

  public final LinearLayout mainContent;

  public final LinearLayout parentTaskLayout;

  public final CheckedTextView taskCheckbox;

  public final ClickTouchTextView taskName;

  public final TaskTimingAddButton taskStartIamge;

  public final TabLayout taskTablayout;

  public final LinearLayout taskTimeSumLayout;

  public final TaskTimingImageView taskTimingImg;

  public final RecyclerView taskUserRecyclerview;

  public final LinearLayout taskUsersLayout;

  public final CheckedTextView titleAction;

  public final TextView titleContent;

  public final ViewPager viewpager;

  /**
   * The views arrive already located and in a fixed order. Several share a type: five
   * LinearLayouts, three TextViews and two CheckedTextViews. A caller that swaps two arguments of
   * the same type would still compile but would bind the wrong view.
   */
  protected ActivityTaskDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView commentEditTv,
      LinearLayout commentLayout, TextView commentTv, LinearLayout mainContent,
      LinearLayout parentTaskLayout, CheckedTextView taskCheckbox, ClickTouchTextView taskName,
      TaskTimingAddButton taskStartIamge, TabLayout taskTablayout,
      LinearLayout taskTimeSumLayout, TaskTimingImageView taskTimingImg,
      RecyclerView taskUserRecyclerview, LinearLayout taskUsersLayout,
      CheckedTextView titleAction, TextView titleContent, ViewPager viewpager) {
    // ViewDataBinding uses _localFieldCount to size the slots for the observable fields a subclass
    // will register, before any registration happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.commentEditTv = commentEditTv;
    this.commentLayout = commentLayout;
    this.commentTv = commentTv;
    this.mainContent = mainContent;
    this.parentTaskLayout = parentTaskLayout;
    this.taskCheckbox = taskCheckbox;
    this.taskName = taskName;
    this.taskStartIamge = taskStartIamge;
    this.taskTablayout = taskTablayout;
    this.taskTimeSumLayout = taskTimeSumLayout;
    this.taskTimingImg = taskTimingImg;
    this.taskUserRecyclerview = taskUserRecyclerview;
    this.taskUsersLayout = taskUsersLayout;
    this.titleAction = titleAction;
    this.titleContent = titleContent;
    this.viewpager = viewpager;
  }

  /**
   * This setter is abstract, so the concrete binding stores the model and decides how the views
   * are refreshed. Null is accepted.
   */
  public abstract void setVm(@Nullable TaskDetailViewModel vm);

  @Nullable
  public TaskDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The remaining setter and getter pairs repeat the setVm pattern, one pair per click listener. A
   * getter only reports its field and starts no binding work.
   */
  public abstract void setOnMainContentClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnMainContentClickListener() {
    return mOnMainContentClickListener;
  }

  public abstract void setOnTitleBackClick(@Nullable View.OnClickListener onTitleBackClick);

  @Nullable
  public View.OnClickListener getOnTitleBackClick() {
    return mOnTitleBackClick;
  }

  public abstract void setOnTitleActionClick(@Nullable View.OnClickListener onTitleActionClick);

  @Nullable
  public View.OnClickListener getOnTitleActionClick() {
    return mOnTitleActionClick;
  }

  public abstract void setOnTitleAction2Click(@Nullable View.OnClickListener onTitleAction2Click);

  @Nullable
  public View.OnClickListener getOnTitleAction2Click() {
    return mOnTitleAction2Click;
  }

  public abstract void setOnFinishEditClick(@Nullable View.OnClickListener onFinishEditClick);

  @Nullable
  public View.OnClickListener getOnFinishEditClick() {
    return mOnFinishEditClick;
  }

  public abstract void setOnStateCheckClick(@Nullable View.OnClickListener onStateCheckClick);

  @Nullable
  public View.OnClickListener getOnStateCheckClick() {
    return mOnStateCheckClick;
  }

  public abstract void setOnTaskNameClick(@Nullable View.OnClickListener onTaskNameClick);

  @Nullable
  public View.OnClickListener getOnTaskNameClick() {
    return mOnTaskNameClick;
  }

  public abstract void setOnTaskAttendeeClick(@Nullable View.OnClickListener onTaskAttendeeClick);

  @Nullable
  public View.OnClickListener getOnTaskAttendeeClick() {
    return mOnTaskAttendeeClick;
  }

  public abstract void setOnTaskTimeClick(@Nullable View.OnClickListener onTaskTimeClick);

  @Nullable
  public View.OnClickListener getOnTaskTimeClick() {
    return mOnTaskTimeClick;
  }

  public abstract void setOnTaskStartTimeClick(@Nullable View.OnClickListener onTaskStartTimeClick);

  @Nullable
  public View.OnClickListener getOnTaskStartTimeClick() {
    return mOnTaskStartTimeClick;
  }

  public abstract void setOnCommentContentClick(@Nullable View.OnClickListener onCommentContentClick);

  @Nullable
  public View.OnClickListener getOnCommentContentClick() {
    return mOnCommentContentClick;
  }

  public abstract void setOnParentTaskClick(@Nullable View.OnClickListener onParentTaskClick);

  @Nullable
  public View.OnClickListener getOnParentTaskClick() {
    return mOnParentTaskClick;
  }

  public abstract void setOnCommentMoreClick(@Nullable View.OnClickListener onCommentMoreClick);

  @Nullable
  public View.OnClickListener getOnCommentMoreClick() {
    return mOnCommentMoreClick;
  }

  /**
   * Inflates R.layout.activity_task_detail_layout. When attachToRoot is true the new tree is added
   * to root; otherwise root only supplies layout parameters. A null root leaves the views without
   * parent layout parameters.
   */
  @NonNull
  public static ActivityTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any app-wide DataBindingComponent
    // registered there is what the binding adapters receive.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it. The explicit
    // type argument types the result as this class.
    return ViewDataBinding.<ActivityTaskDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_task_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the result is not attached, and its root carries no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_task_detail_layout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of a tree inflated from this layout.
   */
  public static ActivityTaskDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTaskDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind takes the component first, unlike the public overload.
    // The cast narrows the binding returned for this layout id to this type.
    return (ActivityTaskDetailLayoutBinding)bind(component, view, R.layout.activity_task_detail_layout);
  }
}
