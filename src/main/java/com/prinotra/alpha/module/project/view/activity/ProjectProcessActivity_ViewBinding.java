/*
 * Looks up the state layout, title back button and list of ProjectProcessActivity in a view tree
 * and stores them in its fields. Unbind clears them and refuses a second call. titleBack resolves
 * from the com.prinotra.ui resources, the other two from com.prinotra.alpha.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;

public class ProjectProcessActivity_ViewBinding implements Unbinder {
  private ProjectProcessActivity target;

  /**
   * Binds against the window decor view, so setContentView must have run first, as
   * ProjectProcessActivity.onCreate does.
   */
  public ProjectProcessActivity_ViewBinding(ProjectProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectProcessActivity_ViewBinding(ProjectProcessActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw.
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectProcessActivity target = this.target;
    // The first unbind nulls target, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alphaStateLayout = null;
    target.titleBack = null;
    target.recyclerView = null;
  }
}
