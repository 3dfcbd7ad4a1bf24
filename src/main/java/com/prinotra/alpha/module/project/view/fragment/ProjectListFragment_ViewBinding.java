/*
 * Binds seven view fields of ProjectListFragment by id, sends clicks on the personal-group row to
 * its onClick through a debouncing listener, and undoes both in unbind. The clicked view is also
 * held in view7f0a054f so unbind can remove its listener. A second unbind throws, because target
 * is already null.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectListFragment_ViewBinding implements Unbinder {
  private ProjectListFragment target;

  /**
   * Holds the mark_person_ll view so unbind can detach the click listener set on it.
   */
  private View view7f0a054f;

  public ProjectListFragment_ViewBinding(final ProjectListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    // Looked up once, so the same view both fills markPersonalLl and receives the listener. The
    // message names both the field and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.mark_person_ll, "field 'markPersonalLl' and method 'onClick'");
    target.markPersonalLl = Utils.castView(view, R.id.mark_person_ll, "field 'markPersonalLl'", LinearLayout.class);
    view7f0a054f = view;
    // ButterKnife's debouncing filters rapid repeat clicks before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchInputLayout = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
    target.softKeyboardSizeWatchLayout = null;
    target.markPersonalLl = null;
    target.checkIv = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0a054f.setOnClickListener(null);
    view7f0a054f = null;
  }
}
