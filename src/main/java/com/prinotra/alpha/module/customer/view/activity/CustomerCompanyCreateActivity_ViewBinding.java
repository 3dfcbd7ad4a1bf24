/*
 * Wires the views of a customer company create screen into fields of CustomerCompanyCreateActivity
 * and routes nine tappable views to that activity's single onClick. The constructor looks up each
 * id under a root view, casts the view to the field's declared type and assigns it. Clickable
 * views are also kept in this class's own fields. unbind must run at most once, after the
 * constructor has finished; it clears the activity's fields before detaching listeners from the
 * retained views.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements Butterknife's Unbinder, so the owner calls unbind when the views go away; until then
 * each listener installed here holds a reference to target.
 */
public class CustomerCompanyCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that as its
     * already-cleared marker.
     */
    private CustomerCompanyCreateActivity target;
    /**
     * Each view* field keeps a clickable view apart from the activity's own field, because unbind
     * nulls the activity's fields first and still needs these views to remove the listeners.
     */
    private View viewAddAddress;
    private View viewAddEmail;
    private View viewAddDate;
    private View viewAddPaper;
    private View viewAddLiaisons;
    private View viewTitleAction;
    private View viewAddPhone;
    private View viewCustomerOwner;
    private View viewDeleteCustomer;

    /**
     * Uses the window's decor view as the root so ids anywhere in the window resolve; the
     * activity's content view must already be set, or the required lookups fail.
     */
    public CustomerCompanyCreateActivity_ViewBinding(CustomerCompanyCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it. Every lookup is required:
     * a missing id, or a view of another class, makes Butterknife throw during construction and
     * name the field from the description string, so the layout and the field types here must
     * change together.
     */
    public CustomerCompanyCreateActivity_ViewBinding(final CustomerCompanyCreateActivity target, View source) {
        this.target = target;

        View view;
        // The description strings only feed exception messages; they do not affect which view is
        // found.
        target.activityAddGroupContactEnterpriseNameEdittext = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_enterprise_name_edittext, "field 'activityAddGroupContactEnterpriseNameEdittext'", AppCompatAutoCompleteTextView.class);
        target.activityAddGroupContactEnterpriseAbbrEdittext = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_enterprise_abbr_edittext, "field 'activityAddGroupContactEnterpriseAbbrEdittext'", EditText.class);
        target.activityAddGroupContactGroupTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_group_textview, "field 'activityAddGroupContactGroupTextview'", TextView.class);
        target.activityAddPersonContactGroupArrowRightView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_group_arrow_right_view, "field 'activityAddPersonContactGroupArrowRightView'", ImageView.class);
        target.activityAddGroupContactAddressLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_address_layout, "field 'activityAddGroupContactAddressLayout'", LinearLayout.class);
        // Looked up untyped first so the same instance can be cast into the activity field and
        // also kept in viewAddAddress for the listener; the string names onClick too, for the
        // error message.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_group_contact_add_address_layout, "field 'activityAddGroupContactAddAddressLayout' and method 'onClick'");
        target.activityAddGroupContactAddAddressLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_group_contact_add_address_layout, "field 'activityAddGroupContactAddAddressLayout'", LinearLayout.class);
        viewAddAddress = view;
        // Butterknife's debouncing listener drops a click that arrives before the main thread has
        // run the re-enable posted by the previous accepted click, across all debouncing
        // listeners, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same onClick, so the activity can tell the sources
                // apart only through v, such as its id; a new clickable view bound here needs a
                // matching case there.
                target.onClick(v);
            }
        });
        target.activityAddGroupContactEmailLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_email_layout, "field 'activityAddGroupContactEmailLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_group_contact_add_email_layout, "field 'activityAddGroupContactAddEmailLayout' and method 'onClick'");
        target.activityAddGroupContactAddEmailLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_group_contact_add_email_layout, "field 'activityAddGroupContactAddEmailLayout'", LinearLayout.class);
        viewAddEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddGroupContactDateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_date_layout, "field 'activityAddGroupContactDateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_group_contact_add_date_layout, "field 'activityAddGroupContactAddDateLayout' and method 'onClick'");
        target.activityAddGroupContactAddDateLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_group_contact_add_date_layout, "field 'activityAddGroupContactAddDateLayout'", LinearLayout.class);
        viewAddDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddGroupContactPaperLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_paper_layout, "field 'activityAddGroupContactPaperLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_group_contact_add_paper_layout, "field 'activityAddGroupContactAddPaperLayout' and method 'onClick'");
        target.activityAddGroupContactAddPaperLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_group_contact_add_paper_layout, "field 'activityAddGroupContactAddPaperLayout'", LinearLayout.class);
        viewAddPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddGroupContactLiaisonsLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_liaisons_layout, "field 'activityAddGroupContactLiaisonsLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_group_contact_add_liaisons_layout, "field 'activityAddGroupContactAddLiaisonsLayout' and method 'onClick'");
        target.activityAddGroupContactAddLiaisonsLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_group_contact_add_liaisons_layout, "field 'activityAddGroupContactAddLiaisonsLayout'", LinearLayout.class);
        viewAddLiaisons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddGroupContactImpressionEdittext = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_impression_edittext, "field 'activityAddGroupContactImpressionEdittext'", EditText.class);
        // titleBack, titleContent and titleAction come from com.prinotra.ui.R rather than the app's
        // R; they must still be present in this activity's layout.
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        // The shared title bar's action view is bound as a CheckedTextView here, so this layout
        // must supply that class under titleAction.
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        viewTitleAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike the three title views above, titleView is resolved through com.prinotra.alpha.R.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.activityAddGroupContactPhoneLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_phone_layout, "field 'activityAddGroupContactPhoneLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_group_contact_add_phone_layout, "field 'activityAddGroupContactAddPhoneLayout' and method 'onClick'");
        target.activityAddGroupContactAddPhoneLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_group_contact_add_phone_layout, "field 'activityAddGroupContactAddPhoneLayout'", LinearLayout.class);
        viewAddPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddGroupContactPhoneParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_group_contact_phone_parent_layout, "field 'activityAddGroupContactPhoneParentLayout'", LinearLayout.class);
        // The field name customer_owner_ll does not follow its id; the layout must contain
        // activity_add_contact_customer_owner_ll.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_contact_customer_owner_ll, "field 'customer_owner_ll' and method 'onClick'");
        target.customer_owner_ll = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_contact_customer_owner_ll, "field 'customer_owner_ll'", LinearLayout.class);
        viewCustomerOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The delete entry is bound as a TextView and feeds the same onClick as the add rows.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_delete_customer, "field 'deleteCustomer' and method 'onClick'");
        target.deleteCustomer = Utils.castView(view, com.prinotra.alpha.R.id.tv_delete_customer, "field 'deleteCustomer'", TextView.class);
        viewDeleteCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Works in a fixed order: first the target marker, then the activity fields, then the
     * listeners. Calling it a second time throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        CustomerCompanyCreateActivity target = this.target;
        // A second unbind ends here with IllegalStateException, because the first call left target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the guard above trips on every later call.
        this.target = null;

        // Nulling these fields drops the activity's view references; activity code that reads them
        // after unbind sees null.
        target.activityAddGroupContactEnterpriseNameEdittext = null;
        target.activityAddGroupContactEnterpriseAbbrEdittext = null;
        target.activityAddGroupContactGroupTextview = null;
        target.activityAddPersonContactGroupArrowRightView = null;
        target.activityAddGroupContactAddressLayout = null;
        target.activityAddGroupContactAddAddressLayout = null;
        target.activityAddGroupContactEmailLayout = null;
        target.activityAddGroupContactAddEmailLayout = null;
        target.activityAddGroupContactDateLayout = null;
        target.activityAddGroupContactAddDateLayout = null;
        target.activityAddGroupContactPaperLayout = null;
        target.activityAddGroupContactAddPaperLayout = null;
        target.activityAddGroupContactLiaisonsLayout = null;
        target.activityAddGroupContactAddLiaisonsLayout = null;
        target.activityAddGroupContactImpressionEdittext = null;
        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.activityAddGroupContactPhoneLayout = null;
        target.activityAddGroupContactAddPhoneLayout = null;
        target.activityAddGroupContactPhoneParentLayout = null;
        target.customer_owner_ll = null;
        target.deleteCustomer = null;

        // Removing each listener releases the anonymous listener, and the activity it captured,
        // from the view. The view fields cannot be null here, because the constructor assigns all
        // nine or throws.
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;
        viewAddEmail.setOnClickListener(null);
        viewAddEmail = null;
        viewAddDate.setOnClickListener(null);
        viewAddDate = null;
        viewAddPaper.setOnClickListener(null);
        viewAddPaper = null;
        viewAddLiaisons.setOnClickListener(null);
        viewAddLiaisons = null;
        viewTitleAction.setOnClickListener(null);
        viewTitleAction = null;
        viewAddPhone.setOnClickListener(null);
        viewAddPhone = null;
        viewCustomerOwner.setOnClickListener(null);
        viewCustomerOwner = null;
        viewDeleteCustomer.setOnClickListener(null);
        viewDeleteCustomer = null;
    }
}
