/*
 * Shows the results of a global search for one key, taken from the launching Intent, as a tabbed
 * pager with one result fragment per category. On start it records the key in the search-history
 * database on a background coroutine, either inserting a new row or refreshing the time on the
 * existing one, and then posts an event on the flow event bus. The pager adapter is given a title
 * list and a fragment list built in the same order. A custom tab navigator reads the count and
 * titles back from that adapter, so the two lists must stay aligned. Tapping the search box
 * reopens the search entry screen with the current key.
 */
package com.prinotra.alpha.module.allsearch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.databinding.ActivityAllSearchDetailBinding
import com.prinotra.alpha.module.allsearch.database.AllSearchHistoryDbDao
import com.prinotra.alpha.module.allsearch.database.AllSearchHistoryDbModel
import com.prinotra.alpha.module.allsearch.database.AllSearchHistoryDbService
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailApproveFragment
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailCustomerFragment
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailFileFragment
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailProjectFragment
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailTaskFragment
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class AllSearchDetailActivity : BaseBindingActivity<ActivityAllSearchDetailBinding>(), ISenceTitleStatistic {
    /**
     * Holds the search-history DAO; it is null until initData assigns it.
     */
    var allSearchHistoryDbModel: AllSearchHistoryDbDao? = null


    /**
     * Supplies the scene title that statistics use for this screen.
     */
    override fun getSensorTitle(): String? {
        return "全局搜索结果页"
    }

    val baseFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    /**
     * Read lazily from the Intent extra. It is null if the activity was started without the extra,
     * and the later uses of !! would then throw a NullPointerException.
     */
    val mSearchKey by lazy {
        intent.getStringExtra(SEARCHKEY)
    }

    companion object {
        /**
         * 搜索key
         */
        private const val SEARCHKEY = "searchKey"

        /**
         * Builds the Intent that carries the search key under SEARCHKEY, which is the extra that
         * mSearchKey reads.
         */
        fun launch(context: Activity, searchKey: String) {
            context.apply {
                startActivity(Intent(this, AllSearchDetailActivity::class.java).apply {
                    putExtra(SEARCHKEY, searchKey)
                })
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        // Adds a top margin equal to the status bar height so the search box sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.goSearchStv)
    }

    override fun initData(savedInstanceState: Bundle?) {
        allSearchHistoryDbModel = AllSearchHistoryDbService.getDatabase(this).allSearchHistoryDbModel()
        // Runs on lifecycleScope, so the database write is cancelled if the activity is destroyed
        // before it finishes.
        allSearchHistoryDbModel?.let { dao ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Looks up an existing row by key to choose between the insert and update
                // branches.
                val one: AllSearchHistoryDbModel? = dao.getOne(mSearchKey!!)
                if (one == null) {
                    LogUtils.d("插入数据库----" + AllSearchHistoryDbModel(searchKey = mSearchKey!!).dataTime)
                    dao.insert(AllSearchHistoryDbModel(searchKey = mSearchKey!!))
                } else {
                    LogUtils.d("更新数据库---" + one.searchKey + "======" + one.dataTime)
                    // Stamps the current time in milliseconds on the existing row before it is
                    // saved.
                    one.dataTime = System.currentTimeMillis()
                    dao.updateOne(one)
                }
                // Posted from the IO coroutine after either branch, once the history write has
                // been issued.
                FlowEventBus.post(Event.ShowInit("addHistory"))
            }
        }
    }

    override fun initDataBinding(binding: ActivityAllSearchDetailBinding) {
        binding.cancelSearch.setOnClickListener {
            finish()
        }
        binding.goSearchStv.apply {
            text = mSearchKey
            setOnClickListener {
                AllSearchActivity.launch(
                    this@AllSearchDetailActivity,
                    "搜索详情页",
                    binding.goSearchStv.text.toString()
                )
            }
        }
        binding.aasdVp.apply {
            adapter = baseFragmentAdapter.apply {
                // Titles must match the fragment list below in both order and count. For
                // officeType "platform" there are 4 tabs (project, task, customer, document); for
                // any other value there are 5, with approval third.
                bindTitle(true, mutableListOf<String>().apply {
                    add("项目")
                    add("任务")
                    // The !! throws if there is no logged-in user info. This check is repeated in
                    // the fragment list below, so both lists skip the approval entry together.
                    if ("platform" != LoginInfoUtils.getLoginUserInfo()!!.officeType) {//平台版不加审批
                        add("审批")
                    }
                    add("客户")
                    add("文档")
                })
                // Each fragment gets the same non-null search key, and its index must line up with
                // the title at the same position.
                bindData(true, mutableListOf<Fragment>().apply {
                    add(AllSearchDetailProjectFragment(mSearchKey!!))
                    add(AllSearchDetailTaskFragment(mSearchKey!!))
                    if ("platform" != LoginInfoUtils.getLoginUserInfo()!!.officeType) {//平台版不加审批
                        add(AllSearchDetailApproveFragment(mSearchKey!!))
                    }
                    add(AllSearchDetailCustomerFragment(mSearchKey!!))
                    add(AllSearchDetailFileFragment(mSearchKey!!))
                })
            }
            // With adjustMode on, the tabs share the navigator width rather than scrolling.
            var mCommonNavigator: CommonNavigator = CommonNavigator(this@AllSearchDetailActivity)
            mCommonNavigator.adjustMode = true
            val adapter: AlphaTitleNavigatorAdapter = object : AlphaTitleNavigatorAdapter() {

                override fun getCount(): Int {
                    // Count and titles are read from the pager adapter, so the tabs always mirror
                    // the lists bound above.
                    return baseFragmentAdapter.count
                }

                override fun getTitle(index: Int): CharSequence {
                    return baseFragmentAdapter.getPageTitle(index)
                }

                // Records a click statistic that includes the tab title, then moves the pager to
                // that page with animation.
                override fun onTabClick(v: View?, pos: Int) {
                    AlphaStatisticManager.getInstance()
                        .trackClick(this@AllSearchDetailActivity, "点击_搜索" + baseFragmentAdapter.getPageTitle(pos), "全局搜索结果页")
                    binding.aasdVp.setCurrentItem(pos, true)
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // Draws a fixed-size line indicator 12dp wide and 3dp tall, with 2dp rounded
                    // corners, raised 3dp from the bottom, in a single color.
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                    indicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    indicator.setColors(Color.parseColor("#ED6C00"))
                    return indicator
                }


            }
            mCommonNavigator.adapter = adapter
            binding.aasdTablayout.setNavigator2(mCommonNavigator)
            // A limit of 5 is at least the maximum tab count, so every result fragment stays
            // created while switching tabs.
            offscreenPageLimit = 5
            // Called after the navigator has been set, which links the tab layout to page changes
            // of the pager.
            binding.aasdTablayout.setupWithViewPager(binding.aasdVp)
        }

    }

}
