/*
 * Form for creating or editing a person customer, plugged into CustomerCreateBaseActivity through
 * overrides for the layout, the type code P, the title, form binding and reading, and the views
 * needed for owner, liaisons and delete. When editing, bindForm fills the name, sex, former names,
 * each repeatable info group, the liaisons and the impression from an existing contact. readForm
 * checks the name and writes the form back into a contact. A single click handler routes the title
 * buttons, the sex picker, the add-row buttons, the liaison and owner choosers and delete to their
 * actions, and two static helpers forward owner selections to setOwnerResult.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Description  新建/编辑个人客户
 */
public class CustomerPersonCreateActivity extends CustomerCreateBaseActivity {

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    /**
     * Here the title action is a CheckedTextView rather than the ImageView used on the detail
     * screen, and its click saves the form.
     */
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.activity_add_person_contact_name_textview)
    EditText activityAddPersonContactNameTextview;
    @BindView(R.id.activity_add_person_contact_sex_textview)
    TextView activityAddPersonContactSexTextview;
    @BindView(R.id.activity_add_person_contact_sex_arrow_image)
    ImageView activityAddPersonContactSexArrowImage;
    @BindView(R.id.activity_add_person_contact_sex_layout)
    LinearLayout activityAddPersonContactSexLayout;
    @BindView(R.id.activity_add_person_contact_oldname_textview)
    EditText activityAddPersonContactOldnameTextview;
    @BindView(R.id.activity_add_person_contact_group_textview)
    TextView activityAddPersonContactGroupTextview;
    @BindView(R.id.activity_add_person_contact_group_arrow_right_view)
    ImageView activityAddPersonContactGroupArrowRightView;
    /**
     * Holds the extra former-name rows beyond the fixed input field. bindForm and readForm split
     * and join the list across these two views.
     */
    @BindView(R.id.activity_add_person_contact_oldname_layout)
    LinearLayout activityAddPersonContactOldnameLayout;
    @BindView(R.id.activity_add_person_contact_add_oldname_layout)
    LinearLayout activityAddPersonContactAddOldnameLayout;
    @BindView(R.id.activity_add_person_contact_oldname_parent_layout)
    LinearLayout activityAddPersonContactOldnameParentLayout;
    @BindView(R.id.activity_add_person_contact_phone_layout)
    LinearLayout activityAddPersonContactPhoneLayout;
    @BindView(R.id.activity_add_person_contact_add_phone_layout)
    LinearLayout activityAddPersonContactAddPhoneLayout;
    @BindView(R.id.activity_add_person_contact_phone_parent_layout)
    LinearLayout activityAddPersonContactPhoneParentLayout;
    @BindView(R.id.activity_add_person_contact_email_layout)
    LinearLayout activityAddPersonContactEmailLayout;
    @BindView(R.id.activity_add_person_contact_add_email_layout)
    LinearLayout activityAddPersonContactAddEmailLayout;
    @BindView(R.id.activity_add_person_contact_email_parent_layout)
    LinearLayout activityAddPersonContactEmailParentLayout;
    @BindView(R.id.activity_add_person_contact_address_layout)
    LinearLayout activityAddPersonContactAddressLayout;
    @BindView(R.id.activity_add_person_contact_add_address_layout)
    LinearLayout activityAddPersonContactAddAddressLayout;
    @BindView(R.id.activity_add_person_contact_address_parent_layout)
    LinearLayout activityAddPersonContactAddressParentLayout;
    @BindView(R.id.activity_add_person_contact_enterprise_layout)
    LinearLayout activityAddPersonContactEnterpriseLayout;
    @BindView(R.id.activity_add_person_contact_add_enterprise_layout)
    LinearLayout activityAddPersonContactAddEnterpriseLayout;
    @BindView(R.id.activity_add_person_contact_enterprise_parent_layout)
    LinearLayout activityAddPersonContactEnterpriseParentLayout;
    @BindView(R.id.activity_add_person_contact_parer_layout)
    LinearLayout activityAddPersonContactParerLayout;
    @BindView(R.id.activity_add_person_contact_add_parer_layout)
    LinearLayout activityAddPersonContactAddParerLayout;
    @BindView(R.id.activity_add_person_contact_parer_parent_layout)
    LinearLayout activityAddPersonContactParerParentLayout;
    @BindView(R.id.activity_add_person_contact_im_layout)
    LinearLayout activityAddPersonContactImLayout;
    @BindView(R.id.activity_add_person_contact_add_im_layout)
    LinearLayout activityAddPersonContactAddImLayout;
    @BindView(R.id.activity_add_person_contact_im_parent_layout)
    LinearLayout activityAddPersonContactImParentLayout;
    @BindView(R.id.activity_add_person_contact_date_layout)
    LinearLayout activityAddPersonContactDateLayout;
    @BindView(R.id.activity_add_person_contact_add_date_layout)
    LinearLayout activityAddPersonContactAddDateLayout;
    @BindView(R.id.activity_add_person_contact_date_parent_layout)
    LinearLayout activityAddPersonContactDateParentLayout;
    @BindView(R.id.activity_add_person_contact_liaisons_layout)
    LinearLayout activityAddPersonContactLiaisonsLayout;
    @BindView(R.id.activity_add_person_contact_add_liaisons_layout)
    LinearLayout activityAddPersonContactAddLiaisonsLayout;
    @BindView(R.id.activity_add_contact_liaisons_parent_layout)
    LinearLayout activityAddContactLiaisonsParentLayout;
    @BindView(R.id.activity_add_person_contact_impress_edittext)
    EditText activityAddPersonContactImpressEdittext;
    @BindView(R.id.activity_add_contact_customer_owner_ll)
    LinearLayout customer_owner_ll;
    /**
     * Returned by getDeleteView, and its click calls deleteCustomer.
     */
    @BindView(R.id.tv_delete_customer)
    TextView deleteCustomer;

    /**
     * @param detail 编辑时为客户详情, 新建时为 null
     * @param type   {@link #TYPE_CREATE} 或 {@link #TYPE_EDIT}
     */
    public static void launch(Context context, ContactDeatilBean detail, int type) {
        // Delegates to the inherited launch with this class as the target.
        launch(context, CustomerPersonCreateActivity.class, detail, type);
    }

    /**
     * 所属选择结果: 部门或成员; groups 为空且 isPersonal 时为本人所属
     */
    public static void launchSetResultFromPersonal(Activity activity, boolean isPersonal, List<SelectGroupBean> groups) {
        // Passes isPersonal and the groups through to setOwnerResult unchanged.
        setOwnerResult(activity, isPersonal, groups);
    }

    /**
     * 所属部门选择结果
     */
    public static void launchSetResultFromGroup(Activity activity, List<SelectGroupBean> groups) {
        // Same as the personal variant, but with isPersonal fixed to false.
        setOwnerResult(activity, false, groups);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_person_create;
    }

    @Override
    protected String getContactType() {
        // Type code P marks a person customer. The detail screens treat any contactType other than
        // C as a person.
        return "P";
    }

    @Override
    protected int getCreateTitle() {
        return R.string.client_menu_person;
    }

    @Override
    protected void bindForm(ContactDeatilBean.ContactBean contact) {
        // Fills the form from an existing contact. Each repeatable group gets its rows through
        // addInfoRows with the group's tag constant, while former names and enterprises pass a
        // null tag.
        activityAddPersonContactNameTextview.setText(contact.name);
        activityAddPersonContactSexTextview.setText(contact.sex);
        //第一个曾用名在固定输入框, 其余为可删除的行
        if (contact.oldnames != null && !contact.oldnames.isEmpty()) {
            activityAddPersonContactOldnameTextview.setText(contact.oldnames.get(0).value);
            // subList(1, size) skips the first entry, which is already in the fixed field. With a
            // single former name the sublist is empty and no rows are added.
            addInfoRows(activityAddPersonContactOldnameLayout, null, contact.oldnames.subList(1, contact.oldnames.size()));
        }
        addInfoRows(activityAddPersonContactPhoneLayout, TAG_PHONE, contact.phones);
        addInfoRows(activityAddPersonContactEmailLayout, TAG_EMAIL, contact.emails);
        addInfoRows(activityAddPersonContactAddressLayout, TAG_ADDRESS, contact.addresses);
        addInfoRows(activityAddPersonContactEnterpriseLayout, null, contact.enterprises);
        addInfoRows(activityAddPersonContactParerLayout, TAG_PAPER, contact.papers);
        addInfoRows(activityAddPersonContactImLayout, TAG_IM, contact.ims);
        addInfoRows(activityAddPersonContactDateLayout, TAG_DATE, contact.dates);
        // Null liaisons add nothing; otherwise each liaison gets its own row.
        if (contact.liaisons != null) {
            for (ContactDeatilBean.LiaisonBean liaison : contact.liaisons) {
                addLiaisonRow(liaison);
            }
        }
        activityAddPersonContactImpressEdittext.setText(contact.impression);
    }

    @Override
    protected boolean readForm(ContactDeatilBean.ContactBean contact) {
        // An empty trimmed name shows a top snackbar and returns false before anything is written
        // to contact. Otherwise every field is overwritten from the form and true is returned.
        String name = activityAddPersonContactNameTextview.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showPrinoTraTopSnackBar(R.string.customer_name_empty);
            return false;
        }
        contact.name = name;
        // Sex is copied as displayed, the text chosen in the picker or set by bindForm.
        contact.sex = activityAddPersonContactSexTextview.getText().toString();
        // Extra rows are read first and the fixed field is then inserted at index 0, so it stays
        // first, matching how bindForm split the list. This requires the list returned by
        // readInfoRows to accept add.
        contact.oldnames = readInfoRows(activityAddPersonContactOldnameLayout);
        String oldname = activityAddPersonContactOldnameTextview.getText().toString().trim();
        if (!TextUtils.isEmpty(oldname)) {
            // The fixed field's value gets a null tag. For example, fixed field A plus rows B and
            // C gives oldnames A, B, C, while an empty fixed field gives just B, C.
            contact.oldnames.add(0, new ContactDeatilBean.ItemBean(null, oldname));
        }
        contact.phones = readInfoRows(activityAddPersonContactPhoneLayout);
        contact.emails = readInfoRows(activityAddPersonContactEmailLayout);
        contact.addresses = readInfoRows(activityAddPersonContactAddressLayout);
        contact.enterprises = readInfoRows(activityAddPersonContactEnterpriseLayout);
        contact.papers = readInfoRows(activityAddPersonContactParerLayout);
        contact.ims = readInfoRows(activityAddPersonContactImLayout);
        contact.dates = readInfoRows(activityAddPersonContactDateLayout);
        contact.impression = activityAddPersonContactImpressEdittext.getText().toString().trim();
        return true;
    }

    @Override
    protected TextView getOwnerTextView() {
        return activityAddPersonContactGroupTextview;
    }

    @Override
    protected LinearLayout getLiaisonsLayout() {
        return activityAddPersonContactLiaisonsLayout;
    }

    @Override
    protected View getDeleteView() {
        return deleteCustomer;
    }

    /**
     * ButterKnife wires each listed id to onClick, so a new clickable id must be listed here and
     * handled in the chain below.
     */
    @OnClick({com.prinotra.ui.R.id.titleBack, com.prinotra.ui.R.id.titleAction,
            R.id.activity_add_person_contact_sex_layout,
            R.id.activity_add_person_contact_add_oldname_layout,
            R.id.activity_add_person_contact_add_phone_layout,
            R.id.activity_add_person_contact_add_email_layout,
            R.id.activity_add_person_contact_add_address_layout,
            R.id.activity_add_person_contact_add_enterprise_layout,
            R.id.activity_add_person_contact_add_parer_layout,
            R.id.activity_add_person_contact_add_im_layout,
            R.id.activity_add_person_contact_add_date_layout,
            R.id.activity_add_person_contact_add_liaisons_layout,
            R.id.activity_add_contact_customer_owner_ll,
            R.id.tv_delete_customer})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleBack) {
            finish();
        } else if (id == com.prinotra.ui.R.id.titleAction) {
            save();
        } else if (id == R.id.activity_add_person_contact_sex_layout) {
            // The two options come from string resources. The chosen string becomes the sex field
            // text, which readForm later copies into contact.sex.
            final List<String> sexes = Arrays.asList(getString(R.string.customer_sex_male), getString(R.string.customer_sex_female));
            new BottomActionDialog(getContext(), getString(R.string.customer_sex), sexes,
                    new BottomActionDialog.OnActionItemClickListener() {
                        @Override
                        public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                            dialog.dismiss();
                            // position indexes sexes, so this relies on the dialog listing the
                            // items in the same order.
                            activityAddPersonContactSexTextview.setText(sexes.get(position));
                        }
                    }).show();
        } else if (id == R.id.activity_add_person_contact_add_oldname_layout) {
            // Each add button appends one empty row to its group, using the same tag that bindForm
            // uses for that group.
            addInfoRow(activityAddPersonContactOldnameLayout, null, null);
        } else if (id == R.id.activity_add_person_contact_add_phone_layout) {
            addInfoRow(activityAddPersonContactPhoneLayout, TAG_PHONE, null);
        } else if (id == R.id.activity_add_person_contact_add_email_layout) {
            addInfoRow(activityAddPersonContactEmailLayout, TAG_EMAIL, null);
        } else if (id == R.id.activity_add_person_contact_add_address_layout) {
            addInfoRow(activityAddPersonContactAddressLayout, TAG_ADDRESS, null);
        } else if (id == R.id.activity_add_person_contact_add_enterprise_layout) {
            addInfoRow(activityAddPersonContactEnterpriseLayout, null, null);
        } else if (id == R.id.activity_add_person_contact_add_parer_layout) {
            addInfoRow(activityAddPersonContactParerLayout, TAG_PAPER, null);
        } else if (id == R.id.activity_add_person_contact_add_im_layout) {
            addInfoRow(activityAddPersonContactImLayout, TAG_IM, null);
        } else if (id == R.id.activity_add_person_contact_add_date_layout) {
            addInfoRow(activityAddPersonContactDateLayout, TAG_DATE, null);
        } else if (id == R.id.activity_add_person_contact_add_liaisons_layout) {
            chooseLiaison();
        } else if (id == R.id.activity_add_contact_customer_owner_ll) {
            chooseOwner();
        } else if (id == R.id.tv_delete_customer) {
            deleteCustomer();
        } else {
            super.onClick(v);
        }
        // Every click is reported to the analytics tracker after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_customer_person_create);
    }
}
