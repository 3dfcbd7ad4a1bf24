/*
 * Shows a saved conflict search report for one snapshot id. initData fetches the record detail and
 * the table heads in parallel, then fills the result badge, creator, time and remark, loads the
 * attachment list into mAdapter, and splits every snapshot into sections for the two database
 * fragments in the view pager. The title bar share action opens ConflictShareDialogFragment. Both
 * of its callbacks rewrite mConflictSearchReportBean into a share form using
 * mConflictHeadBeanList, upload it with saveTempForShare, and either pass the returned link to the
 * WeChat share bridge or copy it to the clipboard. Attachments open an image viewer, a preview or
 * a download screen, and where back navigation goes depends on ConflictPreSearchHelper.allFlag.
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.DownloadConfig
import com.prinotra.alpha.databinding.ActivityConflictSearchReportBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.interfaces.OnConflictShareCallBackListener
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.common.ConflictShareDialogFragment
import com.prinotra.alpha.module.conflictold.common.ConflictUtils
import com.prinotra.alpha.module.conflictold.common.handleAlphaData
import com.prinotra.alpha.module.conflictold.common.handleInnerData
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictDetail
import com.prinotra.alpha.module.conflictold.model.ConflictHeadBean
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.model.ConflictSearchReportBean
import com.prinotra.alpha.module.conflictold.model.FileItemBean
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictPreLookAttachmentAdapter
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictAlphaDataBaseFragment
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictInnerDataBaseFragment
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.AlphaCommonJavaMethod4JS
import com.prinotra.alpha.module.jssdk.util.CommonFileDownloadListener
import com.prinotra.alpha.module.other.FilePreviewActivity
import com.prinotra.alpha.module.other.ImageViewerActivity
import com.prinotra.alpha.module.other.SaveFileToRepoActivity
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.http.function.ResEntityListFunction
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.FileUtils
import com.prinotra.alpha.utils.IMUtils
import com.prinotra.alpha.utils.Md5Utils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter
import com.liulishuo.filedownloader.FileDownloader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import util.ViewUtils

class ConflictSearchReportActivity :
    BaseBindingActivity<ActivityConflictSearchReportBinding>(),
    ISenceTitleStatistic {

    /**
     * Intent keys shared by the launcher and the lazy readers below; renaming one side breaks the
     * hand-off.
     */
    companion object {
        const val CONFLICT_SEARCH_REPORT_BEAN = "conflict_search_report_bean"
        const val SNAPSHOT_ID = "snapshot_Id"
        /**
         * Starts the report screen from any activity. The snapshot id is always put in the intent.
         * The search bean is put only when non-null, so mConflictSearchBean is null for callers
         * that omit it.
         */
        fun launchConflictSearchReportActivity(
            context: Activity,
            snapshotId: String,
            conflictSearchBean: ConflictSearchBean? = null
        ) {
            val intent = Intent(context, ConflictSearchReportActivity::class.java)
            intent.putExtra(SNAPSHOT_ID, snapshotId)
            if (conflictSearchBean != null) {
                intent.putExtra(
                    CONFLICT_SEARCH_REPORT_BEAN,
                    conflictSearchBean
                )
            }
            // Uses the given activity as context, so no new-task flag is needed.
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on first access in initDataBinding. It holds the two database fragments and
     * their tab titles, which initData later rebinds with counts.
     */
    val baseFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(
            supportFragmentManager
        )
    }
    /**
     * Both fragments are created once and reused. initData pushes data into these same instances,
     * so they must be the objects bound to the adapter.
     */
    private val conflictAlphaDataBaseFragment: ConflictAlphaDataBaseFragment by lazy { ConflictAlphaDataBaseFragment() }
    private val conflictInnerDataBaseFragment: ConflictInnerDataBaseFragment by lazy { ConflictInnerDataBaseFragment() }
    /**
     * Accumulates Alpha database sections from every snapshot, and header rows are mixed in with
     * data rows. Only initData adds to it and nothing here clears it.
     */
    private val itemsData: java.util.ArrayList<ConflictAlphaDataBaseSection> = arrayListOf()
    /**
     * Inner database counterpart of itemsData, passed whole to the inner fragment as a
     * serializable bundle value.
     */
    private val innerItemsData: java.util.ArrayList<ConflictInnerDataBaseSection> = arrayListOf()
    /**
     * Falls back to an empty string when the extra is missing, and that empty id is still sent to
     * getRecordDetail.
     */
    private val mSnapshotId: String by lazy { intent.getStringExtra(SNAPSHOT_ID) ?: "" }
    /**
     * Null until the detail request succeeds. The share callbacks rewrite it in place, so after a
     * share its gmtCreate and snapshot strings are no longer in the loaded form.
     */
    var mConflictSearchReportBean: ConflictSearchReportBean? = null
    /**
     * This flag is shared by both share actions. Once either one has transformed the loaded bean,
     * neither transforms the bean again.
     */
    private var isWechatShare = false
    /**
     * Holds only the two requests started in initData, and onDestroy disposes them. The share,
     * attachment URL and download subscriptions are not added to it.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Replaced wholesale when getConflictHead returns. Until then it is empty, and a share made
     * before that point turns each inner row into an empty list.
     */
    var mConflictHeadBeanList: java.util.ArrayList<ConflictHeadBean> = arrayListOf()

    val mAdapter: ConflictPreLookAttachmentAdapter by lazy { ConflictPreLookAttachmentAdapter("no_delete") }

    /**
     * Reads the optional search bean passed by the launcher. A missing extra yields null, and
     * every use reads it through safe calls.
     */
    private val mConflictSearchBean: ConflictSearchBean? by lazy {
        if (intent.getSerializableExtra(CONFLICT_SEARCH_REPORT_BEAN) != null) {
            intent.getSerializableExtra(CONFLICT_SEARCH_REPORT_BEAN) as ConflictSearchBean
        } else null
    }

    /**
     * Title reported to the statistics interface for this screen.
     */
    override fun getSensorTitle(): String {
        return "利冲检索报告"
    }

    /**
     * Wires the title bar, the share flow, the attachment list and the two-tab pager. It only sets
     * up views and listeners; the data arrives later from initData.
     */
    override fun initDataBinding(binding: ActivityConflictSearchReportBinding) {

        findViewById<RelativeLayout>(R.id.titleViewRl).setBackgroundColor(Color.parseColor("#FFF2F5F7"))

        // Use the approval type name unless the type is 0 or filtered out; otherwise fall back to the matter name
        val mTitle = if ((mConflictSearchBean?.approType != null) &&
            (mConflictSearchBean?.approType != 0 && !ConflictPreSearchHelper.sFilterList.contains(mConflictSearchBean?.approType))) {
            (mConflictSearchBean?.approTypeName ?: "") + "检索报告"
        } else {
            (mConflictSearchBean?.matterName ?: "") + "检索报告"
        }

        // mTitle is also captured by the WeChat share callback as the share title.
        findViewById<TextView>(R.id.titleContent).text = mTitle
        findViewById<ImageView>(R.id.titleBack).setImageResource(R.mipmap.pad_black_right_arrow_icon)
        findViewById<CheckedTextView>(R.id.titleAction).text = "分享"
        // The back icon's target depends on the global allFlag. With h5_flag every activity
        // registered in activityList is finished, and initView adds this one when that flag is
        // set. approve_flag and pre_search unwind to those activities without finishing them, and
        // any other value finishes only this screen.
        findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            if (ConflictPreSearchHelper.allFlag == "h5_flag") {
                ConflictPreSearchHelper.activityList.forEach {
                    it.finish()
                }
            } else if (ConflictPreSearchHelper.allFlag == "approve_flag") {
                ActivityUtils.finishToActivity(ApproveDetailsActivity::class.java, false)
            } else if (ConflictPreSearchHelper.allFlag == "pre_search") {
                ActivityUtils.finishToActivity(ConflictPreSearchActivity::class.java, false)
            } else {
                finish()
            }
        }

        // A new dialog fragment and listener are built on every tap, so each share starts with
        // fresh callbacks but shares the activity-level isWechatShare flag.
        findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener {

            var shareFragment = ConflictShareDialogFragment()
            shareFragment.setOnConflictShareCallBackListener(object: OnConflictShareCallBackListener {
                override fun onFragmentWeChatCallBack(fragment: Fragment, params: Bundle?) {

                    // The dialog is closed before the upload, and the loading dialog covers the
                    // request until success or error.
                    shareFragment.dismiss()

                    showPrinoTraLoadingDialog("")

                    val maps = hashMapOf<String, Any>()

                    // The report bean is rewritten in place: snapshot rows become field/label
                    // lists, gmtCreate becomes a formatted date and fileArray is filled. This flag
                    // is set once the loaded bean has been transformed, so later shares from either
                    // button send the bean as it is rather than rebuilding it.
                    if (!isWechatShare) {
                        // Rebuild each inner data row as field/label pairs by the table heads
                        mConflictSearchReportBean?.conflictSnapshots?.forEach {
                            // Each snapshot is a JSON string parsed into ConflictDetail. The
                            // rebuilt object is serialized back into the same snapshot field,
                            // which is why the rewrite must not run twice.
                            val snapshot = it.snapshot
                            val jsonObject = JSON.parseObject(snapshot, ConflictDetail::class.java)
                            val innerDataList = mutableListOf<Any>()
                            jsonObject.innerData?.forEach { innerData -> 
                                val item = JSON.parseObject(JSON.toJSONString(innerData)) ?: return@forEach
                                val innerData1 = mutableListOf<Any>()
                                // One field/label pair per head, in head order. For example, with
                                // heads for name and id, a row gives [{field: value-or-"--",
                                // label: name}, {field: ..., label: id}].
                                mConflictHeadBeanList.forEach { headBean -> 
                                    val inner1 = hashMapOf<String, Any?>()
                                    // A missing key or an empty string becomes "--". Any other
                                    // value, including numbers, is turned into its string form.
                                    inner1["field"] = if (item[headBean.columnName] != null && "${item[headBean.columnName]}".isNotEmpty()) "${item[headBean.columnName]}" else "--"
                                    inner1["label"] = headBean.name
                                    innerData1.add(inner1)
                                }
                                innerDataList.add(innerData1)
                            }
                            
                            // When no rows were produced, the original innerData is left untouched
                            // instead of being cleared.
                            if (innerDataList.size > 0) {
                                jsonObject.innerData?.clear()
                                jsonObject.innerData?.addAll(innerDataList)
                            }
                            val jsonString = JSON.toJSONString(jsonObject)
                            it.snapshot = jsonString
                        }

                        // Replaces the millisecond timestamp with a formatted date string. A null
                        // gmtCreate becomes 0 and formats as the epoch. A second run would try
                        // toLong on the formatted text, which the flag prevents.
                        mConflictSearchReportBean?.gmtCreate = TimeUtils.millis2String(mConflictSearchReportBean?.gmtCreate?.toLong() ?: 0L, "yyyy-MM-dd HH:mm")

                        // File entries carry the raw fileSize as a string. The copy-link path
                        // formats the size with FileUtils.bFormat instead.
                        val mutableList = mAdapter.data.mapTo(ArrayList()) {
                            FileItemBean(it.id, "${it.fileSize}", it.fileName)
                        }

                        mConflictSearchReportBean?.fileArray = mutableList
                        // Set only when a bean was actually transformed. If the detail has not
                        // loaded yet, the next share attempts the rewrite again.
                        isWechatShare = mConflictSearchReportBean != null
                    }

                    // Serializes the whole bean, transformed or not, as the single result
                    // parameter of saveTempForShare.
                    val jsonString = JSON.toJSONString(mConflictSearchReportBean)
                    maps["result"] = jsonString

                    RetrofitServiceFactory.getNewConflictApiService()
                        .saveTempForShare(maps)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResponseEntitySimpleNullFunction())
                        .subscribe({ resultId ->

                            dismissPrinoTraLoadingDialog()

                            // Marks the bean as transformed once the upload succeeds, whatever the
                            // state of the flag before.
                            isWechatShare = true

                            // The share page address takes the returned resultId as its query
                            // parameter.
                            val webUrl = "https://share.example/share/index.html?resultId=${resultId}"

                            val alphaCommonJavaMethod4JS =
                                AlphaCommonJavaMethod4JS(this@ConflictSearchReportActivity, null)

                            // Hands a link share to the JS bridge, with mTitle as title and a
                            // single space as description. The result callback is ignored.
                            alphaCommonJavaMethod4JS.share(
                                "url",
                                mTitle,
                                "${webUrl}",
                                " ",
                                1
                            ) { back, callBackParams ->

                            }

                        }, {
                                // On failure only the loading dialog is closed; no message is
                                // shown and the transformed bean stays transformed.
                                dismissPrinoTraLoadingDialog()
                        })
                }

                // Same rewrite and upload as the WeChat path, but it runs only when
                // ViewUtils.isFastClick() returns true and ends by copying the link.
                override fun onFragmentCopyLinkCallBack(fragment: Fragment, params: Bundle?) {

                    // Only this callback is gated by ViewUtils.isFastClick(); the WeChat callback
                    // is not.
                    if (ViewUtils.isFastClick()) {

                        shareFragment.dismiss()

                        showPrinoTraLoadingDialog("")

                        val maps = hashMapOf<String, Any>()

                        if (!isWechatShare) {
                            // Rebuild each inner data row as field/label pairs by the table heads
                            mConflictSearchReportBean?.conflictSnapshots?.forEach {
                                val snapshot = it.snapshot
                                val jsonObject = JSON.parseObject(snapshot, ConflictDetail::class.java)
                                val innerDataList = mutableListOf<Any>()
                                jsonObject.innerData?.forEach { innerData ->
                                    val item = JSON.parseObject(JSON.toJSONString(innerData)) ?: return@forEach
                                    val innerData1 = mutableListOf<Any>()
                                    mConflictHeadBeanList.forEach { headBean ->
                                        val inner1 = hashMapOf<String, Any?>()
                                        inner1["field"] = if (item[headBean.columnName] != null && "${item[headBean.columnName]}".isNotEmpty()) "${item[headBean.columnName]}" else "--"
                                        inner1["label"] = headBean.name
                                        innerData1.add(inner1)
                                    }
                                    innerDataList.add(innerData1)
                                }

                                // Unlike the WeChat path, innerData is cleared and refilled even
                                // when no rows were produced.
                                jsonObject.innerData?.clear()
                                jsonObject.innerData?.addAll(innerDataList)

                                val jsonString = JSON.toJSONString(jsonObject)
                                it.snapshot = jsonString
                            }

                            mConflictSearchReportBean?.gmtCreate = TimeUtils.millis2String(mConflictSearchReportBean?.gmtCreate?.toLong() ?: 0L, "yyyy-MM-dd HH:mm")

                            val mutableList = mAdapter.data.mapTo(ArrayList()) {
                                // Sizes are formatted through FileUtils.bFormat here, while the
                                // WeChat path uses the raw number.
                                FileItemBean(it.id, FileUtils.bFormat(it.fileSize), it.fileName)
                            }

                            mConflictSearchReportBean?.fileArray = mutableList
                            isWechatShare = mConflictSearchReportBean != null
                        }

                        val jsonString = JSON.toJSONString(mConflictSearchReportBean)
                        maps["result"] = jsonString

                        RetrofitServiceFactory.getNewConflictApiService()
                            .saveTempForShare(maps)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ResponseEntitySimpleNullFunction())
                            .subscribe({ resultId ->

                                dismissPrinoTraLoadingDialog()

                                // Same rule as the WeChat success branch: later shares reuse the
                                // bean without rewriting it.
                                isWechatShare = true

                                val webUrl =
                                    "https://share.example/share/index.html?resultId=${resultId}"

                                // Debug log only; it has no effect on the copied link.
                                LogUtils.d("--->>>>", "${mConflictSearchBean?.matterName ?: ""}检索报告${mTitle}")

                                // Only the link is copied, with no title text, and a short toast
                                // confirms it.
                                ClipboardUtils.copyText("${webUrl}")
                                ToastUtils.showShort("复制链接成功")

                                // Dismisses the share dialog again, although it was already
                                // dismissed when the callback began.
                                shareFragment.dismiss()

                            }, {
                                // On failure the dialog and loading indicator close with no
                                // message.
                                shareFragment.dismiss()

                                dismissPrinoTraLoadingDialog()
                            })
                    }
                }
            })

            // Shows the share dialog through the fragmentNavigation extension.
            fragmentNavigation(shareFragment)
        }

        // Attachment list. Rows are FileModel items supplied by getFiles in initData.
        binding.fileRv.layoutManager = LinearLayoutManager(this)
        binding.fileRv.adapter = mAdapter
        // Registers the expand icon so taps on it reach the child-click listener instead of the
        // row handler.
        mAdapter.addChildClickViewIds(R.id.expand_icon_iv)
        // Row taps open the file by type, and only when ViewUtils.isFastClick() returns true.
        // Images first fetch a signed URL; other files go to preview when supported, and to the
        // download screen otherwise.
        mAdapter.setOnItemClickListener { adapter, _, pos ->
            if (ViewUtils.isFastClick()) {
                val model: FileModel = adapter.data[pos] as FileModel
                if (IMUtils.isPIC(model.fileName)) {
                    // Requests the attachment URL for the matter, then reads the url member of the
                    // JSON result.
                    RetrofitServiceFactory.getApproveApiService()
                        .conflictAttachmentDownloadUrl(model.id, "1", "matter")
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResEntitySimpleFunction())
                        .map {
                            it["url"].asString
                        }
                        .subscribe({
                            // Tags the model and stores the fetched URL so ImageViewerActivity can
                            // load the single-image list from it.
                            model.fileFrom = "conflict"
                            model.processedUrl = it
                            val models = ArrayList<FileModel>()
                            models.add(model)
                            ImageViewerActivity.launch(this, 7, models, false, 0)
                            }, {
                                // Any failure in the request or in reading url shows the same
                                // toast.
                                ToastUtils.showShort("获取下载地址失败")
                        })
                } else if (FilePreviewActivity.isPreviewSupportedFile(model.fileName)) {
                    FilePreviewActivity.launch(this, model, 7, true)
                } else {
                    FileDownloadActivity.launch(this, model, false, 7)
                }
            }
        }
        // The expand icon opens the two-action bottom dialog for that file.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                R.id.expand_icon_iv -> showFileChooseDialog(this, adapter.data[pos] as FileModel)
            }
        }

        binding.also { mBinding ->

            mBinding.conflictReportVp.adapter = baseFragmentAdapter.apply {
                // Both fragments receive their gone flag as arguments before being bound. initData
                // later sends the same flag again with the data update.
                bindData(true, mutableListOf(conflictAlphaDataBaseFragment.apply { arguments = Bundle().apply { putString("conflict_alpha_database_flag", "gone") }}, conflictInnerDataBaseFragment.apply { arguments = Bundle().apply { putString("conflict_inner_database_flag", "gone") }}))
                // Initial tab titles without counts; initData rebinds them with counts once the
                // detail loads.
                bindTitle(true, mutableListOf("Alpha数据库", "内部数据库"))
            }
            // The tab bar is built from baseFragmentAdapter, so the tab count and titles follow
            // whatever was last bound there.
            val navigator = CommonNavigator(this)
            navigator.isAdjustMode = true
            navigator.adapter = object : AlphaTitleNavigatorAdapter() {
                override fun getCount(): Int = baseFragmentAdapter.count

                override fun getTitle(index: Int): CharSequence =
                    baseFragmentAdapter.getPageTitle(index)

                // Tapping a tab scrolls the pager with animation, and the navigator is then bound
                // to the pager for swipes.
                override fun onTabClick(v: View?, pos: Int) {
                    mBinding.conflictReportVp.setCurrentItem(pos, true)
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // Fixed-width underline indicator; all sizes are dp converted to pixels for
                    // the given context.
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                        yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        setColors(Color.parseColor("#ED6C00"))
                    }
                }
            }
            mBinding.conflictReportTablayout.setNavigator2(navigator)
                .setupWithViewPager(mBinding.conflictReportVp)
        }
    }

    /**
     * Registers this activity for the h5_flag bulk finish done by the back icon. Under other flags
     * it is not added.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (ConflictPreSearchHelper.allFlag == "h5_flag") {
            ConflictPreSearchHelper.activityList.add(this)
        }
    }

    /**
     * Starts two independent requests with no order between them: the report detail and the table
     * heads. Shares depend on both having returned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCompositeDisposable.add(RetrofitServiceFactory.getNewConflictApiService()
            .getRecordDetail(mSnapshotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResponseEntitySimpleNullFunction())
            .subscribe({
                // Stored before the UI is filled so the share callbacks can use it, even if a
                // later step in this block throws.
                mConflictSearchReportBean = it

                // result true selects the red conflict badge, and false the green no-conflict
                // badge.
                if (it.result) {
                    mBinding.conflictReportStv1.text = "有利冲"
                    mBinding.conflictReportStv1.setSolid(Color.parseColor("#FFFFF2F2"))
                    mBinding.conflictReportStv1.setTextColor(Color.parseColor("#FFF6535C"))
                } else {
                    mBinding.conflictReportStv1.text = "无利冲"
                    mBinding.conflictReportStv1.setSolid(Color.parseColor("#EAF7F1"))
                    mBinding.conflictReportStv1.setTextColor(Color.parseColor("#31B473"))
                }

                // A null userName shows "--".
                mBinding.conflictReportTv2.text = it.userName ?: "--"
                // gmtCreate is still the millisecond value at this point, because share rewrites
                // happen only after the user acts.
                mBinding.conflictReportTv3.text =
                    TimeUtils.millis2String(it.gmtCreate.toLong(), "yyyy-MM-dd HH:mm")

                // Always shows "--"; no field from the bean is bound here.
                mBinding.conflictReportTv4.text = "--"

                // An empty remark shows "--", but a null remark leaves the text null.
                mBinding.conflictReportTv5.text = it.remark?.ifEmpty { "--" }

                // Nested request for the attachment list, keyed by the report's fileTicket and
                // fileIds. On error the list stays empty with no message.
                mCompositeDisposable.add(RetrofitServiceFactory.getCommonFileApiService().getFiles(it.fileTicket, it.fileIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ResEntityListFunction())
                    .subscribe({
                        mAdapter.setList(it)
                    }, {

                    }))

                // Each snapshot is parsed once here for Alpha data and again below for inner data.
                // Each snapshot yields a header titled by its conflict keyword and type label,
                // followed by its rows.
                it.conflictSnapshots.forEach { entity ->

                    val detailEntity =
                        JSON.parseObject(entity.snapshot, ConflictDetail::class.java)

                    LogUtils.json(detailEntity)

                    itemsData.addAll(
                        handleAlphaData(
                            detailEntity.alphaData,
                            entity.conflictKeyword + "冲突【${ConflictUtils.getTitleType(detailEntity.type)}】"
                        )
                    )
                }
                // The fragment's own list is cleared and refilled from itemsData, then the
                // fragment is told to rebuild.
                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(itemsData)
                conflictAlphaDataBaseFragment.notifyFragmentUpdate(conflictAlphaDataBaseFragment, ConflictResultActivity.TYPE_INIT_FRAGMENT, Bundle().apply { putString("conflict_alpha_database_flag", "gone") })

                it.conflictSnapshots.forEach { entity ->
                    val detailEntity =
                        JSON.parseObject(entity.snapshot, ConflictDetail::class.java)

                    innerItemsData.addAll(
                        handleInnerData(
                            detailEntity.innerData,
                            entity.conflictKeyword + "冲突【${ConflictUtils.getTitleType(detailEntity.type)}】"
                        )
                    )
                }
                // Unlike the Alpha fragment, the inner fragment receives its sections through the
                // update bundle rather than by direct list access.
                conflictInnerDataBaseFragment.notifyFragmentUpdate(conflictInnerDataBaseFragment, ConflictResultActivity.TYPE_INIT_FRAGMENT, Bundle().apply {
                    putSerializable("conflict_inner_database_bean", innerItemsData)
                    putString("conflict_inner_database_flag", "gone")
                })

                // Counts exclude header rows. For example, two snapshots with three and two Alpha
                // rows give 5 on the first tab, after its header entries are filtered out.
                baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库 ${itemsData.filter { !it.isHeader }.size}", "内部数据库 ${innerItemsData.filter { !it.isHeader }.size}"))
            }, {

                // Failures are only logged. The screen keeps its placeholder values and the share
                // sends a null bean.
                LogUtils.d(it.message)

            }))

        mCompositeDisposable.add(RetrofitServiceFactory.getNewConflictApiService()
            .getConflictHead()
            .map(ResponseEntitySimpleNullFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the list reference, so code that runs later sees the new heads.
                mConflictHeadBeanList = it
            }, {

            }))
    }

    /**
     * Stops the detail, file list and head requests before the activity goes away.
     */
    override fun onDestroy() {
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Two-action bottom sheet for one attachment. Position 0 repeats the row-tap opening logic
     * without the fast-click gate, and position 1 downloads to local storage.
     */
    private fun showFileChooseDialog(activity: FragmentActivity, model: FileModel) {
        val items = listOf("查看文件详情", "下载")
        BottomActionDialog(activity, null, items
        ) { dialog, _, _, _, pos ->
            dialog.dismiss()
            when (pos) {
                0 -> {
                    if (IMUtils.isPIC(model.fileName)) {
                        RetrofitServiceFactory.getApproveApiService()
                            .conflictAttachmentDownloadUrl(model.id, "1", "matter")
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ResEntitySimpleFunction())
                            .map {
                                it["url"].asString
                            }
                            .subscribe({
                                model.fileFrom = "conflict"
                                model.processedUrl = it
                                val models = ArrayList<FileModel>()
                                models.add(model)
                                ImageViewerActivity.launch(this, 7, models, false, 0)
                            }, {
                                ToastUtils.showShort("获取下载地址失败")
                            })
                    } else if (FilePreviewActivity.isPreviewSupportedFile(model.fileName)) {
                        FilePreviewActivity.launch(this, model, 7, true)
                    } else {
                        FileDownloadActivity.launch(this, model, false, 7)
                    }
                }
                1 -> {
                    downloadFile(model)
                }
            }
        }.show()
    }

    /**
     * Fetches a download URL, then stores the file under the user's download directory in a folder
     * named by the MD5 of that URL, keeping the original file name.
     */
    private fun downloadFile(item: FileModel) {
        RetrofitServiceFactory.getApproveApiService()
            .conflictAttachmentDownloadUrl(item.id, "1", "matter")
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResEntitySimpleFunction())
            .map {
                it["url"].asString
            }
            .subscribe({ it ->
                val loginUserInfo = LoginInfoUtils.getLoginUserInfo()!!
                // The same URL always maps to the same folder, so repeat downloads of the same
                // link target the same path.
                val md5 = Md5Utils.md5(it)
                // Example: URL hash abc and file name report.pdf give <user dir>/abc/report.pdf.
                val mLocalPath = DownloadConfig.getDirPathBuilder(loginUserInfo.userId)
                    .append(File.separator)
                    .append(md5)
                    .append(File.separator)
                    .append(item.fileName)
                    .toString()
                val mLocalPathFile = File(mLocalPath)
                val mDownloadDir = File(
                    DownloadConfig.getDirPathBuilder(loginUserInfo.userId)
                        .append(File.separator)
                        .append(md5)
                        .toString()
                )
                // Compares canonical paths so that a file name resolving outside the hash folder,
                // such as one starting with "../", ends the download silently with no toast.
                if (!mLocalPathFile.canonicalPath.startsWith(mDownloadDir.canonicalPath + File.separator)) {
                    return@subscribe
                }
                // Creates the hash folder when it is missing, before the downloader writes there.
                val mFileParentFile = mLocalPathFile.parentFile
                if (!mFileParentFile.exists()) {
                    mFileParentFile.mkdirs()
                }
                FileDownloader.getImpl()
                    .create(it)
                    .setPath(mLocalPath)
                    .setListener(object : CommonFileDownloadListener(this) {

                        // A null path does nothing; otherwise the finished file is passed to
                        // SaveFileToRepoActivity.
                        override fun doCompleted(mFilePath: String?) {
                            if (mFilePath == null) {
                                return
                            }
                            SaveFileToRepoActivity.launch(
                                this@ConflictSearchReportActivity,
                                mFilePath
                            )
                        }

                    }).start()
            }, {
                // Any failure in the URL request or in reading url shows this toast, and no
                // download starts.
                ToastUtils.showShort("获取下载地址失败")
            })
    }
}
