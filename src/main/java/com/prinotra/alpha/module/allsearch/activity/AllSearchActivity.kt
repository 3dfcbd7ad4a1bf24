/*
 * Global search entry screen: a term typed and submitted with the keyboard's search key, or a
 * tapped history chip, opens AllSearchDetailActivity with that term. initView wires the views and
 * obtains the history DAO, and initData then hands that DAO to the view model inside query or
 * delete intents. initData also collects the view model's history state to fill the adapter and
 * show or hide group1. A FlowEventBus ShowInit message of "deleteHistory" or "addHistory" triggers
 * a delete or a re-query. When the source flag is "搜索详情页", the history query is skipped and the
 * history group stays hidden.
 */
package com.prinotra.alpha.module.allsearch.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityAllSearchBinding
import com.prinotra.alpha.module.allsearch.adapter.AllSearchHistoryAdapter
import com.prinotra.alpha.module.allsearch.adapter.TipsDialogFragment
import com.prinotra.alpha.module.allsearch.database.AllSearchHistoryDbDao
import com.prinotra.alpha.module.allsearch.database.AllSearchHistoryDbService
import com.prinotra.alpha.module.allsearch.state.AllSearchIntent
import com.prinotra.alpha.module.allsearch.state.QuerySearchHistoryUiState
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchViewModel
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.mvibase.base.BaseBindingViewModelActivity
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Description:全局搜索
 *
 */
class AllSearchActivity : BaseBindingViewModelActivity<ActivityAllSearchBinding,AllSearchViewModel>() ,
    ISenceTitleStatistic {

    /**
     * Assigned in initView; every use goes through ?.let, so while it is null, history intents are
     * skipped silently.
     */
    var allSearchHistoryDbModel:AllSearchHistoryDbDao?=null

    /**
     * Holds history terms; the item click handler casts each entry to String.
     */
    private val mAdapter: AllSearchHistoryAdapter by lazy { AllSearchHistoryAdapter() }

    /**
     *搜索来源标签
     */
    private val allSearchSourceFlag: String? by lazy { intent.getStringExtra("allSearchSourceFlag") }

    /**
     *跳转携带的搜索词
     */
    private val mSearchWord: String? by lazy { intent.getStringExtra("searchWord") }

    /**
     * The keyboard is shown 500 ms after each resume, and the isFinishing check keeps it from
     * popping up on an activity that is closing.
     */
    override fun onResume() {
        super.onResume()
        mBinding.allSearchEdit.postDelayed({
            if (!isFinishing) {
                KeyboardUtils.showSoftInput(mBinding.allSearchEdit)
            }
        }, 500L)
    }
    companion object {
        /**
         * The default source differs from "搜索详情页", so callers that omit it get the history
         * section. Passing "搜索详情页" hides it, and a null searchWord leaves the field empty.
         */
        fun launch(context: Activity,
                   source: String = "非搜索详情页",
                   searchWord: String? = null) {
            val intent = Intent(context, AllSearchActivity::class.java)
            intent.putExtra("allSearchSourceFlag", source)
            intent.putExtra("searchWord", searchWord)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this@AllSearchActivity, Color.parseColor("#FFFFFF"))
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.goSearchStv)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.allSearchEdit)

        allSearchHistoryDbModel = AllSearchHistoryDbService.getDatabase(this@AllSearchActivity).allSearchHistoryDbModel()

        // Prefills the field and puts the cursor at the end, e.g. "abc" gives selection 3.
        mSearchWord?.let {
            mBinding.allSearchEdit.setText(it)
            mBinding.allSearchEdit.setSelection(it.length)
        }


        mBinding.cancelSearch.setOnClickListener {  finish() }


        // Sets the starting visibility of the history group from the source flag; the state
        // collector in initData may change it later.
        mBinding.group1.setVisibility(
            if (allSearchSourceFlag == "搜索详情页") View.GONE else View.VISIBLE
        )

        mBinding.allSearchHistoryDeleteIv.setOnClickListener {
            AlphaStatisticManager.getInstance()
                .trackClick(
                    this@AllSearchActivity,
                    "点击_清除历史搜索",
                    "全局搜索"
                )
            // The tap only records a statistic and opens the dialog. The screen deletes history
            // only when a "deleteHistory" bus message arrives in initData.
            fragmentNavigation(TipsDialogFragment("全局搜索"))
        }
        // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false and
        // keep their default handling.
        mBinding.allSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The term is trimmed, so input of "  " becomes "" and then null, which shows the
                // empty-term toast instead of launching.
                val searchWord = mBinding.allSearchEdit.text?.trim().toString().takeIf { it.isNotEmpty() }
                if (searchWord != null) {
                    KeyboardUtils.hideSoftInput(mBinding.allSearchEdit)
                    AllSearchDetailActivity.launch(
                        this@AllSearchActivity,
                        searchWord
                    )
                } else {
                    ToastUtils.showShort("搜索词不能为空")
                }
                true
            } else {
                false
            }
        }
        // A row-direction flexbox lays the history terms out as chips that wrap onto new lines.
        mBinding.allSearchRv.layoutManager = FlexboxLayoutManager(this@AllSearchActivity).apply {
            flexDirection = FlexDirection.ROW
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AlphaStatisticManager.getInstance()
                .trackClick(
                    this@AllSearchActivity,
                    "点击_历史搜索",
                    "全局搜索"
                )
            KeyboardUtils.hideSoftInput(mBinding.allSearchEdit)
            // The position indexes adapter.data directly, so the data must be the same list the
            // adapter is displaying.
            AllSearchDetailActivity.launch(
                this@AllSearchActivity,
                adapter.data.get(position) as String
            )
        }
        mBinding.allSearchRv.setAdapter(mAdapter)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 来源为搜索详情页时不查询历史搜索记录
        if (allSearchSourceFlag != "搜索详情页") {
            // The history query needs the DAO from initView; if it is null, no query is sent.
            allSearchHistoryDbModel?.let { mViewModel.sendUiIntent(AllSearchIntent.QuerySearchHistory(it)) }
        }

        // Collects only while the activity is at least STARTED, and maps each UI state down to its
        // history sub-state.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.querySearchHistoryUiState }.collect {
                when (it) {
                    is  QuerySearchHistoryUiState.INIT -> {
                        LogUtils.d("初始化")
                    }
                    is  QuerySearchHistoryUiState.DELETE -> {
                        // A DELETE state always hides the history group.
                        findViewById<Group>(R.id.group1).visibility = View.GONE
                    }

                    is  QuerySearchHistoryUiState.SUCCESS ->{
                        // A non-empty result fills the adapter and shows the group unless the
                        // source is the detail page; a null or empty result hides the group.
                        if(it.models!=null && it.models.isNotEmpty()){
                            mAdapter.setList(it.models)
                            if (allSearchSourceFlag != "搜索详情页") {
                                findViewById<Group>(R.id.group1).visibility = View.VISIBLE
                            }
                        }else{
                            findViewById<Group>(R.id.group1).visibility = View.GONE
                        }
                    }
                    else -> {  }
                }
            }
        }
        // Bus messages are handled only once the lifecycle reaches STARTED. "addHistory"
        // re-queries to refresh the chips, and any other message is ignored.
        lifecycleScope.launch(Dispatchers.Main) {
            var resultFlag: String
            FlowEventBus.getFlow(Event.ShowInit::class.java.simpleName).collect {result->
                this@AllSearchActivity.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED){
                    if (result is Event.ShowInit){
                        resultFlag =result.msg
                        when(resultFlag){
                            "deleteHistory"->{allSearchHistoryDbModel?.let { mViewModel.sendUiIntent(AllSearchIntent.DeleteHistory(it)) }}
                            "addHistory"->{allSearchHistoryDbModel?.let { mViewModel.sendUiIntent(AllSearchIntent.QuerySearchHistory(it)) }}
                        }
                    }
                }

            }
        }
    }

    /**
     * Supplies the page title used by the statistics interface.
     */
    override fun getSensorTitle(): String="全局搜索主页"
}
