/*
 * Sets up the mine tab for the signed-out layout, using the same view model type as the signed-in
 * fragment. initView offsets the toolbar by the status bar height and stretches the background to
 * the full screen width at half of it.
 */
package com.prinotra.alpha.module.main.view

import com.blankj.utilcode.util.BarUtils
import com.prinotra.alpha.databinding.NoLoginNewFragmentTabMineLayoutBinding
import com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel
import com.prinotra.ui.binding.AlphaBaseBindingFragment

class NoLoginNewTabMineFragment :
    AlphaBaseBindingFragment<NoLoginNewFragmentTabMineLayoutBinding, NewTabMineViewModel>() {

    override fun onCreateViewModel(): NewTabMineViewModel {
        // With no context, the base class supplies the view model and it is cast.
        val context = context ?: return super.onCreateViewModel() as NewTabMineViewModel
        return NewTabMineViewModel(context)
    }

    override fun initView(
        binding: NoLoginNewFragmentTabMineLayoutBinding,
        vm: NewTabMineViewModel
    ) {
        super.initView(binding, vm)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlToolbarRl)
        val bigBgParams = binding.mineBigBg.layoutParams
        bigBgParams.width = resources.displayMetrics.widthPixels
        // Half the width keeps a 2:1 ratio, so 720 pixels wide gives 360 pixels tall.
        bigBgParams.height = (resources.displayMetrics.widthPixels * 0.5f).toInt()
        binding.mineBigBg.layoutParams = bigBgParams
    }
}
