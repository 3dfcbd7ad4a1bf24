/*
 * Binds the views of a CustomerPersonDetailActivity layout into that activity's fields and routes
 * clicks on its two title action images to the activity's onClick. The constructor looks up each
 * view by id under a root view, stores it in the target and keeps the two clickable views. unbind
 * later nulls the same fields and detaches both listeners. The binding must be built once the
 * layout is in place, and unbind may run only once per instance.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.ui.R;

public class CustomerPersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private CustomerPersonDetailActivity target;

  /**
   * Holds the titleAction view so unbind can remove the click listener the constructor set on it.
   */
  private View view7f0a0851;

  /**
   * Holds the titleAction2 view for the same purpose.
   */
  private View view7f0a0852;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public CustomerPersonDetailActivity_ViewBinding(CustomerPersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerPersonDetailActivity_ViewBinding(final CustomerPersonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the given class. Fields bound before the failure
    // stay set.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // Fetched as a plain View first because the same object is both cast into the field and given
    // a listener below.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
    view7f0a0851 = view;
    // The debouncing listener drops rapid repeat taps, so one tap gives one onClick call. Both
    // title actions share target.onClick, so it can only tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on ids resolve through com.prinotra.alpha.R, while the three fields above use the
    // imported com.prinotra.ui.R; each id must exist in the R class it names.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2' and method 'onClick'");
    target.titleAction2 = Utils.castView(view, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2'", ImageView.class);
    view7f0a0852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.activityPersonContactDetailNameView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_name_view, "field 'activityPersonContactDetailNameView'", TextView.class);
    target.activityPersonContactDetailPhotoView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_photo_view, "field 'activityPersonContactDetailPhotoView'", ImageView.class);
    target.activityPersonContactDetailGroupLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_group_layout, "field 'activityPersonContactDetailGroupLayout'", LinearLayout.class);
    target.activityPersonContactDetailOtherParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_other_parent_layout, "field 'activityPersonContactDetailOtherParentLayout'", LinearLayout.class);
    target.activityPersonContactDetailLiaisonsParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_liaisons_parent_layout, "field 'activityPersonContactDetailLiaisonsParentLayout'", LinearLayout.class);
    target.activityPersonContactDetailImpressTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_impress_textview, "field 'activityPersonContactDetailImpressTextview'", PatternTextView.class);
    target.activityPersonContactDetailImpressParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_impress_parent_layout, "field 'activityPersonContactDetailImpressParentLayout'", LinearLayout.class);
    target.activityPersonContactDetailCreatNameView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_creat_name_view, "field 'activityPersonContactDetailCreatNameView'", TextView.class);
    target.activityPersonContactDetailCreatDateView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_creat_date_view, "field 'activityPersonContactDetailCreatDateView'", TextView.class);
    target.activityPersonContactDetailCreatParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_creat_parent_layout, "field 'activityPersonContactDetailCreatParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so this.target can be cleared before the fields are, which
    // makes any later call fail at the check below.
    CustomerPersonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleAction2 = null;
    target.titleView = null;
    target.activityPersonContactDetailNameView = null;
    target.activityPersonContactDetailPhotoView = null;
    target.activityPersonContactDetailGroupLayout = null;
    target.activityPersonContactDetailOtherParentLayout = null;
    target.activityPersonContactDetailLiaisonsParentLayout = null;
    target.activityPersonContactDetailImpressTextview = null;
    target.activityPersonContactDetailImpressParentLayout = null;
    target.activityPersonContactDetailCreatNameView = null;
    target.activityPersonContactDetailCreatDateView = null;
    target.activityPersonContactDetailCreatParentLayout = null;

    // The listeners are removed through the saved view references, because the target's own
    // titleAction fields were already nulled above.
    view7f0a0851.setOnClickListener(null);
    view7f0a0851 = null;
    view7f0a0852.setOnClickListener(null);
    view7f0a0852 = null;
  }
}
