/*
 * Binds customer rows in a selectable list and marks each row as selected, as pre-selected but
 * locked, or as neither. wrapperData copies those two flags from an earlier selection onto a
 * freshly loaded list by matching pkid. The bind step then reads the flags to set the marker
 * image.
 */
package com.prinotra.alpha.module.customer.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.List;

/**
 * 客户列表
 */
public class CustomerSelectAdapter extends BaseSelectableAdapter<CustomerEntity> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_selectable_item_customer;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CustomerEntity customerEntity, int i) {
        if (customerEntity == null) {
            return;
        }
        ImageView iv_customer_icon = holder.obtainView(R.id.iv_customer_icon);
        TextView tv_customer_name = holder.obtainView(R.id.tv_customer_name);
        ImageView selectedImage = holder.obtainView(R.id.selectedImage);
        if (!TextUtils.isEmpty(customerEntity.contactType)) {
            if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "C")) {
                iv_customer_icon.setImageResource(R.mipmap.company);
            } else if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "P")) {
                if (TextUtils.equals(customerEntity.sex, "女")) {
                    iv_customer_icon.setImageResource(R.mipmap.female);
                } else {
                    iv_customer_icon.setImageResource(R.mipmap.male);
                }
            }
        }
        // Selected wins over disabled-selected: level 1 marks a selected row, level 2 marks a
        // locked one, and a row with neither flag hides the marker.
        if (customerEntity.isItemSelected()) {
            selectedImage.setVisibility(View.VISIBLE);
            selectedImage.setImageLevel(1);
        } else if (customerEntity.isDisabledSelected()) {
            selectedImage.setVisibility(View.VISIBLE);
            selectedImage.setImageLevel(2);
        } else {
            selectedImage.setVisibility(View.GONE);
        }
        tv_customer_name.setText(customerEntity.name);
    }

    /**
     * Works in place: matched items of srcData are changed, and the same list is returned. Items
     * with no match keep their current flags. Example: a selected entry with pkid "7" and
     * disabledSelected true gives source item "7" itemSelect false and disabledSelected true, so
     * it binds at level 2.
     */
    public List<CustomerEntity> wrapperData(List<CustomerEntity> srcData, List<CustomerEntity> selectedData) {
        for (CustomerEntity customerEntity : srcData) {
            if (customerEntity == null) continue;
            for (CustomerEntity selectedCustom : selectedData) {
                // TextUtils.equals treats two null pkids as equal, and the first match ends the
                // inner search.
                if (TextUtils.equals(selectedCustom.pkid, customerEntity.pkid)) {
                    customerEntity.setItemSelect(!selectedCustom.isDisabledSelected());
                    customerEntity.setDisabledSelected(selectedCustom.isDisabledSelected());
                    break;
                }
            }
        }
        return srcData;
    }
}
