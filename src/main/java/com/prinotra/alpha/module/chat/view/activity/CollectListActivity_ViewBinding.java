/*
 * Connects the view fields of CollectListActivity to views found in a source view, and forwards
 * clicks on the centre title layout and the edit-cancel view to the activity's onClick. unbind
 * reverses every step. Each lookup is required, so a layout missing one of these ids fails during
 * construction. Both click views are kept in their own fields so unbind can detach their listeners
 * after the activity's fields are cleared.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class CollectListActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private CollectListActivity target;

  private View titileCenterLayayoutView;

  private View titleEditCancelViewView;

  /**
   * Searches the whole window, so the content view must already be set, as onCreate does before
   * binding.
   */
  public CollectListActivity_ViewBinding(CollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", CheckedTextView.class);
    View view;
    // titleBack and titleContent use the imported com.prinotra.ui.R ids. The rest must name
    // com.prinotra.alpha.R explicitly.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titileCenterLayout, "field 'titileCenterLayayout' and method 'onClick'");
    target.titileCenterLayayout = Utils.castView(view, com.prinotra.alpha.R.id.titileCenterLayout, "field 'titileCenterLayayout'", LinearLayout.class);
    titileCenterLayayoutView = view;
    // The debouncing listener drops repeat clicks until the main looper next runs, then passes the
    // clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleEditCancelView, "field 'titleEditCancelView' and method 'onClick'");
    target.titleEditCancelView = Utils.castView(view, com.prinotra.alpha.R.id.titleEditCancelView, "field 'titleEditCancelView'", CheckedTextView.class);
    titleEditCancelViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleEditView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleEditView, "field 'titleEditView'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CollectListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titileCenterLayayout = null;
    target.titleView = null;
    target.titleEditCancelView = null;
    target.titleEditView = null;
    target.container = null;

    // Detaching the listeners drops their references to the activity.
    titileCenterLayayoutView.setOnClickListener(null);
    titileCenterLayayoutView = null;
    titleEditCancelViewView.setOnClickListener(null);
    titleEditCancelViewView = null;
  }
}
