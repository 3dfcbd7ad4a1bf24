/*
 * Binds a dialog fragment's layout to its fields. The constructor finds each required view in the
 * source view tree, assigns it to a field on the target, and gives the Cancel and OK buttons
 * debounced click listeners that both forward to the target's onClick. unbind must run once after
 * construction; it nulls the same fields and detaches both listeners.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.view.View;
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

public class ProjectSimpleSelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private ProjectSimpleSelectDialogFragment target;

  /**
   * The two buttons are kept apart from the target's fields so unbind can still reach them to
   * remove their listeners.
   */
  private View btCancelView;
  private View btOkView;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, and the quoted field
   * name appears in that error.
   */
  public ProjectSimpleSelectDialogFragment_ViewBinding(final ProjectSimpleSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The title id comes from com.prinotra.ui.R and the rest from com.prinotra.alpha.R, so the layout
    // must hold ids from both.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel'", TextView.class);
    btCancelView = view;
    // Repeat clicks that arrive before the debouncer re-enables are dropped, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share this handler, so onClick must tell them apart by the view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_ok, "field 'btOk' and method 'onClick'");
    target.btOk = Utils.castView(view, com.prinotra.alpha.R.id.bt_ok, "field 'btOk'", TextView.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSimpleSelectDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.titleContent = null;
    target.searchInputLayout = null;
    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
    target.softKeyboardSizeWatchLayout = null;
    target.btCancel = null;
    target.btOk = null;

    // Each listener holds the target, so removing it stops the views from keeping the fragment
    // reachable.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
