/*
 * Binds a WorkTypeSelectDialogFragment to its layout. The constructor finds five views by resource
 * id and stores them in the fragment's fields. It then gives the cancel, ok and clear buttons
 * click listeners that all forward to the fragment's single onClick. unbind undoes this exactly
 * once, and a second call throws.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkTypeSelectDialogFragment_ViewBinding implements Unbinder {
  private WorkTypeSelectDialogFragment target;

  /**
   * The three button views are kept only so unbind can detach their listeners later.
   */
  private View btCancelView;
  private View btOkView;
  private View btClearView;

  public WorkTypeSelectDialogFragment_ViewBinding(final WorkTypeSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
    // quoted string names the field in that error.
    target.recyclerView =
        Utils.findRequiredViewAsType(source,R.id.recyclerView, "field 'recyclerView'",  RecyclerView.class);
    target.searchInputLayout =
        Utils.findRequiredViewAsType(source,R.id.searchInputLayout, "field 'searchInputLayout'",  SearchInputLayout.class);
    target.alphaStateLayout =
        Utils.findRequiredViewAsType(source,R.id.alphaStateLayout, "field 'alphaStateLayout'",  AlphaStateLayout.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source,R.id.refreshLayout, "field 'refreshLayout'",  SmartRefreshLayout.class);
    target.softKeyboardSizeWatchLayout =
        Utils.findRequiredViewAsType(source,R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'",  SearchManageSoftKeyboardLayout.class);
    view =
        Utils.findRequiredView(source,R.id.bt_cancel, "method 'onClick'");
    btCancelView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs; passing clickedView
    // lets the shared onClick tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view =
        Utils.findRequiredView(source,R.id.bt_ok, "method 'onClick'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view =
        Utils.findRequiredView(source,R.id.bt_clear, "method 'onClick'");
    btClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WorkTypeSelectDialogFragment target = this.target;
    // A null target marks bindings already released, so calling unbind twice fails here rather
    // than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchInputLayout = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
    target.softKeyboardSizeWatchLayout = null;

    // Removing each listener drops the button's reference back to the fragment through the
    // anonymous class.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    btClearView.setOnClickListener(null);
    btClearView = null;
  }
}
