/*
 * Shows the details of one conflict record passed in through the intent. The screen fills a title
 * bar and its detail views from the record, then sets up taps that open other screens. The
 * snapshot action opens a search report built from the record, and the case row opens the matter
 * through ConflictPreSearchHelper. Empty text fields show "--" in place of a blank.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityNewConflictDetailBinding
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.model.ConflictRecordBean
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic

/**
 * Description  利冲记录详情
 */
class NewConflictDetailActivity : BaseBindingActivity<ActivityNewConflictDetailBinding>(), ISenceTitleStatistic {

    /**
     * Read lazily on first use, which happens in initDataBinding. The cast throws if the extra is
     * missing, so callers should open this screen through launchNewConflictDetailActivity.
     */
    private val conflictRecordBean: ConflictRecordBean by lazy {
        intent.getSerializableExtra(NEW_CONFLICT_DETAIL_BEAN) as ConflictRecordBean
    }

    companion object {
        const val NEW_CONFLICT_DETAIL_BEAN = "new_conflict_detail_bean"

        /**
         * Stores the record as a Serializable extra under NEW_CONFLICT_DETAIL_BEAN, the key the
         * lazy field reads back.
         */
        fun launchNewConflictDetailActivity(context: Activity, conflictRecordBean: ConflictRecordBean) {
            val intent = Intent(context, NewConflictDetailActivity::class.java)
            intent.putExtra(NEW_CONFLICT_DETAIL_BEAN, conflictRecordBean)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initDataBinding(binding: ActivityNewConflictDetailBinding) {
        // The title bar is an included layout, so its views are found by id and not through the
        // binding.
        binding.ancdTitleRl.findViewById<TextView>(R.id.titleContent).text = "利冲记录详情"
        binding.ancdTitleRl.findViewById<android.widget.CheckedTextView>(R.id.titleAction).text = "利冲快照"
        // The listener is on titleAction, so only taps on the snapshot action open the snapshot
        // report. titleBack has its own listener.
        binding.ancdTitleRl.findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener {
            // Copies the record's fields into a search bean for the report, wrapping the single
            // matterId in a one-item matterIds list.
            val searchBean = ConflictSearchBean(
                approId = conflictRecordBean.approId, approType = conflictRecordBean.approType,
                approTypeName = conflictRecordBean.approTypeName, matterIds = arrayListOf(conflictRecordBean.matterId), matterName = conflictRecordBean.matterName,
                lichongMark = conflictRecordBean.lichongMark, conflictKeyword = conflictRecordBean.conflictKeyword, gmtCreate = conflictRecordBean.gmtCreate
            )
            // The record id is passed as a string next to the rebuilt search bean.
            ConflictSearchReportActivity.launchConflictSearchReportActivity(this@NewConflictDetailActivity, conflictRecordBean.id.toString(), searchBean)

        }
        binding.ancdTitleRl.findViewById<ImageView>(R.id.titleBack).setImageResource(R.mipmap.pad_black_right_arrow_icon)
        binding.ancdTitleRl.findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }
        binding.ancdConflictName.text = conflictRecordBean.userName
        // gmtCreate is taken as epoch milliseconds and formatted to the second.
        binding.ancdConflictTime.text = TimeUtils.millis2String(conflictRecordBean.gmtCreate, "yyyy-MM-dd HH:mm:ss")
        // An empty matterName becomes "--", and the check below hides the arrow in that case. A
        // name that is literally "--" hides it too.
        binding.ancdCaseName.text = conflictRecordBean.matterName.ifEmpty { "--" }
        if (binding.ancdCaseName.text == "--") {
            binding.ancdRightArrow.visibility = View.GONE
        } else {
            binding.ancdRightArrow.visibility = View.VISIBLE
        }
        binding.ancdConflictAttachmentNumber.text = conflictRecordBean.fileNumber.toString()
        // result picks the label and a matching pair of text and fill colors. True means a
        // conflict was found.
        if (conflictRecordBean.result) {
            binding.ancdConflictResult.text = "有利冲"
            binding.ancdConflictResult.setTextColor(Color.parseColor("#FFF6535C"))
            binding.ancdConflictResult.setSolid(Color.parseColor("#FFFFF2F2"))
        } else {
            binding.ancdConflictResult.text = "无利冲"
            binding.ancdConflictResult.setTextColor(Color.parseColor("#FF31B473"))
            binding.ancdConflictResult.setSolid(Color.parseColor("#FFEAF7F1"))
        }
        binding.ancdConflictSearchWord.text = conflictRecordBean.conflictKeyword.ifEmpty { "--" }
        binding.ancdConflictRemark.text = conflictRecordBean.remark.ifEmpty { "--" }
        // This listener is set whether or not the arrow is visible, so the row still responds when
        // the case name is "--".
        binding.caseLl.setOnClickListener {
            ConflictPreSearchHelper().jumpMatterOrApprove(
                this@NewConflictDetailActivity,
                conflictRecordBean.matterId, conflictRecordBean.matterName
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getSensorTitle() = "利冲记录详情"
}
