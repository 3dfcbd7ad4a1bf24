/*
 * Binds a SearchTabActivity's views to its fields and routes clicks on four bottom buttons to the
 * activity's single onClick, in ButterKnife's binding style. The constructor looks up each view
 * from a source view and stores it on the target. The binder keeps the target and the four
 * clickable views so that unbind can null every bound field, detach the listeners and refuse a
 * second call.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class SearchTabActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SearchTabActivity target;

  /**
   * This and the next three fields are kept only so unbind can remove the click listener attached
   * to each bottom button.
   */
  private View bottomBackView;

  private View bottomForwardView;

  private View bottomRefreshView;

  private View bottomShareView;

  public SearchTabActivity_ViewBinding(SearchTabActivity target) {
    // Searching from the decor view finds any id in the activity's window; calling this before
    // setContentView makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTabActivity_ViewBinding(final SearchTabActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null. The title views use com.prinotra.ui.R ids, the rest use com.prinotra.alpha.R
    // ids, and all must be present in the inflated layout.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tabLayout, "field 'tabLayout'", AlphaTabLayout.class);
    // Buttons that also get a listener use findRequiredView then castView: the untyped view is
    // kept for unbind, and the cast checks that it is an ImageButton.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_back_iv, "field 'bottomBackIv' and method 'onClick'");
    target.bottomBackIv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_back_iv, "field 'bottomBackIv'", ImageButton.class);
    bottomBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap calls onClick once; all four buttons share target.onClick,
    // which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_forward_iv, "field 'bottomForwardIv' and method 'onClick'");
    target.bottomForwardIv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_forward_iv, "field 'bottomForwardIv'", ImageButton.class);
    bottomForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_refresh_iv, "field 'bottomRefreshIv' and method 'onClick'");
    target.bottomRefreshIv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_refresh_iv, "field 'bottomRefreshIv'", ImageButton.class);
    bottomRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_share_iv, "field 'bottomShareIv' and method 'onClick'");
    target.bottomShareIv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_share_iv, "field 'bottomShareIv'", ImageButton.class);
    bottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two containers are bound without listeners, so nothing extra is kept for unbind.
    target.searchBottomLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.search_bottom_layout, "field 'searchBottomLayout'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SearchTabActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means any later unbind hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.bottomBackIv = null;
    target.bottomForwardIv = null;
    target.bottomRefreshIv = null;
    target.bottomShareIv = null;
    target.searchBottomLayout = null;
    target.mainContent = null;

    // The listeners capture target, so each is detached before its view field is dropped; left
    // attached, they would keep the activity reachable from the views.
    bottomBackView.setOnClickListener(null);
    bottomBackView = null;
    bottomForwardView.setOnClickListener(null);
    bottomForwardView = null;
    bottomRefreshView.setOnClickListener(null);
    bottomRefreshView = null;
    bottomShareView.setOnClickListener(null);
    bottomShareView = null;
  }
}
