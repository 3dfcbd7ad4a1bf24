/*
 * Hosts the two-tab conflict screen, with the search and record fragments in a ViewPager under a
 * MagicIndicator tab strip. initView makes the status bar transparent. initDataBinding then sets
 * the status bar color and top margin, fills the pager adapter, and builds a navigator that reads
 * its tab count and titles from that same adapter. Tab taps are logged to statistics and then move
 * the pager.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityNewConflictMainBinding
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictRecordFragment
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictSearchFragment
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.architecture.util.CompatUtils
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewConflictMainActivity : BaseBindingActivity<ActivityNewConflictMainBinding>(), ISenceTitleStatistic {

    companion object {
        fun launchNewConflictMainActivity(context: Activity) {
            context.startActivity(Intent(context, NewConflictMainActivity::class.java))
        }

    }

    /**
     * Shared by the pager and the navigator, so tab titles and pages always come from one source.
     */
    val baseFragmentAdapter: BaseFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
    }

    override fun initDataBinding(binding: ActivityNewConflictMainBinding) {
        // Context.getColor(int) needs API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CompatUtils.compatStatusBarForM(this, true, getColor(R.color.calendar_bg_color))
        }
        CompatUtils.compatStatusBarHolderViewForM(this.mBinding.root.findViewById(R.id.compat_m_status_bar))
        // The status bar is transparent, so this margin keeps linear1 from drawing under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.linear1)
        binding.titleBack.setImageResource(R.mipmap.pad_black_right_arrow_icon)
        binding.titleBack.setOnClickListener {
            finish()
        }
        binding.conflictVp.apply {
            // Titles and fragments are bound in the same order, so title i labels fragment i.
            // Adding a tab means adding to both lists at the same position.
            baseFragmentAdapter.bindTitle(
                true, mutableListOf(
                    "利冲检索",
                    "利冲记录"
                )
            )
            baseFragmentAdapter.bindData(
                true, mutableListOf(
                    ConflictSearchFragment(),
                    ConflictRecordFragment()
                )
            )
            // Assigned only after both lists are bound, so the pager never sees an empty adapter.
            adapter = baseFragmentAdapter
        }

        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the navigator's width instead of letting them
        // scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : AlphaTitleNavigatorAdapter(16) {
            override fun getCount(): Int {
                // The navigator asks the adapter for its count, so it always shows as many tabs as
                // there are bound pages.
                return baseFragmentAdapter.count ?: 0
            }

            override fun getTitle(index: Int): CharSequence {
                return baseFragmentAdapter.getPageTitle(index) ?: ""
            }

            override fun onTabClick(v: View?, pos: Int) {
                // The event name is a fixed prefix plus the tapped page's title, so each tab logs
                // its own event.
                AlphaStatisticManager.getInstance().trackClick(
                    navigator.context, "点击_关注" + baseFragmentAdapter.getPageTitle(pos),
                    "我的关注"
                )
                // Passing true makes the pager scroll smoothly to the tapped page.
                binding.conflictVp.setCurrentItem(pos, true)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line uses lineWidth as a fixed width rather than the tab's
                // width. All sizes are converted from dp to pixels for the current screen.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(Color.parseColor("#ED6C00"))
                return indicator
            }
        }
        // Binds the navigator to the tab layout and ties that layout to conflictVp.
        binding.conflictTablayout.setNavigator2(navigator).setupWithViewPager(binding.conflictVp)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getSensorTitle() = "利冲检索"
}
