/*
 * Finds the title, search, list, state, refresh and keyboard-watching views of
 * ProjectMembersActivity in a view tree and assigns them to its fields. It also routes clicks on
 * the root view to the activity's onClick. Unbind reverses both steps by clearing every field and
 * detaching the click listener, so it must run once, after binding and before the activity is
 * discarded.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectMembersActivity_ViewBinding implements Unbinder {
  private ProjectMembersActivity target;

  /**
   * Kept so unbind can remove the listener from the same root view it was attached to.
   */
  private View viewSource;

  public ProjectMembersActivity_ViewBinding(ProjectMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public ProjectMembersActivity_ViewBinding(final ProjectMembersActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from the tree or the view is of another
    // type.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    viewSource = source;
    // The listener goes on the root source view itself, not on a child. DebouncingOnClickListener
    // filters out rapid repeat clicks and forwards the rest to target.onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectMembersActivity target = this.target;
    // Throws on a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.recyclerView = null;
    target.searchInputLayout = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
    target.softKeyboardSizeWatchLayout = null;

    // Without this, the root view would keep the listener and, through it, the captured activity
    // after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
