/*
 * Company-customer detail screen built on CustomerDetailBaseActivity. This subclass supplies the
 * layout, shows the company icon and an abbreviation row that appears only when an abbreviation
 * exists, and opens the company edit form in edit mode.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;

/**
 * Description  公司客户详情
 */
public class CustomerCompanyDetailActivity extends CustomerDetailBaseActivity {

    @BindView(R.id.activity_person_abbr_layout)
    LinearLayout activityPersonAbbrLayout;//简称

    /**
     * @param canEdit 是否显示编辑入口
     */
    public static void launch(Context context, String customerId, String customerName, boolean canEdit) {
        launch(context, CustomerCompanyDetailActivity.class, customerId, customerName, canEdit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_company_detail;
    }

    @Override
    protected void bindTypeInfo(ContactDeatilBean.ContactBean contact) {
        activityPersonContactDetailPhotoView.setImageResource(R.mipmap.company);
        // The layout is cleared first so repeated binds do not stack abbreviation rows; it is
        // hidden when abbr is null or empty.
        activityPersonAbbrLayout.removeAllViews();
        if (!TextUtils.isEmpty(contact.abbr)) {
            addRow(activityPersonAbbrLayout, getString(R.string.customer_abbr), contact.abbr);
        }
        activityPersonAbbrLayout.setVisibility(TextUtils.isEmpty(contact.abbr) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void editCustomer(ContactDeatilBean detail) {
        // Hands the current detail to the edit form, which posts UpdateCustomerEvent after a
        // successful save.
        CustomerCompanyCreateActivity.launch(getContext(), detail, CustomerCreateBaseActivity.TYPE_EDIT);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_customer_company_detail);
    }
}
