/*
 * Binds the activity's title bar, list, refresh and state-layout views by id into its fields, then
 * releases them again. The one-argument constructor uses the window's decor view as the lookup
 * root and delegates to the two-argument one, which does the lookups. unbind clears the fields
 * once and throws on any later call.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectTaskGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; null afterwards marks the bindings as cleared.
   */
  private ProjectTaskGroupActivity target;

  public ProjectTaskGroupActivity_ViewBinding(ProjectTaskGroupActivity target) {
    // The decor view covers the whole window, so the content view must already be set or the
    // lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectTaskGroupActivity_ViewBinding(ProjectTaskGroupActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // a different type. Title ids come from the com.prinotra.ui R class, the rest from
    // com.prinotra.alpha.R.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", ImageView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    ProjectTaskGroupActivity target = this.target;
    // The field is nulled only after this check, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields read as null and no longer hold its views.
    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleAction = null;
    target.alphaStateLayout = null;
  }
}
