/*
 * Generated ButterKnife binder that fills the three title bar fields of TaskMonthFinishActivity
 * from a view tree and sets them back to null on unbind.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class TaskMonthFinishActivity_ViewBinding implements Unbinder {
  private TaskMonthFinishActivity target;

  public TaskMonthFinishActivity_ViewBinding(TaskMonthFinishActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskMonthFinishActivity_ViewBinding(TaskMonthFinishActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the constructor throw,
    // with the field named in the message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    TaskMonthFinishActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
  }
}
