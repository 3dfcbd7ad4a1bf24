/*
 * Connects MainActivity's view fields and click handling to its layout using ButterKnife. The
 * constructor looks up each required view and stores it in the matching field of the activity. For
 * the six tab and floating views it also installs a debounced listener that forwards to
 * target.onClick. unbind must be called only once; it clears the fields and listeners so the views
 * no longer call into the activity.
 */
package com.prinotra.alpha.module.main.view;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.view.CheckableLayout;
import com.prinotra.alpha.view.timingview.TimingImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that to detect a second call.
   */
  private MainActivity target;

  /**
   * These hold the clickable views so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View view7f0a04a1;
  private View view7f0a07cd;
  private View view7f0a07d0;
  private View view7f0a07c7;
  private View view7f0a07ca;
  private View view7f0a07d2;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the message.
    target.mainFlContent = Utils.findRequiredViewAsType(source, R.id.main_fl_content, "field 'mainFlContent'", FrameLayout.class);
    // The view is found once and then cast, because the same View is needed both for the field and
    // as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_float_free_trial, "field 'iv_float_free_trial' and method 'onClick'");
    target.iv_float_free_trial = Utils.castView(view, R.id.iv_float_free_trial, "field 'iv_float_free_trial'", ImageView.class);
    view7f0a04a1 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task posted
    // on the main thread re-enables them, so two taps in the same instant call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick with the clicked view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_news, "field 'tabNews' and method 'onClick'");
    target.tabNews = Utils.castView(view, R.id.tab_news, "field 'tabNews'", CheckableLayout.class);
    view7f0a07cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainCheckedTextView = Utils.findRequiredViewAsType(source, R.id.check_item_main, "field 'mainCheckedTextView'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.tab_task, "field 'tabTask' and method 'onClick'");
    target.tabTask = Utils.castView(view, R.id.tab_task, "field 'tabTask'", CheckableLayout.class);
    view7f0a07d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabFindCtv = Utils.findRequiredViewAsType(source, R.id.tab_find_ctv, "field 'tabFindCtv'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.tab_find, "field 'tabFind' and method 'onClick'");
    target.tabFind = Utils.castView(view, R.id.tab_find, "field 'tabFind'", CheckableLayout.class);
    view7f0a07c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivApproveNotice = Utils.findRequiredViewAsType(source, R.id.iv_approve_notice, "field 'ivApproveNotice'", SuperTextView.class);
    target.tabMineCtv = Utils.findRequiredViewAsType(source, R.id.tab_mine_ctv, "field 'tabMineCtv'", CheckedTextView.class);
    target.ivUpdateNotice = Utils.findRequiredViewAsType(source, R.id.iv_update_notice, "field 'ivUpdateNotice'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine' and method 'onClick'");
    target.tabMine = Utils.castView(view, R.id.tab_mine, "field 'tabMine'", CheckableLayout.class);
    view7f0a07ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgMainTab = Utils.findRequiredViewAsType(source, R.id.rg_main_tab, "field 'rgMainTab'", LinearLayout.class);
    target.tabTimingIcon = Utils.findRequiredViewAsType(source, R.id.tab_timing_icon, "field 'tabTimingIcon'", TimingImageView.class);
    target.tabTimingTv = Utils.findRequiredViewAsType(source, R.id.tab_timing_tv, "field 'tabTimingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_timing, "field 'tabTiming' and method 'onClick'");
    target.tabTiming = Utils.castView(view, R.id.tab_timing, "field 'tabTiming'", LinearLayout.class);
    view7f0a07d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity does not keep views after unbinding.
    target.mainFlContent = null;
    target.iv_float_free_trial = null;
    target.tabNews = null;
    target.mainCheckedTextView = null;
    target.tabTask = null;
    target.tabFindCtv = null;
    target.tabFind = null;
    target.ivApproveNotice = null;
    target.tabMineCtv = null;
    target.ivUpdateNotice = null;
    target.tabMine = null;
    target.rgMainTab = null;
    target.tabTimingIcon = null;
    target.tabTimingTv = null;
    target.tabTiming = null;

    // Listeners are removed before the references are nulled, since each call needs the stored
    // view.
    view7f0a04a1.setOnClickListener(null);
    view7f0a04a1 = null;
    view7f0a07cd.setOnClickListener(null);
    view7f0a07cd = null;
    view7f0a07d0.setOnClickListener(null);
    view7f0a07d0 = null;
    view7f0a07c7.setOnClickListener(null);
    view7f0a07c7 = null;
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
    view7f0a07d2.setOnClickListener(null);
    view7f0a07d2 = null;
  }
}
