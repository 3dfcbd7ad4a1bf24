/*
 * Looks up four views of ProjectJudgeActivity in a view tree and stores them in the activity's
 * fields, then clears those fields again on unbind. The title ids come from the com.prinotra.ui
 * resources and the rest from com.prinotra.alpha, so the inflated layout must contain ids from
 * both resource sets.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class ProjectJudgeActivity_ViewBinding implements Unbinder {
  private ProjectJudgeActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public ProjectJudgeActivity_ViewBinding(ProjectJudgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectJudgeActivity_ViewBinding(ProjectJudgeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the tree or the view has a different
    // type; the quoted text names the field in that message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectJudgeActivity target = this.target;
    // A second unbind is rejected here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.recyclerView = null;
  }
}
