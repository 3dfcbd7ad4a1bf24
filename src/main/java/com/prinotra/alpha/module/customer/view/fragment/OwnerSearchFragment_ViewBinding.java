/*
 * Fills OwnerSearchFragment's list and state layout from the root view, and clears both fields,
 * once only, in unbind.
 */
package com.prinotra.alpha.module.customer.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;

public class OwnerSearchFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second call can be detected.
   */
  private OwnerSearchFragment target;

  @UiThread
  public OwnerSearchFragment_ViewBinding(OwnerSearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerSearchFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.alphaStateLayout = null;
  }
}
