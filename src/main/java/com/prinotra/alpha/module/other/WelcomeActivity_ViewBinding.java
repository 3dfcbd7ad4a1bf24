/*
 * ButterKnife binder that fills WelcomeActivity's image view field from the layout by id and
 * clears it again on unbind.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The window's decor view is the search root, so setContentView must have run first or the
    // required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.activityWelcomeView = Utils.findRequiredViewAsType(source, R.id.activity_welcome_view, "field 'activityWelcomeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWelcomeView = null;
  }
}
