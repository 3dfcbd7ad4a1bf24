package com.prinotra.alpha.module.project.model

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.annotations.JsonAdapter
import com.prinotra.alpha.module.approve.create.adpter.ObBooleanAdapter
import com.prinotra.alpha.module.common.model.FileModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable

/**
 * Gson reads the required field through ObBooleanAdapter rather than by its default mapping.
 * Because value is typed Any, Gson fills it with whatever shape the JSON has (string, Double for
 * any number, list or map), so readers must check its type. The default rightClick only reports
 * the click to Sensors Data analytics and does nothing else. Callers replace it to add real
 * behaviour. rightClick is transient: serializing leaves it out, and a deserialized copy has none.
 */
data class ProjectScreenExpandCreateBean(var fieldId: String? = null,
                                         var label: String? = null,
                                         var matterId: String? = null,
                                         var matterName: String? = null,
                                         var print: Boolean? = null,
                                         var props: ProjectScreenExpandProps? = ProjectScreenExpandProps(),
                                         var value: Any? = null,
                                         var singleSelect :Boolean = false,
                                         var showSearchBar :Boolean=false,
                                         var isMidLine :Boolean=false,//分割标题
                                         var midContent :Boolean=false,//分割标题
                                         var isRightText :Boolean=false,//设置单行布局右边文字
                                         var observableArrayList: ObservableArrayList<FileModel> = ObservableArrayList(),//文件选择对象
                                         @JsonAdapter(ObBooleanAdapter::class)
                                         var required: ObservableBoolean = ObservableBoolean(false),//是否必填
                                         var widgetName: String? = null,
                                         var rightContent: ObservableField<String> = ObservableField(),//单行布局的文字显示
                                         var isRightEdit :ObservableBoolean=ObservableBoolean(false),//是否可以输入编辑
                                         var rightEditHint:String?=null,
                                         @Transient
                                         var rightClick: View.OnClickListener =View.OnClickListener{ view -> SensorsDataAutoTrackHelper.trackViewOnClick(view) },
                                         // 筛选与审批表单的组件描述(样式、字段名、类型、占位文字)
                                         var style: String? = null,
                                         var name: String? = null,
                                         var visible: Boolean = true,
                                         var defaultCurrentDate: Boolean = false,
                                         var memberReadOnly: ObservableBoolean = ObservableBoolean(false),
                                         var type: String? = null,
                                         var placeHolder: String? = null,
                                         var key: String? = null,
                                         var componentProps: ProjectScreenExpandProps? = null,
                                         var isVisibilityFormAndOpen: ObservableBoolean = ObservableBoolean(true)
                                  ):Serializable
