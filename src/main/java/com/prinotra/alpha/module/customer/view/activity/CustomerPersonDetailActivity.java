/*
 * Person customer detail screen, giving the base detail screen its layout, a photo chosen by sex,
 * and the person edit form as its edit action.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.content.Context;
import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;

/**
 * Description  个人客户详情
 */
public class CustomerPersonDetailActivity extends CustomerDetailBaseActivity {

    /**
     * @param canEdit 是否显示编辑入口
     */
    public static void launch(Context context, String customerId, String customerName, boolean canEdit) {
        launch(context, CustomerPersonDetailActivity.class, customerId, customerName, canEdit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_person_detail;
    }

    @Override
    protected void bindTypeInfo(ContactDeatilBean.ContactBean contact) {
        // Only a sex exactly equal to the literal female label shows the female image; any other
        // value, null included, shows the male one.
        activityPersonContactDetailPhotoView.setImageResource(
                TextUtils.equals(contact.sex, "女") ? R.mipmap.female : R.mipmap.male);
    }

    @Override
    protected void editCustomer(ContactDeatilBean detail) {
        // Opens the person form in edit mode with the loaded detail.
        CustomerPersonCreateActivity.launch(getContext(), detail, CustomerCreateBaseActivity.TYPE_EDIT);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_customer_person_detail);
    }
}
