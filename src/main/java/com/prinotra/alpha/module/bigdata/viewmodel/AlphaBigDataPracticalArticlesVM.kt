/*
 * Loads and shows a paged list of practical articles from the big-data API, with a title header
 * and refresh/load-more handling. The state view model created here turns retry, pull-to-refresh
 * and load-more into getData calls. getData fills the adapter and enables load-more only after a
 * full page arrives. Each resume sets the list-visibility flag from the login status and reloads
 * from page one. Item taps open a web page built from the tapped row, and the search bar opens a
 * search screen unless an appointment prompt is shown first.
 */
package com.prinotra.alpha.module.bigdata.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.AdapterAlphaPracticalArticlesItemBinding
import com.prinotra.alpha.databinding.ArticlesTitleBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.bigdata.model.BigDataPracticalArticlesBean
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataSearchActivity
import com.prinotra.alpha.module.bigdata.view.adapter.AlphaBigDataPracticalArticlesAdapter
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.NoLoginHelper
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity
import com.prinotra.alpha.widget.webview.BaseWebViewActivity
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.architecture.adapter.OnItemClickListener
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

/**
 * description：实务文章
 */
class AlphaBigDataPracticalArticlesVM(context: Context, var editHint: String, val bigdataType:Int) :
    AlphaBigdataRepository(context),
    AlphaRefreshStateRecyclerviewVMProvider,
    OnItemClickListener<AdapterAlphaPracticalArticlesItemBinding,BigDataPracticalArticlesBean,PracticalArticlesItemVM> {

    /**
     * This is the 1-based page to request next. getData resets it to 1 on refresh and raises it
     * after every successful response, but an error leaves it unchanged.
     */
    private var pageIndex = 1

    /**
     * The header is inflated with attachToRoot false and added once, when the adapter is built, so
     * it stays in place across refreshes. The view model itself receives item clicks.
     */
    val adapter: AlphaBigDataPracticalArticlesAdapter = AlphaBigDataPracticalArticlesAdapter().apply {
            ArticlesTitleBinding.inflate(LayoutInflater.from(context),
                recyclerView as ViewGroup?,
                false).apply {
                addHeader(this)
            }
            setOnItemClickListener(this@AlphaBigDataPracticalArticlesVM)
        }

    /**
     * When tipsIfNeedAppointment returns true, the listener stops there, so no click is tracked
     * and no search screen opens.
     */
    var onSearchListener = View.OnClickListener {v ->
        if (NoLoginHelper.tipsIfNeedAppointment(context)) {
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(
            lifecycleOwner,
            "点击",
            "实务文章_搜索栏"
        )
        AlphaBigdataSearchActivity.launch(getContext(), bigdataType,v)
    }

    /**
     * The state view model is created lazily on first use. Its callbacks pass these getData flags:
     * retry is refresh without gesture, load more is append with gesture, and pull-to-refresh is
     * refresh with gesture.
     */
    val stateRecyclerviewVM: AlphaRefreshStateRecyclerviewVM by lazy {
        object : AlphaRefreshStateRecyclerviewVM() {
            override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
                return adapter
            }

            override fun onRetryClick() {
                getData(true, false, false)
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {
                getData(false, true, false)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                getData(true, true, false)
            }
        }
    }

    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        // The flag is updated on every resume, before the reload starts.
        mIsShowListView.set( LoginInfoUtils.isNoLoginUer())
        getData(true,false,true)
    }

    /**
     * The page size of 10 is also the full-page test for load-more. For example, a refresh sets
     * pageIndex to 1 and requests page 1. If 10 items come back, pageIndex becomes 2 and load-more
     * stays on. If the next load returns 4 items, they are appended and load-more turns off.
     */
    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        super.getData(isRefresh, isFromGesture, isFirstTime)
        if (isRefresh) {
            pageIndex = 1
        }
        stateRecyclerviewVM.setFromGesture(isFromGesture)
        RetrofitServiceFactory.getBigDataApiService()
            .alphaBigDataPracticalArticlesList(pageIndex, 10,LoginInfoUtils.isNoLoginUer().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .compose(AlphaStateRecyclerViewTransformer(stateRecyclerviewVM, this))
            .subscribe({
                // The counter rises before the data is checked, so an empty page still moves it
                // forward.
                pageIndex += 1
                val data = it?.result?.items
                // On a null or empty result, load-more is disabled and bindData is not called.
                if (data.isNullOrEmpty()) {
                    stateRecyclerviewVM.setLoadMoreEnable(false)
                } else {
                    adapter.bindData(isRefresh, data)
                    // a full page means more may follow
                    stateRecyclerviewVM.setLoadMoreEnable(data.size >= 10)
                }
            }, {
            })
    }

    /**
     * Each call reapplies the setup. Load-more starts disabled until getData receives a full page.
     */
    override fun getAlphaRefreshStateRecyclerviewVM(): AlphaRefreshStateRecyclerviewVM {
        return stateRecyclerviewVM.apply {
            setEmptyIcon(R.mipmap.ic_empty_data)
            setWhiteBackground(false)
            setLayoutManagerFactory(LayoutManagers.linear())
            setLoadMoreEnable(false)
            setRefreshEnable(true)
        }
    }

    override fun onItemClick(
        adapter: PrinoTraBindingAdapter<AdapterAlphaPracticalArticlesItemBinding, BigDataPracticalArticlesBean, PracticalArticlesItemVM>,
        holder: PrinoTraBindingViewHolder<AdapterAlphaPracticalArticlesItemBinding, BigDataPracticalArticlesBean, PracticalArticlesItemVM>,
        itemView: View,
        index: Int,
    ) {
        // The clicked row's wechatBiz, followed by "&name=" and its UTF-8 URL-encoded columnName,
        // is passed with bigdataType to getBigdataOutSideUrl.
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, adapter.data[index].wechatBiz+"&name="+URLEncoder.encode(adapter.data[index].columnName, "UTF-8")))
    }

    /**
     * This flag is bound to the layout. It starts false and is set on each resume.
     */
    var mIsShowListView:ObservableField<Boolean> = ObservableField(false)

    /**
     * Opens a fixed article-auth address in the common web view with a trailing argument of 1, and
     * does not check login state.
     */
    var onShowListListener = View.OnClickListener {v ->
        AlphaCommonWebViewActivity.launch(getContext(),"https://mdata.lawdata.example/#/auth?type=" + "article" + "&is_app_no_login=true",1)
    }
}
