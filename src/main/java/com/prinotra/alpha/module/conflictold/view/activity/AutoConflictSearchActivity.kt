/*
 * Shows the result of an automatic conflict search for a keyword passed in the launching Intent,
 * together with the search dimensions and creation time passed alongside it. On start it loads the
 * shared table headers and polls the search result service until the result is ready. A ready
 * result fills the detail list, sets the conflict badge and feeds section lists to the two pager
 * fragments. A permission check decides whether the bottom create bar shows. The share action
 * turns the details into a snapshot bean once, using the headers, then saves it and shares or
 * copies a link built from the returned id.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityAutoConflictSearchBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.interfaces.OnConflictShareCallBackListener
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.common.ConflictShareDialogFragment
import com.prinotra.alpha.module.conflictold.common.ConflictUtils
import com.prinotra.alpha.module.conflictold.common.handleAlphaData
import com.prinotra.alpha.module.conflictold.common.handleInnerData
import com.prinotra.alpha.module.conflictold.model.AutoConflictSearchShareBean
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictDetail
import com.prinotra.alpha.module.conflictold.model.ConflictHeadBean
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.model.ConflictSnapshot
import com.prinotra.alpha.module.conflictold.model.DimensionData
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictAlphaDataBaseFragment
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictInnerDataBaseFragment
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.AlphaCommonJavaMethod4JS
import com.prinotra.alpha.module.project.model.CheckPermissionEntity
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.binding.AlphaBaseBindingFragment
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.ViewUtils

/**
 * Description  自动利冲检索
 */
class AutoConflictSearchActivity : BaseBindingActivity<ActivityAutoConflictSearchBinding>() ,ISenceTitleStatistic{

    /**
     * Intent extra keys: the launcher below writes them and the lazy properties of the activity
     * read them back.
     */
    companion object {
        const val AUTO_CONFLICT_SEARCH_KEY_WORD = "SEARCH_KEY_WORD"
        const val SEARCH_KEY_DIMENSION_DATA = "SEARCH_KEY_DIMENSION_DATA"
        const val AUTO_CONFLICT_SEARCH_KEY_APPROVE_BEAN = "auto_conflict_search_key_approve_bean"
        /**
         * The keyword and dimension list are always put, and the bean only when it is non-null, so
         * mBean is null when the caller omits it. dimensionData defaults to an empty list, so that
         * extra is always present when started through here.
         */
        fun launchAutoConflictSearchActivity(
            context: Activity,
            keyWord: String,
            approveBean: ConflictSearchBean? = null,
            dimensionData: java.util.ArrayList<DimensionData> = ArrayList<DimensionData>()
        ) {
            var intent = Intent(context, AutoConflictSearchActivity::class.java)
            intent.putExtra(AUTO_CONFLICT_SEARCH_KEY_WORD, keyWord)
            if (approveBean != null) {
                intent.putExtra(AUTO_CONFLICT_SEARCH_KEY_APPROVE_BEAN, approveBean)
            }
            intent.putExtra(SEARCH_KEY_DIMENSION_DATA, dimensionData)
            context.startActivity(intent)
        }
    }

    /**
     * Prefix for shared links; the string returned by saveTempForShare is appended directly to it
     * in both share callbacks.
     */
    private val showUrl = "https://h5.share-portal.example/share/index.html?resultId="

    /**
     * Lazy, so it is built from supportFragmentManager on first use; the pager uses it as its
     * adapter and the tab navigator reads its count and titles.
     */
    val baseFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }
    /**
     * Both permission flags start false and are set only from the permission response in
     * initDataBinding; only hasConflictManagerPermission decides the bottom bar's visibility.
     */
    var hasConflictManagerPermission = false
    var hasConflictMemberPermission = false

    /**
     * Set false in init and only ever assigned true in this class, so the snapshot is built at
     * most once per activity instance.
     */
    var isWechatShare: Boolean

    /**
     * Each fragment is created once per activity; the same instances are bound to the pager and
     * later filled by getResult, so both must refer to the same objects.
     */
    private val conflictAlphaDataBaseFragment: ConflictAlphaDataBaseFragment by lazy {
        ConflictAlphaDataBaseFragment()
    }
    private val conflictInnerDataBaseFragment: ConflictInnerDataBaseFragment by lazy {
        ConflictInnerDataBaseFragment()
    }

    /**
     * Filled from mDimensionDataList in initDataBinding and joined into the dimension text.
     */
    private val conflictKeywordList = ArrayList<String>()

    /**
     * Section lists built from the result details; getResult appends to them, and their non-header
     * counts become the tab titles.
     */
    private val itemsData = arrayListOf<ConflictAlphaDataBaseSection>()
    private val innerItemsData = arrayListOf<ConflictInnerDataBaseSection>()

    /**
     * Falls back to an empty string when the extra is absent; this keyword drives both the result
     * request and the create-conflict launch.
     */
    private val mSearchKeyWord: String by lazy {
        intent.getStringExtra(AUTO_CONFLICT_SEARCH_KEY_WORD) ?: ""
    }
    /**
     * Null when the activity was started without a bean; the time text, the share bean's gmtCreate
     * and the bottom bar rules all treat null as "no search record".
     */
    val mBean: ConflictSearchBean? by lazy {
        if (intent.getSerializableExtra(AUTO_CONFLICT_SEARCH_KEY_APPROVE_BEAN) != null) intent.getSerializableExtra(
            AUTO_CONFLICT_SEARCH_KEY_APPROVE_BEAN
        ) as ConflictSearchBean else null
    }
    /**
     * The launcher always stores a list (empty by default), so the cast reads back the list given
     * by the caller.
     */
    val mDimensionDataList: ArrayList<DimensionData> by lazy {
        intent.getSerializableExtra(SEARCH_KEY_DIMENSION_DATA) as ArrayList<DimensionData>
    }

    /**
     * Filled on the first share only; its conflictSnapshots list is cleared and rebuilt with one
     * entry per detail.
     */
    var mAutoConflictSearchShareBean: AutoConflictSearchShareBean? = AutoConflictSearchShareBean()
    /**
     * Replaced by the getConflictHead result. Until that arrives it is empty, and a share built
     * then gives every converted inner row an empty column list.
     */
    var mConflictHeadBeanList: ArrayList<ConflictHeadBean> = ArrayList()
    /**
     * Filled by getResult when the status is 2; the share callbacks read it and rewrite each
     * element's innerData.
     */
    val mConflictDetailList = ArrayList<ConflictDetail>()

    init {
        isWechatShare = false
    }

    /**
     * Title reported through ISenceTitleStatistic for statistics.
     */
    override fun getSensorTitle(): String {
        return "自动利冲检索"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers this activity in the helper's shared list only when the helper's allFlag
        // equals "h5_flag"; the helper then holds a reference to it.
        if (ConflictPreSearchHelper.allFlag == "h5_flag") {
            ConflictPreSearchHelper.activityList.add(this)
        }
    }

    /**
     * The header request and the result polling start together and are not ordered; a failed
     * header request is ignored, leaving mConflictHeadBeanList empty.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 表头信息 内部数据库共用
        RetrofitServiceFactory.getNewConflictApiService()
            .getConflictHead()
            .map(ResponseEntitySimpleNullFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the list reference rather than copying into the old list.
                mConflictHeadBeanList = it
            }, {
            })
        // 利冲结果
        getResult(mSearchKeyWord, 1)
    }

    override fun initDataBinding(binding: ActivityAutoConflictSearchBinding) {
        // Configures the shared title bar found by id: background, title text, back icon and the
        // share action text.
        findViewById<RelativeLayout>(R.id.titleViewRl).setBackgroundColor(Color.parseColor("#FFF2F5F7"))
        findViewById<TextView>(R.id.titleContent).setText("自动利冲检索")
        findViewById<ImageView>(R.id.titleBack).setImageResource(R.mipmap.pad_black_right_arrow_icon)
        findViewById<CheckedTextView>(R.id.titleAction).setText("分享")
        // Each click builds a new share dialog whose two callbacks run the same snapshot-building
        // code and differ only in what they do with the saved link.
        findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener {
            ConflictShareDialogFragment().apply {
                setOnConflictShareCallBackListener(object : OnConflictShareCallBackListener {
                    override fun onFragmentWeChatCallBack(fragment: Fragment, params: Bundle?) {
                        // The body runs only when ViewUtils.isFastClick() returns true; otherwise
                        // the click does nothing and the dialog stays open.
                        if (ViewUtils.isFastClick()) {
                            dismiss()
                            // The loading dialog shown here is dismissed in both the success and
                            // the error branch of the save request.
                            this@AutoConflictSearchActivity.showPrinoTraLoadingDialog("")
                            val map = HashMap<String, Any>()
                            // The conversion below rewrites each detail's innerData in place. Once
                            // the bean has been built, isWechatShare is true, and both share paths
                            // then resend the bean exactly as it was last built. The flag is
                            // shared by the WeChat and copy-link paths.
                            if (!isWechatShare) {
                                // result is true whenever at least one detail exists; gmtCreate is
                                // the bean's time formatted by TimeUtils, or "--" when there is no
                                // bean or time.
                                mAutoConflictSearchShareBean?.result = mConflictDetailList.isNotEmpty()
                                mAutoConflictSearchShareBean?.gmtCreate = mBean?.gmtCreate?.let { TimeUtils.millis2String(it) } ?: "--"
                                // Cleared first so the snapshot list holds exactly one entry per
                                // current detail.
                                mAutoConflictSearchShareBean?.conflictSnapshots?.clear()
                                if (mConflictDetailList.isNotEmpty()) {
                                    // Only the first detail carries the dimension list, so it
                                    // appears once in the serialized snapshots; with no details it
                                    // is not attached anywhere.
                                    mConflictDetailList[0].dimensionData = mDimensionDataList
                                }
                                mConflictDetailList.forEach { conflictDetail ->
                                    val innerData = arrayListOf<Any>()
                                    // Each innerData item is serialized and reparsed as a JSON
                                    // object, then mapped to one row with a field/label map per
                                    // header. Example: headers A (columnName "x") and B
                                    // (columnName "y") with item {"x":"foo","y":""} give
                                    // [{field:"foo",label:A.name},{field:"--",label:B.name}].
                                    // Items that parse to null are skipped.
                                    conflictDetail.innerData?.forEach internalForEach@{ any ->
                                        val jsonObject: JSONObject =
                                            JSON.parseObject(JSON.toJSONString(any))
                                                ?: return@internalForEach
                                        val innerList = arrayListOf<Any>()
                                        mConflictHeadBeanList.forEach { conflictHeadBean ->
                                            val headMap = hashMapOf<String, Any>()
                                            // A missing key, a null value and an empty string all
                                            // become "--", so every header yields a field.
                                            headMap["field"] =
                                                jsonObject.get(conflictHeadBean.columnName)
                                                    ?.toString()
                                                    ?.takeIf { it.isNotEmpty() } ?: "--"
                                            headMap["label"] = conflictHeadBean.name
                                            innerList.add(headMap)
                                        }
                                        innerData.add(innerList)
                                    }

                                    // The converted rows replace the originals inside the same
                                    // detail object, and the detail is serialized afterwards, so
                                    // the snapshot JSON carries the header-labelled rows.
                                    conflictDetail.innerData?.clear()
                                    conflictDetail.innerData?.addAll(innerData)
                                    // The keyword falls back to an empty string when null; each
                                    // snapshot stores the whole detail as a JSON string.
                                    mAutoConflictSearchShareBean?.conflictSnapshots?.add(ConflictSnapshot(conflictDetail?.keyword ?: "", 0, JSON.toJSONString(conflictDetail)))
                                }
                                isWechatShare = true
                            }

                            // The whole share bean travels as one JSON string under the "result"
                            // key.
                            map["result"] = JSON.toJSONString(mAutoConflictSearchShareBean)
                            RetrofitServiceFactory.getNewConflictApiService()
                                .saveTempForShare(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(ResponseEntitySimpleNullFunction())
                                .subscribe({ responseString ->
                                    this@AutoConflictSearchActivity.dismissPrinoTraLoadingDialog()
                                    // The flag is already set once the snapshot is built, so a
                                    // share after a failed save resends the same bean.
                                    isWechatShare = true
                                    // Shares a link made from the prefix and the returned id with
                                    // a fixed title and a blank description; the share callback
                                    // result is ignored.
                                    AlphaCommonJavaMethod4JS(
                                        this@AutoConflictSearchActivity,
                                        null
                                    ).share("url", "检索报告", showUrl + responseString, " ", 1) { _, _ -> }
                                }, {
                                    // On a failed save only the loading dialog is dismissed; no
                                    // message is shown and the built bean is kept for the next
                                    // attempt.
                                    this@AutoConflictSearchActivity.dismissPrinoTraLoadingDialog()
                                })
                        }
                    }

                    // Builds the same snapshot as the WeChat callback; on success the link goes to
                    // the clipboard and a toast confirms it instead of opening a share.
                    override fun onFragmentCopyLinkCallBack(fragment: Fragment, params: Bundle?) {
                        if (ViewUtils.isFastClick()) {
                            dismiss()
                            val map = HashMap<String, Any>()
                            this@AutoConflictSearchActivity.showPrinoTraLoadingDialog("")
                            if (!isWechatShare) {
                                mAutoConflictSearchShareBean?.result = mConflictDetailList.isNotEmpty()
                                mAutoConflictSearchShareBean?.gmtCreate = mBean?.gmtCreate?.let { TimeUtils.millis2String(it) } ?: "--"
                                mAutoConflictSearchShareBean?.conflictSnapshots?.clear()
                                if (mConflictDetailList.isNotEmpty()) {
                                    mConflictDetailList[0].dimensionData = mDimensionDataList
                                }
                                mConflictDetailList.forEach { conflictDetail ->
                                    val innerData = arrayListOf<Any>()
                                    conflictDetail.innerData?.forEach internalForEach@{ any ->
                                        val jsonObject: JSONObject =
                                            JSON.parseObject(JSON.toJSONString(any))
                                                ?: return@internalForEach
                                        val innerList = arrayListOf<Any>()
                                        mConflictHeadBeanList.forEach { conflictHeadBean ->
                                            val headMap = hashMapOf<String, Any>()
                                            headMap["field"] =
                                                jsonObject.get(conflictHeadBean.columnName)
                                                    ?.toString()
                                                    ?.takeIf { it.isNotEmpty() } ?: "--"
                                            headMap["label"] = conflictHeadBean.name
                                            innerList.add(headMap)
                                        }
                                        innerData.add(innerList)
                                    }

                                    conflictDetail.innerData?.clear()
                                    conflictDetail.innerData?.addAll(innerData)
                                    mAutoConflictSearchShareBean?.conflictSnapshots?.add(ConflictSnapshot(conflictDetail?.keyword ?: "", 0, JSON.toJSONString(conflictDetail)))
                                }
                                isWechatShare = true
                            }

                            map["result"] = JSON.toJSONString(mAutoConflictSearchShareBean)
                            RetrofitServiceFactory.getNewConflictApiService()
                                .saveTempForShare(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(ResponseEntitySimpleNullFunction())
                                .subscribe({ responseString ->
                                    this@AutoConflictSearchActivity.dismissPrinoTraLoadingDialog()
                                    isWechatShare = true
                                    // The copied link is the fixed prefix followed by the id
                                    // string returned from the save.
                                    ClipboardUtils.copyText(showUrl + responseString)
                                    ToastUtils.showShort("复制链接成功")
                                }, {
                                    this@AutoConflictSearchActivity.dismissPrinoTraLoadingDialog()
                                })
                        }
                    }
                })
            }.let { fragmentNavigation(it) }
        }
        // Back closes this activity.
        findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }
        //利冲输入信息  利冲查询结果
        binding.autoConflictDimensionTv.text = if (mDimensionDataList.isNotEmpty()) {
            mDimensionDataList.forEach {
                conflictKeywordList.add("【${it.key}】" + (it.value?.joinToString("")) + "\n")
            }
            conflictKeywordList.joinToString("")
        } else "--"

        // Uses TimeUtils' default format for the bean's millisecond time, or "--" when there is no
        // bean or time.
        binding.autoConflictTimeTv.text = if (mBean?.gmtCreate != null) TimeUtils.millis2String(mBean?.gmtCreate!!) else "--"

        // 权限
        RetrofitServiceFactory.getAlphaApiService()
            .checkHasRightsObservable("CL:cl.clModule:view,CL:cl.clModule:preView")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResEntitySimpleFunction<List<CheckPermissionEntity.DepartmentPermissionBean>>())
            .subscribe({ t ->
                t.forEach {
                    if ("CL:cl.clModule:view" == it.permissionString) {
                        hasConflictManagerPermission = it.isHasRight
                    } else if ("CL:cl.clModule:preView" == it.permissionString) {
                        hasConflictMemberPermission = it.isHasRight
                    }
                }
                // Outcomes: no manager permission hides the bar; manager permission with no bean
                // shows it; with a bean, the status rule below decides.
                if (hasConflictManagerPermission) {
                    // 创建利冲: 利冲检索状态为0或3时才显示
                    mBean?.let {
                        // As written this evaluates as (status != null && status == 0) || status
                        // == 3: status 0 or 3 shows the bar; null or any other status hides it.
                        if (it.status != null && it.status == 0 || it.status == 3) {
                            mBinding.bottomLl.visibility = View.VISIBLE
                        } else {
                            mBinding.bottomLl.visibility = View.GONE
                        }
                    } ?: kotlin.run {
                        // 无检索记录时显示
                        mBinding.bottomLl.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.bottomLl.visibility = View.GONE
                }
            }, {
            })
        // 创建利冲
        binding.createConflictStv.setOnClickListener {
            // Opens the result activity with the same keyword and the possibly null bean.
            ConflictResultActivity.launchConflictResultActivity(
                this@AutoConflictSearchActivity,
                mSearchKeyWord,
                mBean
            )
        }
        // Both fragments get a "gone" flag argument before binding. The plain titles set here are
        // later replaced by titles with counts once getResult has data.
        binding.autoConflictVp.adapter = baseFragmentAdapter.apply {
            bindData(
                true, mutableListOf<AlphaBaseBindingFragment<*, *>>(
                    conflictAlphaDataBaseFragment.apply {
                        arguments = Bundle().apply {
                            putString("conflict_alpha_database_flag", "gone")
                        }
                    },
                    conflictInnerDataBaseFragment.apply {
                        arguments = Bundle().apply {
                            putString("conflict_inner_database_flag", "gone")
                        }
                    })
            )
            bindTitle(true, mutableListOf("Alpha数据库", "内部数据库"))
        }
        // Adjust mode is on; the tab count and titles come from baseFragmentAdapter, and a tab
        // click scrolls the pager to that page.
        val commonNavigator =
            CommonNavigator(this)
                .apply {
                    isAdjustMode = true
                    adapter = object : AlphaTitleNavigatorAdapter() {
                        override fun getCount(): Int {
                            return baseFragmentAdapter.count
                        }

                        override fun getTitle(index: Int): CharSequence {
                            return baseFragmentAdapter.getPageTitle(index)
                        }

                        override fun onTabClick(v: View?, pos: Int) {
                            binding.autoConflictVp.setCurrentItem(pos, true)
                        }

                        // Line indicator sizes are given in dp and converted to px: 3dp high, 12dp
                        // wide, 3dp vertical offset and 2dp corner radius.
                        override fun getIndicator(context: Context): IPagerIndicator {
                            val indicator = LinePagerIndicator(context)
                            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                            indicator.setLineHeight(UIUtil.dip2px(context, 3.toDouble()).toFloat())
                            indicator.setLineWidth(UIUtil.dip2px(context, 12.toDouble()).toFloat())
                            indicator.setYOffset(UIUtil.dip2px(context, 3.toDouble()).toFloat())
                            indicator.roundRadius =
                                UIUtil.dip2px(context, 2.toDouble()).toFloat()
                            indicator.setColors(Color.parseColor("#ED6C00"))
                            return indicator
                        }
                    }
                }
        // Attaches the navigator to the tab bar and then ties the bar to the same pager.
        binding.autoConflictTablayout.setNavigator2(commonNavigator)
            .setupWithViewPager(binding.autoConflictVp)
    }

    /*
    * 获取结果
    * */
    fun getResult(keyWord: String, flag: Int) {
        // Polls the result for keyWord. Status 0 or 1 calls getResult again at once with the same
        // arguments; status 2 stores and shows the result; status 3 toasts a failure. Each
        // successful response shows the loading dialog first, and statuses 2 and 3 dismiss it.
        // flag matters only for status 2, where 1 also fills the fragments.
        RetrofitServiceFactory.getNewConflictApiService()
            .getConflictsSearchResult(keyWord)
            .map(ResponseEntitySimpleNullFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ conflictResultData ->
                showPrinoTraLoadingDialog("")
                when (conflictResultData.status) {
                    0, 1 -> {
                        getResult(keyWord, flag)
                    }
                    2 -> {
                        // 保留搜索结果
                        mConflictDetailList.clear()
                        // The latest details replace the previous ones, so the share callbacks
                        // always read the last ready result.
                        mConflictDetailList.addAll(conflictResultData.data.conflictDetails)

                        // 利冲结果: 没有任何一条含有数据即为无利冲
                        val noConflict = conflictResultData.data.conflictDetails.count {
                            !it.alphaData.isNullOrEmpty() || !it.innerData.isNullOrEmpty()
                        } == 0

                        if (conflictResultData.data.conflictDetails.size == 1 &&
                            conflictResultData.data.conflictDetails[0].alphaData.isNullOrEmpty() &&
                            conflictResultData.data.conflictDetails[0].innerData.isNullOrEmpty() ||
                            noConflict
                        ) {
                            // 无利冲
                            mBinding.autoConflictResultStv.text = "无利冲"
                            mBinding.autoConflictResultStv.setSolid(Color.parseColor("#EAF7F1"))
                            mBinding.autoConflictResultStv.setTextColor(Color.parseColor("#31B473"))
                        } else {
                            // 有利冲
                            mBinding.autoConflictResultStv.text = "有利冲"
                            mBinding.autoConflictResultStv.setSolid(Color.parseColor("#FFFFF2F2"))
                            mBinding.autoConflictResultStv.setTextColor(Color.parseColor("#FFF6535C"))
                        }
                        dismissPrinoTraLoadingDialog()
                        // With flag 1 the details are copied into the helper's shared list,
                        // cleared first, and each detail's alpha data becomes sections titled with
                        // its keyword and type label. The tabs are then retitled with non-header
                        // counts; e.g. 2 headers and 5 items give a count of 5.
                        if (flag == 1) {
                            ConflictPreSearchHelper.conflictDetailsList.clear()
                            ConflictPreSearchHelper.conflictDetailsList.addAll(
                                conflictResultData.data.conflictDetails
                            )
                            conflictResultData.data.conflictDetails.forEach {
                                // 利冲检索结果
                                itemsData.addAll(
                                    handleAlphaData(
                                        it.alphaData,
                                        it.keyword + "冲突【" + ConflictUtils.getTitleType(
                                            it.type
                                        ) + "】"
                                    )
                                )
                            }
                            // The alpha fragment's own section list is replaced directly before it
                            // is told to refresh.
                            conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
                            conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(
                                itemsData
                            )
                            conflictAlphaDataBaseFragment.notifyFragmentUpdate(
                                conflictAlphaDataBaseFragment,
                                ConflictResultActivity.TYPE_INIT_FRAGMENT,
                                Bundle().apply {
                                    putString("conflict_alpha_database_flag", "gone")
                                })
                            // The inner sections are built inside the Bundle argument and passed
                            // to the fragment as a serializable list, unlike the alpha sections,
                            // which are set on the fragment directly.
                            conflictInnerDataBaseFragment.notifyFragmentUpdate(
                                conflictInnerDataBaseFragment,
                                ConflictResultActivity.TYPE_INIT_FRAGMENT,
                                Bundle().apply {
                                    // 利冲检索结果
                                    conflictResultData.data.conflictDetails.forEach {
                                        innerItemsData.addAll(
                                            handleInnerData(
                                                it.innerData,
                                                it.keyword + "冲突【" + ConflictUtils.getTitleType(
                                                    it.type
                                                ) + "】"
                                            )
                                        )
                                    }
                                    putSerializable("conflict_inner_database_bean", innerItemsData)
                                    putString("conflict_inner_database_flag", "gone")
                                }
                            )
                            // 需要重新一遍
                            baseFragmentAdapter.bindTitle(
                                true, mutableListOf<String>(
                                    "Alpha数据库 ${itemsData.filter {
                                        !it.isHeader
                                    }.size}",
                                    "内部数据库 ${innerItemsData.filter {
                                        !it.isHeader
                                    }.size}"
                                )
                            )
                        }
                    }
                    // Status 3 ends the polling with a failure toast.
                    3 -> {
                        dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort("生成失败")
                    }
                }

            }, {
                // The error is shown as a toast with its message. The loading dialog is
                // dismissed on this path.
                dismissPrinoTraLoadingDialog()
                ToastUtils.showShort(it.message)
            })
    }
}
