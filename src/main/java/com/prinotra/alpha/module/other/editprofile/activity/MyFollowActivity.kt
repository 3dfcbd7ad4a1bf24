/*
 * Shows the "我的关注" screen: a swipeable pager of three pages (project, task, customer) under a tab
 * strip. Each page is an AllSearchDetail fragment given an empty first argument and "我的关注". The
 * pager and the tab navigator both read one lazily built BaseFragmentAdapter, so the tab count and
 * titles come from the same lists as the pages. A tab click logs a tracking event and then moves
 * the pager, and the back image closes the screen.
 */
package com.prinotra.alpha.module.other.editprofile.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityMyFollowBinding
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailCustomerFragment
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailProjectFragment
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailTaskFragment
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 包   名: com.prinotra.alpha.module.other.editprofile.activity
 * 描   述: 我的关注
 */
class MyFollowActivity: BaseBindingActivity<ActivityMyFollowBinding>(),ISenceTitleStatistic {

    companion object {
        /**
         * Starts the screen with no extras; taking an Activity means no new-task flag is needed to
         * launch it.
         */
        fun launchMyFollowActivity(context: Activity) {
            context.startActivity(Intent(context, MyFollowActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Order matters here: the adapter is filled before the navigator is built, because the
     * navigator reads its count and titles from that adapter.
     */
    override fun initDataBinding(binding: ActivityMyFollowBinding) {
        binding.apply {
            myFollowTitleRl.findViewById<TextView>(R.id.titleContent).text = "我的关注"
            // The back button shows a right-arrow image here, and tapping it only finishes this
            // activity.
            myFollowTitleRl.findViewById<ImageView>(R.id.titleBack).setImageResource(R.mipmap.pad_black_right_arrow_icon)
            myFollowTitleRl.findViewById<ImageView>(R.id.titleBack).setOnClickListener {
                finish()
            }
            myFollowVp.apply {
                // Titles and fragments are matched by index, so position 0 is 项目 with the project
                // fragment, 1 is 任务 with tasks and 2 is 客户 with customers; reordering one list
                // means reordering the other.
                adapter = baseFragmentAdapter.apply {
                    bindTitle(true, mutableListOf("项目", "任务", "客户"))
                    bindData(true, mutableListOf(AllSearchDetailProjectFragment("","我的关注"),
                        AllSearchDetailTaskFragment("","我的关注"),
                        AllSearchDetailCustomerFragment("","我的关注")))
                }
                // With only three pages, a limit of 3 keeps every page alive, so switching tabs
                // does not rebuild the fragments.
                offscreenPageLimit = 3
            }
            val commonNavigator = CommonNavigator(this@MyFollowActivity)
            // Adjust mode spreads the three tabs evenly across the width.
            commonNavigator.isAdjustMode = true

            commonNavigator.adapter = object : AlphaTitleNavigatorAdapter() {
                override fun getCount(): Int {
                    return baseFragmentAdapter.count
                }

                override fun getTitle(index: Int): CharSequence {
                    return baseFragmentAdapter.getPageTitle(index)
                }

                override fun onTabClick(v: View?, pos: Int) {
                    // The event name is "点击_关注" plus the tab title, so tapping position 1 logs
                    // "点击_关注任务" under the "我的关注" page.
                    AlphaStatisticManager.getInstance().trackClick(commonNavigator.context,"点击_关注"+ baseFragmentAdapter.getPageTitle(pos), "我的关注")
                    myFollowVp.setCurrentItem(pos, true)
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // Exact mode draws the line at the fixed 12dp width below, not the tab
                        // width: 3dp thick, lifted 3dp, with 2dp rounded corners.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                        yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        setColors(Color.parseColor("#ED6C00"))
                    }
                }
            }
            myFollowTablayout.setNavigator2(commonNavigator).setupWithViewPager(myFollowVp)

        }

    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Lazy, so the fragment manager is read only on first use in initDataBinding; both the pager
     * and the navigator share this one instance.
     */
    val baseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    /**
     * Same title used in the header and in the click tracking.
     */
    override fun getSensorTitle(): String {
        return "我的关注"
    }
}
