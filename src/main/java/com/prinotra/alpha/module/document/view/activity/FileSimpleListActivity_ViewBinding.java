/*
 * Binds an activity's layout views to its fields and routes clicks on two title action views to
 * its onClick, then undoes all of it on unbind. The constructor looks up each required view under
 * a root view, assigns it to the matching activity field, and keeps the two clickable views so
 * their listeners can be removed later. unbind must be called at most once.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileSimpleListActivity_ViewBinding implements Unbinder {
  private FileSimpleListActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View titleActionView;
  private View titleAction2View;

  public FileSimpleListActivity_ViewBinding(FileSimpleListActivity target) {
    // The window's decor view is used as the root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public FileSimpleListActivity_ViewBinding(final FileSimpleListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the id is absent or the view has another type; the
    // quoted text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These ids come from a separate UI module's resource class.
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
    titleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both action views call the same onClick, which tells them apart by the clicked view.
        target.onClick(clicked);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.titleAction2, "field 'titleAction2' and method 'onClick'");
    target.titleAction2 = Utils.castView(view, R.id.titleAction2, "field 'titleAction2'", ImageView.class);
    titleAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    FileSimpleListActivity target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleView = null;
    target.titleAction2 = null;
    target.alphaStateLayout = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer hold it.
    titleActionView.setOnClickListener(null);
    titleActionView = null;
    titleAction2View.setOnClickListener(null);
    titleAction2View = null;
  }
}
