/*
 * Binds the activity's annotated view fields by looking each one up under a root view, and clears
 * them again on unbind. The title bar ids come from the UI module's R class, while the app bar and
 * input ids use the app's own R. Each lookup is required and is checked against the type of its
 * field.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class AddUserDefinedCustomerActivity_ViewBinding implements Unbinder {
  private AddUserDefinedCustomerActivity target;

  public AddUserDefinedCustomerActivity_ViewBinding(AddUserDefinedCustomerActivity target) {
    // When no root is given, the window's decor view is searched, so every view in the activity's
    // layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public AddUserDefinedCustomerActivity_ViewBinding(AddUserDefinedCustomerActivity target,
      View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mInputNameEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_name_et, "field 'mInputNameEt'", EditText.class);
    target.mInputPhoneEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_phone_et, "field 'mInputPhoneEt'", EditText.class);
  }

  @Override
  public void unbind() {
    AddUserDefinedCustomerActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleAction = null;
    target.mTitleView = null;
    target.mInputNameEt = null;
    target.mInputPhoneEt = null;
  }
}
