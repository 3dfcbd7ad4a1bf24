/*
 * Finds the ProjectBasicTextInfoActivity's views by resource id and stores them in the activity's
 * fields. unbind later sets those fields back to null. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any root the caller passes. Each
 * instance binds once and can be unbound once.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class ProjectBasicTextInfoActivity_ViewBinding implements Unbinder {
  private ProjectBasicTextInfoActivity target;

  public ProjectBasicTextInfoActivity_ViewBinding(ProjectBasicTextInfoActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it; the content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectBasicTextInfoActivity_ViewBinding(ProjectBasicTextInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // From here on, ids come from the app's own R class; the two title views above resolve through
    // the ui library's R.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.descText = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.desc_text, "field 'descText'", TextView.class);
    target.desc_et = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.desc_et, "field 'desc_et'", TextView.class);
    // rl_et and iv_del are bound with findRequiredView, so they are stored as plain View without a
    // cast.
    target.rl_et = Utils.findRequiredView(source, com.prinotra.alpha.R.id.rl_et, "field 'rl_et'");
    target.contentLengthTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.content_length_tv, "field 'contentLengthTv'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.ll_no_input = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.ll_no_input, "field 'll_no_input'", LinearLayout.class);
    target.iv_del = Utils.findRequiredView(source, com.prinotra.alpha.R.id.iv_del, "field 'iv_del'");
  }

  @Override
  public void unbind() {
    ProjectBasicTextInfoActivity target = this.target;
    // A second unbind on the same instance throws here, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.descText = null;
    target.desc_et = null;
    target.rl_et = null;
    target.contentLengthTv = null;
    target.tv_edit = null;
    target.ll_no_input = null;
    target.iv_del = null;
  }
}
