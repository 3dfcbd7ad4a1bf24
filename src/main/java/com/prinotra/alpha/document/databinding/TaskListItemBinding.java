/*
 * Declares the typed binding for one task list row: it keeps final references to the row's title,
 * time and project text views, member list, bottom row and divider, plus a nullable view model
 * slot whose setter a subclass supplies. The static inflate and bind methods create or attach an
 * instance for the task_list_item layout through the data binding library. When no component is
 * passed, they use the default component.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM;

public abstract class TaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBottomParentLayout;

  @NonNull
  public final RecyclerView taskMemberRecyclerview;

  @NonNull
  public final TextView taskProjectBelongTv;

  @NonNull
  public final TextView taskTimeTv;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final View tastItemDividerView;

  /**
   * Current view model. It is read here only through getVm, is written by the subclass's setVm,
   * and may be null.
   */
  @Bindable
  protected TaskItemVM mVm;

  /**
   * Receives child views that have already been located and stores them. The local field count
   * goes to the base class, which sizes its observable registration slots from it.
   */
  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBottomParentLayout, RecyclerView taskMemberRecyclerview,
      TextView taskProjectBelongTv, TextView taskTimeTv, TextView taskTitleTv,
      View tastItemDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomParentLayout = itemBottomParentLayout;
    this.taskMemberRecyclerview = taskMemberRecyclerview;
    this.taskProjectBelongTv = taskProjectBelongTv;
    this.taskTimeTv = taskTimeTv;
    this.taskTitleTv = taskTitleTv;
    this.tastItemDividerView = tastItemDividerView;
  }

  public abstract void setVm(@Nullable TaskItemVM vm);

  @Nullable
  public TaskItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation uses whatever component DataBindingUtil
    // was given globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates unattached, with a null parent and attachToRoot false, so the caller must
    // add the root view itself.
    return (TaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_list_item, null, false, component);
  }

  public static TaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from
    // task_list_item.
    return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
  }
}
