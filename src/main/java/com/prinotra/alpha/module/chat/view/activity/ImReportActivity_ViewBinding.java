/*
 * Binds an ImReportActivity to its views: titleBack goes into the activity field, and the
 * commit_report view gets a debouncing listener that forwards clicks to onClick. unbind undoes
 * both once and throws if called again.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.ui.R;

public class ImReportActivity_ViewBinding implements Unbinder {
  private ImReportActivity target;

  private View view7f0a024a;

  public ImReportActivity_ViewBinding(ImReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImReportActivity_ViewBinding(final ImReportActivity target, View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    // commit_report is looked up only for its listener; no activity field receives it, and
    // view7f0a024a keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.commit_report, "method 'onClick'");
    view7f0a024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImReportActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;

    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
  }
}
