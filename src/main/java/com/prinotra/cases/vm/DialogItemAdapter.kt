/*
 * Lists plain strings as tappable rows for the common dialog, each inflated from dialog_item and
 * held by CommonDialogVM.ViewHolder. A tap goes to the registered listener with the position and
 * text, then writes the autoDismiss flag into the dismiss LiveData. setItemData replaces the whole
 * list and redraws every row.
 */
package com.prinotra.cases.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.cases.R
import com.prinotra.cases.view.Dialog.CommonDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogItemAdapter : RecyclerView.Adapter<CommonDialogVM.ViewHolder>() {
    private var listener: CommonDialog.OnDialogItemClickListener? = null

    private var autoDismiss: Boolean = false
    private var mDismiss: MutableLiveData<Boolean>? = null
    private var dataList: List<String> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): CommonDialogVM.ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_item, parent, false)

        return CommonDialogVM.ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) {
            0
        } else {
            dataList.size
        }
    }

    override fun onBindViewHolder(holder: CommonDialogVM.ViewHolder, position: Int) {

        holder.titName.text = dataList[position]

        holder.titName.setOnClickListener {
            this.listener?.onItemClickListener(position, dataList[position])
            // This runs after the listener and posts autoDismiss on every tap, so false is posted
            // too when auto-dismiss is off. Nothing is posted until setAutoDismiss supplies the
            // LiveData.
            this.mDismiss?.value = this.autoDismiss
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setItemData(list: List<String>) {
        this.dataList = list
        this.notifyDataSetChanged()
    }

    fun setOnItemCLickListener(itemClickListener: CommonDialog.OnDialogItemClickListener) {
        this.listener = itemClickListener
    }

    fun setAutoDismiss(autoDismiss: Boolean, dismiss: MutableLiveData<Boolean>) {
        this.autoDismiss = autoDismiss
        this.mDismiss = dismiss
    }

}
