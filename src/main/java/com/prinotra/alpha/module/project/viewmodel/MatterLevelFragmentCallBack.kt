/*
 * Takes the level list that a fragment returns in its bundle under "FragmentResult", stores it on
 * the view model and shows the level names joined by commas.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.project.model.ProjectLevelBean

class MatterLevelFragmentCallBack(val vm: ProjectMoreFiltersVM):OnFragmentCallBackListener{
    override fun onFragmentCallBack(fragment: Fragment?, type: Int, params: Bundle?) {
        // A null bundle changes nothing, while any bundle clears the previous selection first.
        params?.apply {
            vm.matterLevelSelectList.clear()
            val result = getSerializable("FragmentResult") as List<ProjectLevelBean>?
            if (!result.isNullOrEmpty()) {
                vm.matterLevelSelectList.addAll(result)
                vm.matterLevelRightText.set(vm.matterLevelSelectList.joinToString { it.name })
            } else {
                    vm.matterLevelRightText.set(null)
            }
        }
    }
}
