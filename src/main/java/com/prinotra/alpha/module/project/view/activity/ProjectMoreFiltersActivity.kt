/*
 * Builds the "more filters" screen for project search, where the fixed filters sit in the view
 * model and the custom form fields come from the server. On start, initView fetches the custom
 * field definitions, turns each one into a ProjectScreenExpandCreateBean by its type code, and
 * passes it to addExtraFieldView. Values the user already picked are kept in the companion's
 * entityMap, keyed by field name, and are copied back into the new beans, so picks made on earlier
 * visits show up again. Member pickers started from this screen return in onActivityResult, which
 * writes the chosen members into the view model lists or into the entityMap entry named by
 * eventLabel.
 */
package com.prinotra.alpha.module.project.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityProjectMoreFiltersActivityBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectFilterBean
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandProps
import com.prinotra.alpha.module.project.other.addExtraFieldView
import com.prinotra.alpha.module.project.viewmodel.ProjectMoreFiltersVM
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.Constants
import com.prinotra.ui.binding.AlphaBaseBindingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The filter state lives in the companion object, not in the instance. It therefore outlives each
 * activity instance and is shared by all of them in the same process.
 */
class ProjectMoreFiltersActivity : AlphaBaseBindingActivity<ActivityProjectMoreFiltersActivityBinding, ProjectMoreFiltersVM>(), ISenceTitleStatistic {
    companion object {
        /**
         * Passes no extras. The screen reads its starting state only from the companion fields.
         */
        fun launch(
            context: Activity,

            ) {
            val intent = Intent(context, ProjectMoreFiltersActivity::class.java)


            context.startActivity(intent)
        }

        /**
         * Kept in the companion, so any value set here stays in memory after the activity
         * finishes.
         */
        var projectScreenBean: MatterSearchParamBean = MatterSearchParamBean()

        /**
         * 自定义表单字段集合  单独收集
         */
        var entityMap: HashMap<String, ProjectScreenExpandCreateBean> = hashMapOf()

        /**
         * Another companion-held map keyed by string, so its entries last as long as the process,
         * like entityMap.
         */
        var allRightContentUploadList: HashMap<String, ProjectFilterBean> = hashMapOf()


        /**
         * 辅助参数：当前选择人员的自定义字段名，作为 entityMap 的键
         */
        var eventLabel: String? = null
    }

    /**
     * The view model gets both the activity and its support fragment manager, so it can start
     * pickers and show dialogs for this screen.
     */
    override fun onCreateViewModel(): ProjectMoreFiltersVM {
        return ProjectMoreFiltersVM(this, this@ProjectMoreFiltersActivity.supportFragmentManager)
    }

    /**
     * Sets the title and back button, then loads the custom field definitions and builds one view
     * per field.
     */
    override fun initView(binding: ActivityProjectMoreFiltersActivityBinding, vm: ProjectMoreFiltersVM) {
        super.initView(binding, vm)
        binding.pmfTitleRl.findViewById<TextView>(R.id.titleContent).text = "更多筛选"
        binding.pmfTitleRl.findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }


        // ResponseEntitySimpleFunction unwraps the response body. The request runs on the io
        // scheduler and results are handled on the main thread. bindToLifecycle drops the result
        // if the activity goes away first, so the binding is not touched after destroy.
        RetrofitServiceFactory.getAlphaApiService().expand
            .map(ResponseEntitySimpleFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                // A null or empty list hides both the section label and its container. The error
                // branch below does the same, so a failed load looks like "no custom fields".
                if (it.isNullOrEmpty()) {
                    binding.expandTv.visibility = View.GONE
                    binding.customFormContent.visibility = View.GONE
                } else {
                    binding.expandTv.visibility = View.VISIBLE
                    binding.customFormContent.visibility = View.VISIBLE
                }
                // The numeric type picks the widget kind. A type outside 1 to 7 matches no branch,
                // and that field is skipped without a view.
                it?.forEach {
                    when (it.type) {
                        /*单行文本框*/
                        1 -> {
                            // Type 1 is a single-line text field. It is the only branch that
                            // passes the server placeholder and sets memberReadOnly.
                            var s = ProjectScreenExpandCreateBean(
                                style = "outlook",name = it.fieldName, visible = true,
                                defaultCurrentDate = true, memberReadOnly = ObservableBoolean(true),
                                props = ProjectScreenExpandProps(),
                                type = "TextField",
                                placeHolder = it.placeholder
                            )
                            // This restore step repeats in every branch. A non-null rightContent
                            // from the last visit goes into a new ObservableField, so the new bean
                            // does not share the old observable. Then the saved value, if not
                            // null, is assigned to the new bean.
                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            // The container is cast to ViewGroup and passed with the bean. Views
                            // are added in the order the server lists the fields.
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )


                        }
                        /*多层级*/
                        2 -> {
                            // Type 2 is a multi-level choice. Its props string is parsed as a JSON
                            // array of ProjectLevelBean, and each name is used as both id and
                            // label. For example, props with names "A" and "B" gives two options,
                            // id "A"/name "A" and id "B"/name "B".
                            var list: ArrayList<SelectableEntity> = arrayListOf()
                            JSON.parseArray(
                                it.props,
                                ProjectLevelBean::class.java
                            ).forEach { it1 ->
                                list.add(
                                    SelectableEntity(
                                        id = it1.name,
                                        name = it1.name
                                    )
                                )
                            }
                            // The parsed options go in as props data, so the multi-select widget
                            // gets its choices from the field definition.
                            var s =   ProjectScreenExpandCreateBean(
                                style = "customers", name = it.fieldName, visible = false,
                                type = "MultiSelectField",
                                props = ProjectScreenExpandProps(
                                    data = list
                                )
                            )
                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )

                        }
                        /*客户关联*/
                        3 -> {


                            // Type 3 links to clients. Types 3 to 6 differ only in their style and
                            // type strings, and none of them parses props.
                            var s = ProjectScreenExpandCreateBean(
                                style = "customers", name = it.fieldName, visible = false,
                                props = ProjectScreenExpandProps(),
                                type = "RelateClientField"
                            )


                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )


                        }
                        /*人员关联*/
                        4 -> {


                            // Type 4 links to members. When this picker returns, the
                            // PROJECT_SCREEN_REPLENISH_INFO_MEMBERS branch of onActivityResult
                            // fills in the entityMap entry named by eventLabel.
                            var s = ProjectScreenExpandCreateBean(
                                style = "members", name = it.fieldName, visible = false,
                                props = ProjectScreenExpandProps(
                                    helpText = "2023-02-10"
                                ),
                                type = "RelateMemberField"
                            )


                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )


                        }
                        /*部门关联*/
                        5 -> {


                            // Type 5 links to departments. It is built the same way as the member
                            // branch, with a different style and type string.
                            var s = ProjectScreenExpandCreateBean(
                                style = "departments", name = it.fieldName, visible = false,
                                props = ProjectScreenExpandProps(
                                    helpText = "2023-02-10"
                                ),
                                type = "RelateDepartmentField"
                            )


                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )


                        }
                        /*项目关联*/
                        6 -> {


                            // Type 6 links to projects. It is built the same way as the branches
                            // above.
                            var s = ProjectScreenExpandCreateBean(
                                style = "matters",name = it.fieldName, visible = false,
                                props = ProjectScreenExpandProps(
                                    helpText = "2023-02-10"
                                ),
                                type = "RelateMatterField"
                            )


                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )


                        }
                        /*时间选择*/
                        7 -> {


                            // Type 7 is a date range. Its title comes from a string resource, and
                            // dates use the yyyy-MM-dd pattern.
                            var s = ProjectScreenExpandCreateBean(
                                name = it.fieldName, style = "applyDate", defaultCurrentDate = true,
                                props = ProjectScreenExpandProps(
                                    title = context.getString(R.string.alpha_approve_select_time),
                                    dateFormat = "yyyy-MM-dd",
                                    helpText = "2023-02-10"
                                ),
                                type = "DateRangeField"
                            )


                            entityMap[it.fieldName]?.rightContent?.get()?.let { it1 ->
                                s.rightContent = ObservableField(it1)
                            }
                            entityMap[it.fieldName]?.value?.let { it2 ->
                                s.value = it2
                            }
                            addExtraFieldView(
                                binding.customFormContent as ViewGroup,
                                s
                            )


                        }


                    }
                }


            }, {


                // Any request or mapping error hides the custom section, the same as an empty
                // result.
                binding.expandTv.visibility = View.GONE
                binding.customFormContent.visibility = View.GONE
            })
    }

    /**
     * Handles the results of the member pickers started from this screen. Each request code
     * updates a different selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data change nothing, so the earlier selection
        // stays.
        if (resultCode == Activity.RESULT_OK && data != null) {

            when (requestCode) {
                Constants.PROJECT_SCREEN_REQUEST_CODE -> {
                    // If the view model is gone, the result is dropped.
                    val projectScreenViewModel = getViewModel() ?: return
                    val memberList =
                        data.getSerializableExtra("ActivityResult") as MutableList<GroupContactBean>
                    // Clearing and then adding replaces the old selection instead of merging with
                    // it. The label shows the names joined with ", ", so members "A" and "B"
                    // display as "A, B".
                    projectScreenViewModel.memberSelectedList.clear()
                    projectScreenViewModel.memberSelectedList.addAll(memberList)
                    projectScreenViewModel.memberOfRolesRightText.set(memberList.joinToString { it.name })
                }
                // Same replace-and-label steps as above, for the owner selection.
                Constants.PROJECT_SCREEN_OWNER_PEOPLE_REQUEST_CODE -> {
                    val projectScreenViewModel = getViewModel() ?: return
                    val ownerPeopleList =
                        data.getSerializableExtra("ActivityResult") as MutableList<GroupContactBean>
                    projectScreenViewModel.ownerPeopleSelectedList.clear()
                    projectScreenViewModel.ownerPeopleSelectedList.addAll(ownerPeopleList)
                    projectScreenViewModel.ownerPeopleRightText.set(ownerPeopleList.joinToString { it.name })
                }
                // Same steps, for the matter-source lawyer selection.
                Constants.PROJECT_SCREEN_MATTER_SOURCE_LAWYER_REQUEST_CODE -> {
                    val projectScreenViewModel = getViewModel() ?: return
                    val matterSourceLawyerList =
                        data.getSerializableExtra("ActivityResult") as MutableList<GroupContactBean>
                    projectScreenViewModel.matterSourceLawyerSelectedList.clear()
                    projectScreenViewModel.matterSourceLawyerSelectedList.addAll(matterSourceLawyerList)
                    projectScreenViewModel.matterSourceLawyerRightText.set(matterSourceLawyerList.joinToString { it.name })
                }
                // Same steps, for the undertaking lawyer selection.
                Constants.PROJECT_SCREEN_UNDERTAKE_LAWYER_REQUEST_CODE -> {
                    val projectScreenViewModel = getViewModel() ?: return
                    val undertakeLayerList =
                        data.getSerializableExtra("ActivityResult") as MutableList<GroupContactBean>
                    projectScreenViewModel.undertakeLayerSelectedList.clear()
                    projectScreenViewModel.undertakeLayerSelectedList.addAll(undertakeLayerList)
                    projectScreenViewModel.undertakeLayerRightText.set(undertakeLayerList.joinToString { it.name })
                }
                // A member pick for a custom field. eventLabel must name that field before the
                // picker starts. In this branch the extras are read before the view model check.
                Constants.PROJECT_SCREEN_REPLENISH_INFO_MEMBERS -> {
                    val memberList =
                        data.getSerializableExtra("ActivityResult") as MutableList<GroupContactBean>
                    getViewModel() ?: return

                    // If eventLabel is null or has no entry, the result is ignored. Otherwise that
                    // field's label and value are both replaced.
                    entityMap.get(eventLabel)?.let {
                        it.rightContent.set(memberList.joinToString { it.name })
                        // Builds a fresh list of id/name pairs from the picked members, with
                        // userId used as the id.
                        var list = ArrayList<MatterSearchParamBean.AssociateDataEntity>()
                        memberList.forEach {
                            list.add(
                                MatterSearchParamBean().AssociateDataEntity().apply {
                                    id = it.userId
                                    name = it.name
                                }
                            )
                        }
                        // Storing the list on the shared entityMap entry lets it be restored when
                        // initView rebuilds the field views.
                        it.value = list
                    }

                }
            }


        }

    }

    /**
     * 屏幕统计功能：返回当前Activity title 的中文名称
     *
     * @return String
     */
    override fun getSensorTitle(): String {
        // Returns the same text that initView puts in the title bar, so the statistics title
        // matches what the user sees.
        return "更多筛选"
    }

}
