/*
 * Looks up the three views of SeaFileSelectFragment in the given root view and assigns them to its
 * fields on construction, then sets those fields back to null on unbind.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeaFileSelectFragment_ViewBinding implements Unbinder {
  private SeaFileSelectFragment target;

  public SeaFileSelectFragment_ViewBinding(SeaFileSelectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeaFileSelectFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.alphaStateLayout = null;
    target.recyclerView = null;
  }
}
