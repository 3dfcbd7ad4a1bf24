/*
 * Connects AtMeSearchActivity's view fields to the views with matching ids under a root view, and
 * forwards clicks on the cancel button to the activity's onClick; unbind undoes both. The
 * one-argument constructor searches the window's decor view, so it finds views only after
 * setContentView, which is the order onCreate uses.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtMeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AtMeSearchActivity target;

  /**
   * The cancel button, kept so unbind can detach its listener.
   */
  private View view7f0a08ee;

  public AtMeSearchActivity_ViewBinding(AtMeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AtMeSearchActivity_ViewBinding(final AtMeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, throws with the field
    // named in the message.
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onClick'");
    view7f0a08ee = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AtMeSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchName = null;
    target.recyclerView = null;
    target.softKeyboardSizeWatchLayout = null;
    target.searchLayout = null;
    target.alphaStateLayout = null;
    // With refreshLayout null, the activity's stopRefresh and enableLoadMore skip the layout if a
    // result arrives after unbind.
    target.refreshLayout = null;

    view7f0a08ee.setOnClickListener(null);
    view7f0a08ee = null;
  }
}
