/*
 * Binds the views of a customer company detail screen into fields of
 * CustomerCompanyDetailActivity, attaches click handling only to the two title action images, and
 * releases it all in unbind. Lookups start from a root view and cast each view to its field's
 * type. Construction fails if any id is missing or has the wrong class. Both clickable views are
 * also held here, so unbind can detach their listeners after clearing the activity's fields;
 * unbind may run only once.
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

public class CustomerCompanyDetailActivity_ViewBinding implements Unbinder {
    private CustomerCompanyDetailActivity target;
    /**
     * Only these two views get listeners, so only they are retained for unbind.
     */
    private View viewTitleAction;
    private View viewTitleAction2;

    /**
     * Roots the lookups at the window's decor view, so the content view must be set before this is
     * called.
     */
    public CustomerCompanyDetailActivity_ViewBinding(CustomerCompanyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * final lets the two anonymous listeners capture target; nothing else on this screen is made
     * clickable by this binding.
     */
    public CustomerCompanyDetailActivity_ViewBinding(final CustomerCompanyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction' and method 'onClick'");
        // titleAction is the same com.prinotra.ui id the create screen binds as CheckedTextView, but
        // here it must be an ImageView or castView throws.
        target.titleAction = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
        viewTitleAction = view;
        // As on the create screen, Butterknife's debouncing listener drops a click that arrives
        // before its re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // titleAction2 comes from com.prinotra.alpha.R, unlike titleAction, yet both reach the same
        // onClick, which must distinguish them by id.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2' and method 'onClick'");
        target.titleAction2 = Utils.castView(view, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2'", ImageView.class);
        viewTitleAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are display only: each is found, cast and stored, with no listener
        // and no copy in this class's own fields.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        // All these ids resolve from com.prinotra.alpha.R and must exist in the same layout;
        // renaming one there makes this constructor throw at runtime.
        target.activityPersonContactDetailNameView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_name_view, "field 'activityPersonContactDetailNameView'", TextView.class);
        target.activityPersonContactDetailPhotoView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_photo_view, "field 'activityPersonContactDetailPhotoView'", ImageView.class);
        target.activityPersonContactDetailGroupLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_group_layout, "field 'activityPersonContactDetailGroupLayout'", LinearLayout.class);
        target.activityPersonAbbrLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_abbr_layout, "field 'activityPersonAbbrLayout'", LinearLayout.class);
        target.activityPersonContactDetailOtherParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_other_parent_layout, "field 'activityPersonContactDetailOtherParentLayout'", LinearLayout.class);
        target.activityPersonContactDetailLiaisonsParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_liaisons_parent_layout, "field 'activityPersonContactDetailLiaisonsParentLayout'", LinearLayout.class);
        // The impression text is cast to the app's PatternTextView, so a plain TextView under this
        // id fails the cast.
        target.activityPersonContactDetailImpressTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_impress_textview, "field 'activityPersonContactDetailImpressTextview'", PatternTextView.class);
        target.activityPersonContactDetailImpressParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_impress_parent_layout, "field 'activityPersonContactDetailImpressParentLayout'", LinearLayout.class);
        target.activityPersonContactDetailCreatNameView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_creat_name_view, "field 'activityPersonContactDetailCreatNameView'", TextView.class);
        target.activityPersonContactDetailCreatDateView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_creat_date_view, "field 'activityPersonContactDetailCreatDateView'", TextView.class);
        target.activityPersonContactDetailCreatParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_person_contact_detail_creat_parent_layout, "field 'activityPersonContactDetailCreatParentLayout'", LinearLayout.class);
    }

    /**
     * Same order as the create binding: target is cleared first as the already-cleared marker,
     * then the fields, then the two listeners; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        CustomerCompanyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so its code must not use them once
        // unbound.
        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleAction2 = null;
        target.titleView = null;
        target.activityPersonContactDetailNameView = null;
        target.activityPersonContactDetailPhotoView = null;
        target.activityPersonContactDetailGroupLayout = null;
        target.activityPersonAbbrLayout = null;
        target.activityPersonContactDetailOtherParentLayout = null;
        target.activityPersonContactDetailLiaisonsParentLayout = null;
        target.activityPersonContactDetailImpressTextview = null;
        target.activityPersonContactDetailImpressParentLayout = null;
        target.activityPersonContactDetailCreatNameView = null;
        target.activityPersonContactDetailCreatDateView = null;
        target.activityPersonContactDetailCreatParentLayout = null;

        // Detaching drops the listeners and the activity they capture. Both view fields are set
        // whenever construction completed, so no null check is needed.
        viewTitleAction.setOnClickListener(null);
        viewTitleAction = null;
        viewTitleAction2.setOnClickListener(null);
        viewTitleAction2 = null;
    }
}
