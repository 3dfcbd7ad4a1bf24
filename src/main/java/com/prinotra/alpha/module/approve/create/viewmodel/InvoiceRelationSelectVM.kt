/*
 * Backs the screen for choosing which income records to relate. The title bar's 完成 action
 * publishes a snapshot of the adapter's items through resultData, and observers of resultData
 * receive the chosen relations. The recycler state view model serves that same adapter and shows a
 * dedicated empty description. Refresh, load-more and retry do nothing, so the list holds only
 * what is put into the adapter.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xxf.arch.viewmodel.XXFViewModel

class InvoiceRelationSelectVM(application: Application) : XXFViewModel(application) {
    var resultData = MutableLiveData<ArrayList<InvoiceIncomeEntity>>()

    val alphaTitleVM = object : AlphaTitleVM() {
        override fun onAlphaPageTitleActionClick(v: View?) {
            // Copying into a new ArrayList means later additions or removals in the adapter do not
            // change the list that observers already received.
            resultData.value = ArrayList(adapter.data)
        }
    }

    val adapter = InvoiceRelationAdapter(true)

    val alphaStateRecyclerviewVM = object : AlphaRefreshStateRecyclerviewVM() {
        override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
            return adapter
        }

        override fun onLoadmore(refreshlayout: RefreshLayout?) {
        }

        override fun onRefresh(refreshlayout: RefreshLayout?) {

        }

        override fun onRetryClick() {
        }
    }.apply {
        setEmptyDesc(R.string.approve_invoice_empty_desc)
    }

    val stateViewTransformer =
        AlphaStateRecyclerViewTransformer<ArrayList<InvoiceIncomeEntity>>(alphaStateRecyclerviewVM, null)

    /**
     * The title is configured once at construction: back button shown, action enabled and visible,
     * labelled 完成.
     */
    init {
        alphaTitleVM.apply {
            alphaPageTitle.set("关联收款")
            setAlphaShowPageTitleBack(true)
            setAlphaPageTitleActionEnabled(true)
            setAlphaShowPageTitleAction(true)
            setAlphaPageTitleActionName("完成")
        }

    }
}
