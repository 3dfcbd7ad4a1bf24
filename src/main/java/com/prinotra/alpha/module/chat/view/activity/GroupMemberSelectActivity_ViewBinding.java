/*
 * Binds the views of GroupMemberSelectActivity's layout into its fields and sends clicks on four
 * of them to the activity's single onClick method, then reverses both in unbind. The constructor
 * looks each view up by id under a source root and casts it wherever the field has a specific
 * type. It keeps each clickable view in a view7f0a… field so that unbind can detach its listener
 * later. Construct the binding once, and call unbind at most once after that.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.GroupMemberSelectedView;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class GroupMemberSelectActivity_ViewBinding implements Unbinder {
  private GroupMemberSelectActivity target;

  /**
   * These four fields (view7f0a041d, view7f0a0851, view7f0a019e, view7f0a041a) hold only the views
   * that received listeners, so unbind can still reach them after the target's fields are nulled.
   */
  private View view7f0a041d;

  private View view7f0a0851;

  private View view7f0a019e;

  private View view7f0a041a;

  /**
   * The lookup root is the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups throw.
   */
  public GroupMemberSelectActivity_ViewBinding(GroupMemberSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberSelectActivity_ViewBinding(final GroupMemberSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view is of the
    // wrong class, and the error names the field given in the description string.
    target.headerCommSearchInputPanel = Utils.findRequiredViewAsType(source, R.id.header_comm_search_input_ll, "field 'headerCommSearchInputPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header_comm_search_ll, "field 'headerCommSearchPanel' and method 'onClick'");
    target.headerCommSearchPanel = Utils.castView(view, R.id.header_comm_search_ll, "field 'headerCommSearchPanel'", LinearLayout.class);
    view7f0a041d = view;
    // The debouncing listener suppresses repeat clicks until its re-enable task runs on the main
    // thread, so a double tap reaches onClick once. All four listeners pass the clicked view, so
    // onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerCommSearchInputEt = Utils.findRequiredViewAsType(source, R.id.header_comm_search_input_et, "field 'headerCommSearchInputEt'", ClearEditText.class);
    target.searchResultOrPureUsersPanel = Utils.findRequiredViewAsType(source, R.id.search_result_or_pure_users_kbl, "field 'searchResultOrPureUsersPanel'", SearchManageSoftKeyboardLayout.class);
    target.stubDeptTabsView = Utils.findRequiredViewAsType(source, R.id.stub_dept_tabs, "field 'stubDeptTabsView'", ViewStub.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    // This id comes from com.prinotra.ui.R instead of the app's own R class.
    view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'actionView' and method 'onClick'");
    target.actionView = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'actionView'", TextView.class);
    view7f0a0851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectedPanel = Utils.findRequiredView(source, R.id.selected_panel, "field 'selectedPanel'");
    // The generic recyclerView id is cast to GroupMemberSelectedView, so the layout must put that
    // custom view under this id or binding fails.
    target.selectedUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'selectedUserRecyclerView'", GroupMemberSelectedView.class);
    view = Utils.findRequiredView(source, R.id.btn_selected_collapse, "field 'btnSelectedCollapse' and method 'onClick'");
    target.btnSelectedCollapse = Utils.castView(view, R.id.btn_selected_collapse, "field 'btnSelectedCollapse'", ImageView.class);
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view gets a click listener but no field; its reference is kept only so that
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.header_comm_search_cancel_tv, "method 'onClick'");
    view7f0a041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberSelectActivity target = this.target;
    // A second unbind fails here instead of dereferencing the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCommSearchInputPanel = null;
    target.headerCommSearchPanel = null;
    target.headerCommSearchInputEt = null;
    target.searchResultOrPureUsersPanel = null;
    target.stubDeptTabsView = null;
    target.alphaStateLayout = null;
    target.actionView = null;
    target.selectedPanel = null;
    target.selectedUserRecyclerView = null;
    target.btnSelectedCollapse = null;

    // Clearing the listeners discards the anonymous listeners, which capture target, so the views
    // no longer hold a reference to the activity.
    view7f0a041d.setOnClickListener(null);
    view7f0a041d = null;
    view7f0a0851.setOnClickListener(null);
    view7f0a0851 = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a041a.setOnClickListener(null);
    view7f0a041a = null;
  }
}
