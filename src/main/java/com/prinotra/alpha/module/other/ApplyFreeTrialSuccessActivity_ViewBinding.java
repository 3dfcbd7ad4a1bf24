/*
 * Binds ApplyFreeTrialSuccessActivity's annotated fields to views and undoes the binding, in the
 * same way as the form screen's binder. The constructors fill six fields from the given root, or
 * from the window's decor view, and route debounced taps on ll_ok to target.onClick. unbind nulls
 * those fields and detaches the listener, and it may run only once.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class ApplyFreeTrialSuccessActivity_ViewBinding implements Unbinder {
  private ApplyFreeTrialSuccessActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View llOkView;

  public ApplyFreeTrialSuccessActivity_ViewBinding(ApplyFreeTrialSuccessActivity target) {
    // With the decor view as root, the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFreeTrialSuccessActivity_ViewBinding(final ApplyFreeTrialSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    // The description string ends up in the exception if the view is absent.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    target.ll_ok = Utils.castView(view, com.prinotra.alpha.R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    llOkView = view;
    // Repeated quick taps are collapsed, so the redirect in onClick starts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_need_go_home = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.ll_need_go_home, "field 'll_need_go_home'", LinearLayout.class);
    // freeTrialText must exist, since the countdown writes into it on each tick.
    target.freeTrialText = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.free_trial_text, "field 'freeTrialText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyFreeTrialSuccessActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.ll_ok = null;
    target.ll_need_go_home = null;
    target.freeTrialText = null;

    // Removing the listener releases its reference to the activity.
    llOkView.setOnClickListener(null);
    llOkView = null;
  }
}
