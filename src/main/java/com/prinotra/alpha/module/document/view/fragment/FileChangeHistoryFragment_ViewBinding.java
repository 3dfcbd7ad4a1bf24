/*
 * Binds the list, refresh container and state layout of a FileChangeHistoryFragment by id, and
 * unbind sets those three fields back to null. unbind throws if it is called a second time.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileChangeHistoryFragment_ViewBinding implements Unbinder {
  private FileChangeHistoryFragment target;

  public FileChangeHistoryFragment_ViewBinding(FileChangeHistoryFragment target, View source) {
    this.target = target;

    // This lookup is optional. If the layout has no recyclerView id, the field becomes null
    // instead of throwing, so the fragment must check it before use. The two lookups below are
    // required and throw when their ids are absent.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    FileChangeHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.alphaStateLayout = null;
  }
}
