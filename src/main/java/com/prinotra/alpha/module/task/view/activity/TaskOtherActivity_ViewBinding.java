/*
 * Binds the task screen's title bar, tab layout and view pager from a root view into the
 * activity's fields, and clears them again on unbind. Construction with only the activity uses its
 * window decor view as root, so the content view must already be set. Each lookup is required, so
 * a missing id or a view of the wrong type throws during construction.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class TaskOtherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks bindings that are already cleared.
   */
  private TaskOtherActivity target;

  public TaskOtherActivity_ViewBinding(TaskOtherActivity target) {
    // The decor view holds the inflated content only after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaskOtherActivity_ViewBinding(TaskOtherActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // These ids come from com.prinotra.alpha.R while the title ids come from com.prinotra.ui.R; both
    // sets must exist in the inflated layout.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.alphaTabLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tabLayout, "field 'alphaTabLayout'", AlphaTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above rather than
    // running twice.
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.alphaTabLayout = null;
    target.viewpager = null;
  }
}
