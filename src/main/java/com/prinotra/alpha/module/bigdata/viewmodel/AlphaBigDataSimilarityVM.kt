/*
 * Backs a screen that lists a fixed set of similarity entries. The entries come from a JSON array
 * in the companion object, which is parsed on every getData call and bound to a grid adapter owned
 * by a lazily built refresh-state recycler view model. Each resume reloads the list and updates
 * the list-view flag from the login state. The retry, refresh and load-more callbacks also route
 * to getData. Search, list and item clicks first ask NoLoginHelper and do nothing further when it
 * returns true; otherwise they open the search screen or a web page.
 */
package com.prinotra.alpha.module.bigdata.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.AdapterAlphaSimilarityItemBinding
import com.prinotra.alpha.module.bigdata.model.SimilarityBean
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataSearchActivity
import com.prinotra.alpha.module.bigdata.view.adapter.AlphaBigDataSimilarityAdapter
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.NoLoginHelper
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity
import com.prinotra.alpha.widget.webview.BaseWebViewActivity
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.architecture.adapter.OnItemClickListener
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * @description 类案同判
 */
class AlphaBigDataSimilarityVM(context: Context, hint: String, val bigdataType:Int) : AlphaBigdataRepository(context), AlphaRefreshStateRecyclerviewVMProvider, OnItemClickListener<AdapterAlphaSimilarityItemBinding, SimilarityBean, SimilarityItemVM> {
    var editHint: String = hint
    /**
     * Records a click statistic through lifecycleOwner, then launches the search screen with
     * bigdataType and the clicked view; when the helper returns true, both steps are skipped.
     */
    var onSearchListener = View.OnClickListener {
        if (NoLoginHelper.tipsIfNeedAppointment(context)) {

        } else {
            AlphaStatisticManager.getInstance().trackClickEvent(
                lifecycleOwner,"点击","类案同判_搜索栏")
            AlphaBigdataSearchActivity.launch(getContext(),bigdataType,it)
        }
    }
    /**
     * Opens a fixed web page in the common web view activity, passing 1 as the third argument; the
     * type and no-login flags are built into its query string.
     */
    var onShowListListener = View.OnClickListener {
        if (NoLoginHelper.tipsIfNeedAppointment(context)) {

        } else {
            AlphaCommonWebViewActivity.launch(getContext(), "https://mdata.example/#/auth?type=" + "similarity" + "&is_app_no_login=true", 1)
        }
    }
    /**
     * Starts false and is set on each resume from LoginInfoUtils.isNoLoginUer(), so it reflects
     * the login state as of the latest resume.
     */
    var mIsShowListView = ObservableField(false)

    /**
     * The view model registers itself as the item listener, so taps arrive in onItemClick below.
     */
    val adapter = AlphaBigDataSimilarityAdapter().apply {
        setOnItemClickListener(this@AlphaBigDataSimilarityVM)
    }

    /**
     * Created on first access; every callback reuses getData with different flags. Retry and
     * pull-refresh pass isRefresh true, while load-more passes false.
     */
    val stateRecyclerviewVM: AlphaRefreshStateRecyclerviewVM by lazy {
        object : AlphaRefreshStateRecyclerviewVM() {
            override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
                return adapter
            }

            override fun onRetryClick() {
                getData(true, false, false)
            }

            /**
             * Load-more is switched off in getAlphaRefreshStateRecyclerviewVM.
             */
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                getData(false, true, false)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                getData(true, true, false)
            }
        }
    }

    companion object {
        /**
         * Static catalogue of entries with name, id and avatar fields. The first seven carry isNew
         * (five with 1, two with 0) and the rest omit it. The last entry, id "99", is a
         * placeholder whose name says more content is coming, and onItemClick opens nothing for
         * it.
         */
        val jsonText =
        """[
   { "name": "公司股东权利行使与责任案件裁判规则（二）", "id": "30", "avatar": "bigdata_similar_book_1", "isNew": 1 },
   { "name": "民事诉讼证据裁判规则（一）：当事人举证责任专辑", "id": "33", "avatar": "bigdata_similar_book_2", "isNew": 1 },
   { "name": "保险纠纷案件裁判规则（二）", "id": "31", "avatar": "bigdata_similar_book_3", "isNew": 1 },
   { "name": "票据纠纷案件裁判规则", "id": "34", "avatar": "bigdata_similar_book_4", "isNew": 1 },
   { "name": "假冒注册商标刑事案件裁判规则", "id": "32", "avatar": "bigdata_similar_book_5", "isNew": 1 },
   { "name": "劳动争议案件裁判规则（一）", "id": "23", "avatar": "bigdata_similar_book_6", "isNew": 0 },
   { "name": "劳动争议案件裁判规则（二）", "id": "28", "avatar": "bigdata_similar_book_7", "isNew": 0 },
   { "name": "建设工程施工合同纠纷案件裁判规则（一）", "id": "01", "avatar": "bigdata_similar_book_8" },
   { "name": "建设工程施工合同纠纷案件裁判规则（二）", "id": "15", "avatar": "bigdata_similar_book_9" },
   { "name": "买卖合同纠纷案件裁判规则（一）：合同的订立与效力", "id": "25", "avatar": "bigdata_similar_book_10" },
   { "name": "婚恋财产纠纷案件裁判规则（一）", "id": "19", "avatar": "bigdata_similar_book_11" },
   { "name": "公司法上效力性强制性规定识别案件裁判规则", "id": "24", "avatar": "bigdata_similar_book_12" },
   { "name": "夫妻共同债务纠纷案件裁判规则", "id": "18", "avatar": "bigdata_similar_book_13" },
   { "name": "房屋买卖合同纠纷案件裁判规则", "id": "08", "avatar": "bigdata_similar_book_14" },
   { "name": "第三人撤销之诉案件裁判规则", "id": "26", "avatar": "bigdata_similar_book_15" },
   { "name": "融资租赁合同案件裁判规则", "id": "22", "avatar": "bigdata_similar_book_16" },
   { "name": "破产纠纷案件裁判规则（一）：破产债权效力与破产财产", "id": "11", "avatar": "bigdata_similar_book_17" },
   { "name": "金融案件裁判规则：适当性义务纠纷审理", "id": "16",  "avatar": "bigdata_similar_book_18" },
   { "name": "保险纠纷案件裁判规则（一）", "id": "03", "avatar": "bigdata_similar_book_19" },
   { "name": "公司股东权利行使与责任案件裁判规则（一）", "id": "29", "avatar": "bigdata_similar_book_20" },
   { "name": "知识产权案件裁判规则（一）：著作权案件审理中客体可著作权性判断", "id": "07", "avatar": "bigdata_similar_book_21" },
   { "name": "知识产权案件裁判规则（二）：商标授权确权裁判规则", "id": "10", "avatar": "bigdata_similar_book_22" },
   { "name": "网约车纠纷案件裁判规则（一）", "id": "12", "avatar": "bigdata_similar_book_23" },
   { "name": "金融领域刑事犯罪案件裁判规则", "id": "05", "avatar": "bigdata_similar_book_24" },
   { "name": "担保纠纷案件裁判规则（一）：保证人主体资格与担保效力", "id": "02", "avatar": "bigdata_similar_book_25" },
   { "name": "工商登记案件裁判规则（一）", "id": "04", "avatar": "bigdata_similar_book_26" },
   { "name": "侵犯商业秘密罪裁判规则", "id": "21", "avatar": "bigdata_similar_book_27" },
   { "name": "贪污贿赂案件裁判规则", "id": "17", "avatar": "bigdata_similar_book_28" },
   { "name": "海上货物运输合同纠纷案件裁判规则", "id": "14", "avatar": "bigdata_similar_book_29" },
   { "name": "食品药品纠纷案件裁判规则（一）", "id": "13", "avatar": "bigdata_similar_book_30" },
   { "name": "互联网纠纷案件裁判规则（一）", "id": "06", "avatar": "bigdata_similar_book_31" },
   { "name": "信用卡诈骗案件裁判规则", "id": "20", "avatar": "bigdata_similar_book_32" },
   { "name": "知识产权刑事案件裁判规则", "id": "09", "avatar": "bigdata_similar_book_33" },
   { "name": "环境资源纠纷案件裁判规则（一）：环境侵权", "id": "27", "avatar": "bigdata_similar_book_34" },
   { "name": "更多内容持续更新...", "id": "99", "avatar": "bigdata_similar_book_35" }
]"""
    }

    /**
     * Every resume reloads as a refresh, so the adapter is rebound from jsonText each time the
     * component returns.
     */
    override fun onComponentLifecycleResume(owner: LifecycleOwner?) {
        super.onComponentLifecycleResume(owner)
        mIsShowListView.set(LoginInfoUtils.isNoLoginUer())
        getData(true, true, false)
    }

    /**
     * Reconfigures the shared lazy instance on every call: empty-state icon, non-white background,
     * grid layout factory, and both load-more and pull-refresh disabled. As a result, data arrives
     * only through resume and retry.
     */
    override fun getAlphaRefreshStateRecyclerviewVM(): AlphaRefreshStateRecyclerviewVM {
        stateRecyclerviewVM.setEmptyIcon(R.mipmap.ic_empty_data)
        stateRecyclerviewVM.setWhiteBackground(false)
        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.grid(2,0,false))
        stateRecyclerviewVM.setLoadMoreEnable(false)
        stateRecyclerviewVM.setRefreshEnable(false)
        return stateRecyclerviewVM;
    }


    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        super.getData(isRefresh, isFromGesture, isFirstTime)
        // Parses the whole constant array on each call; no request or paging parameter affects the
        // result, so every call yields the same entries.
        val list = JSON.parseArray(jsonText, SimilarityBean::class.java)
        // isRefresh is passed through unchanged and decides how the adapter takes the list.
        adapter.bindData(isRefresh, list)
    }

    override fun onItemClick(
        adapter: PrinoTraBindingAdapter<AdapterAlphaSimilarityItemBinding, SimilarityBean, SimilarityItemVM>,
        holder: PrinoTraBindingViewHolder<AdapterAlphaSimilarityItemBinding, SimilarityBean, SimilarityItemVM>,
        itemView: View,
        index: Int
    ) {
        // Returns before any index lookup when the helper returns true.
        if (NoLoginHelper.tipsIfNeedAppointment(context)) return
        // Reads the tapped item by position from the adapter's own data. The id "99" entry opens
        // nothing; any other id is turned into a web page URL by getBigdataOutSideUrl, using
        // bigdataType and that id.
        if ("99" !=  adapter.data.get(index).id) {
            BaseWebViewActivity.launch(getContext(), getBigdataOutSideUrl(bigdataType,adapter.data.get(index).id))
        }
    }
}
