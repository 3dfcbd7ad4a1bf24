/*
 * Binds the recyclerView, refreshLayout and alphaStateLayout of a FileDirListFragment from its
 * layout, and unbind nulls them again. unbind may be called only once, because the cleared target
 * makes a repeat call throw.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileDirListFragment_ViewBinding implements Unbinder {
  private FileDirListFragment target;

  public FileDirListFragment_ViewBinding(FileDirListFragment target, View source) {
    this.target = target;

    // All three lookups are required. A missing id, or a view of another type, throws
    // IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    FileDirListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as spent even if clearing the fields were
    // interrupted.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.alphaStateLayout = null;
  }
}
