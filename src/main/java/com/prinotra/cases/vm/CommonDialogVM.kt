/*
 * Holds the state of a list dialog: the title and whether it shows, the DialogItemAdapter listing
 * the option strings, and mDismiss, which the view observes to close the dialog.
 * setDialogParameter copies a CommonDialog.DialogParameter into these fields and hands mDismiss to
 * the adapter. Item taps and cancelClick therefore both signal through the same LiveData.
 */
package com.prinotra.cases.vm

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.cases.R
import com.prinotra.cases.view.Dialog.CommonDialog
import com.xxf.arch.viewmodel.XXFViewModel

class CommonDialogVM(application: Application) : XXFViewModel(application) {

    //是否显示title
    var mIsShowTitle: ObservableField<Boolean> = ObservableField(false)

    //弹框的title
    var mTitle: ObservableField<String> = ObservableField()

    //弹框的数据适配器
    var mDialogItemAdapter: DialogItemAdapter = DialogItemAdapter()

    //dismiss
    var mDismiss: MutableLiveData<Boolean> = MutableLiveData()


    fun setDialogParameter(dialogParameter: CommonDialog.DialogParameter) {

        //初始化dialog显示内容
        this.mTitle.set(dialogParameter.title)
        // The title shows when it has text or when titleVisible is set, so titleVisible can show
        // the title area even with an empty title.
        this.mIsShowTitle.set(!dialogParameter.title.isNullOrEmpty() || dialogParameter.titleVisible)

        //给adapter添加接口
        mDialogItemAdapter.setOnItemCLickListener(dialogParameter.itemClickListener!!)
        mDialogItemAdapter.setAutoDismiss(dialogParameter.autoDismiss, mDismiss)

        //在adapter里面加载数据源
        dialogParameter.itemList?.let {
            this.mDialogItemAdapter.setItemData(it)
        }
    }

    fun cancelClick() {
        mDismiss.value = true
    }

    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var titName: TextView = view.findViewById(R.id.tv_action_bottom_dialog)!!
    }
}
