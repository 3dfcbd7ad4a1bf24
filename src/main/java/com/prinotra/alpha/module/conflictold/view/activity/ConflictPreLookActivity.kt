/*
 * Shows a conflict-search report preview built from the results in
 * ConflictPreSearchHelper.conflictDetailsList, split over three ViewPager tabs: Alpha database
 * hits, internal database hits, and attachments/remarks. initDataBinding wires the title bar, the
 * have/no-conflict radio group, the pager and its tab navigator, the bottom buttons and a
 * permission query. initTabLayout, run after a delay, fills the two data fragments and retitles
 * the tabs with hit counts. setBottomStatus shows a save button for a plain preview, or
 * approve/reject/forward buttons when launched with isApprove, and an attachment bar on the third
 * tab. Every submission sends the radio result with fileIds and mRemake from the remark fragment,
 * and approval outcomes unwind the stack according to ConflictPreSearchHelper.allFlag.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.Const
import com.prinotra.alpha.databinding.ActivityConflictPreLookBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveRejectReasonInputDialogFragment
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.chat.view.activity.FriendsSelectActivity
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.common.ConflictUtils
import com.prinotra.alpha.module.conflictold.common.handleAlphaData
import com.prinotra.alpha.module.conflictold.common.handleInnerData
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictDetail
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictAlphaDataBaseFragment
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictInnerDataBaseFragment
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictPreLookRemarkFragment
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @description 利冲预览界面
 */
class ConflictPreLookActivity : BaseBindingActivity<ActivityConflictPreLookBinding>(),
    ISenceTitleStatistic {
    /**
     * Intent extra keys, plus the request and update codes this screen uses.
     */
    companion object {
        const val TYPE_CONFLICT_PRE_LOOK_IS_APPROVE = "type_conflict_pre_look_isapprove"
        const val TYPE_CONFLICT_PRE_LOOK_CONFLICT_SEARCH_BEAN =
            "type_conflict_pre_look_conflict_search_bean"

        /**
         * Request code for the contact picker opened by the forward button; onActivityResult
         * matches the returned result on it.
         */
        const val TYPE_FROM_OTHER_USER = 19998
        /**
         * Code passed to the remark fragment's notifyFragmentUpdate when the attachment bar is
         * tapped.
         */
        const val TYPE_SHOW_CHOICE_FILE_FRAGMENT = 19999

        /**
         * Starts the preview from an Activity. isApprove decides which bottom buttons
         * setBottomStatus shows, and the search bean carries the matter and approval ids that the
         * submit paths read.
         */
        fun launchConflictPreLookActivity(
            context: Activity,
            isApprove: Boolean = false,
            conflictSearchBean: ConflictSearchBean? = null
        ) {
            context.startActivity(
                Intent(context, ConflictPreLookActivity::class.java).apply {
                    // The approve flag is always written, so the reader sees an explicit true or
                    // false.
                    this.putExtra(TYPE_CONFLICT_PRE_LOOK_IS_APPROVE, isApprove)
                    // The bean extra is added only when non-null; without it mConflictSearchBean
                    // reads back null and the title jump, approve, reject and forward handling are
                    // all skipped.
                    if (conflictSearchBean != null)
                        this.putExtra(
                            TYPE_CONFLICT_PRE_LOOK_CONFLICT_SEARCH_BEAN,
                            conflictSearchBean
                        )
                }
            )
        }
    }

    /**
     * Holds the three tab fragments and their titles; created on first access from initDataBinding
     * and retitled later in initTabLayout.
     */
    val baseFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(
            supportFragmentManager
        )
    }
    /**
     * The search results come from ConflictPreSearchHelper, not from the intent, so they have to
     * be in place there before this activity starts. The same list feeds the has-conflict check,
     * the tab data and every snapshot sent to the server.
     */
    private val mBeanList = ConflictPreSearchHelper.conflictDetailsList
    /**
     * Read lazily from the intent on first use; false when the extra is absent, which selects the
     * save-button layout.
     */
    private val mIsApprove by lazy {
        intent.getBooleanExtra(TYPE_CONFLICT_PRE_LOOK_IS_APPROVE, false)
    }
    /**
     * The fragment instances are kept as fields because initTabLayout and the submit handlers work
     * with the same objects the adapter shows.
     */
    private val conflictAlphaDataBaseFragment: ConflictAlphaDataBaseFragment by lazy { ConflictAlphaDataBaseFragment() }
    private val conflictInnerDataBaseFragment: ConflictInnerDataBaseFragment by lazy { ConflictInnerDataBaseFragment() }
    private val conflictPreLookRemarkFragment: ConflictPreLookRemarkFragment by lazy { ConflictPreLookRemarkFragment() }
    /**
     * Flattened section lists built in initTabLayout; header entries are included here and are
     * left out only when counting for the tab titles.
     */
    private var itemsData = arrayListOf<ConflictAlphaDataBaseSection>()
    private var innerItemsData = arrayListOf<ConflictInnerDataBaseSection>()

    /**
     * Both flags start false and are set by the permission request at the end of initDataBinding.
     * Until that request answers, tapping the title does nothing.
     */
    var hasConflictMemberPermission: Boolean = false
    var hasConflictManagerPermission: Boolean = false
    /**
     * Read back with getSerializableExtra; null when the activity was launched without a bean.
     */
    private val mConflictSearchBean by lazy {
        intent.getSerializableExtra(TYPE_CONFLICT_PRE_LOOK_CONFLICT_SEARCH_BEAN)
                as ConflictSearchBean?
    }

    /**
     * Defers initTabLayout by 500 ms through a Handler on the current thread's Looper.
     * initTabLayout then pushes the flattened data into the fragments through
     * notifyFragmentUpdate.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Handler().postDelayed({
            initTabLayout(mBeanList)
        }, 500)
    }

    override fun initDataBinding(binding: ActivityConflictPreLookBinding) {
        binding.let {
            // The title bar background is set directly on the shared title views, not through the
            // binding.
            findViewById<RelativeLayout>(R.id.titleViewRl)
                .setBackgroundColor(Color.parseColor("#FFF2F5F7"))

            mConflictSearchBean?.let {
                // With no approType, or one listed in ConflictPreSearchHelper.sFilterList, the
                // title uses the matter name; otherwise it uses the approval type name. For
                // example, matterName "A" with a null approType gives "A检索报告".
                if (it.approType == null || ConflictPreSearchHelper.sFilterList.contains(mConflictSearchBean?.approType)) {
                    findViewById<TextView>(R.id.titleContent)
                        .text = it.matterName.orEmpty() + "检索报告"
                } else {
                    findViewById<TextView>(R.id.titleContent)
                        .text = it.approTypeName.orEmpty() + "检索报告"
                }
            } ?: kotlin.run {
                // Reached only when there is no bean, so the ?. call yields null, orEmpty gives
                // "", and the title is just "检索报告".
                findViewById<TextView>(R.id.titleContent)
                    .text = mConflictSearchBean?.matterName.orEmpty() + "检索报告"
            }

            findViewById<TextView>(R.id.titleContent)
                .setOnClickListener {
                    // Jumping to the matter needs at least one of the two permission flags and a
                    // non-null matterId; otherwise the tap is ignored.
                    if (hasConflictMemberPermission || hasConflictManagerPermission) {
                        mConflictSearchBean?.let {
                            it.matterId?.let { id ->
                                ConflictPreSearchHelper().jumpMatterOrApprove(this@ConflictPreLookActivity, id, it.matterName.orEmpty())
                            }
                        }
                    }
                }

            findViewById<ImageView>(R.id.titleBack)
                .setImageResource(com.prinotra.alpha.R.mipmap.pad_black_right_arrow_icon)

            // The title action button is hidden on this screen.
            findViewById<CheckedTextView>(R.id.titleAction).visibility = View.GONE

            findViewById<ImageView>(R.id.titleBack)
                .setOnClickListener {
                    finish()
                }

            // 先判断有无冲突数据
            var ifHaveData: Boolean = false
            // The flag becomes true when any detail has a non-empty alphaData or innerData list.
            // An empty mBeanList leaves it false, which preselects "no conflict".
            for (item in mBeanList) {
                if (!item.alphaData.isNullOrEmpty()) {
                    ifHaveData = true
                }

                if (!item.innerData.isNullOrEmpty()) {
                    ifHaveData = true
                }
            }

            // The initial radio state is set before the change listener below is attached, so the
            // label colors for this first state are applied here by hand.
            if (ifHaveData) {
                binding.conflictSwitchHaveRb.setTextColor(Color.parseColor("#FFF6535C"))
                binding.conflictSwitchHaveRb.setChecked(true);
            } else {
                binding.conflictSwitchNoRb.setChecked(true);
                binding.conflictSwitchNoRb.setTextColor(Color.parseColor("#FFA6A6A6"));
            }


            // Starts with the first tab's bottom layout; later tab changes call setBottomStatus
            // again.
            setBottomStatus(0)
            // Recolors both labels on every selection. The checked state itself is what the submit
            // handlers send as "result".
            binding.conflictSwitchRg.setOnCheckedChangeListener { radioGroup, id ->
                when(id){
                    R.id.conflict_switch_have_rb ->{
                        binding.conflictSwitchHaveRb.setTextColor(Color.parseColor("#FFF6535C"));
                        binding.conflictSwitchNoRb.setTextColor(Color.parseColor("#FFA6A6A6"));
                    }
                    R.id.conflict_switch_no_rb ->{
                        binding.conflictSwitchHaveRb.setTextColor(Color.parseColor("#FFA6A6A6"));
                        binding.conflictSwitchNoRb.setTextColor(Color.parseColor("#FF31B473"));
                    }
                }
            }

            val conflictPreLookVp = binding.conflictPreLookVp
            // The fragment order matches the title order and the index checks in setBottomStatus,
            // where index 2 is attachments/remarks. The "gone" flags are given as arguments here
            // and sent again by initTabLayout with the data.
            baseFragmentAdapter.bindData(
                true, mutableListOf(
                    conflictAlphaDataBaseFragment.apply {
                        arguments = Bundle().apply {
                            putString("conflict_alpha_database_flag", "gone")
                        }
                    },
                    conflictInnerDataBaseFragment.apply {
                        arguments = Bundle().apply {
                            putString("conflict_inner_database_flag", "gone")
                        }
                    },
                    conflictPreLookRemarkFragment
                )
            )
            // Initial titles without counts; initTabLayout replaces them once the data is built.
            baseFragmentAdapter.bindTitle(
                true, mutableListOf(
                    "Alpha数据库",
                    "内部数据库",
                    "附件/备注"
                )
            )
            conflictPreLookVp.adapter = baseFragmentAdapter
            val commonNavigator = CommonNavigator(this)
            // true:所有Tab均分宽度 false:tab按自身内容宽度排列
            commonNavigator.isAdjustMode = true
            // The tab count and titles are read from baseFragmentAdapter rather than kept
            // separately.
            commonNavigator.adapter = object : AlphaTitleNavigatorAdapter() {
                override fun getCount(): Int {
                    return baseFragmentAdapter.count
                }

                override fun getTitle(index: Int): CharSequence {
                    return baseFragmentAdapter.getPageTitle(index)
                }

                // A tap updates the bottom bar at once, besides the onPageSelected call that
                // follows when the page changes.
                override fun onTabClick(v: View, pos: Int) {
                    setBottomStatus(pos)
                    binding.let {
                        it.conflictPreLookVp.setCurrentItem(pos, true)
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat() //指示器高度
                        lineWidth = UIUtil.dip2px(context, 12.0).toFloat() //指示器宽度
                        yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                        roundRadius =
                            UIUtil.dip2px(context, 2.0).toFloat() //圆角
                        setColors(Color.parseColor("#ED6C00")) //指示器颜色
                    }
                }
            }

            // setNavigator2 returns the tab layout so that setupWithViewPager can be chained,
            // which ties the navigator to the pager.
            binding.conflictPreLookTablayout.setNavigator2(commonNavigator)
                .setupWithViewPager(conflictPreLookVp)

            // 添加页面切换监听
            conflictPreLookVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Keeps the bottom bar in step with swipes, which never pass through onTabClick.
                override fun onPageSelected(position: Int) {
                    setBottomStatus(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // 底部保存按钮
            binding.acplSaveConflictResultStv.setOnClickListener {
                // Save flow: builds the record payload and sends it with recordConflict. When the
                // bean carries an approId, the user confirms first.
                showPrinoTraLoadingDialog("")
                val params = mutableMapOf<String, Any>()

                // 保存snapshot
                val snapshotKeyList = mutableListOf<Map<String, Any>>()
                // One entry per detail: its keyword (an empty string if null) and the whole detail
                // serialized with fastjson. Two details give a two-element list.
                for (item in mBeanList) {
                    val keywordSnapshot = mutableMapOf<String, Any>()
                    keywordSnapshot["conflictKeyword"] = item.keyword.orEmpty()
                    keywordSnapshot["snapshot"] = JSON.toJSONString(item)
                    snapshotKeyList.add(keywordSnapshot)
                }
                params["conflictSnapshots"] = snapshotKeyList

                // True when the has-conflict radio is checked, false otherwise.
                params["result"] = binding.conflictSwitchHaveRb.isChecked
                params["fileIds"] = conflictPreLookRemarkFragment.fileIds
                params["remark"] = conflictPreLookRemarkFragment.mRemake
                // When both matterId and matterIds are set, matterIds[0] wins because it is
                // assigned second.
                mConflictSearchBean?.let {
                    if (it.matterId != null) {
                        params["matterId"] = it.matterId!!
                    }
                    if (!it.matterIds.isNullOrEmpty())
                        params["matterId"] = it.matterIds[0]
                    if (it.matterName != null)
                        params["matterName"] = it.matterName!!
                    // The loading dialog is closed while the confirmation is open and shown again
                    // only if the user confirms. Cancelling leaves it closed and sends nothing.
                    if (it.approId != null) {
                        // 关联审批，需要二次确认
                        dismissPrinoTraLoadingDialog()
                        params["approId"] = it.approId!!
                        AlertDialog.Builder(this)
                            .setTitle("关联审批提醒")
                            .setMessage("此检索报告保存后将关联到对应项目审批，请确认操作。")
                            .setPositiveButton("确定") { dialog, which ->
                                showPrinoTraLoadingDialog("")
                                RetrofitServiceFactory.getNewConflictApiService()
                                    .recordConflict(params)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(ResponseEntitySimpleNullFunction())
                                    .subscribe({
                                        dismissPrinoTraLoadingDialog()
                                        // The value produced by ResponseEntitySimpleNullFunction
                                        // is passed as a string to the report screen together with
                                        // the same search bean, and this preview then finishes.
                                        ConflictSearchReportActivity.launchConflictSearchReportActivity(
                                            this,
                                            it.toString(),
                                            mConflictSearchBean
                                        )
                                        finish()
                                        ToastUtils.showShort("保存成功")
                                    }, {
                                        dismissPrinoTraLoadingDialog()
                                        ToastUtils.showShort("保存失败")
                                    })
                            }
                            .setNegativeButton("取消") { dialog, which ->
                                dismissPrinoTraLoadingDialog()
                            }.create().show()
                    } else {
                        // Same request as the confirmed path, sent straight away because there is
                        // no approId.
                        RetrofitServiceFactory.getNewConflictApiService()
                            .recordConflict(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ResponseEntitySimpleNullFunction())
                            .subscribe({
                                dismissPrinoTraLoadingDialog()
                                ConflictSearchReportActivity.launchConflictSearchReportActivity(
                                    this,
                                    it.toString(),
                                    mConflictSearchBean
                                )
                                finish()
                                ToastUtils.showShort("保存成功")
                            }, {
                                dismissPrinoTraLoadingDialog()
                                ToastUtils.showShort("保存失败")
                            })
                    }
                } ?: let {
                    // Without a bean the payload has no matter fields and goes out directly.
                    RetrofitServiceFactory.getNewConflictApiService()
                        .recordConflict(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResponseEntitySimpleNullFunction())
                        .subscribe({
                            dismissPrinoTraLoadingDialog()
                            ConflictSearchReportActivity.launchConflictSearchReportActivity(
                                this,
                                it.toString(),
                                mConflictSearchBean
                            )
                            finish()
                            ToastUtils.showShort("保存成功")
                        }, {
                            dismissPrinoTraLoadingDialog()
                            ToastUtils.showShort("保存失败")
                        })
                }
            }

            // 底部同意审批
            binding.acplAgreeApproveStv.setOnClickListener {
                // Approve flow; does nothing when there is no bean.
                mConflictSearchBean?.let {
                    showPrinoTraLoadingDialog("")
                    val params = mutableMapOf<String, Any>()

                    params["result"] = binding.conflictSwitchHaveRb.isChecked
                    if (it.matterId != null) {
                        params["matterId"] = it.matterId!!
                    }
                    if (!it.matterIds.isNullOrEmpty())
                        params["matterId"] = it.matterIds[0]
                    if (it.matterName != null)
                        params["matterName"] = it.matterName!!
                    // Unlike the save flow, the whole list is serialized into one "snapshot"
                    // string, with "[]" for an empty list.
                    if (mBeanList.isNotEmpty()) {
                        params["snapshot"] = JSON.toJSONString(mBeanList)
                    } else {
                        params["snapshot"] = "[]"
                    }
                    params["fileIds"] = conflictPreLookRemarkFragment.fileIds
                    params["remark"] = conflictPreLookRemarkFragment.mRemake
                    // The third argument true marks agreement. The fifth and sixth arguments are
                    // null here, whereas reject fills the fifth and forwarding fills the sixth.
                    RetrofitServiceFactory.getNewConflictApiService().conflictApproveAgree(it.approType, it.approId, true, it.flowTaskId, null, null, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            dismissPrinoTraLoadingDialog()
                            if (it.succeed) {
                                // On success the back stack is unwound to NewConflictMainActivity
                                // when allFlag is "default", otherwise to ApproveDetailsActivity.
                                // A response that is not a success shows its message and stays on
                                // this screen.
                                if (ConflictPreSearchHelper.allFlag == "default") {
                                    ActivityUtils.finishToActivity(NewConflictMainActivity::class.java, false)
                                } else {
                                    ActivityUtils.finishToActivity(ApproveDetailsActivity::class.java, false)
                                }
                            } else {
                                ToastUtils.showShort(it.message)
                            }
                        },{
                            dismissPrinoTraLoadingDialog()
                            ToastUtils.showShort("同意失败")
                            LogUtils.d(it.message)
                        })
                }
            }

            // 底部驳回审批
            binding.acplRejectApproveStv.setOnClickListener {
                // Reject flow: the reason dialog opens first, and the request is built only when
                // its listener fires with the entered text.
                mConflictSearchBean?.let {
                    showPrinoTraLoadingDialog("")
                    // A null approId is passed to the dialog as 0.
                    val fragment = ApproveRejectReasonInputDialogFragment.newInstance((it.approId ?: 0).toLong())
                    fragment.setOnApproveRejectInterceptListener { sequence ->
                        mConflictSearchBean?.let {
                            val params = mutableMapOf<String, Any>()
                            params["result"] = binding.conflictSwitchHaveRb.isChecked
                            // Only the reject payload also puts flowTaskId into the body, in
                            // addition to passing it as an argument.
                            it.flowTaskId?.let { id ->
                                params["flowTaskId"] = id
                            }
                            if (it.matterId != null) {
                                params["matterId"] = it.matterId!!
                            }
                            if (!it.matterIds.isNullOrEmpty())
                                params["matterId"] = it.matterIds[0]
                            if (it.matterName != null)
                                params["matterName"] = it.matterName!!
                            if (mBeanList.isNotEmpty()) {
                                params["snapshot"] = JSON.toJSONString(mBeanList)
                            } else {
                                params["snapshot"] = "[]"
                            }
                            params["fileIds"] = conflictPreLookRemarkFragment.fileIds
                            params["remark"] = conflictPreLookRemarkFragment.mRemake
                            // The third argument false marks rejection, and the entered reason
                            // goes in the fifth argument as a string.
                            RetrofitServiceFactory.getNewConflictApiService().conflictApproveAgree(
                                it.approType,
                                it.approId,
                                false,
                                it.flowTaskId,
                                sequence.toString(),
                                null,
                                params
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // The loading dialog closed on both outcomes belongs to the
                                    // dialog fragment, not to this activity.
                                    fragment.dismissPrinoTraLoadingDialog()
                                    if (it.succeed) {
                                        if (ConflictPreSearchHelper.allFlag == "default") {
                                            ActivityUtils.finishToActivity(NewConflictMainActivity::class.java, false)
                                        } else {
                                            ActivityUtils.finishToActivity(ApproveDetailsActivity::class.java, false)
                                        }
                                    } else {
                                        ToastUtils.showShort(it.message)
                                    }
                                }, {
                                    fragment.dismissPrinoTraLoadingDialog()
                                    ToastUtils.showShort("驳回失败")
                                    LogUtils.d(it.message)
                                })
                        }
                    }
                    showFragment(
                        this,
                        fragment,
                        ApproveRejectReasonInputDialogFragment::class.java.name
                    )
                    // The activity's own loading dialog covers only the time taken to build and
                    // show the dialog fragment.
                    dismissPrinoTraLoadingDialog()
                }
            }

            // 提交给下一位审批人
            binding.fromOtherUser.setOnClickListener {
                // The picker receives a list holding one contact that carries only the logged-in
                // user's id, in single-choice mode. The chosen person comes back through
                // onActivityResult under TYPE_FROM_OTHER_USER.
                val groupContactBean = GroupContactBean()
                groupContactBean.userId = LoginInfoUtils.getLoginUserId()

                FriendsSelectActivity.launchForResult(this, TYPE_FROM_OTHER_USER, null, arrayListOf(groupContactBean), Const.CHOICE_TYPE_SINGLE)
            }

            // 选择上传附件
            binding.acplFileLl.setOnClickListener {
                // Asks the remark fragment to open its file chooser; the chosen files are read
                // later through its fileIds.
                conflictPreLookRemarkFragment.notifyFragmentUpdate(conflictPreLookRemarkFragment,
                    TYPE_SHOW_CHOICE_FILE_FRAGMENT, Bundle())
            }

            // 获取当前用户权限
            RetrofitServiceFactory.getAlphaApiService()
                .checkHasRightsObservable("CL:cl.clModule:view,CL:cl.clModule:preView")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResEntitySimpleFunction())
                .subscribe({
                    // Each returned entry sets at most one flag by matching its permissionString.
                    // Errors are ignored and leave both flags false.
                    for (item in it) {
                        if ("CL:cl.clModule:view" == item.permissionString) {
                            hasConflictManagerPermission = item.isHasRight
                        } else if ("CL:cl.clModule:preView" == item.permissionString) {
                            hasConflictMemberPermission = item.isHasRight
                        }
                    }
                }, {

                })
        }
    }

    /**
     * Picks the bottom bar for a tab index. Index 2 shows only the attachment bar. Any other index
     * shows the approve bar when mIsApprove is true, else the save button; for example, opening
     * with isApprove=true on tab 0 shows the approve, reject and forward buttons.
     */
    fun setBottomStatus(position: Int) {
        mBinding.let {
            if (position == 2) {
                it.acplFileLl.visibility = View.VISIBLE
                it.acplApproveLl.visibility = View.GONE
                it.acplSaveConflictResultStv.visibility = View.GONE
            } else {
                it.acplFileLl.visibility = View.GONE
                if (mIsApprove) {
                    it.acplApproveLl.visibility = View.VISIBLE
                    it.acplSaveConflictResultStv.visibility = View.GONE
                } else {
                    it.acplApproveLl.visibility = View.GONE
                    it.acplSaveConflictResultStv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 初始化tablayout
     *
     * @param mBeanList
     */
    private fun initTabLayout(mBeanList: List<ConflictDetail>) {

        // Each detail contributes the sections that handleAlphaData builds from its alphaData,
        // under a header text made of the keyword plus the type title from
        // ConflictUtils.getTitleType.
        mBeanList.forEach {
            itemsData.addAll(
                handleAlphaData(
                    it.alphaData,
                    "${it.keyword}冲突【${ConflictUtils.getTitleType(it.type)}】"
                )
            )
        }

        // 要传给子fragment的信息
        conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
        // The Alpha fragment's own list is cleared and refilled, so after this step it holds
        // exactly the entries of itemsData.
        conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(itemsData)
        conflictAlphaDataBaseFragment.notifyFragmentUpdate(conflictAlphaDataBaseFragment,
            ConflictResultActivity.TYPE_INIT_FRAGMENT, Bundle().apply {
                putString("conflict_alpha_database_flag", "gone")
            })

        // Internal hits are built the same way through handleInnerData, using the same header
        // text.
        mBeanList.forEach {
            innerItemsData.addAll(
                handleInnerData(
                    it.innerData,
                    "${it.keyword}冲突【${ConflictUtils.getTitleType(it.type)}】"
                )
            )
        }

        // 要传给子fragment的信息
        conflictInnerDataBaseFragment.notifyFragmentUpdate(conflictInnerDataBaseFragment,
            ConflictResultActivity.TYPE_INIT_FRAGMENT, Bundle().apply {
                // The internal sections are handed over inside the Bundle instead of through a
                // fragment field.
                putSerializable(
                    "conflict_inner_database_bean",
                    innerItemsData as Serializable
                )
                // After this update the tab titles are rebuilt with counts that skip header
                // sections. For example, 2 headers and 5 rows in itemsData give "Alpha数据库 5".
                putString("conflict_inner_database_flag", "gone")
            })

        // 更新tab title
        baseFragmentAdapter?.bindTitle(true, mutableListOf(
            "Alpha数据库 ${itemsData?.filter { !it.isHeader }?.size}",
            "内部数据库 ${innerItemsData?.filter { !it.isHeader }?.size}",
            "附件/备注"
        ))

    }

    /**
     * Empty; all setup happens in initDataBinding and initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Handles the contact picker's answer for forwarding to another approver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TYPE_FROM_OTHER_USER -> {
                data?.let { intent ->
                    (intent.getSerializableExtra("ActivityResult") as List<GroupContactBean>).let {
                        // Proceeds only when at least one contact came back and a bean exists.
                        // resultCode is not checked, so any non-null data carrying the extra is
                        // handled.
                        if (it.isNotEmpty() && mConflictSearchBean != null) {

                            // Only the first selected contact is used. Its userId goes in the
                            // sixth argument of conflictApproveAgree, with agreement set to true.
                            val conflict_user_data = it[0]
                            showPrinoTraLoadingDialog("")
                            val params = mutableMapOf<String, Any>()
                            params["result"] = mBinding.conflictSwitchHaveRb.isChecked
                            mConflictSearchBean?.let { search ->
                                if (search.matterId != null) {
                                    params["matterId"] = search.matterId!!
                                }
                                if (!search.matterIds.isNullOrEmpty())
                                    params["matterId"] = search.matterIds[0]
                                if (search.matterName != null)
                                    params["matterName"] = search.matterName!!
                            }
                            // The payload matches the approve flow: the whole list as one snapshot
                            // string, or "[]" when empty.
                            if (mBeanList.isNotEmpty()) {
                                params["snapshot"] = JSON.toJSONString(mBeanList)
                            } else {
                                params["snapshot"] = "[]"
                            }
                            params["fileIds"] = conflictPreLookRemarkFragment.fileIds
                            params["remark"] = conflictPreLookRemarkFragment.mRemake
                            RetrofitServiceFactory.getNewConflictApiService().conflictApproveAgree(
                                mConflictSearchBean!!.approType,
                                mConflictSearchBean!!.approId,
                                true,
                                mConflictSearchBean!!.flowTaskId,
                                null,
                                conflict_user_data.userId,
                                params
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    dismissPrinoTraLoadingDialog()
                                    if (it.succeed) {
                                        if (ConflictPreSearchHelper.allFlag == "default") {
                                            ActivityUtils.finishToActivity(NewConflictMainActivity::class.java, false)
                                        } else {
                                            ActivityUtils.finishToActivity(ApproveDetailsActivity::class.java, false)
                                        }
                                    } else {
                                        ToastUtils.showShort(it.message)
                                    }
                                },{
                                    // On failure only a log line is written; no toast is shown.
                                    dismissPrinoTraLoadingDialog()
                                    LogUtils.d(it.message)
                                })
                        }
                    }
                }
            }
            else -> {
                // Any other request code is passed on to the superclass.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Title reported for ISenceTitleStatistic scene tracking.
     */
    override fun getSensorTitle(): String {
        return "利冲预览页"
    }

}
