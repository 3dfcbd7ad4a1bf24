/*
 * Binds the ProjectDetailActivity's views by id and routes clicks on three title action icons and
 * the edit-cancel view to the activity's single onClick(View). Each clickable view is also kept in
 * a private field of this binding, so unbind can still reach it after the activity's own fields
 * are nulled. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root. unbind works once per instance.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.NoScrollViewPager;
import com.prinotra.ui.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  /**
   * Holds the titleAction view only so unbind can detach its listener; the activity's titleAction
   * field is already null by then.
   */
  private View titleActionClickView;

  private View titleAction2ClickView;

  private View titleAction3ClickView;

  private View titleEditCancelClickView;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    View view;
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // receive the listener; the message names both the field and the method for the missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
    titleActionClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, and this holds across every such listener, so quick taps on two title buttons give
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the sources apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2' and method 'onClick'");
    target.titleAction2 = Utils.castView(view, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2'", ImageView.class);
    titleAction2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleAction3, "field 'titleAction3' and method 'onClick'");
    target.titleAction3 = Utils.castView(view, com.prinotra.alpha.R.id.titleAction3, "field 'titleAction3'", ImageView.class);
    titleAction3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.alphaTabLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tabLayout, "field 'alphaTabLayout'", AlphaTabLayout.class);
    target.detailViewpager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.detail_viewpager, "field 'detailViewpager'", NoScrollViewPager.class);
    target.divider = Utils.findRequiredView(source, com.prinotra.alpha.R.id.divider, "field 'divider'");
    target.titleRightMenuLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.title_right_menu_layout, "field 'titleRightMenuLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleEditCancelView, "field 'titleEditCancelView' and method 'onClick'");
    // The edit-cancel control is bound as a CheckedTextView, so the activity can use its checked
    // state.
    target.titleEditCancelView = Utils.castView(view, com.prinotra.alpha.R.id.titleEditCancelView, "field 'titleEditCancelView'", CheckedTextView.class);
    titleEditCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleEditView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleEditView, "field 'titleEditView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // Throws on a repeated call, so cleanup below never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleAction2 = null;
    target.titleAction3 = null;
    target.titleView = null;
    target.alphaTabLayout = null;
    target.detailViewpager = null;
    target.divider = null;
    target.titleRightMenuLayout = null;
    target.titleEditCancelView = null;
    target.titleEditView = null;

    // Removing the listeners drops the views' references to the captured activity; this runs
    // through the stored views because the activity's fields were nulled above.
    titleActionClickView.setOnClickListener(null);
    titleActionClickView = null;
    titleAction2ClickView.setOnClickListener(null);
    titleAction2ClickView = null;
    titleAction3ClickView.setOnClickListener(null);
    titleAction3ClickView = null;
    titleEditCancelClickView.setOnClickListener(null);
    titleEditCancelClickView = null;
  }
}
