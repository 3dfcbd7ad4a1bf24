/*
 * Connects a CollectListFragment to its layout. The constructor looks up each view by id in source
 * and stores it in a field of the fragment. Three bottom bar text views also get click listeners
 * that call the fragment's onClick with the clicked view. unbind reverses this by nulling the
 * fields and detaching those listeners. Each instance binds once and unbinds once, and the kept
 * target records whether unbinding has already happened.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first, so a second call finds
   * null and throws IllegalStateException.
   */
  private CollectListFragment target;

  /**
   * Each of these three fields keeps a clicked view so unbind can still reach it to remove its
   * listener after the fragment's own fields are cleared.
   */
  private View viewBottomBarDeleteTvClick;

  private View viewBottomBarCopyToMatterTvClick;

  private View viewBottomBarAddLabelTvClick;

  public CollectListFragment_ViewBinding(final CollectListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the id is absent, so a
    // layout without the view stops here instead of leaving a null field behind.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv' and method 'onClick'");
    target.bottomBarDeleteTv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv'", TextView.class);
    viewBottomBarDeleteTvClick = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // runs onClick once; all three buttons call the same onClick with the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_bar_copy_to_matter_tv, "field 'bottomBarCopyToMatterTv' and method 'onClick'");
    target.bottomBarCopyToMatterTv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_bar_copy_to_matter_tv, "field 'bottomBarCopyToMatterTv'", TextView.class);
    viewBottomBarCopyToMatterTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_bar_add_label_tv, "field 'bottomBarAddLabelTv' and method 'onClick'");
    target.bottomBarAddLabelTv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_bar_add_label_tv, "field 'bottomBarAddLabelTv'", TextView.class);
    viewBottomBarAddLabelTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views take no listener, so only their fields are set, each cast to and checked
    // against the given type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.bottomBarSelectNumTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_bar_select_num_tv, "field 'bottomBarSelectNumTv'", TextView.class);
    target.bottomBarAllSelectCb = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_bar_all_select_cb, "field 'bottomBarAllSelectCb'", CheckBox.class);
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_bar_layout, "field 'bottomBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in a different order from the constructor; only the set of fields
    // matters, since each is simply nulled.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.bottomBarDeleteTv = null;
    target.bottomBarAddLabelTv = null;
    target.bottomBarCopyToMatterTv = null;
    target.bottomBarSelectNumTv = null;
    target.bottomBarAllSelectCb = null;
    target.bottomBarLayout = null;

    // Listeners are detached through the kept views because the fragment's matching fields are
    // already null by this point.
    viewBottomBarDeleteTvClick.setOnClickListener(null);
    viewBottomBarDeleteTvClick = null;
    viewBottomBarCopyToMatterTvClick.setOnClickListener(null);
    viewBottomBarCopyToMatterTvClick = null;
    viewBottomBarAddLabelTvClick.setOnClickListener(null);
    viewBottomBarAddLabelTvClick = null;
  }
}
