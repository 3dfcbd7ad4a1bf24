/*
 * Builds an approval form from fields the server defines. onCreate puts the state and title view
 * models into the layout binding, starts observing the view model's field list, and only then
 * requests the fields with getFormFields, so the result is always observed. Each emitted list is
 * drawn into customFormContent, and each field's content gets nextEnableObserver. A failed load
 * can be retried from the state view, which sends the same request again.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityApproveCreateCustomBinding
import com.prinotra.alpha.module.approve.create.extension.addExtraFieldView
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.viewmodel.CustomApproveCreateViewModel
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView

@BindVM(CustomApproveCreateViewModel::class)
@BindView(R.layout.activity_approve_create_custom)
@SensorsPageTrack(R.string.alpha_approve_create_approve)
class CustomApproveCreateActivity : BaseApproveCreateActivity<ActivityApproveCreateCustomBinding, CustomApproveCreateViewModel>() {
    private val stateViewVM: IAlphaStateViewVM = object : AlphaStateViewVM() {
        override fun onRetryClick() {
            vm?.getFormFields(approveTypeId, stateViewTransformer)
        }
    }
    /**
     * This must be declared after stateViewVM, which it takes at construction. The retry callback
     * above reads this field only when clicked, so pointing back at it from there is fine.
     */
    private val stateViewTransformer = AlphaStateViewTransformer<ArrayList<ApproveExtraFieldEntity>>(stateViewVM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.stateVm = stateViewVM
        binding?.titleVm = alphaTitleVM
        vm?.extraFieldEntityList?.observe(this, Observer { listData ->
            addExtraFieldView(binding?.customFormContent, listData)
            listData?.forEach {
                it.content.addOnPropertyChangedCallback(nextEnableObserver)
            }
        })
        vm?.getFormFields(approveTypeId, stateViewTransformer)
    }
}
