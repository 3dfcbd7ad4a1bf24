/*
 * Drives a reason picker for either shelving a project (source 0) or resuming it (any other
 * source). Each resume refills shelveAllList with the fixed reasons for that mode and sets the
 * title. Clicking shelveListener opens ProjectTypeSelectDialogFragment with the full and selected
 * lists, and its result replaces shelveSelectedList and the joined text in shelveRightText. A
 * callback on that text shows the extra remark field only when the text is exactly 其他.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.ui.binding.AlphaBaseViewModel

class ProjectApplyForShelveVM constructor(context: AppCompatActivity, val source: Int = 0) : AlphaBaseViewModel(context) {

    var shelveTitle: ObservableField<String> = ObservableField()

    var shelveIsMidLine: ObservableField<Boolean> = ObservableField(false)

    //选择原因
    var shelveRightText: ObservableField<String> = ObservableField()

    //其他备注
    var editContent: ObservableField<String> = ObservableField()

    //选择原因默认文案
    var shelveRightHintText: ObservableField<String> = ObservableField("请选择")

    //选择原因列表
    val shelveAllList = mutableListOf<ProjectLevelBean>()

    //选择原因选中列表
    val shelveSelectedList = mutableListOf<ProjectLevelBean>()

    //其他备注是否显示
    var reasonRootIsVisibility: ObservableField<Boolean> = ObservableField(false)

    init {
        // The callback is added once, before any pick, so it reacts to every change of the text.
        shelveRightText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The check compares the whole joined text, so picking 其他 together with another
                // reason gives text such as 客户暂无委托意向, 其他, and the remark field stays hidden.
                if (shelveRightText.get() == "其他") {
                    reasonRootIsVisibility.set(true)
                }else {
                    reasonRootIsVisibility.set(false)
                }
            }
        })
    }

    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        // Clearing first stops repeated resumes from duplicating entries. The list is rebuilt with
        // new objects each time, while shelveSelectedList keeps the objects returned by the
        // dialog.
        shelveAllList.clear()
        if (source == 0) {
            //申请搁置
            shelveTitle.set("搁置原因")
            shelveAllList.add(ProjectLevelBean().apply {
                name = "客户暂无委托意向"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "目前阶段暂不代理"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "长时间未有效联系"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "代理方案无法达成一致"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "代理目标无法达成一致"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "案件缺乏操作可行性"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "案件难度大不适合本所代理"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "转介其他律师团队代理"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "其他"
            })
        } else {
            //申请恢复
            shelveTitle.set("恢复原因")
            shelveAllList.add(ProjectLevelBean().apply {
                name = "重新开始与客户磋商"
            })
            shelveAllList.add(ProjectLevelBean().apply {
                name = "其他"
            })
        }

    }

    var shelveListener = View.OnClickListener {
        // The dialog gets the current picks so it can show them as already chosen; 201 is passed
        // through unchanged, and the title follows source.
        val dialogFragment = ProjectTypeSelectDialogFragment.newInstance(shelveAllList, shelveSelectedList, 201, if (source == 0) "选择搁置原因" else "选择恢复原因")
        dialogFragment.setOnFragmentCallBackListener(object : OnFragmentCallBackListener {
            override fun onFragmentCallBack(fragment: Fragment?, type: Int, bundle: Bundle?) {
                bundle?.let {
                    // Any returned bundle clears the previous picks and their text; an empty or
                    // missing result then leaves both empty.
                    shelveSelectedList.clear()
                    shelveRightText.set(null)
                    (it.getSerializable("FragmentResult") as List<ProjectLevelBean>?)?.let { selectedList ->
                        if (!selectedList.isEmpty()) {
                            shelveSelectedList.addAll(selectedList)
                            // joinToString uses its default comma-and-space separator, and setting
                            // the text fires the visibility callback registered in init.
                            shelveRightText.set(shelveSelectedList.joinToString { it.name })
                        }
                    }
                }
            }
        })
        // Shows the dialog through the showFragment extension, tagged with the dialog's class
        // name; the result only arrives later, through the callback set above.
        context.showFragment(dialogFragment, ProjectTypeSelectDialogFragment::class.java.name)
    }
}
