/*
 * Binds the views of a UserInfoActivity layout into the activity's fields and wires the name,
 * phone and email rows to its single onClick handler. The constructor resolves each required view
 * under a root view, casting it to the widget type of the matching field. For the three clickable
 * rows it also keeps the view in a private field and attaches a debouncing listener. unbind
 * reverses this work. It may run only once per binding, and a second call throws
 * IllegalStateException.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which makes it the marker for bindings that are already
   * cleared.
   */
  private UserInfoActivity target;

  /**
   * This keeps the name row so unbind can detach its listener after the activity's own field has
   * been nulled.
   */
  private View view7f0a05bf;

  private View view7f0a0623;

  private View view7f0a0356;

  /**
   * The window's decor view is searched as the root, so the layout must already be in the window
   * or the required lookups fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // Title ids come from com.prinotra.ui.R and the rest from com.prinotra.alpha.R; swapping the R
    // class looks up a different id.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.photoImage = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.photo_image, "field 'photoImage'", ImageView.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.photo_layout, "field 'photoLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.name_tv, "field 'nameTv'", TextView.class);
    // The view is fetched raw and then cast, because the uncast view is also stored and given a
    // listener. The description names both the field and the method, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.name_layout, "field 'nameLayout' and method 'onClick'");
    target.nameLayout = Utils.castView(view, com.prinotra.alpha.R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    view7f0a05bf = view;
    // All three rows call the same target.onClick, which must tell them apart by the view it is
    // passed. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.phone_layout, "field 'phoneLayout' and method 'onClick'");
    target.phoneLayout = Utils.castView(view, com.prinotra.alpha.R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    view7f0a0623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emailTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.email_tv, "field 'emailTv'", TextView.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.email_layout, "field 'emailLayout' and method 'onClick'");
    target.emailLayout = Utils.castView(view, com.prinotra.alpha.R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
    view7f0a0356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy lets this.target be cleared first while the activity's fields are still
    // reachable for nulling.
    UserInfoActivity target = this.target;
    // A second unbind, or an unbind on a cleared binding, stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.photoImage = null;
    target.photoLayout = null;
    target.nameTv = null;
    target.nameLayout = null;
    target.phoneTv = null;
    target.phoneLayout = null;
    target.emailTv = null;
    target.emailLayout = null;

    // The stored row views are used here because the activity's matching fields are already null.
    // Removing the listeners drops the anonymous classes that hold the activity.
    view7f0a05bf.setOnClickListener(null);
    view7f0a05bf = null;
    view7f0a0623.setOnClickListener(null);
    view7f0a0623 = null;
    view7f0a0356.setOnClickListener(null);
    view7f0a0356 = null;
  }
}
