/*
 * Binds the views of a ContactSearchActivity's search screen into its fields and sends clicks on
 * tv_search_cancel to the activity's onClick(View). Only that one view gets a listener, so it is
 * the only one kept in a private field for later removal. unbind clears the fields and detaches
 * the listener, and a second call throws IllegalStateException.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  private ContactSearchActivity target;

  private View tvSearchCancelClickView;

  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    // Searches from the window's decor view, so every id may sit anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public ContactSearchActivity_ViewBinding(final ContactSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type. The layout must
    // therefore contain all seven ids.
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    ContactSearchActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once rather than work on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchName = null;
    target.tvSearchCancel = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.softKeyboardSizeWatchLayout = null;
    target.alphaStateLayout = null;

    // Detaching the listener stops later cancel clicks from calling onClick on the unbound
    // activity.
    tvSearchCancelClickView.setOnClickListener(null);
    tvSearchCancelClickView = null;
  }
}
