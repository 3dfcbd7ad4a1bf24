/*
 * Sets up the signed-in mine tab. It builds its view model from the fragment's context, moves the
 * toolbar below the status bar, and sizes the large background to fill the screen width at half
 * that height.
 */
package com.prinotra.alpha.module.main.view

import com.blankj.utilcode.util.BarUtils
import com.prinotra.alpha.databinding.NewFragmentTabMineLayoutBinding
import com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel
import com.prinotra.ui.binding.AlphaBaseBindingFragment

class NewTabMineFragment : AlphaBaseBindingFragment<NewFragmentTabMineLayoutBinding, NewTabMineViewModel>() {

    override fun onCreateViewModel(): NewTabMineViewModel {
        // A detached fragment has a null context, so it falls back to the base class's view model,
        // cast to this type.
        val context = context ?: return super.onCreateViewModel() as NewTabMineViewModel
        return NewTabMineViewModel(context)
    }

    override fun initView(
        binding: NewFragmentTabMineLayoutBinding,
        vm: NewTabMineViewModel
    ) {
        super.initView(binding, vm)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlToolbarRl)
        val bigBgParams = binding.mineBigBg.layoutParams
        bigBgParams.width = resources.displayMetrics.widthPixels
        // For example, a screen 1080 pixels wide gives a background 540 pixels tall.
        bigBgParams.height = (resources.displayMetrics.widthPixels * 0.5f).toInt()
        // The params are assigned back so the view picks up the new size.
        binding.mineBigBg.layoutParams = bigBgParams
    }
}
