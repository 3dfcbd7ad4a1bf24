/*
 * Fills one customer row in the search results from a CustomerEntity. It hides the enter arrow,
 * picks the avatar from the entity's contact type and sex fields, and shows the contact name.
 */
package com.prinotra.alpha.module.allsearch.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prinotra.alpha.R
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter
import com.prinotra.alpha.module.customer.model.CustomerEntity
import com.prinotra.recyclerviewadapter.BaseViewHolder

class AllSearchCustomerAdapter : BaseAdapter<CustomerEntity>() {
    /**
     * Every row uses this one layout, so viewType is ignored.
     */
    override fun bindView(viewType: Int): Int {
        return R.layout.adapter_item_customer
    }

    override fun onBindHolder(holder: BaseViewHolder?, customerEntity: CustomerEntity?, index: Int) {
        // A null entity returns without touching any view in the row.
        if (customerEntity == null) return
        val ivCustomerIcon: ImageView? = holder?.obtainView(R.id.iv_customer_icon)
        val tvCustomerName: TextView? = holder?.obtainView(R.id.tv_customer_name)
        val ivEnter: ImageView? = holder?.obtainView(R.id.iv_enter)
        // The arrow is hidden on every bind, so a recycled row never shows it.
        ivEnter?.visibility = View.GONE
        // A contact type containing "机构" gets the company icon. Any other non-empty type gets the
        // female icon when sex equals "女", and the male icon for every other sex value, including
        // null. TextUtils.equals handles null without throwing.
        if (!TextUtils.isEmpty(customerEntity.fieldResult.contactType)) {
            val contactType: String = customerEntity.fieldResult.contactType
            if (contactType.contains("机构")) {
                ivCustomerIcon?.setImageResource(R.mipmap.company)
            } else {
                if (TextUtils.equals(customerEntity.fieldResult.sex, "女")) {
                    ivCustomerIcon?.setImageResource(R.mipmap.female)
                } else {
                    ivCustomerIcon?.setImageResource(R.mipmap.male)
                }
            }
        } else {
            // Clearing the drawable for an empty or null contact type stops a recycled row from
            // keeping the previous icon.
            ivCustomerIcon?.setImageDrawable(null)
        }
        tvCustomerName?.text = customerEntity.fieldResult.contactName
    }
}
