/*
 * Company-customer form on top of CustomerCreateBaseActivity. The base class drives loading the
 * detail, owners, saving and deleting, while this subclass supplies the layout, the contact type
 * "C", the title, and the mapping between ContactBean fields and the views bound here. bindForm
 * fills the name, abbreviation, the five info-row groups, liaisons and impression; readForm checks
 * that a name is present and copies the same fields back. The name field offers autocomplete from
 * company names already stored in the local database. Clicks route the title action to save, each
 * add row to a new empty row in its group, and the owner, liaison and delete rows to the base
 * flows.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.db.dbmodel.CustomerDbModel;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  新建/编辑公司客户
 */
public class CustomerCompanyCreateActivity extends CustomerCreateBaseActivity {

    /**
     * Company name input; its dropdown adapter is set in bindForm from the local company names.
     */
    @BindView(R.id.activity_add_group_contact_enterprise_name_edittext)
    AppCompatAutoCompleteTextView activityAddGroupContactEnterpriseNameEdittext;
    @BindView(R.id.activity_add_group_contact_enterprise_abbr_edittext)
    EditText activityAddGroupContactEnterpriseAbbrEdittext;
    @BindView(R.id.activity_add_group_contact_group_textview)
    TextView activityAddGroupContactGroupTextview;
    @BindView(R.id.activity_add_person_contact_group_arrow_right_view)
    ImageView activityAddPersonContactGroupArrowRightView;
    @BindView(R.id.activity_add_group_contact_address_layout)
    LinearLayout activityAddGroupContactAddressLayout;
    @BindView(R.id.activity_add_group_contact_add_address_layout)
    LinearLayout activityAddGroupContactAddAddressLayout;
    @BindView(R.id.activity_add_group_contact_email_layout)
    LinearLayout activityAddGroupContactEmailLayout;
    @BindView(R.id.activity_add_group_contact_add_email_layout)
    LinearLayout activityAddGroupContactAddEmailLayout;
    @BindView(R.id.activity_add_group_contact_date_layout)
    LinearLayout activityAddGroupContactDateLayout;
    @BindView(R.id.activity_add_group_contact_add_date_layout)
    LinearLayout activityAddGroupContactAddDateLayout;
    @BindView(R.id.activity_add_group_contact_paper_layout)
    LinearLayout activityAddGroupContactPaperLayout;
    @BindView(R.id.activity_add_group_contact_add_paper_layout)
    LinearLayout activityAddGroupContactAddPaperLayout;
    @BindView(R.id.activity_add_group_contact_liaisons_layout)
    LinearLayout activityAddGroupContactLiaisonsLayout;
    @BindView(R.id.activity_add_group_contact_add_liaisons_layout)
    LinearLayout activityAddGroupContactAddLiaisonsLayout;
    @BindView(R.id.activity_add_group_contact_impression_edittext)
    EditText activityAddGroupContactImpressionEdittext;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.activity_add_group_contact_phone_layout)
    LinearLayout activityAddGroupContactPhoneLayout;
    @BindView(R.id.activity_add_group_contact_add_phone_layout)
    LinearLayout activityAddGroupContactAddPhoneLayout;
    @BindView(R.id.activity_add_group_contact_phone_parent_layout)
    LinearLayout activityAddGroupContactPhoneParentLayout;
    /**
     * Owner row; tapping it opens the owner picker through chooseOwner.
     */
    @BindView(R.id.activity_add_contact_customer_owner_ll)
    LinearLayout customer_owner_ll;
    /**
     * Delete entry; the base class shows it only in edit mode, through getDeleteView.
     */
    @BindView(R.id.tv_delete_customer)
    TextView deleteCustomer;

    /**
     * @param detail 编辑时为客户详情, 新建时为 null
     * @param type   {@link #TYPE_CREATE} 或 {@link #TYPE_EDIT}
     */
    public static void launch(Context context, ContactDeatilBean detail, int type) {
        // Delegates to the base launcher, which puts detail and type into the intent; a null
        // context does nothing.
        launch(context, CustomerCompanyCreateActivity.class, detail, type);
    }

    /**
     * 所属选择结果(部门或成员)
     */
    public static void launchSetResultFromGroup(Activity activity, List<SelectGroupBean> groups) {
        // Called by the owner selection screen with isPersonal false, so an empty selection leaves
        // the form with no owner, and save then stops with the owner-empty message.
        setOwnerResult(activity, false, groups);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_company_create;
    }

    @Override
    protected String getContactType() {
        // The base onCreate writes this into contact.contactType, replacing any type carried by
        // the incoming detail.
        return "C";
    }

    @Override
    protected int getCreateTitle() {
        return R.string.client_menu_company;
    }

    @Override
    protected void bindForm(ContactDeatilBean.ContactBean contact) {
        activityAddGroupContactEnterpriseNameEdittext.setText(contact.name);
        // The suggestion list is read from the local database each time bindForm runs, on the
        // calling thread.
        activityAddGroupContactEnterpriseNameEdittext.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, getLocalCompanyNames()));
        activityAddGroupContactEnterpriseAbbrEdittext.setText(contact.abbr);
        // Each existing item becomes one editable row; a null list adds nothing.
        addInfoRows(activityAddGroupContactPhoneLayout, TAG_PHONE, contact.phones);
        addInfoRows(activityAddGroupContactEmailLayout, TAG_EMAIL, contact.emails);
        addInfoRows(activityAddGroupContactAddressLayout, TAG_ADDRESS, contact.addresses);
        addInfoRows(activityAddGroupContactPaperLayout, TAG_PAPER, contact.papers);
        addInfoRows(activityAddGroupContactDateLayout, TAG_DATE, contact.dates);
        // Liaisons use their own row builder, so each row keeps its LiaisonBean as the view tag
        // for readLiaisons.
        if (contact.liaisons != null) {
            for (ContactDeatilBean.LiaisonBean liaison : contact.liaisons) {
                addLiaisonRow(liaison);
            }
        }
        activityAddGroupContactImpressionEdittext.setText(contact.impression);
    }

    /**
     * 已有公司客户的名称, 输入时提示以免重复新建
     */
    private List<String> getLocalCompanyNames() {
        List<String> names = new ArrayList<>();
        // The service is scoped to the logged-in user; the finally block releases it even when the
        // query throws.
        CustomerDbService customerDbService = new CustomerDbService(getLoginUserId());
        try {
            RealmResults<CustomerDbModel> companies = customerDbService.queryByType("C");
            if (companies != null) {
                for (CustomerDbModel company : companies) {
                    // Blank names are skipped so the dropdown has no empty entries; on any
                    // exception the names collected so far, possibly none, are returned.
                    if (!TextUtils.isEmpty(company.name)) names.add(company.name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            customerDbService.releaseService();
        }
        return names;
    }

    @Override
    protected boolean readForm(ContactDeatilBean.ContactBean contact) {
        // The name is trimmed first, so input made only of spaces counts as empty and blocks the
        // save.
        String name = activityAddGroupContactEnterpriseNameEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showPrinoTraTopSnackBar(R.string.customer_company_name_empty);
            return false;
        }
        contact.name = name;
        contact.abbr = activityAddGroupContactEnterpriseAbbrEdittext.getText().toString().trim();
        // Each group is read back in full and replaces the previous list; rows with blank values
        // are dropped by readInfoRows. Liaisons are not read here; save collects them after this
        // returns true.
        contact.phones = readInfoRows(activityAddGroupContactPhoneLayout);
        contact.emails = readInfoRows(activityAddGroupContactEmailLayout);
        contact.addresses = readInfoRows(activityAddGroupContactAddressLayout);
        contact.papers = readInfoRows(activityAddGroupContactPaperLayout);
        contact.dates = readInfoRows(activityAddGroupContactDateLayout);
        contact.impression = activityAddGroupContactImpressionEdittext.getText().toString().trim();
        return true;
    }

    @Override
    protected TextView getOwnerTextView() {
        return activityAddGroupContactGroupTextview;
    }

    @Override
    protected LinearLayout getLiaisonsLayout() {
        return activityAddGroupContactLiaisonsLayout;
    }

    @Override
    protected View getDeleteView() {
        return deleteCustomer;
    }

    @OnClick({com.prinotra.ui.R.id.titleAction,
            R.id.activity_add_group_contact_add_address_layout,
            R.id.activity_add_group_contact_add_email_layout,
            R.id.activity_add_group_contact_add_date_layout,
            R.id.activity_add_group_contact_add_paper_layout,
            R.id.activity_add_group_contact_add_liaisons_layout,
            R.id.activity_add_group_contact_add_phone_layout,
            R.id.activity_add_contact_customer_owner_ll,
            R.id.tv_delete_customer})
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; ids not listed fall through to the superclass
        // handler.
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleAction) {
            save();
        } else if (id == R.id.activity_add_group_contact_add_address_layout) {
            // A null item makes addInfoRow show the group's default tag with an empty value.
            addInfoRow(activityAddGroupContactAddressLayout, TAG_ADDRESS, null);
        } else if (id == R.id.activity_add_group_contact_add_email_layout) {
            addInfoRow(activityAddGroupContactEmailLayout, TAG_EMAIL, null);
        } else if (id == R.id.activity_add_group_contact_add_date_layout) {
            addInfoRow(activityAddGroupContactDateLayout, TAG_DATE, null);
        } else if (id == R.id.activity_add_group_contact_add_paper_layout) {
            addInfoRow(activityAddGroupContactPaperLayout, TAG_PAPER, null);
        } else if (id == R.id.activity_add_group_contact_add_liaisons_layout) {
            // Opens the liaison picker; the chosen customer comes back through the base
            // onActivityResult as a new liaison row.
            chooseLiaison();
        } else if (id == R.id.activity_add_group_contact_add_phone_layout) {
            addInfoRow(activityAddGroupContactPhoneLayout, TAG_PHONE, null);
        } else if (id == R.id.activity_add_contact_customer_owner_ll) {
            chooseOwner();
        } else if (id == R.id.tv_delete_customer) {
            deleteCustomer();
        } else {
            super.onClick(v);
        }
        // Runs after every branch, save and delete included, to record the click for analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        // Screen title reported through the statistics interface.
        return getString(R.string.sence_customer_company_create);
    }
}
