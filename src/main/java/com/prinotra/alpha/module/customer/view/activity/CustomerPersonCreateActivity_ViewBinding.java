/*
 * Binds the views of a person-contact creation screen to fields of CustomerPersonCreateActivity
 * and routes taps on fourteen of them to the activity's single onClick method. The constructor
 * looks up each view in a source view tree, casts it to the field's declared type and stores it on
 * the target. For every clickable view it also keeps the view in a private field of this binding,
 * so the listener can be detached later. unbind reverses the work exactly once: it clears all
 * forty-one view fields on the activity, then removes and drops each stored listener view. Every
 * lookup is required, so binding only succeeds once the layout holding all these ids is in place.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

/**
 * Holds the activity that receives the views, plus one field per clickable view. The non-null
 * target is the only sign that bindings are still live.
 */
public class CustomerPersonCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value means unbind has already
     * run, and a second unbind call throws because of it.
     */
    private CustomerPersonCreateActivity target;

    /**
     * Each of these fourteen fields is assigned once in the constructor, right after its view is
     * found. It holds the same view that got a click listener, so unbind can detach that listener
     * without looking the view up again. Their names carry no meaning for the code; the
     * constructor's assignment order shows which view each one holds.
     */
    private View view7f0a0855;
    private View view7f0a0851;
    private View view7f0a00b6;
    private View view7f0a009c;
    private View view7f0a009e;
    private View view7f0a0098;
    private View view7f0a0096;
    private View view7f0a0099;
    private View view7f0a009d;
    private View view7f0a009a;
    private View view7f0a0097;
    private View view7f0a009b;
    private View view7f0a0079;
    private View view7f0a08b8;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. It must run after the activity has set its content view, or the first required
     * lookup fails.
     */
    public CustomerPersonCreateActivity_ViewBinding(CustomerPersonCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed top-to-bottom order. If any id is missing, or a view has the wrong type,
     * the call throws part way through. Fields bound before that point stay set on the target, and
     * no binding object is returned, so unbind can never clear them.
     */
    public CustomerPersonCreateActivity_ViewBinding(CustomerPersonCreateActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView followed by castView rather than
        // findRequiredViewAsType, because the untyped view is needed again below for the listener
        // and the stored field. The description string names both the field and the method, so a
        // failure message points at both uses.
        view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", ImageView.class);
        view7f0a0855 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled and before the main thread re-enables clicks. A rapid double tap on
        // any of these views therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same target.onClick with the tapped
                // view. The activity has to tell the fourteen sources apart itself, for example by
                // the view's id. The anonymous class captures the constructor parameter target,
                // not this.target, so it keeps calling the activity until the listener is removed.
                target.onClick(v);
            }
        });
        // The title ids above and here resolve through the imported com.prinotra.ui.R. The ids from
        // titleView onward are qualified with com.prinotra.alpha.R, so a moved layout id must be
        // looked up in the matching class.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // The cast is checked against CheckedTextView, so the layout must supply that class or a
        // subclass of it for titleAction.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        view7f0a0851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // titleView is typed as the Material AppBarLayout; a plain layout under this id would fail
        // the cast.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        // The field is named ...Textview but the cast is to EditText. The layout view under this
        // id must therefore be an EditText or a subclass, not just a TextView.
        target.activityAddPersonContactNameTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_name_textview, "field 'activityAddPersonContactNameTextview'", EditText.class);
        target.activityAddPersonContactSexTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_sex_textview, "field 'activityAddPersonContactSexTextview'", TextView.class);
        target.activityAddPersonContactSexArrowImage = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_sex_arrow_image, "field 'activityAddPersonContactSexArrowImage'", ImageView.class);
        // The sex row is bound as a LinearLayout and made clickable as a whole. Its text and arrow
        // image, bound just above, get no listeners of their own.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_sex_layout, "field 'activityAddPersonContactSexLayout' and method 'onClick'");
        target.activityAddPersonContactSexLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_sex_layout, "field 'activityAddPersonContactSexLayout'", LinearLayout.class);
        view7f0a00b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the name field, this ...Textview field is cast to EditText.
        target.activityAddPersonContactOldnameTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_oldname_textview, "field 'activityAddPersonContactOldnameTextview'", EditText.class);
        target.activityAddPersonContactGroupTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_group_textview, "field 'activityAddPersonContactGroupTextview'", TextView.class);
        target.activityAddPersonContactGroupArrowRightView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_group_arrow_right_view, "field 'activityAddPersonContactGroupArrowRightView'", ImageView.class);
        target.activityAddPersonContactOldnameLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_oldname_layout, "field 'activityAddPersonContactOldnameLayout'", LinearLayout.class);
        // From here the code repeats one shape for each section: oldname, phone, email, address,
        // enterprise, parer, im, date and liaisons. Each section binds a section layout, a
        // clickable add layout wired to onClick and a parent layout. Adding a section means adding
        // all three bindings, a stored view field for the add layout and the matching clears in
        // unbind.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_oldname_layout, "field 'activityAddPersonContactAddOldnameLayout' and method 'onClick'");
        target.activityAddPersonContactAddOldnameLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_oldname_layout, "field 'activityAddPersonContactAddOldnameLayout'", LinearLayout.class);
        view7f0a009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactOldnameParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_oldname_parent_layout, "field 'activityAddPersonContactOldnameParentLayout'", LinearLayout.class);
        target.activityAddPersonContactPhoneLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_phone_layout, "field 'activityAddPersonContactPhoneLayout'", LinearLayout.class);
        // Same three-view shape as the oldname section; only the add layout gets a listener and a
        // stored field.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_phone_layout, "field 'activityAddPersonContactAddPhoneLayout' and method 'onClick'");
        target.activityAddPersonContactAddPhoneLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_phone_layout, "field 'activityAddPersonContactAddPhoneLayout'", LinearLayout.class);
        view7f0a009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactPhoneParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_phone_parent_layout, "field 'activityAddPersonContactPhoneParentLayout'", LinearLayout.class);
        target.activityAddPersonContactEmailLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_email_layout, "field 'activityAddPersonContactEmailLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_email_layout, "field 'activityAddPersonContactAddEmailLayout' and method 'onClick'");
        target.activityAddPersonContactAddEmailLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_email_layout, "field 'activityAddPersonContactAddEmailLayout'", LinearLayout.class);
        view7f0a0098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactEmailParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_email_parent_layout, "field 'activityAddPersonContactEmailParentLayout'", LinearLayout.class);
        target.activityAddPersonContactAddressLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_address_layout, "field 'activityAddPersonContactAddressLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_address_layout, "field 'activityAddPersonContactAddAddressLayout' and method 'onClick'");
        target.activityAddPersonContactAddAddressLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_address_layout, "field 'activityAddPersonContactAddAddressLayout'", LinearLayout.class);
        view7f0a0096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactAddressParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_address_parent_layout, "field 'activityAddPersonContactAddressParentLayout'", LinearLayout.class);
        target.activityAddPersonContactEnterpriseLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_enterprise_layout, "field 'activityAddPersonContactEnterpriseLayout'", LinearLayout.class);
        // Enterprise section: the add layout is clickable, while the section and parent layouts
        // are bound only as fields.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_enterprise_layout, "field 'activityAddPersonContactAddEnterpriseLayout' and method 'onClick'");
        target.activityAddPersonContactAddEnterpriseLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_enterprise_layout, "field 'activityAddPersonContactAddEnterpriseLayout'", LinearLayout.class);
        view7f0a0099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactEnterpriseParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_enterprise_parent_layout, "field 'activityAddPersonContactEnterpriseParentLayout'", LinearLayout.class);
        target.activityAddPersonContactParerLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_parer_layout, "field 'activityAddPersonContactParerLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_parer_layout, "field 'activityAddPersonContactAddParerLayout' and method 'onClick'");
        target.activityAddPersonContactAddParerLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_parer_layout, "field 'activityAddPersonContactAddParerLayout'", LinearLayout.class);
        view7f0a009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactParerParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_parer_parent_layout, "field 'activityAddPersonContactParerParentLayout'", LinearLayout.class);
        target.activityAddPersonContactImLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_im_layout, "field 'activityAddPersonContactImLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_im_layout, "field 'activityAddPersonContactAddImLayout' and method 'onClick'");
        target.activityAddPersonContactAddImLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_im_layout, "field 'activityAddPersonContactAddImLayout'", LinearLayout.class);
        view7f0a009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactImParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_im_parent_layout, "field 'activityAddPersonContactImParentLayout'", LinearLayout.class);
        target.activityAddPersonContactDateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_date_layout, "field 'activityAddPersonContactDateLayout'", LinearLayout.class);
        // Date section, bound like the others. Any date entry behaviour is left to the activity's
        // onClick for this add layout.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_date_layout, "field 'activityAddPersonContactAddDateLayout' and method 'onClick'");
        target.activityAddPersonContactAddDateLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_date_layout, "field 'activityAddPersonContactAddDateLayout'", LinearLayout.class);
        view7f0a0097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityAddPersonContactDateParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_date_parent_layout, "field 'activityAddPersonContactDateParentLayout'", LinearLayout.class);
        target.activityAddPersonContactLiaisonsLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_liaisons_layout, "field 'activityAddPersonContactLiaisonsLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_person_contact_add_liaisons_layout, "field 'activityAddPersonContactAddLiaisonsLayout' and method 'onClick'");
        target.activityAddPersonContactAddLiaisonsLayout = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_person_contact_add_liaisons_layout, "field 'activityAddPersonContactAddLiaisonsLayout'", LinearLayout.class);
        view7f0a009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This field and its id drop the Person part that sibling names carry. The two still match
        // each other, so renaming either one means changing the field, the id and the description
        // string together.
        target.activityAddContactLiaisonsParentLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_contact_liaisons_parent_layout, "field 'activityAddContactLiaisonsParentLayout'", LinearLayout.class);
        target.activityAddPersonContactImpressEdittext = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_add_person_contact_impress_edittext, "field 'activityAddPersonContactImpressEdittext'", EditText.class);
        // The field name customer_owner_ll differs from its id,
        // activity_add_contact_customer_owner_ll. The description strings quote the field name, so
        // error messages show customer_owner_ll.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.activity_add_contact_customer_owner_ll, "field 'customer_owner_ll' and method 'onClick'");
        target.customer_owner_ll = Utils.castView(view, com.prinotra.alpha.R.id.activity_add_contact_customer_owner_ll, "field 'customer_owner_ll'", LinearLayout.class);
        view7f0a0079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The delete entry is a TextView, and the cast is checked against that type. It routes
        // through the same onClick as the add rows.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_delete_customer, "field 'deleteCustomer' and method 'onClick'");
        target.deleteCustomer = Utils.castView(view, com.prinotra.alpha.R.id.tv_delete_customer, "field 'deleteCustomer'", TextView.class);
        view7f0a08b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once, after construction succeeded. It drops the activity's view
     * references first, then the listeners.
     */
    @Override
    public void unbind() {
        // Reads the field into a local so target can be cleared before the activity's fields are
        // nulled through the local.
        CustomerPersonCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail at the null check,
        // instead of repeating the work.
        this.target = null;

        // After these assignments, activity code that still reads a view field gets null. Any use
        // of these fields from that point on, such as in a late callback, throws
        // NullPointerException.
        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.activityAddPersonContactNameTextview = null;
        target.activityAddPersonContactSexTextview = null;
        target.activityAddPersonContactSexArrowImage = null;
        target.activityAddPersonContactSexLayout = null;
        target.activityAddPersonContactOldnameTextview = null;
        target.activityAddPersonContactGroupTextview = null;
        target.activityAddPersonContactGroupArrowRightView = null;
        target.activityAddPersonContactOldnameLayout = null;
        target.activityAddPersonContactAddOldnameLayout = null;
        target.activityAddPersonContactOldnameParentLayout = null;
        target.activityAddPersonContactPhoneLayout = null;
        target.activityAddPersonContactAddPhoneLayout = null;
        target.activityAddPersonContactPhoneParentLayout = null;
        target.activityAddPersonContactEmailLayout = null;
        target.activityAddPersonContactAddEmailLayout = null;
        target.activityAddPersonContactEmailParentLayout = null;
        target.activityAddPersonContactAddressLayout = null;
        target.activityAddPersonContactAddAddressLayout = null;
        target.activityAddPersonContactAddressParentLayout = null;
        target.activityAddPersonContactEnterpriseLayout = null;
        target.activityAddPersonContactAddEnterpriseLayout = null;
        target.activityAddPersonContactEnterpriseParentLayout = null;
        target.activityAddPersonContactParerLayout = null;
        target.activityAddPersonContactAddParerLayout = null;
        target.activityAddPersonContactParerParentLayout = null;
        target.activityAddPersonContactImLayout = null;
        target.activityAddPersonContactAddImLayout = null;
        target.activityAddPersonContactImParentLayout = null;
        target.activityAddPersonContactDateLayout = null;
        target.activityAddPersonContactAddDateLayout = null;
        target.activityAddPersonContactDateParentLayout = null;
        target.activityAddPersonContactLiaisonsLayout = null;
        target.activityAddPersonContactAddLiaisonsLayout = null;
        target.activityAddContactLiaisonsParentLayout = null;
        target.activityAddPersonContactImpressEdittext = null;
        target.customer_owner_ll = null;
        target.deleteCustomer = null;

        // Removing the listeners matters because each one captured the activity directly. Clearing
        // this.target alone would leave the views able to call onClick and keep the activity
        // reachable. Each stored view is non-null here, because construction set all fourteen
        // before returning.
        view7f0a0855.setOnClickListener(null);
        view7f0a0855 = null;
        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
        view7f0a00b6.setOnClickListener(null);
        view7f0a00b6 = null;
        view7f0a009c.setOnClickListener(null);
        view7f0a009c = null;
        view7f0a009e.setOnClickListener(null);
        view7f0a009e = null;
        view7f0a0098.setOnClickListener(null);
        view7f0a0098 = null;
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
        view7f0a0099.setOnClickListener(null);
        view7f0a0099 = null;
        view7f0a009d.setOnClickListener(null);
        view7f0a009d = null;
        view7f0a009a.setOnClickListener(null);
        view7f0a009a = null;
        view7f0a0097.setOnClickListener(null);
        view7f0a0097 = null;
        view7f0a009b.setOnClickListener(null);
        view7f0a009b = null;
        view7f0a0079.setOnClickListener(null);
        view7f0a0079 = null;
        // The last stored view is cleared, so this binding holds no views or activity after unbind
        // returns.
        view7f0a08b8.setOnClickListener(null);
        view7f0a08b8 = null;
    }
}
