/*
 * Binds the helper activity's title bar, list, refresh layout, badge text and state layout from a
 * root view into the activity's fields. Clicks on the title action image are forwarded to the
 * activity's onClick. Each required lookup throws if its id is missing under the root, so
 * construction either binds every field or fails. The single-argument constructor uses the
 * window's decor view as the root. unbind nulls every bound field and the listener, and a second
 * call throws because target is already cleared.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.bgabadgeview.BGABadgeTextView;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlphaSpecialHelperActivity_ViewBinding implements Unbinder {
  private AlphaSpecialHelperActivity target;

  /**
   * The title action is the only view here given a listener, so it is the only view kept for
   * unbind to detach.
   */
  private View titleActionView;

  public AlphaSpecialHelperActivity_ViewBinding(AlphaSpecialHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlphaSpecialHelperActivity_ViewBinding(final AlphaSpecialHelperActivity target,
      View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    View view;
    // The same view object is stored as the field and also receives the listener, so the field and
    // the clickable view are always one and the same.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
    titleActionView = view;
    // The click goes through ButterKnife's debouncing listener first, then reaches target.onClick
    // with the clicked view, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These fields have no listeners, so only the activity holds them and unbind just nulls them.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBadgeTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.title_Badge_tv, "field 'titleBadgeTv'", BGABadgeTextView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    AlphaSpecialHelperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are released, so a repeated call hits the guard above
    // rather than releasing twice.
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBadgeTv = null;
    target.alphaStateLayout = null;

    // Detaching the listener matters because the anonymous class captures the activity.
    titleActionView.setOnClickListener(null);
    titleActionView = null;
  }
}
