/*
 * Binds ApplyFreeTrialActivity's annotated fields to views and later undoes the binding. The
 * one-argument constructor searches the window's decor view. The two-argument constructor fills
 * each field from the given root and routes taps on ll_ok to target.onClick. unbind nulls the same
 * fields, detaches that listener, and works only once per instance.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class ApplyFreeTrialActivity_ViewBinding implements Unbinder {
  private ApplyFreeTrialActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View llOkView;

  public ApplyFreeTrialActivity_ViewBinding(ApplyFreeTrialActivity target) {
    // With the decor view as root, any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFreeTrialActivity_ViewBinding(final ApplyFreeTrialActivity target, View source) {
    this.target = target;

    View view;
    // The titleBack and titleContent ids come from the imported com.prinotra.ui.R. The other ids are
    // qualified with com.prinotra.alpha.R.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    // The description string ends up in the exception message if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before assigning it.
    target.ll_ok = Utils.castView(view, com.prinotra.alpha.R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    llOkView = view;
    // The debouncing listener collapses rapid repeat taps, so a quick double tap on submit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name_error = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_name_error, "field 'tv_name_error'");
    target.et_law_office_name = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.et_law_office_name, "field 'et_law_office_name'", EditText.class);
    target.tv_law_office_name_error = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_law_office_name_error, "field 'tv_law_office_name_error'");
    target.et_phone = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_phone_error = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_phone_error, "field 'tv_phone_error'");
    target.et_use_number = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.et_use_number, "field 'et_use_number'", EditText.class);
    target.tv_use_number_error = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_use_number_error, "field 'tv_use_number_error'");
    // mLawOfficeJob and code get no binding here, since the spinner listener and @Autowired set
    // them instead.
    target.tv_law_office_job_error = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_law_office_job_error, "field 'tv_law_office_job_error'");
    target.iv_er_qwx = Utils.findRequiredView(source, com.prinotra.alpha.R.id.iv_er_qwx, "field 'iv_er_qwx'");
    target.go_add_wechat = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.go_add_wechat, "field 'go_add_wechat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyFreeTrialActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes that guard fire on any later call.
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.ll_ok = null;
    target.et_name = null;
    target.tv_name_error = null;
    target.et_law_office_name = null;
    target.tv_law_office_name_error = null;
    target.et_phone = null;
    target.tv_phone_error = null;
    target.et_use_number = null;
    target.tv_use_number_error = null;
    target.tv_law_office_job_error = null;
    target.iv_er_qwx = null;
    target.go_add_wechat = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    llOkView.setOnClickListener(null);
    llOkView = null;
  }
}
