package com.prinotra.alpha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.ActivityAddCustomCycleBindingImpl;
import com.prinotra.alpha.databinding.ActivityAllSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityAllSearchDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityAlphaBigdataEntryBindingImpl;
import com.prinotra.alpha.databinding.ActivityAlphaBigdataSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityApplyForOverBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveAddSpendDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateContractBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateCustomBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateExpenseBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateInvoiceBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateSealBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveDetailsBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveInvoiceRelationSelectBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveListPreviewBindingImpl;
import com.prinotra.alpha.databinding.ActivityAutoConflictSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityChatHistoryFlatBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictPreLookBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictPreSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictReportBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictResultBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictSearchReportBindingImpl;
import com.prinotra.alpha.databinding.ActivityContractDetailsBindingImpl;
import com.prinotra.alpha.databinding.ActivityControlPanelBindingImpl;
import com.prinotra.alpha.databinding.ActivityDecodeDbBindingImpl;
import com.prinotra.alpha.databinding.ActivityDeleteProjectBindingImpl;
import com.prinotra.alpha.databinding.ActivityDocumentsBindingImpl;
import com.prinotra.alpha.databinding.ActivityDoorQrCodeBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditInfoCommendBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditProfileBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditUserPhoneBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditUserPhoneCodeBindingImpl;
import com.prinotra.alpha.databinding.ActivityExamineAndApproveBindingImpl;
import com.prinotra.alpha.databinding.ActivityFileTransferBindingImpl;
import com.prinotra.alpha.databinding.ActivityInterestConflictOverviewBindingImpl;
import com.prinotra.alpha.databinding.ActivityInvoicePicEditBindingImpl;
import com.prinotra.alpha.databinding.ActivityLookBigImageBindingImpl;
import com.prinotra.alpha.databinding.ActivityMyFollowBindingImpl;
import com.prinotra.alpha.databinding.ActivityNewConflictDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityNewConflictMainBindingImpl;
import com.prinotra.alpha.databinding.ActivityPersonalAchievementsDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityPreviewInvoiceViewBindingImpl;
import com.prinotra.alpha.databinding.ActivityProjectApplyForShelveBindingImpl;
import com.prinotra.alpha.databinding.ActivityProjectMoreFiltersActivityBindingImpl;
import com.prinotra.alpha.databinding.ActivityRestartProjectApproveBindingImpl;
import com.prinotra.alpha.databinding.ActivityScanQrInvoiceViewBindingImpl;
import com.prinotra.alpha.databinding.ActivitySelectApproveFlowBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskCreateBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskDetailLayoutBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Each
 * id is tied to exactly one tag string and one binding class, and all three must name the same
 * layout. If a case pairs a tag with another layout's class, a view inflated from one layout would
 * be bound with code written for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes an internalId from 1 to 50 and the tag read from the view being bound. It returns a new
   * binding built from the given component and view only when both the id and the tag match. A
   * known id with a wrong tag throws. An id outside 1 to 50 returns null instead of throwing, so
   * callers must handle a null result.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case ids rise in the same order as the layout names sort alphabetically, from
    // activity_add_custom_cycle at 1 to activity_task_detail_layout at 50. Keep each id, tag and
    // class together when editing so that this ordering still lines up.
    switch(internalId) {
      // Every case follows the same pattern. It checks the tag against "layout/" plus the layout
      // name plus "_0", builds that layout's binding if they match, and otherwise throws. No case
      // falls through to the next one, because each case ends in either a return or a throw.
      case  1:
        // The literal is the receiver of equals, so a null tag compares as not equal and reaches
        // the throw below instead of raising a NullPointerException. Matching is exact and
        // case-sensitive. Only the "_0" form is accepted here, so a tag such as
        // "layout/activity_add_custom_cycle_1" is rejected even though the layout name matches.
        if ("layout/activity_add_custom_cycle_0".equals(tag)) {
          return new ActivityAddCustomCycleBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or "_0" suffix,
        // along with the tag actually received. This lets a mismatch between the id and the view's
        // tag be traced from the exception text alone. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for activity_add_custom_cycle is invalid. Received: " + tag);
      case  2:
        if ("layout/activity_all_search_0".equals(tag)) {
          return new ActivityAllSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_search is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_all_search_detail_0".equals(tag)) {
          return new ActivityAllSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_search_detail is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_alpha_bigdata_entry_0".equals(tag)) {
          return new ActivityAlphaBigdataEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alpha_bigdata_entry is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_alpha_bigdata_search_0".equals(tag)) {
          return new ActivityAlphaBigdataSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alpha_bigdata_search is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_apply_for_over_0".equals(tag)) {
          return new ActivityApplyForOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_over is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_approve_add_spend_detail_0".equals(tag)) {
          return new ActivityApproveAddSpendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_add_spend_detail is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_approve_create_0".equals(tag)) {
          return new ActivityApproveCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_approve_create_contract_0".equals(tag)) {
          return new ActivityApproveCreateContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_contract is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_approve_create_custom_0".equals(tag)) {
          return new ActivityApproveCreateCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_custom is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_approve_create_expense_0".equals(tag)) {
          return new ActivityApproveCreateExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_expense is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_approve_create_invoice_0".equals(tag)) {
          return new ActivityApproveCreateInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_invoice is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_approve_create_seal_0".equals(tag)) {
          return new ActivityApproveCreateSealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_seal is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_approve_details_0".equals(tag)) {
          return new ActivityApproveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_details is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_approve_invoice_relation_select_0".equals(tag)) {
          return new ActivityApproveInvoiceRelationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_invoice_relation_select is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_approve_list_preview_0".equals(tag)) {
          return new ActivityApproveListPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_list_preview is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_auto_conflict_search_0".equals(tag)) {
          return new ActivityAutoConflictSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_conflict_search is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_chat_history_flat_0".equals(tag)) {
          return new ActivityChatHistoryFlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_history_flat is invalid. Received: " + tag);
      case  19:
        if ("layout/activity_conflict_pre_look_0".equals(tag)) {
          return new ActivityConflictPreLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_pre_look is invalid. Received: " + tag);
      case  20:
        if ("layout/activity_conflict_pre_search_0".equals(tag)) {
          return new ActivityConflictPreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_pre_search is invalid. Received: " + tag);
      case  21:
        if ("layout/activity_conflict_report_0".equals(tag)) {
          return new ActivityConflictReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_report is invalid. Received: " + tag);
      case  22:
        if ("layout/activity_conflict_result_0".equals(tag)) {
          return new ActivityConflictResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_result is invalid. Received: " + tag);
      case  23:
        if ("layout/activity_conflict_search_report_0".equals(tag)) {
          return new ActivityConflictSearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_search_report is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_contract_details_0".equals(tag)) {
          return new ActivityContractDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_details is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_control_panel_0".equals(tag)) {
          return new ActivityControlPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control_panel is invalid. Received: " + tag);
      // For example, internalId 26 with tag "layout/activity_decode_db_0" returns a new
      // ActivityDecodeDbBindingImpl. The same id with tag "layout/activity_delete_project_0"
      // throws, even though that tag is valid for id 27, because each id accepts only its own
      // layout's tag.
      case  26:
        if ("layout/activity_decode_db_0".equals(tag)) {
          return new ActivityDecodeDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decode_db is invalid. Received: " + tag);
      case  27:
        if ("layout/activity_delete_project_0".equals(tag)) {
          return new ActivityDeleteProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_project is invalid. Received: " + tag);
      // The tag is checked only within the case chosen by internalId. A view whose tag belongs to
      // another layout still fails here rather than being redirected to the matching case.
      case  28:
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      case  29:
        if ("layout/activity_door_qr_code_0".equals(tag)) {
          return new ActivityDoorQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_qr_code is invalid. Received: " + tag);
      case  30:
        if ("layout/activity_edit_info_commend_0".equals(tag)) {
          return new ActivityEditInfoCommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info_commend is invalid. Received: " + tag);
      case  31:
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      case  32:
        if ("layout/activity_edit_user_phone_0".equals(tag)) {
          return new ActivityEditUserPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_phone is invalid. Received: " + tag);
      case  33:
        if ("layout/activity_edit_user_phone_code_0".equals(tag)) {
          return new ActivityEditUserPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_phone_code is invalid. Received: " + tag);
      case  34:
        if ("layout/activity_examine_and_approve_0".equals(tag)) {
          return new ActivityExamineAndApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_and_approve is invalid. Received: " + tag);
      case  35:
        if ("layout/activity_file_transfer_0".equals(tag)) {
          return new ActivityFileTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_transfer is invalid. Received: " + tag);
      case  36:
        if ("layout/activity_interest_conflict_overview_0".equals(tag)) {
          return new ActivityInterestConflictOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_conflict_overview is invalid. Received: " + tag);
      case  37:
        if ("layout/activity_invoice_pic_edit_0".equals(tag)) {
          return new ActivityInvoicePicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_pic_edit is invalid. Received: " + tag);
      case  38:
        if ("layout/activity_look_big_image_0".equals(tag)) {
          return new ActivityLookBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_big_image is invalid. Received: " + tag);
      case  39:
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      case  40:
        if ("layout/activity_new_conflict_detail_0".equals(tag)) {
          return new ActivityNewConflictDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_conflict_detail is invalid. Received: " + tag);
      case  41:
        if ("layout/activity_new_conflict_main_0".equals(tag)) {
          return new ActivityNewConflictMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_conflict_main is invalid. Received: " + tag);
      case  42:
        if ("layout/activity_personal_achievements_detail_0".equals(tag)) {
          return new ActivityPersonalAchievementsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_achievements_detail is invalid. Received: " + tag);
      case  43:
        if ("layout/activity_preview_invoice_view_0".equals(tag)) {
          return new ActivityPreviewInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_invoice_view is invalid. Received: " + tag);
      case  44:
        if ("layout/activity_project_apply_for_shelve_0".equals(tag)) {
          return new ActivityProjectApplyForShelveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_apply_for_shelve is invalid. Received: " + tag);
      case  45:
        if ("layout/activity_project_more_filters_activity_0".equals(tag)) {
          return new ActivityProjectMoreFiltersActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_more_filters_activity is invalid. Received: " + tag);
      case  46:
        if ("layout/activity_restart_project_approve_0".equals(tag)) {
          return new ActivityRestartProjectApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restart_project_approve is invalid. Received: " + tag);
      case  47:
        if ("layout/activity_scan_qr_invoice_view_0".equals(tag)) {
          return new ActivityScanQrInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_invoice_view is invalid. Received: " + tag);
      case  48:
        if ("layout/activity_select_approve_flow_0".equals(tag)) {
          return new ActivitySelectApproveFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_approve_flow is invalid. Received: " + tag);
      case  49:
        if ("layout/activity_task_create_0".equals(tag)) {
          return new ActivityTaskCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_create is invalid. Received: " + tag);
      // This is the highest id handled. Any new layout needs its own case with a distinct id, tag
      // and binding class, and ids not listed here continue to fall through to the null return.
      case  50:
        if ("layout/activity_task_detail_layout_0".equals(tag)) {
          return new ActivityTaskDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_layout is invalid. Received: " + tag);
    }
    // Reached only when internalId matches no case, for example 0, a negative value or anything
    // above 50. The tag is not examined on this path, so even a well-formed tag yields null when
    // the id is unknown.
    return null;
  }
}
