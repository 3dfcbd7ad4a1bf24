/*
 * Binds the WebViewActivity layout: four bottom buttons, the bottom action bar and the title bar
 * views. The constructor looks up every view as required under a root view. Each bottom button is
 * stored twice, once cast as an ImageButton on the activity and once raw in a private field, and
 * gets a debouncing listener that forwards to the activity's onClick. unbind nulls every bound
 * field and detaches the four listeners. It may run only once, and a repeat call throws
 * IllegalStateException.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * This is nulled by unbind and acts as the already-cleared check.
   */
  private WebViewActivity target;

  /**
   * This and the next three fields keep the bottom buttons so that unbind can remove their
   * listeners.
   */
  private View view7f0a0151;

  private View view7f0a015d;

  private View view7f0a0165;

  private View view7f0a0167;

  /**
   * The window's decor view is used as the search root, so the content view must already be set.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bottom_back_iv, "field 'bottomBackIv' and method 'onClick'");
    target.bottomBackIv = Utils.castView(view, R.id.bottom_back_iv, "field 'bottomBackIv'", ImageButton.class);
    view7f0a0151 = view;
    // All four buttons share target.onClick, which has to branch on the clicked view. The
    // debouncing base class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_forward_iv, "field 'bottomForwardIv' and method 'onClick'");
    target.bottomForwardIv = Utils.castView(view, R.id.bottom_forward_iv, "field 'bottomForwardIv'", ImageButton.class);
    view7f0a015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_refresh_iv, "field 'bottomRefreshIv' and method 'onClick'");
    target.bottomRefreshIv = Utils.castView(view, R.id.bottom_refresh_iv, "field 'bottomRefreshIv'", ImageButton.class);
    view7f0a0165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_share_iv, "field 'bottomShareIv' and method 'onClick'");
    target.bottomShareIv = Utils.castView(view, R.id.bottom_share_iv, "field 'bottomShareIv'", ImageButton.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action bar and the title views are bound as fields only. None of them gets a listener
    // here, titleAction included.
    target.bottomActionView = Utils.findRequiredViewAsType(source, R.id.bottom_action_view, "field 'bottomActionView'", LinearLayout.class);
    // Title ids come from com.prinotra.ui.R while the others use this module's R.
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleAction = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // The target is held locally so that this.target can be cleared before its fields are nulled.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBackIv = null;
    target.bottomForwardIv = null;
    target.bottomRefreshIv = null;
    target.bottomShareIv = null;
    target.bottomActionView = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleView = null;

    // The stored button views are used because the activity's fields were nulled just above.
    view7f0a0151.setOnClickListener(null);
    view7f0a0151 = null;
    view7f0a015d.setOnClickListener(null);
    view7f0a015d = null;
    view7f0a0165.setOnClickListener(null);
    view7f0a0165 = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
  }
}
