/*
 * Binds the views of CustomerSelectActivity's layout into its fields and routes clicks on the
 * title action to the activity's onClick. The constructor resolves twelve views under a root view,
 * stores each in the target and keeps the title action view. unbind nulls the same twelve fields
 * and removes that one listener. The binding must be built after the layout is attached, and
 * unbind may run only once.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.prinotra.ui.view.tag.EditTagView;

public class CustomerSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled by unbind so a repeated call can be detected.
   */
  private CustomerSelectActivity target;

  /**
   * Holds the titleAction view so unbind can still detach its listener after the target's field is
   * cleared.
   */
  private View view7f0a0851;

  public CustomerSelectActivity_ViewBinding(CustomerSelectActivity target) {
    // Uses the decor view as the search root, which only works once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSelectActivity_ViewBinding(final CustomerSelectActivity target, View source) {
    this.target = target;

    View view;
    // titleAction, titleBack and titleContent resolve through the imported com.prinotra.ui.R, the
    // rest through com.prinotra.alpha.R.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
    // titleAction is bound as a TextView here; if the layout gives that id another view class, the
    // cast throws IllegalStateException naming the field.
    target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", TextView.class);
    view7f0a0851 = view;
    // Debounced so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.recyclerIndexBar = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerIndexBar, "field 'recyclerIndexBar'", WaveSideBar.class);
    // titleBack only gets its field assigned; no click listener is attached to it here.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.editTagView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.editTagView, "field 'editTagView'", EditTagView.class);
    target.selectedCustomer = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.selected_customer, "field 'selectedCustomer'", ScrollView.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
    // headerView is fetched as a plain View with no cast, so any view type under il_header is
    // accepted; only a missing id throws.
    target.headerView = Utils.findRequiredView(source, com.prinotra.alpha.R.id.il_header, "field 'headerView'");
  }

  @Override
  public void unbind() {
    CustomerSelectActivity target = this.target;
    // this.target is cleared right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAction = null;
    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.recyclerIndexBar = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.editTagView = null;
    target.selectedCustomer = null;
    target.softKeyboardSizeWatchLayout = null;
    target.searchInputLayout = null;
    target.headerView = null;

    // Detached through the saved reference, since target.titleAction is already null.
    view7f0a0851.setOnClickListener(null);
    view7f0a0851 = null;
  }
}
