/*
 * Looks up the settings activity's title views and set-top switch under a root view and stores
 * them in the activity's fields. Clicks on the switch are forwarded to the activity's onClick. The
 * constructor binds and unbind releases, and unbind may run only once. The single-argument
 * constructor searches the activity's whole window.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class AlphaSpeciaSetActivity_ViewBinding implements Unbinder {
  private AlphaSpeciaSetActivity target;

  /**
   * Keeps the switch view so unbind can still remove its listener after the activity's field has
   * been nulled.
   */
  private View setTopSwitchView;

  public AlphaSpeciaSetActivity_ViewBinding(AlphaSpeciaSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlphaSpeciaSetActivity_ViewBinding(final AlphaSpeciaSetActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    View view;
    // One lookup feeds both the switch field and its click listener, and the description string
    // names both in the error if the id is absent.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.set_top_switch, "field 'setTopSwitch' and method 'onClick'");
    target.setTopSwitch = Utils.castView(view, com.prinotra.alpha.R.id.set_top_switch, "field 'setTopSwitch'", Switch.class);
    setTopSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AlphaSpeciaSetActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.setTopSwitch = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    setTopSwitchView.setOnClickListener(null);
    setTopSwitchView = null;
  }
}
