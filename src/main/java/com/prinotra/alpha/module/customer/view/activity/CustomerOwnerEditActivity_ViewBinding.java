/*
 * Links CustomerOwnerEditActivity's bound fields to views found under a root view, and routes
 * clicks on the title action view to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root, so it needs the content view to be set first. unbind reverses
 * every assignment and removes the click listener.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class CustomerOwnerEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private CustomerOwnerEditActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View titleActionView;

  public CustomerOwnerEditActivity_ViewBinding(CustomerOwnerEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerOwnerEditActivity_ViewBinding(final CustomerOwnerEditActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups fail with an exception when a view is missing or has the wrong type, instead
    // of leaving the field null.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
    titleActionView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids come from the app's resources, while the title bar ids above come from the
    // imported ui resources.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tab_layout, "field 'tabLayout'", AlphaTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerOwnerEditActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleView = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Detaches the listener so the view no longer holds a reference back to the activity.
    titleActionView.setOnClickListener(null);
    titleActionView = null;
  }
}
