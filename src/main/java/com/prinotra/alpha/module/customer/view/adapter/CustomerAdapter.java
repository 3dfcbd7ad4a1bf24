/*
 * Binds customer rows for a list. Each row shows the customer's name and an icon chosen from the
 * contact type and, for a person, the sex. Every row uses the same layout, whatever the view type.
 */
package com.prinotra.alpha.module.customer.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * 客户列表
 */
public class CustomerAdapter extends BaseAdapter<CustomerEntity> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_customer;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CustomerEntity customerEntity, int i) {
        // A null entry returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if (customerEntity == null) {
            return;
        }
        ImageView iv_customer_icon = holder.obtainView(R.id.iv_customer_icon);
        TextView tv_customer_name = holder.obtainView(R.id.tv_customer_name);
        ImageView iv_enter = holder.obtainView(R.id.iv_enter);
        // The icon is only set for contactType "C" or "P", compared case-insensitively. An empty
        // or other type shows no icon.
        iv_customer_icon.setImageDrawable(null);
        if (!TextUtils.isEmpty(customerEntity.contactType)) {
            if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "C")) {
                iv_customer_icon.setImageResource(R.mipmap.company);
            } else if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "P")) {
                // Only an exact "女" picks the female icon; any other sex value, null included,
                // falls through to the male icon.
                if (TextUtils.equals(customerEntity.sex, "女")) {
                    iv_customer_icon.setImageResource(R.mipmap.female);
                } else {
                    iv_customer_icon.setImageResource(R.mipmap.male);
                }
            }
        }
        tv_customer_name.setText(customerEntity.name);
    }
}
