/*
 * Shows the personal achievements detail list, with its view model built from this activity. It
 * also reports a fixed title to the statistics interface. After the base setup, it gives the inner
 * RecyclerView bottom padding so the last rows can scroll clear of the bottom edge.
 */
package com.prinotra.alpha.module.main.view.activity

import com.blankj.utilcode.util.ConvertUtils
import com.prinotra.alpha.databinding.ActivityPersonalAchievementsDetailBinding
import com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.ui.binding.AlphaBaseBindingActivity

class PersonalAchievementsDetailActivity :
        AlphaBaseBindingActivity<ActivityPersonalAchievementsDetailBinding, PersonalAchievementsDetailViewModel>(),
        ISenceTitleStatistic {

    override fun onCreateViewModel(): PersonalAchievementsDetailViewModel {
        return PersonalAchievementsDetailViewModel(this)
    }

    override fun initView(binding: ActivityPersonalAchievementsDetailBinding, vm: PersonalAchievementsDetailViewModel) {
        super.initView(binding, vm)
        binding.includeSwfl.bindRecylerview.apply {
            recyclerView.apply {
                // With clipping off, rows still draw inside the padding area as they scroll
                // instead of being cut off above it.
                clipToPadding = false
                // This is 60 dp, converted to pixels for the current screen density.
                setPadding(0, 0, 0, ConvertUtils.dp2px(60f))
            }
        }
    }

    override fun getSensorTitle(): String {
        // This fixed string is the title the statistics interface receives for this screen.
        return "个人成就"
    }
}
