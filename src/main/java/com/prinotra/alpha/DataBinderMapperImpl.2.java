package com.prinotra.alpha;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinotra.alpha.databinding.ActivityTaskListPreviewBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskNoticeSelectTimeBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskNoticeSettingBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSelectMemberBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSetRemindBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSetRepeatBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSetTimeBindingImpl;
import com.prinotra.alpha.databinding.ActivityTransferBindingImpl;
import com.prinotra.alpha.databinding.ActvityBaseWebviewBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataHistoryBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataSuggestBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaLawExpressBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaPracticalArticlesItemBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaSimilarityItemBindingImpl;
import com.prinotra.alpha.databinding.AdapterGridFolderDocumentBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemAppChooseBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemApproveBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemApproveFlowBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemApproveTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemConflictAlphaDbBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemConflictInnerDbBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemConflictPositionBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemControlPanelBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemDocProgressBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemDocProgressGroupBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemFolderDocument2BindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNaviMemberSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNaviProjectSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNaviTaskgroupSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNewProjectDepartmentBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNewProjectRelatedProjectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNewProjectTypeBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemProjectBasicInfoLayoutBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemProjectDividerBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemProjectMemberBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentApproveApplyBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentApproveWaitforBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentListBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentTaskBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentTimingBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentVideoBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentWorkBenchBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainWorkBenchBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTaskAttachment2BindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTaskTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTransmitConfirmDialogBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemUnsupportBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemWorkBenchControlBindingImpl;
import com.prinotra.alpha.databinding.AdapterProjectClientItemLayoutBindingImpl;
import com.prinotra.alpha.databinding.AlphaApproveLayoutSelectDialogItemBindingImpl;

/**
 * Maps a layout id and its tag to the matching binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one view whose layout id falls between 51 and 100, checking the view's
   * tag against the single tag that id accepts. Every call returns a new binding object and
   * nothing is cached, so two calls for the same view yield two distinct bindings. The component
   * argument is not inspected here; whatever it holds, including null, goes to the binding's
   * constructor as given.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // The switch covers only the contiguous range 51 through 100. Each case either returns or
      // throws, so control never falls from one case into the next, and the order of the cases has
      // no effect on the result. A value outside the range skips every case and reaches the null
      // return at the end.
      switch(localizedLayoutId) {
        case 51: {
          // The literal sits on the left of equals so that a null tag gives false rather than a
          // NullPointerException. A view with no tag therefore ends in the exception below, not in
          // a crash inside the comparison. The match is exact and case sensitive, with no
          // trimming, so a tag ending in "_1" or carrying a trailing space is rejected.
          if ("layout/activity_task_list_preview_0".equals(tag)) {
            return new ActivityTaskListPreviewBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, which is different from the null returned
          // for an unknown id. The tag is joined to the message by string concatenation, so a null
          // tag reads as "Received: null" and a non-string tag shows its toString value.
          throw new IllegalArgumentException("The tag for activity_task_list_preview is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_task_notice_select_time_0".equals(tag)) {
            return new ActivityTaskNoticeSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_notice_select_time is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_task_notice_setting_0".equals(tag)) {
            return new ActivityTaskNoticeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_notice_setting is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_task_select_member_0".equals(tag)) {
            return new ActivityTaskSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_select_member is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_task_set_remind_0".equals(tag)) {
            return new ActivityTaskSetRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_set_remind is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_task_set_repeat_0".equals(tag)) {
            return new ActivityTaskSetRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_set_repeat is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_task_set_time_0".equals(tag)) {
            return new ActivityTaskSetTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_set_time is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  59: {
          // The tag and the class keep the spelling actvity. Because the comparison is exact,
          // changing the spelling on only one side would make this case throw for every view that
          // reaches it.
          if ("layout/actvity_base_webview_0".equals(tag)) {
            return new ActvityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvity_base_webview is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/adapter_alpha_bigdata_history_0".equals(tag)) {
            return new AdapterAlphaBigdataHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_bigdata_history is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/adapter_alpha_bigdata_suggest_0".equals(tag)) {
            return new AdapterAlphaBigdataSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_bigdata_suggest is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/adapter_alpha_law_express_0".equals(tag)) {
            return new AdapterAlphaLawExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_law_express is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/adapter_alpha_practical_articles_item_0".equals(tag)) {
            return new AdapterAlphaPracticalArticlesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_practical_articles_item is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/adapter_alpha_similarity_item_0".equals(tag)) {
            return new AdapterAlphaSimilarityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_similarity_item is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/adapter_grid_folder_document_0".equals(tag)) {
            return new AdapterGridFolderDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grid_folder_document is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/adapter_item_app_choose_0".equals(tag)) {
            return new AdapterItemAppChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_app_choose is invalid. Received: " + tag);
        }
        case  67: {
          // The comparison is equality, not a prefix match, so the tag for
          // adapter_item_approve_flow is rejected here even though it begins with this layout's
          // name.
          if ("layout/adapter_item_approve_0".equals(tag)) {
            return new AdapterItemApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_approve is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/adapter_item_approve_flow_0".equals(tag)) {
            return new AdapterItemApproveFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_approve_flow is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/adapter_item_approve_type_select_0".equals(tag)) {
            return new AdapterItemApproveTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_approve_type_select is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/adapter_item_conflict_alpha_db_0".equals(tag)) {
            return new AdapterItemConflictAlphaDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_conflict_alpha_db is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/adapter_item_conflict_inner_db_0".equals(tag)) {
            return new AdapterItemConflictInnerDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_conflict_inner_db is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/adapter_item_conflict_position_0".equals(tag)) {
            return new AdapterItemConflictPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_conflict_position is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/adapter_item_control_panel_0".equals(tag)) {
            return new AdapterItemControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_control_panel is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/adapter_item_doc_progress_0".equals(tag)) {
            return new AdapterItemDocProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_doc_progress is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/adapter_item_doc_progress_group_0".equals(tag)) {
            return new AdapterItemDocProgressGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_doc_progress_group is invalid. Received: " + tag);
        }
        case  76: {
          // The 2 belongs to the layout name, and the trailing _0 is the separate suffix that
          // every tag in this method carries, so the accepted tag ends in "document2_0".
          if ("layout/adapter_item_folder_document2_0".equals(tag)) {
            return new AdapterItemFolderDocument2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_folder_document2 is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/adapter_item_navi_member_select_0".equals(tag)) {
            return new AdapterItemNaviMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_navi_member_select is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/adapter_item_navi_project_select_0".equals(tag)) {
            return new AdapterItemNaviProjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_navi_project_select is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/adapter_item_navi_taskgroup_select_0".equals(tag)) {
            return new AdapterItemNaviTaskgroupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_navi_taskgroup_select is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/adapter_item_new_project_department_0".equals(tag)) {
            return new AdapterItemNewProjectDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_project_department is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/adapter_item_new_project_related_project_0".equals(tag)) {
            return new AdapterItemNewProjectRelatedProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_project_related_project is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/adapter_item_new_project_type_0".equals(tag)) {
            return new AdapterItemNewProjectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_project_type is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/adapter_item_project_basic_info_layout_0".equals(tag)) {
            return new AdapterItemProjectBasicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_project_basic_info_layout is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/adapter_item_project_divider_0".equals(tag)) {
            return new AdapterItemProjectDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_project_divider is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/adapter_item_project_member_0".equals(tag)) {
            return new AdapterItemProjectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_project_member is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/adapter_item_tab_main_content_approve_apply_0".equals(tag)) {
            return new AdapterItemTabMainContentApproveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_approve_apply is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/adapter_item_tab_main_content_approve_waitfor_0".equals(tag)) {
            return new AdapterItemTabMainContentApproveWaitforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_approve_waitfor is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/adapter_item_tab_main_content_list_0".equals(tag)) {
            return new AdapterItemTabMainContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_list is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/adapter_item_tab_main_content_task_0".equals(tag)) {
            return new AdapterItemTabMainContentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_task is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/adapter_item_tab_main_content_timing_0".equals(tag)) {
            return new AdapterItemTabMainContentTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_timing is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/adapter_item_tab_main_content_video_0".equals(tag)) {
            return new AdapterItemTabMainContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_video is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/adapter_item_tab_main_content_work_bench_0".equals(tag)) {
            return new AdapterItemTabMainContentWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_work_bench is invalid. Received: " + tag);
        }
        // This tag differs from the one for id 92 only by the missing content_ part. Each id
        // accepts only its own tag, so a view from one of these layouts looked up under the
        // other's id throws instead of binding to the wrong class.
        case  93: {
          if ("layout/adapter_item_tab_main_work_bench_0".equals(tag)) {
            return new AdapterItemTabMainWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_work_bench is invalid. Received: " + tag);
        }
        case  94: {
          // As with id 76, the 2 is part of the layout name, so the accepted tag ends in
          // "attachment2_0".
          if ("layout/adapter_item_task_attachment2_0".equals(tag)) {
            return new AdapterItemTaskAttachment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task_attachment2 is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/adapter_item_task_type_select_0".equals(tag)) {
            return new AdapterItemTaskTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task_type_select is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/adapter_item_transmit_confirm_dialog_0".equals(tag)) {
            return new AdapterItemTransmitConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_transmit_confirm_dialog is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/adapter_item_unsupport_0".equals(tag)) {
            return new AdapterItemUnsupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_unsupport is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/adapter_item_work_bench_control_0".equals(tag)) {
            return new AdapterItemWorkBenchControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_work_bench_control is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/adapter_project_client_item_layout_0".equals(tag)) {
            return new AdapterProjectClientItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_client_item_layout is invalid. Received: " + tag);
        }
        // This is the last id in the range. A new layout needs a case whose number, tag string and
        // binding class all agree. A mismatch between the number and the tag shows up only at run
        // time, as the exception above, when that view is bound.
        case  100: {
          if ("layout/alpha_approve_layout_select_dialog_item_0".equals(tag)) {
            return new AlphaApproveLayoutSelectDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alpha_approve_layout_select_dialog_item is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100, since every case in the switch returns or throws.
    // Callers must treat null as "no binding from this method" rather than as a tag failure, and
    // must check the result before using it.
    return null;
  }

}
