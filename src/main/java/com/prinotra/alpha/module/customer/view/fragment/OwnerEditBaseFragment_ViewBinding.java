/*
 * Fills OwnerEditBaseFragment's view fields from a root view and wires its two clickable views to
 * onClick. The constructor looks up each required view by id, type-checks it and assigns it to the
 * fragment. The cancel text and header row get debounced click listeners. unbind nulls the fields,
 * detaches those listeners and can run only once per binding.
 */
package com.prinotra.alpha.module.customer.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class OwnerEditBaseFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which lets a second unbind call be detected.
   */
  private OwnerEditBaseFragment target;

  /**
   * The clickable views are kept here so unbind can remove their click listeners.
   */
  private View headerCommSearchCancelTvView;
  private View headerCommSearchLlView;

  @UiThread
  public OwnerEditBaseFragment_ViewBinding(final OwnerEditBaseFragment target, View source) {
    this.target = target;

    View view;
    // "Required" lookups fail when the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.headerCommSearchInputEt = Utils.findRequiredViewAsType(source, R.id.header_comm_search_input_et, "field 'headerCommSearchInputEt'", ClearEditText.class);
    // Clickable views are fetched as plain Views first, so the same reference serves both the
    // typed field and the listener.
    view = Utils.findRequiredView(source, R.id.header_comm_search_cancel_tv, "field 'headerCommSearchCancelTv' and method 'onClick'");
    target.headerCommSearchCancelTv = Utils.castView(view, R.id.header_comm_search_cancel_tv, "field 'headerCommSearchCancelTv'", TextView.class);
    headerCommSearchCancelTvView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerCommSearchInputLl = Utils.findRequiredViewAsType(source, R.id.header_comm_search_input_ll, "field 'headerCommSearchInputLl'", LinearLayout.class);
    target.rlCommSearch = Utils.findRequiredViewAsType(source, R.id.rl_comm_search, "field 'rlCommSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.header_comm_search_ll, "field 'headerCommSearchLl' and method 'onClick'");
    target.headerCommSearchLl = Utils.castView(view, R.id.header_comm_search_ll, "field 'headerCommSearchLl'", LinearLayout.class);
    headerCommSearchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchResultPanel = Utils.findRequiredViewAsType(source, R.id.search_result_kbl, "field 'searchResultPanel'", SearchManageSoftKeyboardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerEditBaseFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.headerCommSearchInputEt = null;
    target.headerCommSearchCancelTv = null;
    target.headerCommSearchInputLl = null;
    target.rlCommSearch = null;
    target.headerCommSearchLl = null;
    target.searchResultPanel = null;

    // Listeners are removed so the detached views no longer refer back to the fragment.
    headerCommSearchCancelTvView.setOnClickListener(null);
    headerCommSearchCancelTvView = null;
    headerCommSearchLlView.setOnClickListener(null);
    headerCommSearchLlView = null;
  }
}
