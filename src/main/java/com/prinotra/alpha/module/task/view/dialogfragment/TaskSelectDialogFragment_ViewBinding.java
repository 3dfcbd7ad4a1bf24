/*
 * Binds the dialog fragment's cancel and OK text views, tab layout and view pager from a source
 * view into the target's fields, and sends both buttons' clicks to the target's onClick through
 * debouncing listeners. The constructor does all binding; unbind clears the fields and listeners,
 * and can succeed only once.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class TaskSelectDialogFragment_ViewBinding implements Unbinder {
  private TaskSelectDialogFragment target;

  /**
   * These keep the clicked views so unbind can still detach their listeners after the target's
   * fields are set to null.
   */
  private View cancelView;
  private View okView;

  public TaskSelectDialogFragment_ViewBinding(final TaskSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.alphaTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'alphaTabLayout'", AlphaTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskSelectDialogFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.btOk = null;
    target.alphaTabLayout = null;
    target.viewpager = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
