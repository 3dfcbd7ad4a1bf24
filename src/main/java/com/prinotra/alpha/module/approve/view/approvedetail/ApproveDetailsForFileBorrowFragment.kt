/*
 * Shows the details of a file-borrow approval. The fragment only wires a view model, a scroll view
 * and a statistics title into the shared details base, and ApproveDetailsForFileBorrowVM loads the
 * data.
 */
package com.prinotra.alpha.module.approve.view.approvedetail

import android.os.Bundle
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsFileBorrowBinding
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForFileBorrowVM
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.view.BottomNestedScrollView

/**
 * @description：审批 文件借阅审批详情
 */
class ApproveDetailsForFileBorrowFragment : ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsFileBorrowBinding, ApproveDetailsForFileBorrowVM>(), ISenceTitleStatistic {

    companion object {
        /**
         * Stores both ids under "approveId" and "approveType", the keys read back as this
         * fragment's approveId and approveType.
         */
        fun newInstance(approveType: Long,
                        approveId: Long): ApproveDetailsForFileBorrowFragment {
            return ApproveDetailsForFileBorrowFragment().apply {
                arguments = Bundle().apply {
                    putLong("approveId", approveId)
                    putLong("approveType", approveType)
                }
            }
        }
    }

    override fun onCreateViewModel(): ApproveDetailsForFileBorrowVM? {
        // Passes this fragment as the callback that receives the custom field views.
        return ApproveDetailsForFileBorrowVM(context, approveType, approveId, this)
    }

    override fun getNestedScrollView(): BottomNestedScrollView? {
        // Gives the base class the scroll container from the layout, or null before the binding
        // exists.
        return binding?.bottomNestedScrollView
    }

    // 统计用的页面标题
    override fun getSensorTitle(): String {
        // Page title used for statistics.
        return getString(R.string.sence_project_file_borrow)
    }
}
