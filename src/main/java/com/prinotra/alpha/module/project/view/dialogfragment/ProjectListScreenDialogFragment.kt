/*
 * A bottom-anchored dialog where the user picks up to six project list filter fields from four
 * category lists (basic, program, money, supplement) into a selected list. Tapping a category item
 * runs itemClickUpdate, which flips the item's isSelect flag and adds it to or removes it from
 * selectedAdapter. Tapping the icon on a selected item removes it and calls setStatus to clear the
 * matching flag in the category lists. Both sides hold the same LabelDto objects, so flags and
 * membership must change together, and itemTouchHelper.list is reassigned after every change.
 * Confirming caches the selection as JSON and passes it to callBack.
 */
package com.prinotra.alpha.module.project.view.dialogfragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.DialogProjectScreenBinding
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.project.model.ProjectListScreenBean
import com.prinotra.alpha.module.project.viewmodel.ProjectListScreenVm
import com.prinotra.alpha.provider.util.CacheUtils
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment
import java.io.Serializable

/**项目列表筛选字段选择弹窗*/
class ProjectListScreenDialogFragment :
    AlphaBaseBindingDialogFragment<DialogProjectScreenBinding, ProjectListScreenVm>() {
    /**
     * Receives the selection on confirm; when null, the selection is still cached and the dialog
     * still closes.
     */
    var callBack: OnFragmentCallBackListener? = null

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun instance(): ProjectListScreenDialogFragment {
            val bundle = Bundle()
            val fragment = ProjectListScreenDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    @Throws(Exception::class)
    override fun onCreateViewModel(): ProjectListScreenVm {
        val context: Context? = context
        // Without an attached context the view model falls back to the base class's default.
        if (context == null) {
            return super.onCreateViewModel()
        }
        return ProjectListScreenVm(this, context)
    }

    override fun initView(binding: DialogProjectScreenBinding, vm: ProjectListScreenVm) {
        super.initView(binding, vm)
        // Slides in from the bottom; horizontal padding is half the vertical, so 20 dp becomes 20
        // dp top and bottom and 10 dp left and right.
        dialog?.window?.let {
            it.setWindowAnimations(R.style.AppThemeSlideAnimation)
            it.setGravity(Gravity.BOTTOM)
            val padding: Int = DensityUtil.dip2px(it.context, 20.0f)
            it.decorView.setPadding(padding / 2, padding, padding / 2, padding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dpsCompleteTv?.setOnClickListener {
            val fragment: OnFragmentCallBackListener? = callBack
            val selectedAdapter = viewModel?.selectedAdapter
            val selectData = selectedAdapter?.data
            // The cache is written before the bundle is built and the callback runs, so the saved
            // list matches what is sent.
            CacheUtils.getCache(context).putData(
                "project_screen_list",
                JSON.toJSONString(selectData)
            )
            val bundle = Bundle()
            bundle.putSerializable(
                "FragmentResult",
                selectData as? Serializable?: throw(NullPointerException("null cannot be cast to non-null type java.io.Serializable"))
            )
            // Request code 0 tells the listener the result came from this dialog.
            fragment?.apply {
                onFragmentCallBack(this@ProjectListScreenDialogFragment, 0, bundle)
            }
            dismiss()
            Log.d("打印转的json串", JSON.toJSONString(viewModel?.selectedList))
        }

        binding?.dpsCancelTv?.setOnClickListener { dismiss() }

        binding?.dpsResetTv?.setOnClickListener {
        }

        viewModel?.run {
            // Attaches the view model's touch helper to the selected list's RecyclerView.
            projectListScreenItemTouchHelper.attachToRecyclerView(binding?.dpsSelectedRv)

            selectedAdapter.addChildClickViewIds(R.id.dpsi_icon)
            selectedAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.dpsi_icon -> {
                        // The id is read before removeAt, because the position no longer points at
                        // this item after removal.
                        val id = selectedAdapter.data[position].customFieldId
                        setStatus(id)
                        adapter.removeAt(position)
                        if (adapter.data.isEmpty()) {
                            // An empty list shows the placeholder layout instead of a blank area.
                            selectedAdapter.setEmptyView(R.layout.project_screen_selected_empty_item)
                        }
                        // Keeps the touch helper's list pointing at the adapter's current data
                        // after the removal.
                        this.itemTouchHelper.list = this.selectedAdapter.data
                    }
                }
            }

            // Returning true consumes the long press, so no further long-click handling runs.
            selectedAdapter.setOnItemLongClickListener { adapter, view, position ->
                true
            }

            basicInfoAdapter.setOnItemClickListener { adapter, view, position ->
                itemClickUpdate(adapter, basicInfoAdapter.data, position)
            }

            programInfoAdapter.setOnItemClickListener { adapter, view, position ->
                itemClickUpdate(adapter, programInfoAdapter.data, position)
            }

            moneyInfoAdapter.setOnItemClickListener { adapter, view, position ->
                itemClickUpdate(adapter, moneyInfoAdapter.data, position)
            }

            supplementInfoAdapter.setOnItemClickListener { adapter, view, position ->
                itemClickUpdate(adapter, supplementInfoAdapter.data, position)
            }
        }
    }

    /**
     * Clears isSelect on every item in the four category lists whose customFieldId equals id and
     * redraws those rows; an id found nowhere changes nothing.
     */
    fun setStatus(id: String) {
        viewModel?.run {
            basicInfoAdapter.data.forEachIndexed { i, labelDto ->
                if (labelDto.customFieldId == id) {
                    labelDto.isSelect = false
                    basicInfoAdapter.notifyItemChanged(i)
                }
            }

            programInfoAdapter.data.forEachIndexed { i, labelDto ->
                if (labelDto.customFieldId == id) {
                    labelDto.isSelect = false
                    programInfoAdapter.notifyItemChanged(i)
                }
            }

            moneyInfoAdapter.data.forEachIndexed { i, labelDto ->
                if (labelDto.customFieldId == id) {
                    labelDto.isSelect = false
                    moneyInfoAdapter.notifyItemChanged(i)
                }
            }

            supplementInfoAdapter.data.forEachIndexed { i, labelDto ->
                if (labelDto.customFieldId == id) {
                    labelDto.isSelect = false
                    supplementInfoAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    private fun itemClickUpdate(
        adapter: BaseQuickAdapter<*, *>,
        dataList: MutableList<ProjectListScreenBean.LabelDto>,
        position: Int
    ) {
        viewModel?.run {
            // Unselected items are added only under the six-field limit, so with six already
            // selected a seventh tap shows a toast and leaves the item unselected.
            if (!dataList[position].isSelect) {
                if (selectedAdapter.data.size >= 6) {
                    ToastUtils.showShort("最多选择六个字段")
                    return
                }
                selectedAdapter.addData(dataList[position])
                dataList[position].isSelect = true
            } else {
                // Removes the item by value from the selected list, since its position there
                // differs from its position in the category list.
                selectedAdapter.remove(dataList[position])

                if (selectedAdapter.data.isEmpty()) {
                    selectedAdapter.setEmptyView(R.layout.project_screen_selected_empty_item)
                }
                dataList[position].isSelect = false
            }
            // Reassigned on both branches so the touch helper sees the same list the adapter
            // shows.
            itemTouchHelper.list = selectedAdapter.data
            // Redraws only the tapped row so its selected state matches the new flag.
            adapter.notifyItemChanged(position)
        }
    }
}
