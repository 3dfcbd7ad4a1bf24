/*
 * Connects a member-selection dialog fragment to its inflated layout: the constructor looks up
 * each view by id under the given root, stores it in the fragment's fields, and wires the cancel
 * and OK buttons to the fragment's single onClick method. A binding must be created only after the
 * layout exists. unbind reverses the work once, clearing the fields and detaching both click
 * listeners.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class TaskMemberSelectDialogFragment_ViewBinding implements Unbinder {
  private TaskMemberSelectDialogFragment target;

  /**
   * Kept so unbind can still remove the listener after it has nulled target's btCancel field.
   */
  private View btCancelView;

  private View btOkView;

  public TaskMemberSelectDialogFragment_ViewBinding(final TaskMemberSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // so a layout change fails here. Unlike the other ids, this one comes from the ui library's R
    // class.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.sharePermissionRwRb = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.share_permission_rw_rb, "field 'sharePermissionRwRb'", RadioButton.class);
    target.sharePermissionRRb = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.share_permission_r_rb, "field 'sharePermissionRRb'", RadioButton.class);
    target.titleSharePermission = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.title_share_permission, "field 'titleSharePermission'", LinearLayout.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that depends on this view.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel'", TextView.class);
    btCancelView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click,
    // which guards against a double tap running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onClick, so the fragment must tell cancel from OK by the view
        // passed in.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_ok, "field 'btOk' and method 'onClick'");
    target.btOk = Utils.castView(view, com.prinotra.alpha.R.id.bt_ok, "field 'btOk'", TextView.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskMemberSelectDialogFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.sharePermissionRwRb = null;
    target.sharePermissionRRb = null;
    target.titleSharePermission = null;
    target.searchInputLayout = null;
    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
    target.softKeyboardSizeWatchLayout = null;
    target.btCancel = null;
    target.btOk = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // fragment alive.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
