/*
 * Binds CataLog items to ItemMyCaseBinding rows, with one MyCaseItemVM per row. Taps on each row's
 * menu icon go to a single OnChildClickListener, together with the item and its bound position.
 * The listener is kept in one field, so a later setOnItemChildClickListener call replaces the
 * earlier one.
 */
package com.prinotra.cases.view.adapter

import android.view.View
import android.view.ViewGroup
import com.prinotra.alpha.cases.databinding.ItemMyCaseBinding
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.vm.MyCaseItemVM
import com.prinotra.ui.binding.AlphaBaseBindingAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MyCaseAdapter :
    AlphaBaseBindingAdapter<ItemMyCaseBinding, CataLog, MyCaseItemVM>() {
    private var mListener: OnChildClickListener? = null

    override fun onCreateViewModel(viewGroup: ViewGroup?, viewType: Int): MyCaseItemVM {
        return MyCaseItemVM(
            viewGroup!!.context
        )
    }

    override fun onBindHolder(
        holder: PrinoTraBindingViewHolder<ItemMyCaseBinding?, CataLog?, MyCaseItemVM>?,
        t: CataLog?,
        index: Int
    ) {
        super.onBindHolder(holder, t, index)
        // The tap is still reported to the analytics helper when the item is null or no listener
        // is set.
        holder?.binding?.ivMenu?.setOnClickListener { v: View? ->
            if (t != null) {
                mListener?.onChildClickListener(t, index)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setOnItemChildClickListener(listener: OnChildClickListener) {
        mListener = listener
    }

}
